// Plain stand-in for the host game's class (not the real game code).
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.Minecraft;

/** Loads mods and keeps what they register. */
public class ModLoader
{
	public static final List<BaseMod> mods = new ArrayList<BaseMod>();
	public static final List<pb> blocks = new ArrayList<pb>();
	public static final Map<Object, String> names = new LinkedHashMap<Object, String>();
	/** The tile entity registry, by name. */
	public static final Map<String, Class> tileEntities = TileEntity.nameToClass;
	public static final List<EntityEntry> entities = new ArrayList<EntityEntry>();
	public static final List<SpawnEntry> spawns = new ArrayList<SpawnEntry>();
	private static int nextEntityId = 1;

	/** Makes and loads each named mod class of package unnamed that exists; returns those loaded. */
	public static List<BaseMod> loadMods(String... classNames)
	{
		List<BaseMod> loaded = new ArrayList<BaseMod>();
		for (String name : classNames)
		{
			Class cls;
			try
			{
				// Mods come only from the class names passed in, and a missing name is skipped
				// quietly; ModLoader instead searches the mods folder and class path for classes
				// whose names start with mod_.
				cls = Class.forName("unnamed." + name);
			}
			catch (ClassNotFoundException e)
			{
				continue;
			}
			try
			{
				BaseMod mod = (BaseMod)cls.newInstance();
				mods.add(mod);
				mod.load();
				loaded.add(mod);
			}
			catch (InstantiationException e)
			{
				throw new RuntimeException("Cannot load " + name, e);
			}
			catch (IllegalAccessException e)
			{
				throw new RuntimeException("Cannot load " + name, e);
			}
		}
		return loaded;
	}

	/** Every loaded mod's renderers. */
	public static void addAllRenderers(Map map)
	{
		for (BaseMod mod : mods)
		{
			mod.addRenderer(map);
		}
	}

	/** Every loaded mod generates into the chunk. */
	public static void generateSurface(xd world, Random random, int chunkX, int chunkZ)
	{
		for (BaseMod mod : mods)
		{
			mod.generateSurface(world, random, chunkX << 4, chunkZ << 4);
		}
	}

	public static void registerBlock(pb block)
	{
		blocks.add(block);
		if (yr.itemsList[block.bO] == null)
		{
			new ItemBlock(block.bO);
		}
	}

	/** Display name of an item, block or stack. */
	public static void addName(Object thing, String name)
	{
		names.put(thing, name);
	}

	public static void registerTileEntity(Class cls, String name)
	{
		TileEntity.addMapping(cls, name);
	}

	public static int getUniqueEntityId()
	{
		while (aao.isIdUsed(nextEntityId))
		{
			nextEntityId++;
		}
		return nextEntityId++;
	}

	public static void registerEntityID(Class cls, String name, int id, int background, int foreground)
	{
		aao.addMapping(cls, name, id);
		entities.add(new EntityEntry(cls, name, id, background, foreground));
	}

	public static void registerEntityID(Class cls, String name, int id)
	{
		aao.addMapping(cls, name, id);
		entities.add(new EntityEntry(cls, name, id, -1, -1));
	}

	public static void addSpawn(Class cls, int weight, int min, int max, acf type)
	{
		spawns.add(new SpawnEntry(cls, weight, min, max, type));
	}

	public static void addShapelessRecipe(aan output, Object... inputs)
	{
		CraftingList.addShapelessRecipe(output, inputs);
	}

	/**
	 * The player argument is ignored here and the screen always opens; ModLoader opens it only
	 * when the player is the local client player.
	 */
	public static void openGUI(yw player, vp screen)
	{
		getMinecraftInstance().a(screen);
	}

	public static Minecraft getMinecraftInstance()
	{
		return Minecraft.getInstance();
	}

	public static class EntityEntry
	{
		public final Class cls;
		public final String name;
		public final int id, background, foreground;

		EntityEntry(Class cls, String name, int id, int background, int foreground)
		{
			this.cls = cls;
			this.name = name;
			this.id = id;
			this.background = background;
			this.foreground = foreground;
		}
	}

	public static class SpawnEntry
	{
		public final Class cls;
		public final int weight, min, max;
		public final acf type;

		SpawnEntry(Class cls, int weight, int min, int max, acf type)
		{
			this.cls = cls;
			this.weight = weight;
			this.min = min;
			this.max = max;
			this.type = type;
		}
	}
}
