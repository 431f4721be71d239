/*
 * Tests the block stored at pb.crop, the saveOrLoad round trip on vc objects, and the screen that
 * opens when a mob spawner is used. The five nested mob classes are registered once before all
 * tests, so the spawner screen test can check which of them its list takes in. The crop tests
 * build a small world with cropWorld and read dropped items back with drops. The tick counts in
 * those tests depend on the world's Random being seeded with 3.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;

import org.junit.BeforeClass;
import org.junit.Test;

/** The base-class edits rr and ps, and the mob spawner screen. */
public class BaseEditsTest
{
	/**
	 * Each class differs in one way the spawner list can filter on: Aa and Ab are concrete acq
	 * subclasses with a one-argument constructor, Ac is abstract, Ad extends nn instead of acq,
	 * and Ae's constructor also needs an int.
	 */
	public static class AaTestMob extends acq { public AaTestMob(xd w) { super(w); } }
	public static class AbTestMob extends acq { public AbTestMob(xd w) { super(w); } }
	public static abstract class AcAbstractMob extends acq { public AcAbstractMob(xd w) { super(w); } }
	public static class AdThing extends nn { public AdThing(xd w) { super(w); } }
	public static class AeNoWorldMob extends acq { public AeNoWorldMob(xd w, int n) { super(w); } }

	@BeforeClass
	public static void register()
	{
		// Every class is mapped under its simple name with a fresh id, including the three the
		// screen must leave out. @BeforeClass runs this once for the whole class.
		for (Class c : new Class[] {AaTestMob.class, AbTestMob.class, AcAbstractMob.class, AdThing.class, AeNoWorldMob.class})
		{
			aao.addMapping(c, c.getSimpleName(), ModLoader.getUniqueEntityId());
		}
	}

	private static xd cropWorld(abn biome, pb soil)
	{
		xd world = Minecraft.makeWorld(1);
		// A fixed seed makes anything drawn from world.r repeat from run to run.
		world.r = new Random(3);
		world.biome = biome;
		// The soil goes at y 3 so the crop placed next sits directly on it at y 4.
		world.d(0, 3, 0, soil.bO);
		world.d(0, 4, 0, pb.crop.bO);
		return world;
	}

	private static List<aan> drops(xd world)
	{
		List<aan> list = new ArrayList<aan>();
		// Only EntityItem objects are kept, in the order s() returns them, so get(0) is the first
		// item listed.
		for (Object o : world.s())
		{
			if (o instanceof EntityItem)
			{
				list.add(((EntityItem)o).item);
			}
		}
		return list;
	}

	@Test
	public void cropGrowsOnItsBlockInItsBiomeAndDrops()
	{
		assertTrue(pb.m[pb.crop.bO] instanceof rr);
		xd world = cropWorld(new td(), pb.bc);
		int ticks = 0;
		// The 1000-tick cap ends the loop if the value never reaches 3; the assertion below then
		// fails instead of the test hanging.
		while (world.e(0, 4, 0) < 3 && ticks < 1000)
		{
			world.tick();
			ticks++;
		}
		assertEquals(3, world.e(0, 4, 0));
		// Three stages at the average the message gives would take about thirty ticks, so more
		// than six only rules out near-instant growth.
		assertTrue("one stage in 10 ticks on average", ticks > 6);
		// Fifty more ticks show that 3 is the last stage, because the value does not move past it.
		for (int n = 0; n < 50; n++)
		{
			world.tick();
		}
		assertEquals(3, world.e(0, 4, 0));
		pb.crop.a(world, 0, 4, 0, 3, 0);
		List<aan> items = drops(world);
		assertTrue(items.size() >= 2 && items.size() <= 4);
		assertEquals(yr.br.bQ, items.get(0).c);
	}

	@Test
	public void cropGoesOffItsBlockAndStaysOutsideItsBiome()
	{
		xd world = cropWorld(new td(), pb.grass);
		world.tick();
		assertEquals(0, world.a(0, 4, 0));
		assertEquals(1, drops(world).size());

		// A plain abn, in place of its td subclass, leaves the crop in its cell for 200 ticks with
		// e still at 0.
		world = cropWorld(new abn(), pb.bc);
		for (int n = 0; n < 200; n++)
		{
			world.tick();
		}
		assertEquals(pb.crop.bO, world.a(0, 4, 0));
		assertEquals(0, world.e(0, 4, 0));
	}

	@Test
	public void cropDropsPerStageAndFortune()
	{
		xd world = new xd();
		// Stages 0 to 2 give exactly one item, even with 2 as the last argument.
		for (int meta = 0; meta < 3; meta++)
		{
			assertEquals(1, pb.crop.getBlockDropped(world, 0, 0, 0, meta, 2).size());
		}
		// In each row the first two numbers are the expected bounds. The last two are a running
		// min starting at 9, above any expected size, and a running max starting at 0, so the
		// first sample replaces both.
		int[][] range = {{2, 4, 9, 0}, {2, 6, 9, 0}};
		for (int n = 0; n < 300; n++)
		{
			for (int f = 0; f < 2; f++)
			{
				// f * 2 makes the last argument 0 and then 2. With 300 draws for each, both ends
				// of the range are very likely to show up.
				int size = pb.crop.getBlockDropped(world, 0, 0, 0, 3, f * 2).size();
				range[f][2] = Math.min(range[f][2], size);
				range[f][3] = Math.max(range[f][3], size);
			}
		}
		// With 0 the sizes run from 2 to 4; with 2 they run from 2 to 6.
		assertArrayEquals(new int[] {2, 4}, new int[] {range[0][2], range[0][3]});
		assertArrayEquals(new int[] {2, 6}, new int[] {range[1][2], range[1][3]});
		assertEquals(0, pb.crop.a(new Random()));
	}

	/**
	 * Polls v.a every 10 ms for at most 500 rounds, about five seconds, then requires it to be
	 * false. If a stays true, the test fails rather than waiting forever.
	 */
	private static void work(vc v) throws InterruptedException
	{
		v.saveOrLoad();
		for (int n = 0; n < 500 && v.a; n++)
		{
			Thread.sleep(10);
		}
		assertFalse(v.a);
	}

	@Test
	public void workerSavesThenLoadsAndAlwaysClearsBusy() throws Exception
	{
		File file = File.createTempFile("vcdata", ".dat");
		// The temp file is deleted at once, so the first vc finds no file and its b stays null.
		file.delete();
		vc empty = new vc(file, 2, 3);
		work(empty);
		assertNull(empty.b);

		vc saved = new vc(file, 2, 3);
		saved.b = new int[] {1, 2, 3, 4, 5, -6};
		work(saved);
		// A new vc with the same file and sizes must read back exactly what saved wrote, including
		// the negative value.
		vc loaded = new vc(file, 2, 3);
		work(loaded);
		assertArrayEquals(saved.b, loaded.b);
		file.delete();

		// The path lies under the name of the just-deleted temp file. work still requires a to end
		// false, and no file may exist there afterwards.
		vc failing = new vc(new File(file, "no/such/folder"), 1, 1);
		failing.b = new int[] {7};
		work(failing);
		assertFalse(failing.f.exists());
	}

	@Test
	public void usingSpawnerOpensScreenWhoseClickSetsTheMob() throws Exception
	{
		xd world = Minecraft.makeWorld(1);
		yw player = new yw(world, "Player");
		world.d(0, 4, 0, pb.mobSpawner.bO);
		cj spawner = (cj)world.b(0, 4, 0);
		spawner.a("AaTestMob");
		assertTrue(pb.m[world.a(0, 4, 0)].onBlockActivated(world, 0, 4, 0, player));
		GuiMobSpawner screen = (GuiMobSpawner)Minecraft.getInstance().currentScreen;
		// mobs is a private static list, read by reflection with a null target.
		Field f = GuiMobSpawner.class.getDeclaredField("mobs");
		f.setAccessible(true);
		List<String> mobs = (List<String>)f.get(null);
		assertTrue(mobs.contains("AaTestMob") && mobs.contains("AbTestMob"));
		// Of the five classes registered above, only the two concrete acq subclasses with a
		// one-argument constructor may appear.
		for (String excluded : new String[] {"AcAbstractMob", "AdThing", "AeNoWorldMob"})
		{
			assertFalse(excluded, mobs.contains(excluded));
		}
		List<String> sorted = new ArrayList<String>(mobs);
		Collections.sort(sorted);
		assertEquals(sorted, mobs);

		// Buttons sit in two columns 80 apart and rows 14 apart, starting from x + 10, y + 20. For
		// example, index 1 gives column 1 and row 0, so the click lands at x + 92, y + 22.
		int x = (screen.q - 176) / 2, y = (screen.r - 166) / 2;
		int index = mobs.indexOf("AbTestMob");
		// A click with 1 as the third argument leaves the spawner unchanged; the same spot with 0
		// sets AbTestMob.
		screen.a(x + 10 + 80 * (index & 1) + 2, y + 20 + 14 * (index >> 1) + 2, 1);
		assertEquals("AaTestMob", spawner.a());
		screen.a(x + 10 + 80 * (index & 1) + 2, y + 20 + 14 * (index >> 1) + 2, 0);
		assertEquals("AbTestMob", spawner.a());
	}

	@Test
	public void radioButtonHitBoxReachesOnePixelPastEachEdge()
	{
		GuiMobSpawner screen = new GuiMobSpawner(new cj());
		// Button 0's box spans x 9 to 18 and y 19 to 29, so 8, 19 and 30 fall outside. Button 3 is
		// column 1, row 1, which moves its box 80 right and 14 down: it takes 90, 34 but not 12,
		// 34.
		assertTrue(screen.mouseInRadioButton(9, 19, 0));
		assertTrue(screen.mouseInRadioButton(18, 29, 0));
		assertFalse(screen.mouseInRadioButton(8, 20, 0));
		assertFalse(screen.mouseInRadioButton(19, 20, 0));
		assertFalse(screen.mouseInRadioButton(12, 30, 0));
		assertTrue(screen.mouseInRadioButton(90, 34, 3));
		assertFalse(screen.mouseInRadioButton(12, 34, 3));
	}
}
