/*
 * Storm boss built on the wind golem. It gets boss stats and cloud particles. On each skill tick
 * it may change the s value of every living entity aiming at it or at its minions, fire a burst of
 * arrows, and spawn or heal wind minions. Its drops add a soul and one item to the parent's.
 */
package unnamed;

import java.util.List;

@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public class WzGolemStorm extends WzGolemWind {

	public WzGolemStorm(xd par1World) {
		super(par1World);
		attackStrength = 20; attackSpeed = 3; bI = 500;
		type = "storm"; modelScale = 2F; moreHP = 620;
		
		bx = getMaxHealth(); setBossSize();
	}

	public void updateGolem() {
		super.updateGolem();
		spawnGolemParticles("cloud", 3);
	}
	public void updateGolemSkills() {
		super.updateGolemSkills();
		blowUp(); arrowRampage(); minionsManage();
	}
	
	public void blowUp() {
		// The skill runs only with a target, on ticks where V is a multiple of 10, and on a 1-in-7
		// roll.
		if (getAttackTarget() == null || V % 10 != 0 || rnd.nextInt(7) != 0) return;
		// Every loaded entity is scanned. Any acq whose attack target is this golem, or a golem
		// whose boss is this golem, has its s set to 2.
		List entities = k.getLoadedEntityList();
		
		if (!entities.isEmpty())
		for (int i = 0; i < entities.size(); ++i) {
			nn entity = (nn) entities.get(i);
			if (entity instanceof acq) {
				acq targ = ((acq)entity).getAttackTarget();
				if (targ == this || 
					(targ instanceof WzGolem && ((WzGolem)targ).boss == this))
					entity.s = 2D;
			}
		}
		
		// The current target gets the same value even if it is aiming at something else.
		getAttackTarget().s = 2D;
		
		
	}
	
	public void arrowRampage() {
		if (getAttackTarget() == null || V % 20 != 0 || rnd.nextInt(10) != 0) return;
		
		// The loop fires 41 arrows, for i from 0 to 40.
		for (int i = 0; i <= 40; ++i) {
			final av arrow = new av(k);
			arrow.shootingEntity = this;
			// Arrows start at the golem's x and z, 4 above y.e. r and t are each within ±0.7, and
			// s is 0 to 3.
			arrow.o = o; arrow.p = y.e + 4D; arrow.q = q;
			arrow.r = (rnd.nextDouble() - .5D) * 1.4D; arrow.t = (rnd.nextDouble() - .5D) * 1.4D; 
			arrow.s = rnd.nextDouble() * 3D;
			k.spawnEntityInWorld(arrow);
		}
		
		// On a 1-in-4 roll, retargetThrowable is called three times. The loop body is only that
		// call.
		if (rnd.nextInt(4) == 0)
			for (int i = 0; i < 3; i++)
		retargetThrowable();
		
	}
	
	public void minionsManage() {
		// Wind minions follow the same cap and spawn rules as the stone boss, and the wounded ones
		// are healed the same way.
		List minions = this.getMinionsList(this, WzGolemWind.class, "wind");
		
		if (minions.size() < 2 * (k.difficultySetting + 1) && V % 20 == 0 && rnd.nextInt(3) == 0) {
			WzGolemWind golem = new WzGolemWind(k);
			golem.setPosition(o + rnd.nextDouble() * 8 - 4, p, q + rnd.nextDouble() * 8 - 4);
			k.spawnEntityInWorld(golem);
			golem.hasBoss = true;
			golem.boss = this;
		}
		
		if (!minions.isEmpty())
		for (int i = 0; i < minions.size(); ++i) {
			WzGolemWind golem = (WzGolemWind) minions.get(i); 
			if (golem.bx < golem.getMaxHealth() / 2 && V % 40 == 0 && rnd.nextInt(8) == 0)
				golem.heal(3); 
		}
		
	}
	
	public void dropGolemItems() {
		super.dropGolemItems();
		entityDropItem(new aan(mod_GolemWar.stormSoul), 0F);
		entityDropItem(new aan(yr.ak), 0F);
	}
	
	public aan ae() { return new aan(yr.aQ); }

}
