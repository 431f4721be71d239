package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;

import dalreLio.*;

/**
 * The utility-golem mod: registers its golems, turrets and arrows, builds them when a pumpkin is
 * placed on their blocks (xa calls placeGolem), and holds the tables that turrets and arrows look
 * up by name: turret attacks with their delays, attack types with their damage, attack effects.
 */
public class mod_DalreLio extends BaseMod
{
	private static mod_DalreLio instance;
	/** When set, golems and turrets attack players instead of monsters. */
	public static boolean hostile = false;
	public Random rand = new Random();

	/**
	 * Parallel to turretDelays. turretAttack gives the index, e.g. "gatling" is 2, which waits 5
	 * ticks. An unknown name gives -1.
	 */
	private static final List<String> turretAttacks = Arrays.asList("default", "fast", "gatling", "snowball", "smallFireball", "fireball", "sniper", "spread", "everything");
	/** Ticks between two shots of each turret attack above. */
	private static final int[] turretDelays = {30, 15, 5, 20, 30, 50, 60, 40, 50};
	/**
	 * Parallel to typeDamage, e.g. "strong" is index 3 with damage 3.0.
	 */
	private static final List<String> attackTypes = Arrays.asList("default", "puny", "weak", "strong");
	/** Arrow damage of each attack type above. */
	private static final double[] typeDamage = {2.0D, 1.0D, 1.5D, 3.0D};
	/**
	 * Index order is the effect number arrows and turrets store: default 0, fire 1, lava 2,
	 * explode 3.
	 */
	private static final List<String> attackEffects = Arrays.asList("default", "fire", "lava", "explode");

	/**
	 * What a pumpkin builds, checked in this order: the block under it, the shape (3: a column of
	 * two with arms on one axis at the top, like the iron golem; 2: a column of two without arms;
	 * 1: one block), and the name the entity is registered under.
	 */
	private static final Object[][] patterns = {
		{pb.w_2, 3, "EntityStoneLargeGolem"},
		{Blocks.obsidian, 3, "EntityObsidianGolem"},
		{pb.w_2, 2, "EntityStoneGolem"},
		{Blocks.ironBlock, 2, "EntityArmorGolem"},
		{pb.ah, 2, "EntityGildedGolem"},
		{Blocks.straw, 2, "EntityScarecrow"},
		{pb.P, 1, "EntityTurretGolem"},
		{pb.w_2, 1, "EntityStoneTurret"},
		{Blocks.brick, 1, "EntityBrickTurret"},
		{Blocks.fire, 1, "EntityFireTurret"},
		{Blocks.snowBlock, 1, "EntitySnowTurret"},
		{Blocks.ghastBlock, 1, "EntityGhastTurret"},
		{Blocks.shotgunBlock, 1, "EntityShotgunTurret"},
		{Blocks.sniperBlock, 1, "EntitySniperTurret"},
		{Blocks.ironBlock, 1, "EntityGatlingTurret"},
		{Blocks.tnt, 1, "EntityKillerTurret"},
		{Blocks.obsidian, 1, "EntityObsidianTurret"}
	};

	public mod_DalreLio()
	{
		instance = this;
	}

	public static mod_DalreLio getUMInstance()
	{
		// Before any instance exists this makes a fresh one, and the constructor stores it as
		// instance.
		return instance != null ? instance : new mod_DalreLio();
	}

	public void load()
	{
		ModLoader.registerBlock(Blocks.straw);
		ModLoader.addName(Blocks.straw, "Straw");
		ModLoader.registerBlock(Blocks.seeds);
		ModLoader.addName(Blocks.seeds, "Scarecrow Seeds");
		ModLoader.registerBlock(Blocks.ghastBlock);
		ModLoader.addName(Blocks.ghastBlock, "Ghast Turret Block");
		ModLoader.registerBlock(Blocks.shotgunBlock);
		ModLoader.addName(Blocks.shotgunBlock, "Shotgun Turret Block");
		ModLoader.registerBlock(Blocks.sniperBlock);
		ModLoader.addName(Blocks.sniperBlock, "Sniper Turret Block");
		ModLoader.registerBlock(Blocks.snowBlock);
		ModLoader.addName(Blocks.snowBlock, "Snow Turret Block");
		ModLoader.addName(Items.soulShard, "Soul Shard");

		Class[] entities = {EntityUtilityGolem.class, EntityArmorGolem.class, EntityGildedGolem.class, EntityObsidianGolem.class, EntityStoneGolem.class, EntityLargeGolem.class, EntityStoneLargeGolem.class, EntityScarecrow.class, EntityBoundSoul.class,
				EntityTurretGolem.class, EntityStoneTurret.class, EntityBrickTurret.class, EntityFireTurret.class, EntitySnowTurret.class, EntityGhastTurret.class, EntityShotgunTurret.class, EntitySniperTurret.class, EntityGatlingTurret.class, EntityKillerTurret.class, EntityObsidianTurret.class};
		for (Class entity : entities)
		{
			// Registered under the simple name, which is the name the patterns table gives
			// createEntityByName.
			ModLoader.registerEntityID(entity, entity.getSimpleName(), ModLoader.getUniqueEntityId(), 0x7f7f7f, 0xffffff);
		}
		ModLoader.registerEntityID(EntitySpecialArrow.class, "SpecialArrow", ModLoader.getUniqueEntityId());
	}

	/** Turrets get the turret renderer, the arrow its own, every other golem the large-golem one. */
	public void addRenderer(Map map)
	{
		Class[] turrets = {EntityTurretGolem.class, EntityStoneTurret.class, EntityBrickTurret.class, EntityFireTurret.class, EntitySnowTurret.class, EntityGhastTurret.class, EntityShotgunTurret.class, EntitySniperTurret.class, EntityGatlingTurret.class, EntityKillerTurret.class, EntityObsidianTurret.class};
		Class[] golems = {EntityUtilityGolem.class, EntityArmorGolem.class, EntityGildedGolem.class, EntityObsidianGolem.class, EntityStoneGolem.class, EntityLargeGolem.class, EntityStoneLargeGolem.class, EntityScarecrow.class, EntityBoundSoul.class};
		for (Class turret : turrets)
		{
			map.put(turret, new RenderTurret());
		}
		for (Class golem : golems)
		{
			map.put(golem, new RenderLargeGolem());
		}
		map.put(EntitySpecialArrow.class, new RenderSpecialArrow());
	}

	public String getVersion()
	{
		return "Utility Golems";
	}

	/**
	 * Called by the pumpkin block once it is placed: on a pattern of the table above it clears the
	 * pumpkin and the pattern's blocks, spawns the entity there and returns true; otherwise false.
	 */
	public static boolean placeGolem(xd world, int x, int y, int z)
	{
		if (world.F)
		{
			return false;
		}
		for (Object[] pattern : patterns)
		{
			int id = ((pb)pattern[0]).bO;
			int shape = (Integer)pattern[1];
			// Arms sit beside the top block (y - 1), on either the x axis or the z axis.
			boolean armsX = world.a(x - 1, y - 1, z) == id && world.a(x + 1, y - 1, z) == id;
			boolean armsZ = world.a(x, y - 1, z - 1) == id && world.a(x, y - 1, z + 1) == id;
			// The top block must match. A second block below must exist exactly for shapes 2 and
			// 3. Arms must exist exactly for shape 3. So a column with arms never builds a shape-2
			// golem.
			if (world.a(x, y - 1, z) != id || (world.a(x, y - 2, z) == id) != (shape > 1) || (shape > 1 && (armsX || armsZ) != (shape == 3)))
			{
				continue;
			}
			world.d(x, y, z, 0);
			world.d(x, y - 1, z, 0);
			if (shape > 1)
			{
				world.d(x, y - 2, z, 0);
			}
			if (shape == 3)
			{
				// When both axes have arms, only the x pair is cleared.
				world.d(armsX ? x - 1 : x, y - 1, armsX ? z : z - 1, 0);
				world.d(armsX ? x + 1 : x, y - 1, armsX ? z : z + 1, 0);
			}
			nn golem = aao.createEntityByName((String)pattern[2], world);
			// Stands the entity centred on the lowest cleared block. For example, a pumpkin at y 6
			// over a column gives y 4.05; over one block it gives 5.05.
			golem.c((double)x + 0.5D, (double)y - (shape > 1 ? 1.95D : 0.95D), (double)z + 0.5D, 0.0F, 0.0F);
			world.a(golem);
			return true;
		}
		return false;
	}

	public boolean hostileUtility()
	{
		return hostile;
	}

	public static int turretAttack(String name)
	{
		return turretAttacks.indexOf(name);
	}

	/** Ticks a turret waits after a shot of this attack. */
	public int getTurretDelay(int attack)
	{
		// attack must be 0 to 8; the -1 from an unknown name throws
		// ArrayIndexOutOfBoundsException.
		return turretDelays[attack];
	}

	public static int attackType(String name)
	{
		return attackTypes.indexOf(name);
	}

	public static int attackEffect(String name)
	{
		return attackEffects.indexOf(name);
	}

	/**
	 * Rebuilds the turret's stats from its upgrade: its arrows take the effect the item has as a
	 * weapon (fire, lava, or the TNT block's explosion); no item or any other item gives none.
	 */
	public void setTurretStats(EntityTurretGolem turret, aan upgrade)
	{
		// Checked in the order fire, lava, TNT; an item matching none leaves "default".
		String effect = "default";
		if (upgrade != null && isFireWeapon(upgrade))
		{
			effect = "fire";
		}
		else if (upgrade != null && isLavaWeapon(upgrade))
		{
			effect = "lava";
		}
		else if (upgrade != null && upgrade.c == Blocks.tnt.bO)
		{
			effect = "explode";
		}
		turret.effect = attackEffect(effect);
	}

	public void setStatsByType(EntitySpecialArrow arrow, int type)
	{
		// type indexes typeDamage unchecked and must be 0 to 3.
		arrow.setDamage(typeDamage[type]);
	}

	/** Fire and lava arrows fly burning, so they set what they hit alight. */
	public void setStatsByEffect(EntitySpecialArrow arrow, int effect)
	{
		if (effect == attackEffect("fire") || effect == attackEffect("lava"))
		{
			arrow.e(100);
		}
	}

	/** Lava arrows also burn what they hit as lava does; explosive ones blow up there. */
	public void hitEffect(EntitySpecialArrow arrow, nn target)
	{
		if (arrow.effect == attackEffect("lava") && !target.F())
		{
			target.a(md.d, 4);
		}
		else if (arrow.effect == attackEffect("explode"))
		{
			explode(arrow, 1.0F);
		}
	}

	/** An explosive arrow that hits a block blows up and is gone. */
	public void missEffect(EntitySpecialArrow arrow, int x, int y, int z)
	{
		if (arrow.effect == attackEffect("explode"))
		{
			explode(arrow, 1.0F);
			arrow.A();
		}
	}

	public void stackEffect(acq target, aad potion, int duration, int amplifier)
	{
		// No cap on the stacked amplifier.
		stackEffect(target, potion, duration, amplifier, Integer.MAX_VALUE);
	}

	/**
	 * Adds the potion effect; if the target has it already, the new amplifier is added on top of
	 * the old one plus one, up to amplifierMax.
	 */
	public void stackEffect(acq target, aad potion, int duration, int amplifier, int amplifierMax)
	{
		if (target.a(potion))
		{
			// Example: old amplifier 1 plus new 0 plus 1 gives 2; with amplifierMax 1 it stays 1.
			amplifier = Math.min(target.b(potion).c() + amplifier + 1, amplifierMax);
		}
		target.b(new alg(potion.H, duration, amplifier));
	}

	public boolean isFireWeapon(aan weapon)
	{
		return weapon.c == Items.blazePowder.bQ || weapon.c == Items.fireCharge.bQ || weapon.c == Blocks.fire.bO;
	}

	public boolean isLavaWeapon(aan weapon)
	{
		return weapon.c == pb.lavaMoving.bO;
	}

	/** Sets the target on fire for eight seconds. */
	public void fireAttack(nn target)
	{
		target.e(8);
	}

	public void explode(nn entity, float strength)
	{
		entity.k.createExplosion(entity, entity.o, entity.p, entity.q, strength);
	}
}
