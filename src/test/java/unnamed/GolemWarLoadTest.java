/*
 * Checks that loading mod_GolemWar writes a full config file, uses changed ids on the next load,
 * and registers names, the spawner block and tile, entities, spawns and soul recipes. Each load
 * runs Probe.run in a new URLClassLoader built from the class path, with a parent above the
 * application loader, so the mod's static setup runs again against the given game folder. Probe
 * packs its findings into strings, numbers and lists, which read the same from either loader. load
 * sets the game-dir property, and restoreGameDir puts it back after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GolemWarLoadTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Read when the test instance is built, which is before load changes the property, so
	 * restoreGameDir knows the earlier value.
	 */
	private final String gameDirBefore = System.getProperty(Minecraft.GAME_DIR_PROPERTY);

	@After
	public void restoreGameDir()
	{
		// With no earlier value the property is cleared, because setProperty rejects a null value.
		if (gameDirBefore == null)
		{
			System.clearProperty(Minecraft.GAME_DIR_PROPERTY);
		}
		else
		{
			System.setProperty(Minecraft.GAME_DIR_PROPERTY, gameDirBefore);
		}
	}

	/**
	 * Loads mod_GolemWar through the stand-in ModLoader in a fresh class loader, so that its
	 * static setup (config file, IDs, items) runs again, with the game folder at dir.
	 */
	static Map<String, Object> load(File dir) throws Exception
	{
		System.setProperty(Minecraft.GAME_DIR_PROPERTY, dir.getPath());
		List<URL> urls = new ArrayList<URL>();
		for (String path : System.getProperty("java.class.path").split(File.pathSeparator))
		{
			urls.add(new File(path).toURI().toURL());
		}
		// Leaving out the application class path makes every project class, ModLoader and its
		// registries included, be defined afresh in this loader.
		ClassLoader loader = new URLClassLoader(urls.toArray(new URL[0]), ClassLoader.getSystemClassLoader().getParent());
		// A failure inside run reaches the test wrapped in InvocationTargetException.
		return (Map<String, Object>)loader.loadClass(Probe.class.getName()).getMethod("run").invoke(null);
	}

	/** Runs inside the fresh class loader; hands back plain values. */
	public static class Probe
	{
		public static Map<String, Object> run()
		{
			// Insertion order is kept, so the map lists results in the order they are gathered.
			Map<String, Object> out = new LinkedHashMap<String, Object>();
			out.put("loaded", ModLoader.loadMods("mod_GolemWar").size());
			List<String> names = new ArrayList<String>();
			for (Map.Entry<Object, String> e : ModLoader.names.entrySet())
			{
				Object key = e.getKey();
				// Keys are either pb, read through bO, or yr, read through bQ, so each entry reads
				// as id=name.
				names.add((key instanceof pb ? ((pb)key).bO : ((yr)key).bQ) + "=" + e.getValue());
			}
			out.put("names", names);
			// -1 means anything other than exactly one registered block.
			out.put("blocks", ModLoader.blocks.size() == 1 ? ModLoader.blocks.get(0).bO : -1);
			out.put("tile", ModLoader.tileEntities.get("Golem Spawner Tile"));
			List<String> entities = new ArrayList<String>();
			for (ModLoader.EntityEntry e : ModLoader.entities)
			{
				entities.add(e.name + "=" + e.cls.getSimpleName());
			}
			out.put("entities", entities);
			List<String> spawns = new ArrayList<String>();
			for (ModLoader.SpawnEntry e : ModLoader.spawns)
			{
				spawns.add(e.cls.getSimpleName() + " " + e.weight + " " + e.type);
			}
			out.put("spawns", spawns);
			// A plain xd is enough to check that placing the spawner block creates a tile entity,
			// recorded by simple name, or null if there is none.
			xd world = new xd();
			world.d(0, 1, 0, mod_GolemWar.golemSpawner.bO);
			out.put("placedTile", world.b(0, 1, 0) == null ? null : world.b(0, 1, 0).getClass().getSimpleName());

			yr fire = mod_GolemWar.fireSoul;
			out.put("fireSoul", fire.bQ);
			// Grids of nine, two and eight fire souls, plus one lava soul and a mixed pair, show
			// which shapes have recipes.
			out.put("nineFire", craft(fire, fire, fire, fire, fire, fire, fire, fire, fire));
			out.put("oneLava", craft(mod_GolemWar.lavaSoul));
			out.put("twoFire", craft(fire, fire));
			out.put("eightFire", craft(fire, fire, fire, fire, fire, fire, fire, fire));
			out.put("fireAndWater", craft(fire, mod_GolemWar.waterSoul));
			out.put("lava", mod_GolemWar.lavaSoul.bQ);
			out.put("firi", mod_GolemWar.firi.bQ);
			yr gold = mod_GolemWar.goldSoul;
			out.put("nineGold", craft(gold, gold, gold, gold, gold, gold, gold, gold, gold));
			out.put("diamond", mod_GolemWar.diamondSoul.bQ);
			return out;
		}

		static String craft(yr... items)
		{
			// Each item becomes one stack in grid order, so the number of arguments sets how many
			// cells are filled. The result reads count x id, for example 9x12138 for nine souls of
			// id 12138, or null when no recipe matches.
			aan[] grid = new aan[items.length];
			for (int n = 0; n < items.length; n++)
			{
				grid[n] = new aan(items[n]);
			}
			aan result = CraftingList.findMatchingRecipe(grid);
			return result == null ? null : result.a + "x" + result.c;
		}
	}

	@Test
	public void loadingWritesConfigAndRegistersEverything() throws Exception
	{
		File dir = tmp.newFolder("game");
		Map<String, Object> r = load(dir);
		assertEquals(1, r.get("loaded"));

		List<String> cfg = Files.readAllLines(new File(dir, "config/GolemWar.cfg").toPath(), StandardCharsets.UTF_8);
		// The default file has 24 lines. Items are registered under their config id plus 256, so
		// Fire Golem Soul at 11882 shows up in names as 12138.
		assertEquals(24, cfg.size());
		assertTrue(cfg.contains("Golem Spawner ID=182"));
		assertTrue(cfg.contains("Fire Golem Soul ID=11882"));
		assertTrue(cfg.contains("Obsidian Golem Soul ID=11893"));
		assertTrue(cfg.contains("Golem Building Spawn Rate=20"));
		assertTrue(cfg.contains("Bonus Golems Spawn Rate=20"));
		assertTrue(cfg.contains("Golem Attaki ID=11908"));

		assertEquals(182, r.get("blocks"));
		List<String> names = (List<String>)r.get("names");
		assertEquals(22, names.size());
		assertTrue(names.contains("182=Golem Spawner"));
		assertTrue(names.contains((256 + 11882) + "=Fire Golem Soul"));
		assertTrue(names.contains((256 + 11900) + "=Golem Controller"));
		assertTrue(names.contains((256 + 11908) + "=Golem Attaki"));
		// The tile class comes from the other loader, so it is compared by name, not as a class.
		assertEquals("unnamed.WzGolemSpawnerTile", ((Class)r.get("tile")).getName());
		assertEquals("WzGolemSpawnerTile", r.get("placedTile"));

		List<String> entities = (List<String>)r.get("entities");
		assertEquals(16, entities.size());
		assertTrue(entities.contains("BabyGolem=WzGolemBaby"));
		assertTrue(entities.contains("TamedBossGolem=WzGolemTamedBoss"));
		assertTrue(entities.contains("FireGolem=WzGolemFire"));
		assertTrue(entities.contains("ObsidianGolem=WzGolemObsidian"));
		// Spawns appear in registration order, each with its class, weight and type.
		assertEquals("[WzGolemGold 80 creature, WzGolemDiamond 20 creature, WzGolemRock 80 creature, WzGolemObsidian 20 creature]",
				r.get("spawns").toString());
	}

	@Test
	public void changedIdInConfigIsUsedOnNextLoad() throws Exception
	{
		File dir = tmp.newFolder("game");
		// The first load writes the default file. Two ids are then edited in place before the
		// second load reads it.
		load(dir);
		File file = new File(dir, "config/GolemWar.cfg");
		String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
		text = text.replace("Golem Spawner ID=182", "Golem Spawner ID=190").replace("Fire Golem Soul ID=11882", "Fire Golem Soul ID=12000");
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));

		Map<String, Object> r = load(dir);
		// The second load uses 190 for the block and 12000 plus 256 for the fire soul. The
		// rewritten file keeps the edited line and still has 24 lines.
		assertEquals(190, r.get("blocks"));
		assertEquals(256 + 12000, r.get("fireSoul"));
		assertTrue(((List<String>)r.get("names")).contains("190=Golem Spawner"));
		List<String> cfg = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
		assertTrue(cfg.contains("Golem Spawner ID=190"));
		assertEquals(24, cfg.size());
	}

	@Test
	public void soulRecipesCraftThroughTheCraftingList() throws Exception
	{
		Map<String, Object> r = load(tmp.newFolder("game"));
		// Nine fire souls make one lava soul, and one lava soul gives back nine fire souls. Two
		// fire souls give three firi, eight fire souls or a fire and water pair give nothing, and
		// nine gold souls make one diamond soul.
		assertEquals("1x" + r.get("lava"), r.get("nineFire"));
		assertEquals("9x" + r.get("fireSoul"), r.get("oneLava"));
		assertEquals("3x" + r.get("firi"), r.get("twoFire"));
		assertNull(r.get("eightFire"));
		assertNull(r.get("fireAndWater"));
		assertEquals("1x" + r.get("diamond"), r.get("nineGold"));
	}
}
