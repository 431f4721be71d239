// Plain stand-in for the host game's class (not the real game code).
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Small values an entity keeps by index (shared with clients in the host). */
public class Watcher
{
	/**
	 * Adding has no checks; the game's watcher throws on a used index or one above 31.
	 */
	private final Map<Integer, Object> values = new HashMap<Integer, Object>();

	/** Adds a value under an index. */
	public void a(int index, Object value) { values.put(index, value); }

	/** Reads a byte value. */
	public byte a(int index) { Object o = values.get(index); return o instanceof Byte ? (Byte)o : 0; }

	/** Changes a value. */
	public void b(int index, Object value) { values.put(index, value); }
}
