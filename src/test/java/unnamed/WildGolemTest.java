/*
 * Runs every wild-golem probe through one URLClassLoader that load() builds once for the class,
 * with a parent that does not search the class path. The mod is therefore loaded a single time,
 * apart from the runner's classes, and its registrations carry over from test to test. Each probe
 * makes its own world and places golems and targets. It then swaps in Random subclasses with fixed
 * nextInt results, sets V to values such as 19, 39 or 1799, ticks, and asserts on blocks, entities
 * and fields.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.*;
import java.util.*;

import net.minecraft.client.Minecraft;

import org.junit.*;
import org.junit.rules.TemporaryFolder;

/** Wild golems in a ticking stand-in world, with the golem mod loaded through ModLoader (fresh class loader). */
public class WildGolemTest
{
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();
	static ClassLoader loader;

	@BeforeClass
	public static void load() throws Throwable
	{
		// The game-folder property points at the class folder only while the mod loads, and is
		// restored right after.
		String before = System.setProperty(Minecraft.GAME_DIR_PROPERTY, tmp.getRoot().getPath());
		List<URL> urls = new ArrayList<URL>();
		for (String path : System.getProperty("java.class.path").split(File.pathSeparator)) urls.add(new File(path).toURI().toURL());
		loader = new URLClassLoader(urls.toArray(new URL[0]), ClassLoader.getSystemClassLoader().getParent());
		try { run("load"); }
		finally { if (before == null) System.clearProperty(Minecraft.GAME_DIR_PROPERTY); else System.setProperty(Minecraft.GAME_DIR_PROPERTY, before); }
	}

	/**
	 * Every call goes through the shared loader, so all probes see the one loaded mod.
	 */
	static void run(String name) throws Throwable
	{
		try { loader.loadClass(Probe.class.getName()).getMethod(name).invoke(null); }
		catch (InvocationTargetException e) { throw e.getCause(); }
	}

	@Test public void fireHurtInWaterHealedByLavaBurnsOffWaterShootsAndTurnsFireballs() throws Throwable { run("fire"); }
	@Test public void lavaSetsFiresTurnsWaterToLavaPullsItOntoTheTarget() throws Throwable { run("lava"); }
	@Test public void waterThrowsSnowballsPutsOutLavaAndFireTurnsSnowballs() throws Throwable { run("water"); }
	@Test public void iceFreezesTargetRaisesIceRoomAndRampagesWithSnowballs() throws Throwable { run("ice"); }
	@Test public void groundJumpsHighLandsHittingAroundThrowsBackAndGrowsTrees() throws Throwable { run("ground"); }
	@Test public void stoneMovesSandOntoTheTarget() throws Throwable { run("stone"); }
	@Test public void windFliesThrowsAnimalsRedirectsAndEatsArrows() throws Throwable { run("wind"); }
	@Test public void stormLiftsTargetAndRainsArrows() throws Throwable { run("storm"); }
	@Test public void goldAndRockBreakOnlyTheirOwnBlock() throws Throwable { run("breakers"); }
	@Test public void bossesSpawnMinionsThatDieWithThem() throws Throwable { run("minions"); }
	@Test public void enemyTypesTargetEachOtherAndBossSharesTargets() throws Throwable { run("targets"); }
	@Test public void deadGolemsDropTheirSoulAndTamingItem() throws Throwable { run("drops"); }
	@Test public void pairedGolemsMakeABabyThatFollowsAndGrowsUp() throws Throwable { run("breeding"); }
	@Test public void tamingUsesTheItemAndReplacesTheGolemOrSmokes() throws Throwable { run("taming"); }
	@Test public void golemAndBabySaveAndLoad() throws Throwable { run("nbt"); }
	@Test public void rules() throws Throwable { run("rules"); }

	public static class Probe
	{
		/**
		 * Foe's d() returns 1000, whatever yy's returns.
		 */
		static class Foe extends yy { public Foe(xd w) { super(w); } public int d() { return 1000; } }
		static class Cow extends bc { public Cow(xd w) { super(w); } }
		/**
		 * ZERO answers 0 to every nextInt(int); ONE answers 1 for bounds above 1 and 0 otherwise;
		 * other Random methods stay random.
		 */
		static final Random ZERO = new Random() { public int nextInt(int n) { return 0; } };
		static final Random ONE = new Random() { public int nextInt(int n) { return n > 1 ? 1 : 0; } };

		public static void load() { ModLoader.loadMods("mod_GolemWar"); }
		static xd world() { return Minecraft.makeWorld(2); }
		/**
		 * Adds H to y, as spawnCreatures does; the radius-2 world spans x and z from -32 to 31.
		 */
		static <T extends acq> T put(xd w, T e, double x, double z) { e.c(x, 4 + e.H, z, 0, 0); w.a(e); return e; }
		static void tick(xd w, int n) { for (int i = 0; i < n; i++) w.tick(); }
		/**
		 * Keeps loadedEntityList order and skips entities with G set, so the index lookups below
		 * count live entities only.
		 */
		static <T> List<T> all(xd w, Class<T> c)
		{
			List<T> list = new ArrayList<T>();
			for (Object o : w.loadedEntityList) if (c.isInstance(o) && !((nn)o).G) list.add((T)o);
			return list;
		}

		public static void fire()
		{
			xd w = world();
			WzGolemFire g = put(w, new WzGolemFire(w), 0.5, 0.5);
			g.rnd = ZERO;
			// One tick at V 9 must turn these water and ice blocks to air and leave bx at 197;
			// lava above at V 19 then gives 199, and an inFire hit gives 200.
			w.d(0, 6, 0, pb.waterMoving.bO); w.d(4, 4, 4, pb.waterMoving.bO); w.d(-3, 5, 2, pb.ice.bO);
			g.V = 9; w.tick();
			assertEquals(197, g.bx);
			assertEquals(0, w.a(0, 6, 0) + w.a(4, 4, 4) + w.a(-3, 5, 2));
			w.d(0, 6, 0, pb.lavaMoving.bO); g.V = 19; w.tick();
			assertEquals(199, g.bx);
			g.a(md.inFire, 1);
			assertEquals(200, g.bx);
			Foe foe = put(w, new Foe(w), 12.5, 0.5);
			g.c(foe);
			// After the tick, the foreign large fireball has t -1 and r 0, and a plain bt shot by
			// the golem exists.
			bt ball = new EntityLargeFireball(w, new Foe(w), 0, 0, 0);
			ball.d(2.2, 5, 0.5); ball.r = 1; w.a(ball);
			w.tick();
			assertEquals(-1.0, ball.t, 0); assertEquals(0.0, ball.r, 0);
			assertTrue(all(w, bt.class).stream().anyMatch(b -> b.getClass() == bt.class && b.shootingEntity == g));
		}

		public static void lava()
		{
			xd w = world();
			WzGolemLava g = put(w, new WzGolemLava(w), 0.5, 0.5);
			Foe foe = put(w, new Foe(w), 12.5, 0.5);
			g.rnd = ZERO; g.c(foe);
			w.d(7, 4, 7, pb.waterMoving.bO);
			g.bx = g.d() / 2; g.V = 39; w.tick();
			assertEquals(pb.lavaMoving.bO, w.a(7, 4, 7));
			assertFalse(all(w, EntityLargeFireball.class).isEmpty());
			// At a sixth of d() and V 359, the lava at (7, 4, 7) is gone, lava stands two above
			// (int)foe.y.e at x 12, and fire burns at (5, 4, 0).
			g.bx = g.d() / 6; g.V = 359; w.tick();
			assertEquals(0, w.a(7, 4, 7));
			assertEquals(pb.lavaMoving.bO, w.a(12, (int)foe.y.e + 2, 0));
			assertEquals(pb.fire.bO, w.a(5, 4, 0));
		}

		public static void water()
		{
			xd w = world();
			WzGolemWater g = put(w, new WzGolemWater(w), 0.5, 0.5);
			Foe foe = put(w, new Foe(w), 10.5, 0.5);
			g.rnd = ZERO; g.c(foe);
			w.d(3, 4, 3, pb.waterMoving.bO); w.d(0, 5, 0, pb.lavaMoving.bO); w.d(1, 6, 1, pb.fire.bO);
			uq ball = new uq(w, foe);
			ball.d(2, 5, 0.5); ball.r = 1; w.a(ball);
			w.tick();
			assertEquals(0, w.a(0, 5, 0) + w.a(1, 6, 1));
			assertEquals(-1.0, ball.t, 0);
			assertTrue(all(w, uq.class).stream().filter(b -> b.c == g).count() >= 4);
		}

		public static void ice()
		{
			xd w = world();
			WzGolemIce g = put(w, new WzGolemIce(w), 0.5, 0.5);
			Foe foe = put(w, new Foe(w), 12.5, 0.5);
			g.rnd = ONE; g.c(foe);
			g.bx = g.d() / 2; g.V = 39; w.tick();
			assertTrue(all(w, uq.class).size() > 40);
			// At a sixth of d(), ice appears at (12, 5, 0) and (11, 4, 1) by the foe, and at x
			// (int)(g.y.a - 2) ice fills y 4 while y 5 stays air.
			g.bx = g.d() / 6; g.V = 199; w.tick();
			assertEquals(pb.ice.bO, w.a(12, 5, 0));
			assertEquals(pb.ice.bO, w.a(11, 4, 1));
			int wall = (int)(g.y.a - 2);
			assertEquals(pb.ice.bO, w.a(wall, 4, 0));
			assertEquals(0, w.a(wall, 5, 0));
		}

		public static void ground()
		{
			xd w = world();
			WzGolemGround g = put(w, new WzGolemGround(w), 0.5, 0.5);
			Foe foe = put(w, new Foe(w), 8.5, 0.5);
			Cow bystander = put(w, new Cow(w), 8.5, 2.5);
			yw player = put(w, new yw(w, "P"), 2.3, 0.5);
			g.c(foe);
			// 0 only for a bound of 6, and 1 for any other bound.
			g.rnd = new Random() { public int nextInt(int n) { return n == 6 ? 0 : 1; } };
			g.V = 19; w.tick();
			assertTrue(player.o > 2.6);
			double top = 0;
			// Tracks the highest p for up to 30 ticks while highJumping is nonzero; the peak must
			// exceed 15, with the landing at p 4.0.
			for (int i = 0; i < 30 && g.highJumping != 0; i++) { w.tick(); top = Math.max(top, g.p); }
			assertTrue(top > 15);
			assertEquals(0, g.highJumping); assertEquals(4.0, g.p, 0);
			assertTrue(bystander.bx < 20);
			// A 50-point fall hit returns true and leaves bx at 280.
			assertTrue(g.a(md.fall, 50)); assertEquals(280, g.bx);
			g.rnd = ZERO; g.V = 79; w.tick();
			assertTrue(w.countBlocks().containsKey("wood(7)"));
		}

		public static void stone()
		{
			xd w = world();
			WzGolemStone g = put(w, new WzGolemStone(w), 0.5, 0.5);
			Foe foe = put(w, new Foe(w), -8.5, 0.5);
			for (int x = 1; x <= 4; x++) w.d(x, 5, 3, pb.E.bO);
			g.rnd = ZERO; g.c(foe); g.bx = g.d() / 4; g.V = 39; w.tick();
			int near = 0;
			// Counts E blocks in a box around the foe at x -8.5; the four placed ones must all be
			// gone from x 1 to 4.
			for (int x = -12; x <= -5; x++) for (int y = 4; y <= 9; y++) for (int z = -3; z <= 3; z++) if (w.a(x, y, z) == pb.E.bO) near++;
			assertTrue(near > 0);
			assertEquals(0, w.a(1, 5, 3) + w.a(2, 5, 3) + w.a(3, 5, 3) + w.a(4, 5, 3));
		}

		public static void wind()
		{
			xd w = world();
			WzGolemWind g = put(w, new WzGolemWind(w), 0.5, 0.5);
			Foe foe = put(w, new Foe(w), 12.5, 0.5);
			Cow cow = put(w, new Cow(w), 0.5, 5.5);
			av far = new av(w); far.d(0.5, 10, 8.5); w.a(far);
			av close = new av(w); close.d(0.5, 5, 0.5); w.a(close);
			g.rnd = ZERO; g.c(foe); g.V = 59; w.tick();
			assertTrue(g.r > 1.5);
			assertTrue(cow.o > 2.5);
			assertEquals(4.0, far.r, 1e-9);
			assertTrue(close.G);
		}

		public static void storm()
		{
			xd w = world();
			WzGolemStorm g = put(w, new WzGolemStorm(w), 0.5, 0.5);
			Foe foe = put(w, new Foe(w), 6.5, 0.5);
			g.rnd = ZERO; g.c(foe); g.V = 19; w.tick();
			assertTrue(foe.p > 5.5);
			assertEquals(41, all(w, av.class).stream().filter(a -> a.shootingEntity == g).count());
		}

		public static void breakers()
		{
			xd w = world();
			WzGolemGold gold = put(w, new WzGolemGold(w), 0.5, 0.5);
			WzGolemRock rock = put(w, new WzGolemRock(w), 0.5, 28.5);
			gold.rnd = rock.rnd = ZERO;
			// Each golem's row gets gold ore at x 5 and a bm block at x -5; gold must break only
			// the ore and rock only bm, with two items dropped in all.
			for (int z : new int[] {0, 28}) { w.d(5, 4, z, pb.oreGold.bO); w.d(-5, 4, z, pb.bm.bO); }
			tick(w, 60);
			assertEquals(0, w.a(5, 4, 0)); assertEquals(pb.bm.bO, w.a(-5, 4, 0));
			assertEquals(0, w.a(-5, 4, 28)); assertEquals(pb.oreGold.bO, w.a(5, 4, 28));
			assertEquals(2, all(w, EntityItem.class).size());
		}

		public static void minions()
		{
			for (String t : new String[] {"lava", "ice", "stone", "storm", "diamond", "obsidian"})
			{
				xd w = world();
				WzGolem boss = put(w, new WzGolem(w).returnNewGolemByType(t), 0.5, 0.5);
				boss.rnd = ZERO; boss.V = 19; w.tick();
				List<WzGolem> m = all(w, WzGolem.class);
				assertEquals(t, 2, m.size());
				assertSame(t, boss, m.get(1).boss);
				String mt = m.get(1).type;
				// An equal but distinct String still counts as the minion's type, so
				// getMinionsList compares content; a dead boss leaves no golem after 22 ticks.
				m.get(1).type = new String(mt);
				assertEquals(t, 1, boss.getMinionsList(boss, m.get(1).getClass(), mt).size());
				boss.a(md.magic, 100000); tick(w, 22);
				assertTrue(t, all(w, WzGolem.class).isEmpty());
			}
		}

		public static void targets()
		{
			xd w = world();
			WzGolem[] g = new WzGolem[6];
			String[] t = {"fire", "ice", "gold", "rock", "wind", "ground"};
			// Pairs i and i^1 stand 12 apart in x and 50 from the next pair in z: fire with ice,
			// gold with rock, wind with ground; after 5 ticks, each targets its partner.
			for (int i = 0; i < 6; i++) (g[i] = put(w, new WzGolem(w).returnNewGolemByType(t[i]), (i % 2) * 12 + 0.5, (i / 2) * 50 + 0.5)).U = ONE;
			tick(w, 5);
			for (int i = 0; i < 6; i++) assertSame(t[i], g[i ^ 1], g[i].aT());
			WzGolemFire f2 = put(w, new WzGolemFire(w), 2.5, 2.5);
			// An equal but distinct "fire" String still makes a second fire golem drop a fire
			// golem as its target.
			f2.type = new String("fire");
			f2.c(g[0]); w.tick();
			assertNotSame(g[0], f2.aT());
			xd w2 = world();
			WzGolemStorm boss = put(w2, new WzGolemStorm(w2), 0.5, 0.5);
			WzGolemWind minion = put(w2, new WzGolemWind(w2), 3.5, 0.5);
			// A minion takes its boss's target within two ticks, and a boss with no target takes
			// its minion's.
			minion.hasBoss = true; minion.boss = boss;
			Foe foe = put(w2, new Foe(w2), 20.5, 20.5);
			boss.c(foe); tick(w2, 2);
			assertSame(foe, minion.aT());
			boss.c((acq)null); foe.A(); Foe foe2 = put(w2, new Foe(w2), -20.5, 0.5);
			minion.c(foe2); w2.tick();
			assertSame(foe2, boss.aT());
		}

		public static void drops()
		{
			for (String t : new String[] {"fire", "lava", "water", "ice", "ground", "stone", "wind", "storm", "gold", "diamond", "rock", "obsidian"})
			{
				xd w = world();
				WzGolem g = put(w, new WzGolem(w).returnNewGolemByType(t), 0.5, 0.5);
				g.rnd = g.U = ZERO;
				g.a(md.magic, 100000);
				List<String> names = new ArrayList<String>();
				// yr.o items are listed as "tame", others by their ModLoader name; the soul name
				// capitalizes the type, so "fire" gives "Fire Golem Soul".
				for (EntityItem e : all(w, EntityItem.class)) names.add(e.item.c == yr.o.bQ ? "tame" : ModLoader.names.get(e.item.a()));
				String soul = Character.toUpperCase(t.charAt(0)) + t.substring(1) + " Golem Soul";
				assertTrue(t + names, names.contains(soul) && names.contains("tame"));
			}
		}

		public static void breeding()
		{
			xd w = world();
			WzGolemFire f = put(w, new WzGolemFire(w), 0.5, 0.5);
			WzGolemGround gr = put(w, new WzGolemGround(w), 2.5, 0.5);
			f.rnd = ZERO; f.U = gr.U = ONE; f.V = gr.V = 1799; w.tick();
			assertTrue(f.breeding && gr.breeding);
			// Breeding must produce a baby within 400 ticks of the V 1799 tick.
			for (int i = 0; i < 400 && all(w, WzGolemBaby.class).isEmpty(); i++) w.tick();
			WzGolemBaby baby = all(w, WzGolemBaby.class).get(0);
			assertTrue(baby.growType.equals("fire") || baby.growType.equals("ground"));
			assertEquals(60, baby.bx);
			assertTrue(f.i == null && gr.j == null && !f.breeding && !gr.breeding);
			// After one baby, the parents have 8 breedLeft between them.
			assertEquals(8, f.breedLeft + gr.breedLeft);
			WzGolem leader = baby.following;
			baby.U = ONE;
			// The leader moves 10 along o, and aM().f() is called before ticking; after 10 ticks,
			// the baby must be more than 1 block closer.
			leader.d(leader.o + 10, 4, leader.q); baby.aM().f();
			float distBefore = baby.e(leader);
			tick(w, 10);
			assertTrue(baby.e(leader) < distBefore - 1);
			baby.aged = 2400; w.tick();
			assertTrue(baby.G);
			// Index 2 must be the grown golem, after the two parents.
			WzGolem grown = all(w, WzGolem.class).get(2);
			assertEquals(baby.growType, grown.type);
			assertEquals(baby.o, grown.o, 0);
		}

		public static void taming()
		{
			xd w = world();
			yw player = put(w, new yw(w, "Steve"), 0.5, 6);
			player.ap.a[0] = new aan(yr.o, 2);
			WzGolemStorm boss = put(w, new WzGolemStorm(w), 0.5, 0.5);
			// n-1, the top nextInt value, makes the first try fail: the boss stays, 15 smoke
			// particles are recorded, and one of the two yr.o items is used.
			boss.rnd = new Random() { public int nextInt(int n) { return n - 1; } };
			boss.c(player);
			assertTrue(!boss.G && w.effects.get("particle smoke") == 15 && player.ap.a[0].a == 1);
			boss.bx = 300; boss.rnd = ZERO; boss.c(player);
			WzGolemTamed t = all(w, WzGolemTamed.class).get(0);
			// With bx 300 and ZERO, a WzGolemTamedBoss replaces the boss, keeping its bx and o,
			// and the last item is used up.
			assertTrue(boss.G && t.getClass() == WzGolemTamedBoss.class && player.ap.a[0] == null);
			assertEquals("Steve", t.tamerName);
			assertEquals(300, t.bx); assertEquals(boss.o, t.o, 0);
			WzGolemFire fg = put(w, new WzGolemFire(w), 0.5, 9.5);
			player.ap.a[0] = new aan(yr.o, 1); fg.rnd = ZERO; fg.c(player);
			assertSame(WzGolemTamed.class, all(w, WzGolemTamed.class).get(1).getClass());
		}

		public static void nbt()
		{
			xd w = world();
			WzGolemRock r = put(w, new WzGolemRock(w), 3.5, 0.5);
			r.bx = 123; r.breedLeft = 2; r.canBreed = false; r.attackStrength = 42; r.hasBoss = true;
			WzGolemBaby b = put(w, new WzGolemBaby(w), 0.5, 5.5);
			b.setGrowType("ice"); b.aged = 77;
			ady tr = new ady(), tb = new ady();
			r.saveToNBT(tr); b.saveToNBT(tb);
			WzGolem r2 = (WzGolem)aao.createEntityFromNBT(tr, w);
			WzGolemBaby b2 = (WzGolemBaby)aao.createEntityFromNBT(tb, w);
			// moreHP 280 and speedMult 0.8 are not set above, so they come from the reloaded rock
			// golem itself.
			assertEquals("rock 123 2 false 42 true 280 0.8 3.5", r2.type + " " + r2.bx + " " + r2.breedLeft + " " + r2.canBreed + " " + r2.attackStrength + " " + r2.hasBoss + " " + r2.moreHP + " " + r2.speedMult + " " + r2.o);
			assertEquals("ice 77 baby", b2.growType + " " + b2.aged + " " + b2.type);
		}

		public static void rules()
		{
			xd w = world();
			WzGolem g = new WzGolem(w);
			String[] t = {"fire", "water", "lava", "ice", "ground", "wind", "stone", "storm", "rock", "gold", "obsidian", "diamond"};
			for (int i = 0; i < 12; i++) for (int j = 0; j < 12; j++)
			{
				g.type = t[i];
				// Enemies share a group of four in t and differ in index parity: fire (0) and ice
				// (3) are enemies, fire and lava (2) are not, and a type is never its own enemy.
				boolean enemy = i / 4 == j / 4 && i % 2 != j % 2;
				assertEquals(t[i] + "/" + t[j], enemy, g.getIsEnemyGolem(t[j]));
				assertEquals(Arrays.asList("lava", "ice", "stone", "storm", "obsidian", "diamond").contains(t[i]), WzGolem.isBossType(t[i]));
			}
			assertTrue(WzGolem.isBossType("tamedBoss"));
			// An unknown name gives null and "GOLD" gives WzGolemGold, so case is ignored.
			assertNull(g.returnNewGolemByType("nope"));
			assertSame(WzGolemGold.class, g.returnNewGolemByType("GOLD").getClass());
			WzGolemBaby baby = put(w, new WzGolemBaby(w), 0.5, 0.5);
			// A baby with an unknown growType grows into a plain WzGolem.
			baby.setGrowType("nope"); baby.growUp();
			assertSame(WzGolem.class, all(w, WzGolem.class).get(0).getClass());
			g.d(0.5, 4, 0.5);
			w.d(-3, 4, 0, pb.bm.bO); w.d(2, 4, 0, pb.bm.bO);
			// From x 0.5, the bm block at x 2 lies 1.5 away and the one at x -3 lies 3.5 away, so
			// {2, 4, 0} comes back; with no gold ore, the result is null.
			assertArrayEquals(new Integer[] {2, 4, 0}, g.closestBlockToBreakCoord(g.y.b(4, 4, 4), pb.bm.bO));
			assertNull(g.closestBlockToBreakCoord(g.y.b(4, 4, 4), pb.oreGold.bO));
			// i() is the check spawnCreatures makes before adding a creature, and a rock golem
			// here fails it.
			assertFalse(put(w, new WzGolemRock(w), 20.5, 0.5).i());
		}
	}
}
