// Plain stand-in for the host game's class (not the real game code).
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** NBT list of compounds. */
public class no
{
	private final List<ady> list = new ArrayList<ady>();

	/**
	 * The name is dropped in this stub; the game's list keeps it.
	 */
	public no(String name) {}

	/** Appends a compound. */
	public void a(ady tag) { list.add(tag); }

	/** The compound at the index. */
	public ady a(int index) { return list.get(index); }

	/** Size. */
	public int d() { return list.size(); }
}
