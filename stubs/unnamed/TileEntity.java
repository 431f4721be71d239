// Plain stand-in for the host game's class (not the real game code).
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Data and ticking logic kept in one block cell. */
public class TileEntity
{
	public static final Map<String, Class> nameToClass = new HashMap<String, Class>();
	public static final Map<Class, String> classToName = new HashMap<Class, String>();

	public xd worldObj;
	public int xCoord, yCoord, zCoord;

	public static void addMapping(Class cls, String name)
	{
		nameToClass.put(name, cls);
		classToName.put(cls, name);
	}

	/** Runs once per world tick. */
	public void updateEntity() {}

	public void writeToNBT(ady tag)
	{
		String id = classToName.get(getClass());
		// An unmapped class writes no id here; the game's tile entity throws instead.
		if (id != null)
		{
			tag.a("id", id);
		}
		tag.a("x", xCoord);
		tag.a("y", yCoord);
		tag.a("z", zCoord);
	}

	public void readFromNBT(ady tag)
	{
		xCoord = tag.f("x");
		yCoord = tag.f("y");
		zCoord = tag.f("z");
	}

	/** Makes the tile entity a saved tag names, or null for an unknown name. */
	public static TileEntity createAndLoad(ady tag)
	{
		Class cls = nameToClass.get(tag.j("id"));
		if (cls == null)
		{
			return null;
		}
		try
		{
			TileEntity tile = (TileEntity)cls.newInstance();
			tile.readFromNBT(tag);
			return tile;
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}
}
