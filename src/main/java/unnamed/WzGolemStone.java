package unnamed;

import java.util.List;

/**
 * Stone boss that leads ground golems, heals the weak ones and moves sand and gravel onto its
 * target.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public class WzGolemStone extends WzGolemGround {


	public WzGolemStone(World par1World) {
		super(par1World);
		attackStrength = 16; attackSpeed = 6; experienceValue = 500;
		type = "stone"; size = 2F; moreHP = 800;
		
		health = getMaxHealth(); setSize2();
	}
	public void updateGolem() {
		super.updateGolem();
		spawnGolemParticles("tilecrack_" + Block.t.blockID, 9);
	}
	public void updateGolemSkills() {
		super.updateGolemSkills();
		throwGravelAndSand(); minionsManage();
	}
	
	public void throwGravelAndSand() {
		// Only when targeting, at most every 40 ticks with a one-in-six roll, and only below a
		// third of max health.
		if (getAttackTarget() == null || ticksExisted % 40 != 0 || 
			rnd.nextInt(6) != 0 || health > getMaxHealth() / 3) return;
		
			// addCoord widens the box only toward positive axes, so the scan reaches 7 blocks
			// along +X, +Y and +Z from the body.
			int minX = (int) this.boundingBox.addCoord(7, 0, 0).minX;
			int maxX = (int) this.boundingBox.addCoord(7, 0, 0).maxX;

			int minZ = (int) this.boundingBox.addCoord(0, 0, 7).minZ;
			int maxZ = (int) this.boundingBox.addCoord(0, 0, 7).maxZ;

			int minY = (int) this.boundingBox.addCoord(0, 7, 0).minY;
			int maxY = (int) this.boundingBox.addCoord(0, 7, 0).maxY;
		
			for (int x1 = minX; x1 <= maxX; ++x1)
			for (int y1 = minY; y1 <= maxY; ++y1)
			for (int z1 = minZ; z1 <= maxZ; ++z1) {
				int block = worldObj.getBlockId(x1, y1, z1);
				// Each sand or gravel block found has a one-in-six chance to move within 3 blocks
				// sideways and up to 5 above the target.
				if (rnd.nextInt(6) == 0 && (block == Block.F.blockID || block == Block.E.blockID)) {
					final EntityLiving target = getAttackTarget();
					final int xx = (int) (target.posX + (rnd.nextDouble() - .5D) * 6D);
					final int zz = (int) (target.posZ + (rnd.nextDouble() - .5D) * 6D);
					final int yy = (int) (target.posY + rnd.nextDouble() * 5D);
					
					worldObj.setBlockId(xx, yy, zz, block);
					// The source block is cleared after placing, so the block moves and is not
					// copied.
					worldObj.setBlockId(x1, y1, z1, 0);
					
				}
			}
	}
	public void minionsManage() {
		List t = this.getMinionsList(this, WzGolemGround.class, "ground");
		
		if (t.size() < 2 * (worldObj.difficulty + 1) && ticksExisted % 20 == 0 && rnd.nextInt(3) == 0) {
			WzGolemGround golem = new WzGolemGround(worldObj);
			golem.setPosition(posX + rnd.nextDouble() * 8 - 4, posY, posZ + rnd.nextDouble() * 8 - 4);
			worldObj.spawnEntityInWorld(golem);
			golem.hasBoss = true;
			golem.boss = this;
		}
		
		if (!t.isEmpty())
		for (int i = 0; i < t.size(); ++i) {
			WzGolemGround golem = (WzGolemGround) t.get(i); 
			// Minions under half health get 3 health, at most every 40 ticks with a one-in-eight
			// roll each.
			if (golem.health < golem.getMaxHealth() / 2 && ticksExisted % 40 == 0 && rnd.nextInt(8) == 0)
				golem.heal(3); 
		}
		
	}
	public void dropGolemItems() {
		// Called twice on purpose to double the base drops.
		super.dropGolemItems();
		super.dropGolemItems();
		entityDropItem(new ItemStack(mod_GolemWar.stoneSoul), 0F);
		entityDropItem(new ItemStack(Item.ai), 0F);
	}
	
	public ItemStack getDropItem() { return new ItemStack(Item.bz); }

}
