// Plain stand-in for the host game's class (not the real game code).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** NBT compound: named values that an entity or tile entity saves and loads. */
public class ady
{
	/**
	 * Values are kept here as plain Java objects such as Integer or String, not wrapped in NBT tag
	 * objects as the game's compound keeps them, so code that reads this map sees raw values.
	 */
	public final Map<String, Object> map = new LinkedHashMap<String, Object>();

	public void a(String key, String value) { map.put(key, value); }
	public void a(String key, int value) { map.put(key, value); }
	public void a(String key, float value) { map.put(key, value); }
	public void a(String key, boolean value) { map.put(key, value); }
	public void a(String key, double value) { map.put(key, value); }
	public void setDouble(String key, double value) { a(key, value); }
	public void a(String key, short value) { map.put(key, value); }
	public void a(String key, byte value) { map.put(key, value); }
	public void a(String key, no value) { map.put(key, value); }

	public int f(String key) { Object o = map.get(key); return o instanceof Number ? ((Number)o).intValue() : 0; }
	public float h(String key) { Object o = map.get(key); return o instanceof Number ? ((Number)o).floatValue() : 0.0F; }
	public boolean o(String key) { Object o = map.get(key); return o instanceof Boolean && (Boolean)o; }
	public String j(String key) { Object o = map.get(key); return o instanceof String ? (String)o : ""; }
	public double i(String key) { Object o = map.get(key); return o instanceof Number ? ((Number)o).doubleValue() : 0.0D; }
	public boolean c(String key) { return map.containsKey(key); }
	/** Any value, as stored. */
	public Object b(String key) { return map.get(key); }
	public short e(String key) { Object o = map.get(key); return o instanceof Number ? ((Number)o).shortValue() : 0; }
	public byte d(String key) { Object o = map.get(key); return o instanceof Number ? ((Number)o).byteValue() : 0; }
	public double getDouble(String key) { return i(key); }

	public void setString(String key, String value) { a(key, value); }
	public void setInteger(String key, int value) { a(key, value); }
	public void setBoolean(String key, boolean value) { a(key, value); }
	public String getString(String key) { return j(key); }
	public int getInteger(String key) { return f(key); }
	public boolean getBoolean(String key) { return o(key); }

	public String toString() { return map.toString(); }
}
