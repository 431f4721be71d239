// Plain stand-in for the host game's class (not the real game code).
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Entity list: entity classes by name and id, and back. */
public class aao
{
	private static final Map<String, Class> stringToClassMapping = new HashMap<String, Class>();
	private static final Map<Class, String> classToStringMapping = new HashMap<Class, String>();
	private static final Map<Integer, Class> idToClassMapping = new HashMap<Integer, Class>();

	public static void addMapping(Class cls, String name, int id)
	{
		stringToClassMapping.put(name, cls);
		classToStringMapping.put(cls, name);
		idToClassMapping.put(id, cls);
	}

	public static boolean isIdUsed(int id) { return idToClassMapping.containsKey(id); }

	public static String getName(nn entity) { return classToStringMapping.get(entity.getClass()); }

	/** A new entity of the named class in the world, or null for an unknown name. */
	public static nn createEntityByName(String name, xd world)
	{
		Class cls = stringToClassMapping.get(name);
		if (cls == null)
		{
			return null;
		}
		try
		{
			return (nn)cls.getConstructor(xd.class).newInstance(world);
		}
		catch (Exception e)
		{
			// A failing constructor throws here; the game's own list logs it and returns null.
			throw new RuntimeException("Cannot make entity " + name, e);
		}
	}

	/** An entity made from a saved tag, or null for an unknown id. */
	public static nn createEntityFromNBT(ady tag, xd world)
	{
		nn entity = createEntityByName(tag.j("id"), world);
		if (entity != null)
		{
			entity.loadFromNBT(tag);
		}
		return entity;
	}
}
