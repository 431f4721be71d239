package unnamed;

import java.util.List;

/**
 * Storm boss that leads wind golems, throws its foes and their allies into the air, and fires
 * arrow bursts.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public class WzGolemStorm extends WzGolemWind {

	public WzGolemStorm(World par1World) {
		super(par1World);
		attackStrength = 20; attackSpeed = 3; experienceValue = 500;
		type = "storm"; size = 2F; moreHP = 620;
		
		health = getMaxHealth(); setSize2();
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
		if (getAttackTarget() == null || ticksExisted % 10 != 0 || rnd.nextInt(7) != 0) return;
		List t = worldObj.getLoadedEntityList();
		
		if (!t.isEmpty())
		for (int i = 0; i < t.size(); ++i) {
			Entity o = (Entity) t.get(i);
			if (o instanceof EntityLiving) {
				// Lifts any living entity targeting this boss or one of its minions, not only the
				// current target.
				EntityLiving targ = ((EntityLiving)o).getAttackTarget();
				if (targ == this || 
					(targ instanceof WzGolem && ((WzGolem)targ).boss == this))
					o.motionY = 2D;
			}
		}
		
		// Its own target is lifted even when it is not attacking back.
		getAttackTarget().motionY = 2D;
		
		
	}
	
	public void arrowRampage() {
		if (getAttackTarget() == null || ticksExisted % 20 != 0 || rnd.nextInt(10) != 0) return;
		
		// The loop runs inclusive, so 41 arrows are fired upward from above the head to fall in a
		// spread.
		for (int i = 0; i <= 40; ++i) {
			final EntityArrow arrow = new EntityArrow(worldObj);
			arrow.shootingEntity = this;
			arrow.posX = posX; arrow.posY = boundingBox.maxY + 4D; arrow.posZ = posZ;
			arrow.motionX = (rnd.nextDouble() - .5D) * 1.4D; arrow.motionZ = (rnd.nextDouble() - .5D) * 1.4D; 
			arrow.motionY = rnd.nextDouble() * 3D;
			worldObj.spawnEntityInWorld(arrow);
		}
		
		// The loop has no braces, so retargetThrowable runs three times on a one-in-four roll.
		if (rnd.nextInt(4) == 0)
			for (int i = 0; i < 3; i++)
		retargetThrowable();
		
	}
	
	public void minionsManage() {
		List t = this.getMinionsList(this, WzGolemWind.class, "wind");
		
		// Same cap as the other bosses: 2 times (difficulty plus 1) wind minions.
		if (t.size() < 2 * (worldObj.difficulty + 1) && ticksExisted % 20 == 0 && rnd.nextInt(3) == 0) {
			WzGolemWind golem = new WzGolemWind(worldObj);
			golem.setPosition(posX + rnd.nextDouble() * 8 - 4, posY, posZ + rnd.nextDouble() * 8 - 4);
			worldObj.spawnEntityInWorld(golem);
			golem.hasBoss = true;
			golem.boss = this;
		}
		
		if (!t.isEmpty())
		for (int i = 0; i < t.size(); ++i) {
			WzGolemWind golem = (WzGolemWind) t.get(i); 
			if (golem.health < golem.getMaxHealth() / 2 && ticksExisted % 40 == 0 && rnd.nextInt(8) == 0)
				golem.heal(3); 
		}
		
	}
	
	public void dropGolemItems() {
		super.dropGolemItems();
		entityDropItem(new ItemStack(mod_GolemWar.stormSoul), 0F);
		entityDropItem(new ItemStack(Item.ak), 0F);
	}
	
	public ItemStack getDropItem() { return new ItemStack(Item.aQ); }

}
