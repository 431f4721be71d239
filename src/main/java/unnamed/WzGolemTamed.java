/*
 * Implements a golem bound to one tamer that follows and defends that tamer, grows stronger from
 * held items and experience, and saves its upgrades in a tag. Each updateGolem call first clears
 * targets it must not fight. It then applies stay, follow or patrol movement and, each with a
 * one-in-three chance, runs helpTamer and smartRetarget. c(yw) reacts to the item in the player's
 * hand, and kills in c(nn) feed addExp, which calls levelUp. Once level reaches 1, the next update
 * swaps this entity for a WzGolemTamedElemental that carries over its fields; b(ady) and a(ady)
 * write and read matching tag keys.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class WzGolemTamed extends WzGolem
{
	/**
	 * Owner the golem follows and never attacks; when k.F is false it is re-read from the client
	 * player on every update.
	 */
	yw tamer;
	/**
	 * Entities already credited in c(nn), so each dead entity yields exp only once; entries are
	 * only ever added.
	 */
	List gotExpFrom;
	aan heldItem;

	String golemName;
	/**
	 * exp counts toward getExpToLvlUp(level) and is reset to 0 by each level-up.
	 */
	int armorValue, level, exp;
	boolean underwaterBreath, explodeOnDead, stay, tele, drawName, patrol;
	/**
	 * Consecutive patrol updates spent outside the patrol radius; reaching 200 snaps the golem
	 * back.
	 */
	int ticksAwayFromPatrolSpot;
	double patrolX, patrolY, patrolZ;

	public WzGolemTamed(xd world)
	{
		super(world);
		type = "tamed";

		tamed = true;
		tameable = false;
		canBreed = false;
		attackSpeed = 10;
		attackStrength = 6;
		bI = 0;

		moreHP = 50;
		// bx is read from getMaxHealth() after moreHP is set to 50; subclass constructors repeat
		// this after changing moreHP.
		bx = getMaxHealth();
		armorValue = 0;
		golemName = "Golem No."+entityId;

		heldItem = null;
		underwaterBreath = false;
		explodeOnDead = false;
		stay = false;
		tele = false;
		drawHP = true;
		drawName = true;
		patrol = false;

		gotExpFrom = new ArrayList();
		bT.addTask(8, new bd(this));
	}

	@Override
	public void updateGolem()
	{
		super.updateGolem();

		// When k.F is false, tamer is overwritten here on every call, so a value set elsewhere
		// does not persist.
		if(!k.F)
		{
			tamer = ModLoader.getMinecraftInstance().thePlayer;
		}
		
		// Drops a target that is the tamer, any yw while k.F is false, or another tamed golem with
		// the same tamer.
		if(getAttackTarget() != null)
		{
			if(getAttackTarget() == tamer)
			{
				setAttackTarget(null);
			}
			else if(!k.F && getAttackTarget() instanceof yw)
			{
				setAttackTarget(null);
			}
			else if(getAttackTarget() instanceof WzGolemTamed && ((WzGolemTamed)getAttackTarget()).tamer == tamer)
			{
				setAttackTarget(null);
			}
		}

		// While staying, r and t are zeroed, a positive s shrinks by 11% per update (1.0, 0.89,
		// 0.79…), jumping is cancelled and v is pinned to -30.
		if(stay)
		{
			r = 0.0;
			t = 0.0;

			if(s > 0)
			{
				s *= 0.89;
			}

			isJumping = false;
			v = -30.0F;
		}

		if(tamer != null)
		{
			// Following is skipped in patrol mode; patrolling runs even without a tamer.
			if(!patrol)followTamerOrTele();
			if(rnd.nextInt(3)==0)helpTamer();
			if(rnd.nextInt(3)==0)smartRetarget();
		}
		if(patrol)updatePatrolling();

		// After the first level-up, replace this golem with an elemental one carrying over its stats
		if(level >= 1 && !(this instanceof WzGolemTamedElemental) && !(this instanceof WzGolemTamedBoss))
		{
			WzGolemTamed ele = new WzGolemTamedElemental(k);
			// The new golem takes this one's position, rotation, upgrades, flags, patrol point,
			// tamer and name.
			ele.setPositionAndRotation(o, p, q, u, v);

			ele.exp            = exp;
			ele.explodeOnDead  = explodeOnDead;
			ele.level          = level;
			ele.armorValue     = armorValue;
			ele.attackDelay    = attackDelay;
			ele.attackSpeed    = attackSpeed;
			ele.attackStrength = attackStrength;
			ele.tamer          = tamer;
			ele.drawName       = drawName;
			ele.moreHP         = moreHP;
			ele.speedMult      = speedMult;
			ele.R              = R;
			ele.heldItem       = heldItem;
			ele.underwaterBreath = underwaterBreath;
			ele.patrol         = patrol;
			ele.patrolX        = patrolX;
			ele.patrolY        = patrolY;
			ele.patrolZ        = patrolZ;
			ele.fireTicks      = fireTicks;
			ele.fireImmune     = fireImmune;
			ele.drawHP         = drawHP;
			ele.tele           = tele;
			ele.stay           = stay;
			ele.golemName      = golemName;
			ele.bx         = bx;

			// listIndex ends at the last matching entry; removal runs from the chunk, then the
			// list by index, then removeEntity, and only then is the copy spawned.
			int listIndex = 0;
			for(int a = 0; a < k.loadedEntityList.size(); a++)
			{
				if(k.loadedEntityList.get(a) == this)listIndex = a;
			}

			if(addedToChunk && k.chunkProvider.chunkExists(chunkPosX, chunkPosZ))
			{
				k.getChunkFromChunkCoords(chunkPosX, chunkPosZ).removeEntity(this);
			}

			k.loadedEntityList.remove(listIndex--);
			k.removeEntity(this);
			k.spawnEntityInWorld(ele);
		}
	}

	/**
	 * Distances are squared, so patrolRange 6 keeps the golem within about 2.45 of the patrol
	 * point, and the instant jump fires beyond about 4.9 (squared 24). While outside and without a
	 * target, or with one whose G flag is set, it paths home at 0.16 × speedMult and counts
	 * updates. The counter resets only inside the radius, and 200 counted updates force a jump
	 * home.
	 */
	public void updatePatrolling()
	{
		int patrolRange = 6;
		if(getDistanceSq(patrolX, patrolY, patrolZ) > patrolRange && (getAttackTarget() == null || getAttackTarget() != null && getAttackTarget().G))
		{
			getNavigator().setPath(getNavigator().getPathToXYZ(patrolX, patrolY, patrolZ), 0.16F * speedMult);
			ticksAwayFromPatrolSpot++;

			if(getDistanceSq(patrolX, patrolY, patrolZ) > patrolRange*4)
			{
				spawnGolemParticles("cloud", 6);
				setPosition(patrolX, patrolY, patrolZ);
				spawnGolemParticles("cloud", 6);
			}
		}
		if(getDistanceSq(patrolX, patrolY, patrolZ) <= patrolRange)ticksAwayFromPatrolSpot = 0;
		if(ticksAwayFromPatrolSpot >= 200)setPosition(patrolX, patrolY, patrolZ);
	}

	/**
	 * Moves toward the tamer only when there is no attack target. With tele on and the tamer more
	 * than 48 away, it jumps to the tamer's o and q, with p shifted by the gap between tamer.y.b
	 * and y.b, and clears stay so following resumes.
	 */
	public void followTamerOrTele()
	{
		if(getAttackTarget() != null)return;

		getNavigator().tryMoveToXYZ(tamer.o, tamer.p, tamer.q, 0.2F * speedMult);
		if(tele && getDistanceToEntity(tamer) > 48F)
		{
			setPosition(tamer.o, tamer.p + tamer.y.b - y.b, tamer.q);
			spawnGolemParticles("cloud", 8);
			stay = false;
		}
	}

	/**
	 * Because && binds tighter than ||, a new target is sought when there is none, when the target
	 * is a yy, or when tamer.bx is 12 or less and the current target is not aiming at the tamer.
	 * Among acq within 24 of the tamer, the first in list order whose bO or attack target is the
	 * tamer is chosen.
	 */
	public void helpTamer()
	{
		List nearTamerEntites = k.getEntitiesWithinAABB(acq.class, tamer.y.expand(24D, 24D, 24D));
		if(getAttackTarget() == null || getAttackTarget() instanceof yy || tamer.bx <= 12 && getAttackTarget().getAttackTarget() != tamer)
		{
			if(!nearTamerEntites.isEmpty())
			{
				for(int a = 0; a < nearTamerEntites.size(); a++)
				{
					if((((acq)nearTamerEntites.get(a)).bO == tamer || ((acq)nearTamerEntites.get(a)).getAttackTarget() == tamer))
					{
						setAttackTarget((acq)nearTamerEntites.get(a));
						return;
					}
				}
			}
		}
	}

	/**
	 * A target reporting isBoss is never left. Otherwise, on a coin flip, a different acq in ao
	 * replaces the target. Non-staying tamed golems near that target that share it are then
	 * counted; with two or more, this golem drops its attack and revenge targets and calls
	 * helpTamer. For example, with three golems on one target, each counts two and backs off.
	 */
	public void smartRetarget()
	{
		int otherTamedAttacking = 0;
		if(getAttackTarget() != null)
		{
			// A golem whose target reports isBoss never switches away from it.
			if(getAttackTarget() instanceof WzGolem && ((WzGolem)getAttackTarget()).isBoss())return;
			if(ao != null && ao instanceof acq && ao != getAttackTarget() && rnd.nextInt(2)==0)
			{
				setAttackTarget((acq)ao);
			}
			List list = k.getEntitiesWithinAABB(acq.class, getAttackTarget().y.expand(16D, 16D, 16D));
			if(!list.isEmpty())
			{
				for(int a = 0; a < list.size(); a++)
				{
					if(list.get(a) != this && list.get(a) instanceof WzGolemTamed && !((WzGolemTamed)list.get(a)).stay)
					{
						if(((WzGolemTamed)list.get(a)).getAttackTarget() == getAttackTarget())
						{
							otherTamedAttacking++;
						}
					}
				}
			}
		}
		if(otherTamedAttacking >= 2)
		{
			setAttackTarget(null);
			setRevengeTarget(null);
			helpTamer();
		}
	}

	/**
	 * Returns heldItem, which may be null.
	 */
	@Override
	public aan ae()
	{
		return heldItem;
	}

	/**
	 * Recognised upgrade items clear switchstay, while an empty hand or an unmatched item toggles
	 * stay. When deplete is set, one item is removed from the stack and true is returned without
	 * calling super.c.
	 */
	@Override
	public boolean c(yw player)
	{
		aan is = player.getHeldItem();

		if(is != null)
		{			
			boolean deplete = false;
			boolean switchstay = true;
			int depleteAmount = 1;

			yr item = is.getItem();

			// Below max, this heals 6 to 12; at full bx it raises moreHP by 4 instead, which the
			// message reports as 2 hearts.
			if(item == mod_GolemWar.healthi)
			{
				if(bx < getMaxHealth())
				{
					heal(6 + rnd.nextInt(7));
				}
				else
				{
					moreHP += 4;
					player.sendChatToPlayer(golemName+" has 2 more hearts!!");
				}
				deplete = true;
				switchstay = false;
			}

			// Uses bring fireTicks to 60, 120 and 180 (3, 6 and 9 seconds); the fourth reaches 240
			// and sets immunity, after which this item matches nothing and toggles stay.
			if(item == mod_GolemWar.firi && !fireImmune)
			{
				fireTicks += 60;
				if(fireTicks >= 200)
				{
					fireImmune = true;
					player.sendChatToPlayer(golemName+" is now immune to fire.");
				}
				else
				{
					player.sendChatToPlayer(golemName+" can withstand fire for "+fireTicks/20+" secs");
				}
				deplete = true;
				switchstay = false;
			}

			if(item == mod_GolemWar.armiri)
			{
				armorValue++;
				player.sendChatToPlayer(golemName+ "'s armor: "+ armorValue);
				deplete = true;
				switchstay = false;
			}

			if(item == mod_GolemWar.attaki)
			{
				// The gain shrinks as strength grows: base 2 up to 20, 1 from 21 to 40 and 0 above
				// 40, plus 0 or 1. For example, 20 becomes 22 or 23.
				int a = (attackStrength > 20) ? 1 : 2;
				if(attackStrength > 40)a = 0;
				attackStrength += a + rnd.nextInt(2);
				player.sendChatToPlayer(golemName+ "'s strength: "+ attackStrength/2 +"-"+ (attackStrength/2+5) +" heart(s)");
				deplete = true;
				switchstay = false;
			}

			if(item == mod_GolemWar.gappli)
			{
				attackStrength++;
				player.sendChatToPlayer(golemName+ "'s strength: "+ attackStrength/2 +"-"+ (attackStrength/2+5) +" heart(s)");
				// Armor rises by 1 on a coin flip and is announced only when it does.
				int a = rnd.nextInt(2);
				armorValue+=a;
				if(a != 0)player.sendChatToPlayer(golemName+ "'s armor: "+ armorValue);
				deplete = true;
				switchstay = false;
			}

			// A different block drops the held one and replaces it, and with nothing held the
			// block is taken. Offering the same block matches nothing and toggles stay.
			if(item instanceof ItemBlock)
			{
				if(getHeldItem() != null && getHeldItem().getItem() != item)
				{
					dropItem(getHeldItem(), 0.0F);
					heldItem = new aan(item);
					deplete = true;
					switchstay = false;
				}
				if(getHeldItem() == null)
				{
					heldItem = new aan(item);
					deplete = true;
					switchstay = false;
				}
			}

			if(item == mod_GolemWar.watiri && !underwaterBreath)
			{
				underwaterBreath = true;
				player.sendChatToPlayer(golemName+" can now breath underwater");
				deplete = true;
				switchstay = false;
			}

			if(item == mod_GolemWar.explodi && !explodeOnDead)
			{
				explodeOnDead = true;
				player.sendChatToPlayer(golemName+" will now explode on death");
				deplete = true;
				switchstay = false;
			}

			// Enabling consumes one item; disabling consumes none and drops one copy of the item.
			if(item == mod_GolemWar.telepi)
			{
				if(!tele)
				{
					tele = true;
					deplete = true;
					switchstay = false;
					player.sendChatToPlayer(golemName+" will now be able to teleport to you");
				}
				else
				{
					tele = false;
					switchstay = false;
					dropItem(new aan(item), 0.0F);
					player.sendChatToPlayer(golemName+" wont teleport anymore");
				}
			}

			if(item == mod_GolemWar.controller)
			{
				ModLoader.openGUI(player, new WzGuiTamedGolem(this));
				switchstay = false;
			}

			if(switchstay)stay = !stay;
			if(deplete)
			{
				is.a -= depleteAmount;
				player.ap.onInventoryChanged();
				return true;
			}
		}
		else
		{
			stay = !stay;
		}
		return super.c(player);
	}

	@Override
	public int au()
	{
		return armorValue;
	}

	/**
	 * With armor present the reduction is applied straight to bx and super.c is skipped.
	 */
	@Override
	protected void c(md damageSrc, int damage)
	{
		// Armor halves the damage and is worn down by the remaining amount
		if(armorValue > 0)
		{
			damage/=2;
			// Example: with armor 3 and damage 10, damage becomes 5, armor absorbs 3 and drops to
			// 0, and bx loses 2. A damage of 1 halves to 0.
			int b = Math.min(armorValue, damage);
			armorValue -= Math.min(armorValue, damage);
			damage -= b;
			if(damage < 0)damage = 0;
			bx -= damage;
		}
		else
		{
			super.c(damageSrc, damage);
		}
	}

	@Override
	protected void attackEntity(nn entity, float par2)
	{
		// An acq victim is made to target this golem, with its bO cleared and its revenge target
		// set to this golem.
		super.attackEntity(entity, par2);
		if(entity instanceof acq)
		{
			((acq)entity).setAttackTarget(this);
			((acq)entity).bO = null;
			((acq)entity).setRevengeTarget(this);
			((acq)entity).onTargetAcquired(this);
		}
	}

	@Override
	public boolean c(nn entity)
	{
		// Provokes the acq like attackEntity does, and then credits a dead acq's bI as exp once.
		// It returns true regardless of super.c.
		super.c(entity);

		if(entity instanceof acq)
		{
			((acq)entity).setAttackTarget(this);
			((acq)entity).bO = null;
			((acq)entity).setRevengeTarget(this);
			((acq)entity).onTargetAcquired(this);
		}
		if(!entity.isEntityAlive() && entity instanceof acq && !gotExpFrom.contains(entity))
		{
			addExp(((acq)entity).bI);
			gotExpFrom.add(entity);
		}
		return true;
	}	

	/**
	 * The overflow carries into recursive calls. For example, at level 0 with 8 exp: the need is
	 * 5, so x becomes 3 and exp becomes 5, which levels up (exp 0, level 1). Then addExp(3) sets
	 * exp to 3 toward the 6 needed.
	 */
	public void addExp(int x)
	{
		int x2 = x;
		x -= Math.min(getExpToLvlUp(level)-exp, x);
		exp += Math.min(x2, getExpToLvlUp(level));

		if(exp >= getExpToLvlUp(level))
		{
			if(tamer != null)tamer.sendChatToPlayer(golemName+" leveled up to LVL "+(level+1));
			levelUp();
		}
		if(x > 0)addExp(x);
	}

	public void levelUp()
	{		
		exp = 0;
		level++;

		int hpplus = 0, atkplus = 0, armorplus = 0;
		float spdplus = 0.0F, stepplus = 0.0F;

		// Rolls ceil(sqrt(level)) times, plus 1 for normal golems or half as many again for
		// bosses. Level 1 gets 2 rolls, and a level 4 boss gets 3.
		int loop = (int)Math.ceil(Math.sqrt(level));
		loop += isBoss() ? loop/2 : 1;

		for(int a = 0; a < loop; a++)
		{
			int up = rnd.nextInt(13);

			// Roll 12 of the 13 outcomes gives nothing.
			switch(up)
			{
				case 0: hpplus++;break;
				case 1: hpplus+=2;break;
				case 2: hpplus+=2;break;
				case 3: hpplus+=3;break;
				case 4: atkplus++;break;
				case 5: atkplus++;break;
				case 6: atkplus+=2;break;
				case 7: armorplus++;break;
				case 8: armorplus++;break;
				case 9: armorplus+=2;break;
				case 10: spdplus += 0.05F + rnd.nextFloat() * 0.05F;break;
				case 11: stepplus += 0.3F + rnd.nextDouble() * 0.3F;break;
			}
		}

		moreHP += hpplus;
		bx = getMaxHealth();

		attackStrength += atkplus;
		armorValue += armorplus;

		// Gains and totals are rounded to three decimals, for example 0.0734 to 0.073.
		spdplus   = Math.round(   spdplus * 1000F) / 1000F;
		stepplus  = Math.round(  stepplus * 1000F) / 1000F;
		speedMult = Math.round((speedMult + spdplus) * 1000F) / 1000F;
		R = Math.round((R + stepplus) * 1000F) / 1000F;


		String s = "";
		if(hpplus > 0)s += "HP +"+hpplus+".  ";
		if(atkplus > 0)s += "ATK +"+atkplus+".  ";
		if(armorplus > 0)s += "Armor +"+armorplus+".  ";
		if(spdplus > 0)s += "Speed +"+spdplus+".  ";
		if(stepplus > 0)s += "Step height +"+stepplus+".  ";

		if(tamer != null)tamer.sendChatToPlayer(s);
	}

	/**
	 * Because a/2 is integer division, the ceil has no effect. Values: a=0 gives 5, 1 gives 6, 2
	 * gives 10, 3 gives 15.
	 */
	public int getExpToLvlUp(int a)
	{
		return (int)(Math.pow(a, 1.5) * Math.pow(2.0D, Math.ceil(a/2)) + 5);
	}

	@Override
	public boolean canBreatheUnderwater() {return underwaterBreath;}

	@Override
	public void a(md dmgs)
	{
		super.a(dmgs);

		// Explosion power is attackStrength × 0.8 (6 gives 4.8), tripled for bosses, placed at the
		// midpoints of y's a/d, b/e and c/f.
		if(dmgs.a() != tamer && explodeOnDead)
		{
			float f = attackStrength * 4F/5F;
			if(isBoss())f *= 3F;
			k.createExplosion(this, (y.d + y.a) / 2D, (y.e + y.b) / 2D, (y.f + y.c) / 2D, f);
		}

		// The orb holds half of the current exp plus every completed level's requirement. At level
		// 2 with exp 3 that is 3+5+6=14, so the orb holds 7.
		int expdrop = exp;
		if(level >= 1)
		{
			for(int a = level-1; a >= 0; a--)
			{
				expdrop += getExpToLvlUp(a);
			}
		}

		EntityXPOrb orb = new EntityXPOrb(k, o, p, q, expdrop/2);
		k.spawnEntityInWorld(orb);
	}

	@Override
	public void b(ady tag)
	{
		super.b(tag);
		// tamer must be non-null here, since its aA is written.
		tag.setString("Tamer Name", tamer.aA);
		tag.setString("Name", golemName);
		tag.setBoolean("Can Breath", underwaterBreath);
		tag.setBoolean("Die Explode", explodeOnDead);
		tag.setBoolean("Stay", stay);
		tag.setBoolean("Teleport", tele);
		tag.setBoolean("Patrol", patrol);
		// armorValue is stored under "Max Armor" and read back from the same key.
		tag.setInteger("Max Armor", armorValue);
		tag.setInteger("Level", level);
		tag.setInteger("Exp", exp);
		tag.setDouble("Patrol X", patrolX);
		tag.setDouble("Patrol Y", patrolY);
		tag.setDouble("Patrol Z", patrolZ);
		if(heldItem != null)
		{
			tag.setInteger("Held Item ID", heldItem.c);
			tag.setInteger("Held Item Subtype", heldItem.getItemDamage());
			tag.setInteger("Held Item Stack Size", heldItem.a);
		}
	}    

	@Override
	public void a(ady tag)
	{
		super.a(tag);
		armorValue       = tag.getInteger("Max Armor");
		explodeOnDead    = tag.getBoolean("Die Explode");
		exp              = tag.getInteger("Exp");
		golemName        = tag.getString("Name");
		level            = tag.getInteger("Level");
		patrol           = tag.getBoolean("Patrol");
		patrolX          = tag.getDouble("Patrol X");
		patrolY          = tag.getDouble("Patrol Y");
		patrolZ          = tag.getDouble("Patrol Z");
		stay             = tag.getBoolean("Stay");
		tamerName        = tag.getString("Tamer Name");
		tele             = tag.getBoolean("Teleport");
		underwaterBreath = tag.getBoolean("Can Breath");

		// When k.F is set, the tamer is looked up by the saved name; otherwise it is the client
		// player.
		if(k.F)
		{
			tamer = k.getPlayerEntityByName(tamerName);
		}
		else
		{
			tamer = ModLoader.getMinecraftInstance().thePlayer;
		}

		int id          = tag.getInteger("Held Item ID");
		int subtype     = tag.getInteger("Held Item Subtype");
		int stacksize   = tag.getInteger("Held Item Stack Size");

		heldItem = new aan(id, stacksize, subtype);

		// An id or stack size of 0 or less leaves heldItem null.
		if(id <= 0 || stacksize <= 0)
		{
			heldItem = null;
		}
	}	
}
