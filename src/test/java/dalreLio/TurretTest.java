/*
 * JUnit tests of the turrets and their arrows, run against worlds from Minecraft.makeWorld, with
 * the mod loaded once per class. Each test gets a new world through the field initializer, since
 * JUnit builds a new instance for each test method, and the @After method puts the shared static
 * hostile flag back. Tests place entities with spawn at height 4, step the world with tick, and
 * read results from entity fields, tags and the world's effects map.
 */
package dalreLio;

import static org.junit.Assert.*;

import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.*;

public class TurretTest
{
	static class Monster extends yy
	{
		Monster(xd world) { super(world); }
		public int d() { return 100; }
	}

	static final yr pickaxe = new bh(900);
	xd world = Minecraft.makeWorld(1);

	@BeforeClass
	public static void load()
	{
		ModLoader.loadMods("mod_DalreLio");
	}

	/**
	 * Runs even when an assertion fails midway, so a test that sets hostile cannot leak it into
	 * the next test.
	 */
	@After
	public void peaceful()
	{
		mod_DalreLio.hostile = false;
	}

	<T extends nn> T spawn(T e, double x, double z)
	{
		e.c(x, 4.0D, z, 0.0F, 0.0F);
		world.a(e);
		return e;
	}

	List all(Class cls)
	{
		return world.a(cls, new wu(-50, -70, -50, 50, 50, 50));
	}

	void tick(int n)
	{
		for (int i = 0; i < n; i++)
			world.tick();
	}

	@Test
	public void turretTargetsTheNearestMonsterItSeesInItsRange()
	{
		EntityTurretGolem turret = spawn(new EntityGatlingTurret(world), 0.5D, 0.5D);
		spawn(new yo(world), 1.5D, 0.5D);
		spawn(new Monster(world), 0.5D, 7.5D);
		spawn(new Monster(world), 3.5D, 0.5D);
		world.d(2, 4, 0, pb.w_2.bO);
		world.d(2, 5, 0, pb.w_2.bO);
		// After one tick the turret is expected to target none of these: the yo 1 block away, the
		// monster 7 blocks away, or the monster 3 blocks away behind the two w_2 blocks at x 2.
		tick(1);
		assertNull(turret.aT());
		Monster seen = spawn(new Monster(world), -4.5D, 0.5D);
		tick(1);
		assertSame(seen, turret.aT());
	}

	@Test
	public void canAttackFollowsTheKindOfTargetAndTheHostileSetting()
	{
		EntityTurretGolem turret = spawn(new EntityTurretGolem(world), 0.5D, 0.5D);
		yo angry = spawn(new yo(world), 3, 0);
		angry.angry = true;
		wd tamed = spawn(new wd(world), 3, 0);
		tamed.tamed = true;
		acq[] kinds = {spawn(new Monster(world), 3, 0), spawn(new yw(world, "P"), 3, 0), angry, tamed, spawn(new yo(world), 3, 0),
				spawn(new wd(world), 3, 0), spawn(new EntityStoneGolem(world), 3, 0), spawn(new ed(world), 3, 0), spawn(new all(world), 3, 0)};
		String peaceful = "", hostile = "";
		for (acq e : kinds)
			peaceful += turret.canAttack(e, false) ? 1 : 0;
		mod_DalreLio.hostile = true;
		for (acq e : kinds)
			hostile += turret.canAttack(e, false) ? 1 : 0;
		// Each digit stands for one entry of kinds, in order: peaceful turrets attack the monster
		// and the angry yo, hostile ones the player and the tamed wd, and neither setting attacks
		// the rest.
		assertEquals("101000000", peaceful);
		assertEquals("010100000", hostile);
		mod_DalreLio.hostile = false;
		// At 12 blocks, with the second argument true, the plain turret refuses and the sniper
		// accepts; the plain turret also refuses null.
		Monster far = spawn(new Monster(world), 12.5D, 0.5D);
		assertFalse(turret.canAttack(far, true));
		assertTrue(spawn(new EntitySniperTurret(world), 0.5D, 0.5D).canAttack(far, true));
		far.bx = 0;
		assertFalse(turret.canAttack(null, true) || turret.canAttack(far, true));
	}

	/** Each turret, alone with a monster (two for the killer), shoots what its constructor sets. */
	@Test
	public void eachTurretShootsItsOwnAttack() throws Exception
	{
		// Each row holds the turret class, the class its shot has, and how many shots one tick
		// should make, six for the shotgun.
		Object[][] cases = {{EntityTurretGolem.class, EntitySpecialArrow.class, 1}, {EntityBrickTurret.class, EntitySpecialArrow.class, 1},
				{EntitySnowTurret.class, uq.class, 1}, {EntityFireTurret.class, qb.class, 1}, {EntityGhastTurret.class, bt.class, 1},
				{EntityShotgunTurret.class, EntitySpecialArrow.class, 6}, {EntitySniperTurret.class, EntitySpecialArrow.class, 1},
				{EntityKillerTurret.class, EntitySpecialArrow.class, 2}, {EntityGatlingTurret.class, EntitySpecialArrow.class, 1}};
		for (Object[] c : cases)
		{
			world = Minecraft.makeWorld(1);
			EntityTurretGolem turret = spawn((EntityTurretGolem)((Class)c[0]).getConstructor(xd.class).newInstance(world), 0.5D, 0.5D);
			spawn(new Monster(world), 4.5D, 0.5D);
			if (turret instanceof EntityKillerTurret)
				spawn(new Monster(world), -4.5D, 0.5D);
			tick(1);
			List shots = all((Class)c[1]);
			assertEquals(turret.getClass().getSimpleName(), c[2], shots.size());
			if (shots.get(0) instanceof EntitySpecialArrow)
				assertEquals(turret.type, ((EntitySpecialArrow)shots.get(0)).type);
		}
	}

	@Test
	public void aShotResetsTheDelayAndTheCooldown()
	{
		EntityTurretGolem turret = spawn(new EntityBrickTurret(world), 0.5D, 0.5D);
		Monster monster = spawn(new Monster(world), 5.5D, 0.5D);
		EntityAITurretAttack attack = (EntityAITurretAttack)turret.bT.getTasks().get(1);
		tick(1);
		int delay = mod_DalreLio.getUMInstance().getTurretDelay(mod_DalreLio.turretAttack("fast"));
		assertEquals(delay, attack.attackDelay);
		assertEquals(delay, turret.cooldown);
		// With the brick turret's fast delay of 15, after 1 + 12 = 13 ticks the arrows in the
		// world plus monster.bQ still total 1; after 10 more ticks, 23 in all, they total 2, so
		// the second shot falls within that window.
		tick(delay - 3);
		assertEquals(1, all(EntitySpecialArrow.class).size() + monster.bQ);
		tick(10);
		assertEquals(2, all(EntitySpecialArrow.class).size() + monster.bQ);
	}

	@Test
	public void upgradesAreSwappedRefusedTakenBackAndSaved()
	{
		EntityTurretGolem turret = spawn(new EntityFireTurret(world), 0.5D, 0.5D);
		yw player = spawn(new yw(world, "P"), 2, 2);
		player.ap.a[0] = new aan(yr.n);
		// The yr.n item is refused: c returns false, no upgrade is set, and one note.bass sound is
		// recorded.
		assertFalse(turret.c(player));
		assertNull(turret.ae());
		assertEquals(1, (int)world.effects.get("sound note.bass"));
		// A stack of two blaze powder loses one to the turret, leaving 1, and a second click with
		// the same stack is expected to return false.
		player.ap.a[0] = new aan(Items.blazePowder, 2);
		assertTrue(turret.c(player));
		assertFalse(turret.c(player));
		assertEquals(Items.blazePowder.bQ, turret.ae().c);
		assertEquals(1, player.ap.a[0].a);
		assertEquals(mod_DalreLio.attackEffect("fire"), turret.effect);

		ady tag = new ady();
		turret.b(tag);
		EntityTurretGolem loaded = new EntityFireTurret(world);
		loaded.a(tag);
		assertEquals(Items.blazePowder.bQ, loaded.ae().c);
		assertEquals(mod_DalreLio.attackEffect("fire"), loaded.effect);

		player.ap.a[0] = null;
		assertTrue(turret.c(player));
		assertEquals(Items.blazePowder.bQ, player.ap.a[0].c);
		assertNull(turret.ae());
		assertEquals(mod_DalreLio.attackEffect("default"), turret.effect);

		player.ap.a[0] = new aan(pickaxe);
		turret.c(player);
		assertFalse(turret.M());
	}

	@Test
	public void pickaxeDropsTheTurretWithAChanceByItsHealth()
	{
		yw player = spawn(new yw(world, "P"), 2, 2);
		mod_DalreLio.getUMInstance().rand.setSeed(5);
		for (int n = 0; n < 1000; n++)
		{
			EntityTurretGolem turret = spawn(new EntityTurretGolem(world), 0.5D, 0.5D);
			turret.bx = 10;
			player.ap.a[0] = new aan(pickaxe);
			turret.c(player);
		}
		// Expected drop rate at bx 10 is 0.5 * 0.5 / 2 + 1 / 3 = 0.125 + 0.333, about 0.458,
		// within 0.05.
		assertEquals(0.5F * 0.5F / 2F + 1F / 3F, all(EntityItem.class).size() / 1000F, 0.05F);

		world = Minecraft.makeWorld(1);
		while (all(EntityItem.class).isEmpty())
		{
			player.ap.a[0] = new aan(pickaxe);
			spawn(new EntityFireTurret(world), 0.5D, 0.5D).c(player);
		}
		assertNotNull(((EntityItem)all(EntityItem.class).get(0)).item.a());
	}

	@Test
	public void aTurretMovesOnlyWithTheLUpgrade()
	{
		EntityTurretGolem turret = spawn(new EntityTurretGolem(world), 0.5D, 0.5D);
		turret.r = 1.0D;
		tick(1);
		// Without an upgrade, setting r to 1 moves nothing in one tick; with yr.L equipped, the
		// same r moves o from 0.5 to 1.5.
		assertEquals(0.5D, turret.o, 0.0D);
		turret.setEquipment(new aan(yr.L));
		turret.r = 1.0D;
		tick(1);
		assertEquals(1.5D, turret.o, 0.0D);
	}

	@Test
	public void arrowFliesToItsTargetAndHitsByTypeAndEffect()
	{
		Monster shooter = spawn(new Monster(world), 0.5D, 0.5D);
		Monster target = spawn(new Monster(world), 10.5D, 0.5D);
		yw player = spawn(new yw(world, "P"), 10.5D, -6.5D);
		tick(1);
		EntitySpecialArrow arrow = new EntitySpecialArrow(world, shooter, target, 1.6F, 0.0F, "strong", "fire");
		EntitySpecialArrow bounced = new EntitySpecialArrow(world, shooter, player, 1.6F, 0.0F, 0);
		world.a(arrow);
		world.a(bounced);
		EntityTurretGolem gatling = spawn(new EntityGatlingTurret(world), 0.5D, 10.5D);
		gatling.setEquipment(new aan(yr.n));
		Monster small = spawn(new Monster(world), 4.5D, 10.5D);
		tick(30);
		assertTrue(small.bQ > 0);
		assertEquals(4 * small.bQ, 100 - small.bx);
		assertFalse(arrow.M());
		assertEquals(1, target.bQ);
		// Strong damage in mod_DalreLio's table is 3.0, so 1.6 * 3.0 = 4.8 rounds up to 5 and bx
		// should be near 95, within 1; the > 2.0 check tells strong apart from the default 2.0.
		assertEquals(100 - Math.ceil(1.6D * arrow.getDamage()), target.bx, 1.0D);
		assertTrue(arrow.getDamage() > 2.0D);
		assertTrue(target.T());
		assertEquals(20, player.bx);
		assertTrue(bounced.r < 0.0D);
	}

	@Test
	public void playerArrowSticksInTheGroundIsPickedUpAndSaved()
	{
		yw player = spawn(new yw(world, "P"), 0.5D, 0.5D);
		tick(1);
		Monster below = new Monster(world);
		below.c(5.5D, 1.0D, 0.5D, 0.0F, 0.0F);
		EntitySpecialArrow arrow = new EntitySpecialArrow(world, player, below, 1.6F, 0.0F, "default");
		EntitySpecialArrow mobArrow = new EntitySpecialArrow(world, spawn(new Monster(world), 0.5D, 2.5D), below, 1.6F, 0.0F, "default");
		world.a(arrow);
		world.a(mobArrow);
		tick(5);
		ady tag = new ady();
		arrow.b(tag);
		EntitySpecialArrow loaded = new EntitySpecialArrow(world);
		loaded.a(tag);
		ady again = new ady();
		loaded.b(again);
		assertEquals(tag.map, again.map);
		assertEquals(1, tag.d("inGround"));
		double x = arrow.o;
		tick(10);
		assertEquals(x, arrow.o, 0.0D);
		// With the player and the mob's arrow moved onto the stuck arrow, the player's arrow
		// should end with M() false, the mob's with M() true, and slot 0 should hold yr.l.
		player.d(arrow.o, arrow.p, arrow.q);
		mobArrow.d(arrow.o, arrow.p, arrow.q);
		tick(1);
		assertFalse(arrow.M());
		assertTrue(mobArrow.M());
		assertEquals(yr.l.bQ, player.ap.a[0].c);
	}

	@Test
	public void arrowsShotAtTheGroundStickOnTheFaceOfTheirBlockAndFallWhenItGoes()
	{
		EntityTurretGolem turret = spawn(new EntityTurretGolem(world), 0.5D, 0.5D);
		java.util.Random rnd = new java.util.Random(3);
		for (int n = 0; n < 60; n++)
		{
			Monster below = new Monster(world);
			below.c(rnd.nextDouble() * 10.0D - 5.0D, 1.0D + rnd.nextDouble() * 2.0D, rnd.nextDouble() * 10.0D - 5.0D, 0.0F, 0.0F);
			world.a(new EntitySpecialArrow(world, turret, below, 1.6F, 8.0F, "default"));
		}
		tick(20);
		int stuck = 0;
		for (Object o : all(EntitySpecialArrow.class))
		{
			EntitySpecialArrow arrow = (EntitySpecialArrow)o;
			ady tag = new ady();
			arrow.b(tag);
			int x = tag.e("xTile"), y = tag.e("yTile"), z = tag.e("zTile");
			assertEquals(1, tag.d("inGround"));
			// Each of dx, dy and dz is the distance from the arrow to its tile's unit span on that
			// axis, 0 inside it: tile x 2 and arrow.o 3.03 give max(-1.03, 0.03, 0) = 0.03.
			double dx = Math.max(Math.max(x - arrow.o, arrow.o - x - 1), 0.0D), dy = Math.max(Math.max(y - arrow.p, arrow.p - y - 1), 0.0D),
					dz = Math.max(Math.max(z - arrow.q, arrow.q - z - 1), 0.0D);
			double gap = Math.sqrt(dx * dx + dy * dy + dz * dz);
			assertTrue(gap > 0.0D && gap < 0.051D);
			world.d(x, y, z, 0);
			stuck++;
		}
		assertEquals(60, stuck);
		tick(5);
		int lost = 0;
		for (Object o : all(EntitySpecialArrow.class))
			if (Double.isNaN(((EntitySpecialArrow)o).p)) lost++;
		assertEquals(0, lost);
	}

	@Test
	public void potionEffectsStackUpToTheirMax()
	{
		Monster shooter = spawn(new Monster(world), 0.5D, 0.5D);
		Monster target = spawn(new Monster(world), 4.5D, 0.5D);
		EntitySpecialArrow arrow = new EntitySpecialArrow(world, shooter, target, 1.6F, 0.0F, 0);
		// The expected amplifiers follow mod_DalreLio.stackEffect's rule: with a max of 1, three
		// hits of g go 0, then min(0 + 0 + 1, 1) = 1, then stay 1.
		arrow.applyPotionEffect(aad.g, 100, 0, 1, true);
		for (int n = 0; n < 3; n++)
			arrow.hitEffect(target);
		assertEquals(1, target.b(aad.g).c());
		// With no max given, t climbs to 1, then 1 + 1 + 1 = 3, then 3 + 1 + 1 = 5.
		arrow.applyPotionEffect(aad.t, 100, 1, true);
		for (int n = 0; n < 3; n++)
			arrow.hitEffect(target);
		assertEquals(5, target.b(aad.t).c());
		arrow.applyPotionEffect(aad.t, 50, 0);
		arrow.hitEffect(target);
		assertEquals(0, target.b(aad.t).c());
	}
}
