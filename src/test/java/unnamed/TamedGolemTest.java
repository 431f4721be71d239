/*
 * Runs each tamed-golem scenario in a new URLClassLoader over the class path, so the mod,
 * ModLoader's static lists and the Minecraft singleton start empty and no test sees another's
 * state. Each test names a public static method of Probe; inFreshGame points the game-folder
 * property at a new temporary folder, invokes that method and then restores the property. The
 * probes first build a world through world(), whose static world, player and game every helper
 * reads. They then place golems and mobs, tick, right-click with held items or call golem methods,
 * and assert on the results.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Tamed golems, their controller screen and the golem items, in a world of the stand-in host. */
public class TamedGolemTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** Runs Probe.name in a fresh class loader, so that the mod loads anew. */
	private void inFreshGame(String name) throws Throwable
	{
		// setProperty returns the previous value, or null, which is kept so the finally block can
		// restore it.
		String before = System.setProperty(Minecraft.GAME_DIR_PROPERTY, tmp.newFolder("game").getPath());
		List<URL> urls = new ArrayList<URL>();
		for (String path : System.getProperty("java.class.path").split(File.pathSeparator))
		{
			urls.add(new File(path).toURI().toURL());
		}
		try
		{
			// The parent is the system loader's parent, which does not search the class path, so
			// this loader defines Probe and everything it uses anew; getMethod needs a public
			// no-argument method, and invoke(null) needs it to be static.
			new URLClassLoader(urls.toArray(new URL[0]), ClassLoader.getSystemClassLoader().getParent())
					.loadClass(Probe.class.getName()).getMethod(name).invoke(null);
		}
		catch (InvocationTargetException e)
		{
			// Unwrapping lets an assertion failure inside the probe fail the test as itself.
			throw e.getCause();
		}
		finally
		{
			if (before == null) System.clearProperty(Minecraft.GAME_DIR_PROPERTY);
			else System.setProperty(Minecraft.GAME_DIR_PROPERTY, before);
		}
	}

	/**
	 * Each string must match a Probe method name exactly; a typo fails only at run time.
	 */
	@Test public void itemsUsedOnATamedGolem() throws Throwable { inFreshGame("itemsOnGolem"); }
	@Test public void followsStaysPatrolsAndHelpsItsTamer() throws Throwable { inFreshGame("following"); }
	@Test public void killsGiveExperienceAndTheFirstLevelMakesAnElemental() throws Throwable { inFreshGame("levels"); }
	@Test public void experienceRules() throws Throwable { inFreshGame("expRules"); }
	@Test public void armorDeathAndSave() throws Throwable { inFreshGame("armorDeathSave"); }
	@Test public void controllerScreenChangesTheGolem() throws Throwable { inFreshGame("screen"); }
	@Test public void golemItemsUsedByThePlayer() throws Throwable { inFreshGame("itemsByPlayer"); }

	public static class Probe
	{
		/**
		 * Set by world(); every helper needs world() or start() to have run first.
		 */
		static xd w;
		static yw player;
		static Minecraft game;

		public static class Mob extends yy
		{
			public Mob(xd world) { super(world); }
		}

		/** A loaded mod, a flat world, and the player at 0.5, 4, 0.5 looking along +z. */
		static void world()
		{
			ModLoader.loadMods("mod_GolemWar");
			game = Minecraft.getInstance();
			// makeWorld(3) lays grass at y 3 over x and z from -48 to 47, so entities stand at y 4
			// and every spot used below, down to x -42.5, is on ground.
			w = game.theWorld = Minecraft.makeWorld(3);
			player = game.thePlayer = new yw(w, "Steve");
			player.c(0.5D, 4.0D + player.H, 0.5D, 0.0F, 0.0F);
			w.a(player);
		}

		/**
		 * Unlike the player, entities go to y 4 without adding H; the typed return lets callers
		 * keep their own class.
		 */
		static <T extends acq> T add(T e, double x, double z)
		{
			e.c(x, 4.0D, z, 0.0F, 0.0F);
			w.a(e);
			return e;
		}

		/** A world with a tamed golem right in front of the player, ticked once. */
		static WzGolemTamed start()
		{
			world();
			// At z 3 the golem is 2.5 blocks ahead, inside the 4.5 that clickMouse passes to the
			// player's a(...), so right clicks land on it.
			WzGolemTamed g = add(new WzGolemTamed(w), 0.5D, 3.0D);
			w.tick();
			return g;
		}

		static void click(yr item, int count)
		{
			// Replaces slot 0 with count items, or empties it for null; clickMouse(1) then offers
			// the click to the golem's c(yw) before the block and the held item.
			player.ap.a[0] = item == null ? null : new aan(item, count);
			game.clickMouse(1);
		}

		static int count(Class cls)
		{
			int n = 0;
			for (Object o : w.s()) if (cls.isInstance(o)) n++;
			return n;
		}

		public static void itemsOnGolem()
		{
			WzGolemTamed g = start();
			assertSame(player, g.tamer);
			// Two health items raise d() by 4 and leave 1, so each click uses one item.
			int max = g.d();
			click(mod_GolemWar.healthi, 2);
			assertEquals(max + 4, g.d());
			assertEquals(1, player.av().a);
			// After 20 comes off bx, the last item lands bx in the 6-wide window max-14 to max-8,
			// where max is d() as read before the first item, and empties the slot.
			g.bx -= 20;
			click(mod_GolemWar.healthi, 1);
			assertTrue(g.bx >= max - 14 && g.bx <= max - 8);
			assertNull(player.av());
			for (int n = 0; n < 4; n++) click(mod_GolemWar.firi, 3);
			assertEquals(240, g.fireTicks);
			assertTrue(g.fireImmune);
			assertFalse(g.T());
			assertTrue(player.chat.contains(g.golemName + " is now immune to fire."));
			click(mod_GolemWar.armiri, 1);
			assertEquals(1, g.au());
			click(mod_GolemWar.attaki, 1);
			assertTrue(g.attackStrength == 8 || g.attackStrength == 9);
			int atk = g.attackStrength;
			click(mod_GolemWar.gappli, 1);
			assertEquals(atk + 1, g.attackStrength);
			click(mod_GolemWar.watiri, 1);
			assertTrue(g.canBreatheUnderwater());
			click(mod_GolemWar.explodi, 1);
			assertTrue(g.explodeOnDead && !g.tele);
			assertNull(player.av());
			// telepi toggles tele; the second use leaves its 1-stack untouched, and exactly one
			// EntityItem lies in the world by then.
			click(mod_GolemWar.telepi, 2);
			assertTrue(g.tele);
			assertEquals(1, player.av().a);
			click(mod_GolemWar.telepi, 1);
			assertFalse(g.tele);
			assertEquals(1, player.av().a);
			assertEquals(1, count(EntityItem.class));
			// Swapping the held dirt for grass changes the held id and raises the dropped items
			// from 1 to 2.
			click(yr.itemsList[pb.dirt.bO], 2);
			assertEquals(pb.dirt.bO, g.ae().c);
			click(yr.itemsList[pb.grass.bO], 2);
			assertEquals(pb.grass.bO, g.ae().c);
			assertEquals(1, player.av().a);
			assertEquals(2, count(EntityItem.class));
			assertFalse(g.stay);
			click(null, 0);
			assertTrue(g.stay);
			click(yr.clay, 1);
			assertFalse(g.stay);
			click(mod_GolemWar.controller, 1);
			assertSame(g, ((WzGuiTamedGolem)game.currentScreen).golem);
			assertEquals(1, player.av().a);
			assertFalse(g.stay);
		}

		public static void following()
		{
			WzGolemTamed g = start();
			g.d(20.5D, 4.0D, 0.5D);
			for (int n = 0; n < 50; n++) w.tick();
			assertTrue(g.e(player) > 8.0F && g.e(player) < 12.0F);
			g.stay = true;
			w.tick();
			double x = g.o;
			for (int n = 0; n < 30; n++) w.tick();
			assertEquals(x, g.o, 1.0E-9D);
			g.tele = true;
			player.h(-40.5D, 4.0D + player.H, 0.5D);
			w.tick();
			assertEquals(-40.5D, g.o, 1.0E-9D);
			assertFalse(g.stay);

			g.patrol = true;
			g.patrolX = -30.5D; g.patrolY = 4.0D; g.patrolZ = 0.5D;
			// Six blocks from its patrol point, the golem is back on it after a single tick.
			g.d(-24.5D, 4.0D, 0.5D);
			w.tick();
			assertEquals(-30.5D, g.o, 1.0E-9D);
			g.d(-27.5D, 4.0D, 0.5D);
			// n ends at ticks+1 once distance-squared is 6 or less, so n > 2 needs at least two
			// ticks, and n < 40 rules out the cap, where n ends at 41.
			int n = 0;
			while (n++ < 40 && g.getDistanceSq(-30.5D, 4.0D, 0.5D) > 6.0D) w.tick();
			assertTrue(n > 2 && n < 40);

			Mob m = add(new Mob(w), -38.5D, 0.5D);
			m.c((acq)player);
			for (n = 0; n < 40 && g.aT() != m; n++) w.tick();
			assertSame(m, g.aT());
			m.c((acq)null);
			Mob m2 = add(new Mob(w), -42.5D, 0.5D);
			m2.bO = player;
			g.c((acq)null);
			g.helpTamer();
			assertSame(m2, g.aT());

			// With a, b and g all on m, smartRetarget moves g to m2; once b stays, a keeps m, and
			// g keeps a WzGolemTamedBoss even when a and b share it.
			WzGolemTamed a = add(new WzGolemTamed(w), -37.5D, 0.5D), b = add(new WzGolemTamed(w), -37.5D, 1.5D);
			a.c(m); b.c(m); g.c(m);
			g.smartRetarget();
			assertSame(m2, g.aT());
			b.stay = true;
			a.smartRetarget();
			assertSame(m, a.aT());
			WzGolemTamedBoss boss = add(new WzGolemTamedBoss(w), -35.5D, 0.5D);
			a.c(boss); b.c(boss); b.stay = false; g.c(boss);
			g.smartRetarget();
			assertSame(boss, g.aT());
		}

		public static void levels()
		{
			WzGolemTamed g = start();
			Mob m = add(new Mob(w), 0.5D, 4.5D);
			// bI of 40 gives level 4 with 4 exp: 40 minus 5+6+10+15 = 36 leaves 4, short of the 37
			// that level 4 needs; a second call adds nothing.
			m.bI = 40;
			m.bx = 1;
			double x = g.o, y = g.p, z = g.q;
			g.patrol = true; g.patrolX = x; g.patrolY = y; g.patrolZ = z;
			g.fireTicks = 240; g.fireImmune = true; g.drawHP = false;
			g.c((nn)m);
			assertEquals(4, g.level);
			assertEquals(4, g.exp);
			assertEquals(g.d(), g.bx);
			assertTrue(player.chat.contains(g.golemName + " leveled up to LVL 4"));
			g.c((nn)m);
			assertEquals(4, g.exp);

			// The next tick flags the golem G and drops it from w.s(), leaving exactly one
			// elemental that carries its name, tamer, stats, patrol point and fire state.
			w.tick();
			assertTrue(g.G);
			assertFalse(w.s().contains(g));
			WzGolemTamedElemental e = null;
			for (Object o : w.s()) if (o instanceof WzGolemTamedElemental) e = (WzGolemTamedElemental)o;
			assertEquals(4, e.level);
			assertEquals(g.golemName, e.golemName);
			assertSame(player, e.tamer);
			assertEquals(g.d(), e.d());
			assertEquals(g.attackStrength, e.attackStrength);
			assertEquals(g.armorValue, e.armorValue);
			assertEquals(g.speedMult, e.speedMult, 0.0F);
			assertEquals(g.R, e.R, 0.0F);
			assertTrue(e.patrol && e.patrolX == x && e.patrolY == y && e.patrolZ == z);
			assertTrue(e.fireImmune && e.fireTicks == 240 && !e.drawHP);
			assertEquals(1, count(WzGolemTamedElemental.class));

			e.skills[0] = 5;
			e.c(add(new Mob(w), 8.5D, 8.5D));
			w.tick();
			assertTrue(count(uq.class) >= 4);
		}

		public static void expRules()
		{
			world();
			WzGolemTamed g = new WzGolemTamed(w);
			int[] need = {5, 6, 10, 15, 37, 49};
			for (int n = 0; n < need.length; n++) assertEquals(need[n], g.getExpToLvlUp(n));
			// 3 stays under the 5 for level 0; 19 more makes 22, which pays 5, 6 and 10 to reach
			// level 3 with 1 left, under that level's 15.
			g.addExp(3);
			assertEquals(0, g.level);
			assertEquals(3, g.exp);
			g.addExp(2 + 6 + 10 + 1);
			assertEquals(3, g.level);
			assertEquals(1, g.exp);
			int hp = g.moreHP, atk = g.attackStrength, armor = g.armorValue;
			g.levelUp();
			assertEquals(4, g.level);
			assertEquals(0, g.exp);
			assertTrue(g.moreHP >= hp && g.attackStrength >= atk && g.armorValue >= armor);
			assertEquals(g.d(), g.bx);

			g.tamer = player;
			float step = g.R;
			while (g.R == step) g.levelUp();
			String msg = player.chat.get(player.chat.size() - 1);
			// 13 is the length of "Step height +", so the number up to the last ".  " must equal
			// the change in R within 0.001.
			msg = msg.substring(msg.indexOf("Step height +") + 13, msg.lastIndexOf(".  "));
			assertEquals(g.R - step, Float.parseFloat(msg), 0.001F);
		}

		public static void armorDeathSave()
		{
			WzGolemTamed g = start();
			Mob m = add(new Mob(w), 0.5D, 6.5D);
			g.armorValue = 3;
			int hp = g.bx;
			// With armorValue 3, a 9-point hit costs 1 of bx and uses up the armor; the next hit
			// lands in full, for 10 in all.
			g.a(md.a(m), 9);
			assertEquals(hp - 1, g.bx);
			assertEquals(0, g.armorValue);
			g.a(md.a(m), 9);
			assertEquals(hp - 10, g.bx);

			g.golemName = "Rocky"; g.level = 3; g.exp = 2; g.armorValue = 4; g.stay = true; g.tele = true;
			g.patrol = true; g.patrolX = 7.0D; g.underwaterBreath = true; g.explodeOnDead = true;
			g.heldItem = new aan(pb.dirt, 1, 0);
			ady tag = new ady();
			g.saveToNBT(tag);
			WzGolemTamed back = (WzGolemTamed)aao.createEntityFromNBT(tag, w);
			assertEquals("Rocky", back.golemName);
			assertEquals(hp - 10, back.bx);
			assertEquals(g.d(), back.d());
			assertTrue(back.stay && back.tele && back.patrol && back.underwaterBreath && back.explodeOnDead);
			assertEquals(3, back.level);
			assertEquals(2, back.exp);
			assertEquals(4, back.armorValue);
			assertEquals(7.0D, back.patrolX, 0.0D);
			assertEquals(pb.dirt.bO, back.ae().c);
			// The reloaded golem resolves tamer to the same player object.
			assertSame(player, back.tamer);
			assertEquals("Steve", back.tamerName);

			WzGolemTamedElemental e = add(new WzGolemTamedElemental(w), 0.5D, 20.5D);
			e.tamer = player;
			e.skills[2] = 9; e.element = "ice";
			tag = new ady();
			e.saveToNBT(tag);
			WzGolemTamedElemental e2 = (WzGolemTamedElemental)aao.createEntityFromNBT(tag, w);
			assertEquals(9, e2.skills[2]);
			assertEquals("ice", e2.element);

			// Dying at level 2 with 4 exp means 5 + 6 + 4 = 15 earned, and the orb holds half of
			// that by integer division, 7; explodeOnDead, still set, makes one explosion that
			// hurts m.
			g.heldItem = null;
			g.level = 2; g.exp = 4;
			int mobHp = m.bx;
			g.a(md.a(m), 1000);
			assertEquals(Integer.valueOf(1), w.effects.get("explosion"));
			assertTrue(m.bx < mobHp);
			EntityXPOrb orb = null;
			for (Object o : w.s()) if (o instanceof EntityXPOrb) orb = (EntityXPOrb)o;
			assertEquals((4 + 6 + 5) / 2, orb.xpValue);
			e.explodeOnDead = true;
			e.a(md.causePlayerDamage(player), 1000);
			assertEquals(Integer.valueOf(1), w.effects.get("explosion"));
			assertEquals(2, count(EntityXPOrb.class));
		}

		static void press(WzGuiTamedGolem s, int id)
		{
			for (Object o : s.s)
			{
				abp b = (abp)o;
				if (b.f == id) s.a(b.x + 1, b.y + 1, 0);
			}
		}

		public static void screen()
		{
			WzGolemTamed g = start();
			String name = g.golemName;
			click(mod_GolemWar.controller, 1);
			WzGuiTamedGolem s = (WzGuiTamedGolem)game.currentScreen;
			assertEquals(6, s.s.size());
			assertEquals(name, s.namebox.b());
			// One '\b' per character empties the name box; typed text reaches the golem only when
			// button 2 is pressed.
			for (int n = 0; n < name.length(); n++) s.a('\b', 14);
			for (char c : "Rex".toCharArray()) s.a(c, 0);
			assertEquals(name, g.golemName);
			press(s, 2);
			assertEquals("Rex", g.golemName);
			press(s, 3);
			press(s, 4);
			assertFalse(g.drawHP || g.drawName);
			press(s, 1);
			assertTrue(s.colorful);
			press(s, 0);
			assertFalse(s.colorful);
			// color must hold 16 in exactly one of its three low bytes.
			s.drawTGStrings();
			assertTrue(s.color == 16 || s.color == 16 * 256 || s.color == 16 * 256 * 256);
			((abp)s.s.get(3)).h = false;
			s.a((abp)s.s.get(3));
			assertFalse(g.drawName);
			// Button 5 takes the golem's current x, 3.5, as the patrol point and closes the
			// screen.
			g.d(3.5D, 4.0D, 2.5D);
			press(s, 5);
			assertTrue(g.patrol);
			assertEquals(3.5D, g.patrolX, 0.0D);
			assertNull(game.currentScreen);
		}

		public static void itemsByPlayer()
		{
			world();
			player.bx = 10;
			click(mod_GolemWar.healthi, 2);
			assertEquals(12, player.bx);
			assertEquals(1, player.av().a);
			player.bx = player.d();
			game.clickMouse(1);
			assertEquals(1, player.av().a);
			player.e(5);
			click(mod_GolemWar.firi, 2);
			assertFalse(player.T());
			assertEquals(1, player.av().a);
			player.g(50);
			click(mod_GolemWar.watiri, 1);
			assertEquals(200, player.Y());
			assertNull(player.av());
			click(mod_GolemWar.gappli, 1);
			assertNull(player.av());

			// attaki brings i() of both swords to 0 and uses one item; with nothing left at
			// nonzero i(), the next click uses none, and armiri does the same for the chestplate.
			player.ap.a[3] = new aan(yr.ironSword, 1, 100);
			player.ap.a[4] = new aan(yr.goldSword, 1, 0);
			player.ap.b[1] = new aan(yr.ironChestplate, 1, 30);
			click(mod_GolemWar.attaki, 2);
			assertEquals(0, player.ap.a[3].i());
			assertEquals(0, player.ap.a[4].i());
			assertEquals(1, player.av().a);
			game.clickMouse(1);
			assertEquals(1, player.av().a);
			click(mod_GolemWar.armiri, 1);
			assertEquals(0, player.ap.b[1].i());
			assertNull(player.av());

			player.b(0.0F, 60.0F);
			click(mod_GolemWar.telepi, 2);
			assertEquals(3.0D + 1.7D, player.p, 1.0E-9D);
			assertEquals(1.0D, player.q, 1.0E-9D);
			player.h(0.5D, 4.0D + player.H, 0.5D);
			player.b(0.0F, 30.0F);
			// The explosion clears the grass at (0, 3, 3); w.a returns block ids, as clickMouse
			// uses it.
			click(mod_GolemWar.explodi, 1);
			assertEquals(Integer.valueOf(1), w.effects.get("explosion"));
			assertEquals(0, w.a(0, 3, 3));
			assertNull(player.av());

			player.b(0.0F, 0.0F);
			// A staying golem in front now takes the right click through c(yw), so the health item
			// never reaches the player and bx stays 10.
			add(new WzGolemTamed(w), 0.5D, 3.0D).stay = true;
			player.bx = 10;
			click(mod_GolemWar.healthi, 1);
			assertEquals(10, player.bx);
		}
	}
}
