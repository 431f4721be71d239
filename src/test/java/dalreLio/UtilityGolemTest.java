/*
 * JUnit tests of mod_DalreLio's golems, loaded together with mod_GolemWar, whose soul items the
 * bound soul test uses; the mods' renderers are gathered into one static map once per class. Tests
 * build pumpkin patterns with build, equip and strip golems, hit monsters directly, and round-trip
 * equipment through tags, reading results from entity fields and world counts.
 */
package dalreLio;

import static org.junit.Assert.*;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.*;

public class UtilityGolemTest
{
	static class Monster extends yy
	{
		Monster(xd world) { super(world); }
	}

	static Map renderers = new LinkedHashMap();
	xd world = Minecraft.makeWorld(1);

	@BeforeClass
	public static void load()
	{
		ModLoader.loadMods("mod_GolemWar", "mod_DalreLio");
		ModLoader.addAllRenderers(renderers);
	}

	<T extends nn> T spawn(T e, double x, double z)
	{
		e.c(x, 4.0D, z, 0.0F, 0.0F);
		world.a(e);
		return e;
	}

	int count(Class cls)
	{
		return world.a(cls, new wu(-50, 0, -50, 50, 50, 50)).size();
	}

	@Test
	public void modLoadsItsEntitiesAndBlocks()
	{
		boolean armor = false, arrow = false;
		// Expects both a golem and the arrow, which load registers through a separate call, among
		// the registered entity classes.
		for (ModLoader.EntityEntry e : ModLoader.entities)
		{
			armor |= e.cls == EntityArmorGolem.class;
			arrow |= e.cls == EntitySpecialArrow.class;
		}
		assertTrue(armor && arrow);
		assertTrue(ModLoader.blocks.contains(Blocks.straw));
	}

	/** Builds the shape of the block under x, 6, 0 (1 block, 2 stacked, 2 stacked with arms) and puts a pumpkin on it. */
	nn build(int x, pb block, int shape)
	{
		world.d(x, 5, 0, block.bO);
		if (shape > 1)
			world.d(x, 4, 0, block.bO);
		if (shape == 3)
		{
			world.d(x - 1, 5, 0, block.bO);
			world.d(x + 1, 5, 0, block.bO);
		}
		// The pumpkin goes in last, since placing it is what is expected to build; the newest
		// entry of world.s(), or null, is returned.
		world.d(x, 6, 0, Blocks.pumpkin.bO);
		return world.s().isEmpty() ? null : (nn)world.s().get(world.s().size() - 1);
	}

	@Test
	public void pumpkinBuildsEachPatternAndClearsIt()
	{
		// The last two rows are patterns outside mod_DalreLio's table, ironBlock (pb.ai) in shape
		// 3 and pb.aU in shape 2, expected to give tl and q.
		Object[][] cases = {
			{pb.w_2, 3, EntityStoneLargeGolem.class}, {Blocks.obsidian, 3, EntityObsidianGolem.class},
			{pb.w_2, 2, EntityStoneGolem.class}, {Blocks.ironBlock, 2, EntityArmorGolem.class}, {pb.ah, 2, EntityGildedGolem.class},
			{Blocks.straw, 2, EntityScarecrow.class}, {pb.P, 1, EntityTurretGolem.class}, {pb.w_2, 1, EntityStoneTurret.class},
			{Blocks.brick, 1, EntityBrickTurret.class}, {Blocks.fire, 1, EntityFireTurret.class}, {Blocks.snowBlock, 1, EntitySnowTurret.class},
			{Blocks.ghastBlock, 1, EntityGhastTurret.class}, {Blocks.shotgunBlock, 1, EntityShotgunTurret.class},
			{Blocks.sniperBlock, 1, EntitySniperTurret.class}, {Blocks.ironBlock, 1, EntityGatlingTurret.class},
			{Blocks.tnt, 1, EntityKillerTurret.class}, {Blocks.obsidian, 1, EntityObsidianTurret.class},
			{pb.ai, 3, tl.class}, {pb.aU, 2, q.class}};
		// Builds sit 4 apart from -40, so arms at x - 1 and x + 1 never touch a neighbour; the 19
		// rows end at x 32.
		int x = -40;
		for (Object[] c : cases)
		{
			nn built = build(x, (pb)c[0], (Integer)c[1]);
			assertEquals(c[2], built.getClass());
			assertEquals(x + 0.5D, built.o, 0.0D);
			// A sum of 0 means the pumpkin, the column and both arm spots are all cleared,
			// including spots the pattern never used.
			assertEquals(0, world.a(x, 4, 0) + world.a(x, 5, 0) + world.a(x, 6, 0) + world.a(x - 1, 5, 0) + world.a(x + 1, 5, 0));
			x += 4;
		}
	}

	@Test
	public void placeGolemLeavesOtherPatterns()
	{
		world.d(0, 4, 0, Blocks.pumpkin.bO);
		// A lone pumpkin with nothing of a pattern under it is expected to stay, with no entity
		// made.
		assertFalse(mod_DalreLio.placeGolem(world, 0, 4, 0));
		assertEquals(0, world.s().size());
		assertEquals(Blocks.pumpkin.bO, world.a(0, 4, 0));
	}

	@Test
	public void equipmentGoesToItsSlotAndSumsArmor()
	{
		EntityUtilityGolem golem = spawn(new EntityStoneGolem(world), 0, 0);
		assertFalse(golem.setEquipment(null));
		golem.setEquipment(new aan(Items.ironHelmet));
		golem.setEquipment(new aan(Items.goldChestplate));
		golem.setEquipment(new aan(Items.ironBoots));
		golem.setEquipment(new aan(Items.ironSword));
		golem.setEquipment(new aan(Items.goldHelmet));
		// The gold helmet replaces the iron one in slot 0 and the chestplate goes to slot 1, while
		// slots 2 and 4 stay empty and one item lies in the world.
		assertEquals(Items.goldHelmet.bQ, golem.armorItemInSlot(0).c);
		assertEquals(Items.goldChestplate.bQ, golem.armorItemInSlot(1).c);
		assertNull(golem.armorItemInSlot(2));
		assertNull(golem.armorItemInSlot(4));
		assertEquals(Items.ironSword.bQ, golem.ae().c);
		assertEquals(1, count(EntityItem.class));
		EntityUtilityGolem plain = new EntityBoundSoul(world);
		plain.setEquipment(new aan(Items.ironHelmet));
		plain.setEquipment(new aan(Items.goldChestplate));
		plain.setEquipment(new aan(Items.ironBoots));
		// The bound soul's au() is the sum 2 + 5 + 2 = 9 for helmet, chestplate and boots, while
		// the stone golem's stays 2 with its gear.
		assertEquals(2 + 5 + 2, plain.au());
		assertEquals(2, golem.au());
	}

	@Test
	public void boundSoulIsEquippedStrippedAndRetypedByRightClick()
	{
		EntityBoundSoul soul = spawn(new EntityBoundSoul(world), 0, 0);
		yw player = spawn(new yw(world, "P"), 5, 5);
		player.ap.a[0] = new aan(Items.ironHelmet, 2);
		soul.c(player);
		assertEquals(Items.ironHelmet.bQ, soul.armorItemInSlot(0).c);
		assertEquals(1, player.ap.a[0].a);
		// With player.aT.d set, the one-sword stack is still 1 after the click.
		player.aT.d = true;
		player.ap.a[0] = new aan(Items.ironSword);
		soul.c(player);
		assertEquals(1, player.ap.a[0].a);
		player.aT.d = false;
		player.ap.a[0] = new aan(mod_GolemWar.fireSoul);
		soul.c(player);
		assertNull(player.ap.a[0]);
		// A fire soul gives texture boundSoul1 and an obsidian soul boundSoul12, each using up the
		// soul item; the texture must exist as a resource.
		assertEquals("/mob/boundSoul1.png", soul.bm);
		player.ap.a[0] = new aan(mod_GolemWar.obsidianSoul);
		soul.c(player);
		assertNull(player.ap.a[0]);
		assertEquals("/mob/boundSoul12.png", soul.bm);
		assertNotNull(getClass().getResource(soul.bm));
		// Two empty-hand clicks strip the held item first, then slot 0, leaving 2 items in the
		// world.
		soul.c(player);
		assertNull(soul.ae());
		soul.c(player);
		assertNull(soul.armorItemInSlot(0));
		assertEquals(2, count(EntityItem.class));
	}

	@Test
	public void scarecrowSwapsItsHeldItemAndTakesHitsInItsPumpkin()
	{
		EntityScarecrow crow = spawn(new EntityScarecrow(world), 0, 0);
		assertFalse(crow.setHeldItem(null));
		crow.setHeldItem(new aan(Items.ironSword));
		crow.setHeldItem(new aan(Items.goldSword));
		assertEquals(Items.goldSword.bQ, crow.ae().c);
		assertEquals(1, count(EntityItem.class));
		// A hit of 5 is expected to return true and leave bx at 15.
		assertTrue(crow.a(md.a(null), 5));
		assertEquals(15, crow.bx);
	}

	@Test
	public void armorGolemFightsAMonsterAsTheWorldTicks()
	{
		EntityArmorGolem golem = spawn(new EntityArmorGolem(world), 0, 0);
		Monster monster = spawn(new Monster(world), 6, 0);
		for (int n = 0; n < 100 && monster.M(); n++)
			world.tick();
		assertSame(monster, golem.aT());
		assertFalse(monster.M());
	}

	@Test
	public void weaponEffectsFollowTheHeldItem()
	{
		EntityScarecrow crow = spawn(new EntityScarecrow(world), 0, 0);
		Monster a = spawn(new Monster(world), 1, 0);
		crow.setHeldItem(new aan(Items.blazePowder));
		// Blaze powder and lava make the hit set T(), and lava also takes bx below d() - 1; TNT
		// empties the hand, leaves crow.M() false and records an explosion effect.
		assertTrue(crow.c((nn)a));
		assertTrue(a.T());
		Monster b = spawn(new Monster(world), 0, 1);
		crow.setHeldItem(new aan(pb.lavaMoving));
		crow.c((nn)b);
		assertTrue(b.T());
		assertTrue(b.bx < b.d() - 1);
		crow.setHeldItem(new aan(Blocks.tnt));
		crow.c((nn)new Monster(world));
		assertNull(crow.ae());
		assertFalse(crow.M());
		assertTrue(world.effects.containsKey("explosion"));

		EntityGildedGolem gilded = spawn(new EntityGildedGolem(world), 10, 0);
		gilded.c((nn)spawn(new Monster(world), 11, 0));
		// A gilded golem's hit is expected to make exactly one lightning bolt.
		assertEquals(1, count(EntityLightningBolt.class));
		EntityLargeGolem large = spawn(new EntityLargeGolem(world), 20, 0);
		Monster thrown = spawn(new Monster(world), 21, 0);
		large.c((nn)thrown);
		assertEquals(0.4D, thrown.s, 1.0E-6D);
		// A large golem's hit gives the target s of 0.4 and a hit timer of 10, the value at which
		// ModelLargeGolem puts both arms at -0.5.
		assertEquals(10, large.getHitTime());
	}

	@Test
	public void golemsDropWhatTheirCodeSays()
	{
		spawn(new EntityArmorGolem(world), 0, 0).a(md.a(null));
		assertEquals(5, count(EntityItem.class));
		EntityScarecrow crow = spawn(new EntityScarecrow(world), 0, 0);
		crow.setHeldItem(new aan(Items.ironSword));
		crow.a(md.a(null));
		assertNull(crow.ae());
		assertTrue(count(EntityItem.class) >= 6);
	}

	@Test
	public void equipmentIsSavedAndLoadedUnderItsKeys()
	{
		EntityBoundSoul soul = new EntityBoundSoul(world);
		aan sword = new aan(Items.ironSword, 1, 7);
		sword.a(jt.sharpness, 3);
		soul.setEquipment(sword);
		soul.setEquipment(new aan(Items.goldBoots));
		ady tag = new ady();
		soul.b(tag);
		// The sword's damage 7 is saved under itemDamage and the gold boots under bootsID, and the
		// empty helmet slot writes no helmetID key.
		assertEquals(7, tag.f("itemDamage"));
		assertEquals(Items.goldBoots.bQ, tag.f("bootsID"));
		assertFalse(tag.c("helmetID"));
		EntityBoundSoul loaded = new EntityBoundSoul(world);
		loaded.a(tag);
		assertEquals(7, loaded.ae().i());
		// Loading restores damage 7, sharpness level 3 and the boots in slot 3.
		assertEquals(3, ais.a(jt.sharpness.w, loaded.ae()));
		assertEquals(Items.goldBoots.bQ, loaded.armorItemInSlot(3).c);

		ady armorTag = new ady();
		new EntityArmorGolem(world).b(armorTag);
		assertFalse(armorTag.c("itemID") || armorTag.c("helmetID"));
	}
}
