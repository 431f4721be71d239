/*
 * Exercises the golem spawner block and its WzGolemSpawnerTile, the golems it spawns, and the
 * building generator, running each scenario in its own class loader. inFreshGame writes the given
 * text as config/GolemWar.cfg in a new temporary game folder and points the game-dir property
 * there. It then calls the named static method of Probe through a URLClassLoader whose parent sits
 * above the application loader, so every project class and its statics load anew. Each Probe
 * scenario begins with world(), which loads mod_GolemWar and installs a new world as the game's
 * theWorld. Assertion failures inside Probe reach JUnit unwrapped.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The golem spawner block and tile, and the golem buildings, in a world of the stand-in host. */
public class GolemSpawnerTest
{
	/**
	 * The rule gives each test a new root, so newFolder("game") can be called once per test
	 * without a clash.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** Runs Probe.name in a fresh class loader (the mod's statics start anew) with the given config. */
	private void inFreshGame(String name, String config) throws Throwable
	{
		File dir = tmp.newFolder("game");
		new File(dir, "config").mkdirs();
		Files.write(new File(dir, "config/GolemWar.cfg").toPath(), config.getBytes(StandardCharsets.UTF_8));
		// setProperty returns the earlier value, which the finally block puts back, or clears the
		// property when there was none.
		String before = System.setProperty(Minecraft.GAME_DIR_PROPERTY, dir.getPath());
		List<URL> urls = new ArrayList<URL>();
		for (String path : System.getProperty("java.class.path").split(File.pathSeparator))
		{
			urls.add(new File(path).toURI().toURL());
		}
		// The parent is the system loader's parent, so class-path classes are not shared. The
		// Probe loaded here is a different class from the one in this file, with statics of its
		// own.
		ClassLoader loader = new URLClassLoader(urls.toArray(new URL[0]), ClassLoader.getSystemClassLoader().getParent());
		try
		{
			// Probe is looked up by name in the new loader, and the named no-argument static
			// method is invoked with a null target.
			loader.loadClass(Probe.class.getName()).getMethod(name).invoke(null);
		}
		catch (InvocationTargetException e)
		{
			// Reflection wraps whatever the scenario throws. Rethrowing the cause lets JUnit
			// report the original AssertionError.
			throw e.getCause();
		}
		finally
		{
			if (before == null) System.clearProperty(Minecraft.GAME_DIR_PROPERTY);
			else System.setProperty(Minecraft.GAME_DIR_PROPERTY, before);
		}
	}

	/**
	 * The two spawn rate tests write a single rate line to the config; the others write empty
	 * text.
	 */
	@Test public void soulsSetTheSpawnerByClicksAndBreakingDropsIt() throws Throwable { inFreshGame("souls", ""); }
	@Test public void tileSpawnsItsTypeUnpoweredThenWaits() throws Throwable { inFreshGame("spawning", ""); }
	@Test public void tilePullsIdleGolemsOfItsTypeAndSaves() throws Throwable { inFreshGame("pullAndSave", ""); }
	@Test public void chunksGetHousesAtTheConfiguredRate() throws Throwable { inFreshGame("houses", "Golem Building Spawn Rate=10000\n"); }
	@Test public void noBuildingsAtRateZero() throws Throwable { inFreshGame("noHouses", "Golem Building Spawn Rate=0\n"); }
	@Test public void arenaPairsEnemySpawnersOnTheHighestGround() throws Throwable { inFreshGame("arena", ""); }

	public static class Probe
	{
		/**
		 * Must be called before any use of mod_GolemWar's statics. The new world is also stored in
		 * theWorld, so code that reads the game's current world sees this one.
		 */
		static xd world()
		{
			ModLoader.loadMods("mod_GolemWar");
			Minecraft.getInstance().theWorld = Minecraft.makeWorld(2);
			return Minecraft.getInstance().theWorld;
		}

		static WzGolemSpawnerTile spawner(xd w, int x, int y, int z)
		{
			// The cast fails if placing mod_GolemWar.golemSpawner did not leave a
			// WzGolemSpawnerTile at that cell.
			w.g(x, y, z, mod_GolemWar.golemSpawner.bO);
			return (WzGolemSpawnerTile)w.b(x, y, z);
		}

		static List<String> found(xd w, Class cls)
		{
			List<String> list = new ArrayList<String>();
			for (Object o : w.s())
			{
				if (cls.isInstance(o))
				{
					// Items are listed by their itemsList name and golems by their type string, so
					// callers can compare lists such as [fireSoul].
					list.add(o instanceof EntityItem ? yr.itemsList[((EntityItem)o).item.c].name : ((WzGolem)o).type);
				}
			}
			return list;
		}

		public static void souls()
		{
			xd w = world();
			Minecraft game = Minecraft.getInstance();
			WzGolemSpawnerTile tile = spawner(w, 0, 4, 0);
			yw player = game.thePlayer = new yw(w, "P");
			// The player stands in the spawner's column, two cells above it.
			player.c(0.5D, 6.0D, 0.5D, 0.0F, 90.0F);
			w.a(player);
			player.ap.a[0] = new aan(mod_GolemWar.fireSoul, 2);
			// With two fire souls in slot 0, a click with 1 sets the type to fire and uses one
			// soul. The following click with 0 and the same soul changes nothing and drops
			// nothing.
			game.clickMouse(1);
			assertEquals("fire", tile.type);
			assertEquals(mod_GolemWar.fireSoul.bQ, tile.itemID);
			assertEquals(1, player.av().a);
			game.clickMouse(0);
			assertEquals(1, player.av().a);
			assertTrue(found(w, EntityItem.class).isEmpty());

			// A single water soul replaces fire: it is used up, leaving av() null, and the fire
			// soul the tile held is dropped as an item.
			player.ap.a[0] = new aan(mod_GolemWar.waterSoul, 1);
			game.clickMouse(0);
			assertEquals("water", tile.type);
			assertNull(player.av());
			assertEquals("[fireSoul]", found(w, EntityItem.class).toString());
			// Clearing the block removes its tile and drops the water soul the tile held.
			w.g(0, 4, 0, 0);
			assertNull(w.b(0, 4, 0));
			assertEquals("[fireSoul, waterSoul]", found(w, EntityItem.class).toString());
		}

		/**
		 * Returns the number of ticks run; a result equal to max means no golem of that type
		 * appeared.
		 */
		static int tickUntilGolem(xd w, String type, int max)
		{
			int n = 0;
			while (!found(w, WzGolem.class).contains(type) && n < max)
			{
				w.tick();
				n++;
			}
			return n;
		}

		public static void spawning()
		{
			xd w = world();
			WzGolemSpawnerTile tile = spawner(w, 0, 4, 0);
			assertEquals(1, w.getTileEntities().size());
			tile.setType("fire");
			// With pb.redstoneBlock at 0, 3, 1, no fire golem appears in 300 ticks. Putting grass
			// in that cell lets one appear.
			w.d(0, 3, 1, pb.redstoneBlock.bO);
			assertEquals(300, tickUntilGolem(w, "fire", 300));
			w.d(0, 3, 1, pb.grass.bO);
			assertTrue(tickUntilGolem(w, "fire", 300) < 300);
			WzGolem golem = (WzGolem)w.s().get(0);
			assertTrue(golem instanceof WzGolemFire);
			assertEquals(6.0D, golem.p, 0.01D);
			assertEquals(650, tile.delay);
			// Once golem.A() has run, no golem is found for 649 ticks, yet another fire golem
			// comes within the next 300.
			golem.A();
			for (int n = 0; n < 649; n++)
			{
				w.tick();
			}
			assertTrue(found(w, WzGolem.class).isEmpty());
			assertTrue(tickUntilGolem(w, "fire", 300) < 300);
			// Even with delay forced to 0, twenty ticks later there is still just one golem.
			tile.delay = 0;
			for (int n = 0; n < 20; n++)
			{
				w.tick();
			}
			assertEquals(1, found(w, WzGolem.class).size());
			// After switching to ice, the next spawn sets delay to 5000 instead of fire's 650.
			tile.setType("ice");
			assertTrue(tickUntilGolem(w, "ice", 300) < 300);
			assertEquals(5000, tile.delay);
		}

		public static void pullAndSave()
		{
			xd w = world();
			WzGolemSpawnerTile tile = spawner(w, 0, 4, 0);
			tile.setType("fire");
			// The single updateEntity call lowers this 1000 to 999, which the saved tag shows
			// below.
			tile.delay = 1000;
			WzGolem fire = new WzGolemFire(w), ground = new WzGolemGround(w);
			fire.c(10.5D, 4.0D, 0.5D, 0.0F, 0.0F);
			ground.c(-10.5D, 4.0D, 0.5D, 0.0F, 0.0F);
			w.a(fire);
			w.a(ground);
			// One update gives the fire golem at x 10.5 a path ending at 0.5, 5.0, 0.5. The ground
			// golem at -10.5 is of another type and gets no path.
			tile.updateEntity();
			assertEquals("0.5 5.0 0.5", fire.aM().getPath().x + " " + fire.aM().getPath().y + " " + fire.aM().getPath().z);
			assertTrue(ground.aM().noPath());

			// itemID is set before writing so the tag carries it. createAndLoad builds a new tile
			// from the tag alone.
			tile.itemID = mod_GolemWar.fireSoul.bQ;
			ady tag = new ady();
			tile.writeToNBT(tag);
			WzGolemSpawnerTile back = (WzGolemSpawnerTile)TileEntity.createAndLoad(tag);
			assertEquals("fire 999 " + tile.itemID, back.type + " " + back.delay + " " + back.itemID);
		}

		static List<String> spawnerTypes(xd w)
		{
			List<String> types = new ArrayList<String>();
			for (TileEntity t : w.getTileEntities())
			{
				// Every tile entity must sit on a golem spawner block; any other block at its cell
				// fails the assertion.
				assertEquals(mod_GolemWar.golemSpawner.bO, w.a(t.xCoord, t.yCoord, t.zCoord));
				types.add(((WzGolemSpawnerTile)t).type);
			}
			return types;
		}

		public static void houses()
		{
			xd w = world();
			// Seed 3 and 16 chunks in a 4 by 4 square from -2 to 1 on each axis; for example, n =
			// 5 gives 5 % 4 - 2 = -1 and 5 / 4 - 2 = -1. The config rate for this test is 10000.
			java.util.Random random = new java.util.Random(3L);
			for (int n = 0; n < 16; n++)
			{
				ModLoader.generateSurface(w, random, n % 4 - 2, n / 4 - 2);
			}
			List<String> types = spawnerTypes(w);
			assertFalse(types.isEmpty());
			for (String type : types)
			{
				assertTrue(types.toString(), "fire water ground wind lava ice stone storm".contains(type));
			}
		}

		public static void noHouses()
		{
			xd w = world();
			// With the rate at 0, twenty different seeds on the same chunk must leave no spawner
			// tiles at all.
			for (int n = 0; n < 20; n++)
			{
				ModLoader.generateSurface(w, new java.util.Random(n), 0, 0);
			}
			assertTrue(spawnerTypes(w).isEmpty());
		}

		public static void arena()
		{
			xd w = world();
			WzGenGolemBuildings gen = new WzGenGolemBuildings();
			assertEquals(3, gen.firstBlockToGen(w, 5, 5));
			assertEquals(0, gen.firstBlockToGen(w, 500, 5));
			w.d(3, 9, 2, pb.dirt.bO);
			// Lava pairs with ice and storm with stone, each with its own two arena blocks. Fire
			// has no enemy, giving an empty string and an arena id of 0.
			gen.type = "lava";
			assertEquals("ice", gen.enemyType());
			assertEquals(pb.bA.bO + " " + pb.aW.bO, gen.arenaID1ByType() + " " + gen.arenaID2ByType());
			gen.type = "storm";
			assertEquals("stone", gen.enemyType());
			assertEquals(pb.ab.bO + " " + pb.t.bO, gen.arenaID1ByType() + " " + gen.arenaID2ByType());
			gen.type = "fire";
			assertEquals("", gen.enemyType());
			assertEquals(0, gen.arenaID1ByType());

			gen.type = "lava";
			// The arena around 0, 0 puts the enemy type's spawner at x -8 and the generator's own
			// type at x 8, both at y 12. The two arena blocks are at x 5 and -5.
			gen.generateArena(w, 0, 0);
			assertEquals("ice", ((WzGolemSpawnerTile)w.b(-8, 12, 0)).type);
			assertEquals("lava", ((WzGolemSpawnerTile)w.b(8, 12, 0)).type);
			assertEquals(pb.bA.bO, w.a(5, 12, 0));
			assertEquals(pb.aW.bO, w.a(-5, 12, 0));
			assertEquals(pb.M.bO, w.a(20, 13, 0));
		}
	}
}
