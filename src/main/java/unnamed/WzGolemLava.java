package unnamed;

import java.util.List;

/**
 * Boss form of the fire golem, with fire minions and phased terrain attacks that grow stronger as
 * health falls.
 */
public class WzGolemLava extends WzGolemFire
{	
	public WzGolemLava(World world)
	{
		super(world);
		
		attackStrength = 25;
		attackSpeed = 5;
		type = "lava";
		modelScale = 2.0F;
		baseHealth = 500;
		moreHP = 700;
		health = this.getMaxHealth();
		this.setSize2();
	}

	public void updateGolem()
	{
		super.updateGolem();
		
		spawnGolemParticles("lava", 3);
	}
	
	public void updateGolemSkills()
	{
		super.updateGolemSkills();
		shootBigFireballs();
		setFires();
		replaceWater();
		moveLava();
		minionsManage();
	}
	
	public void shootBigFireballs()
	{
		// Only fires at targets beyond 4 blocks, with roughly a 1-in-190 chance per skill update.
		if(getAttackTarget() != null && this.getDistanceToEntity(this.getAttackTarget()) > 4.0F && rnd.nextInt(190) == 0)
		{
			double xDiff = getAttackTarget().posX - this.posX;
			// Aims from this golem's top at the target's vertical middle. Each offset is divided
			// by 12 and used as both direction and acceleration. A target 24 blocks away on x
			// gives 2.
			double yDiff = (getAttackTarget().boundingBox.minY + (getAttackTarget().boundingBox.maxY - getAttackTarget().boundingBox.minY) / 2.0) - this.boundingBox.maxY;
            double zDiff = getAttackTarget().posZ - this.posZ;
            xDiff /= 12.0F;
            yDiff /= 12.0F;
            zDiff /= 12.0F;
            EntityLargeFireball fireball = new EntityLargeFireball(worldObj, this, xDiff, yDiff, zDiff);
            fireball.accelerationX = xDiff;
            fireball.accelerationY = yDiff;
            fireball.accelerationZ = zDiff;
            // The spawn point is lifted by the golem's own height.
            fireball.posY += (double)(this.boundingBox.maxY - this.boundingBox.minY);
            worldObj.spawnEntityInWorld(fireball);
		}
	}
	
	public void setFires()
	{
		// Below a sixth of health, every 90 ticks with a 1-in-5 chance, it sets fires within 7
		// blocks horizontally and 3 vertically.
		if(getAttackTarget() != null && health <= this.getMaxHealth() / 6 && ticksExisted % 90 == 0 && rnd.nextInt(5) == 0)
		{
			int midX = (int) (this.boundingBox.minX + (this.boundingBox.maxX - this.boundingBox.minX) / 2);
			int midY = (int) (this.boundingBox.minY + (this.boundingBox.maxY - this.boundingBox.minY) / 2);
			int midZ = (int) (this.boundingBox.minZ + (this.boundingBox.maxZ - this.boundingBox.minZ) / 2);
			
			int minX = (int) this.boundingBox.expand(7, 0, 7).minX;
			int maxX = (int) this.boundingBox.expand(7, 0, 7).maxX;
			int minZ = (int) this.boundingBox.expand(7, 0, 7).minZ;
			int maxZ = (int) this.boundingBox.expand(7, 0, 7).maxZ;
			
			int minY = (int) this.boundingBox.expand(0, 3, 0).minY;
			int maxY = (int) this.boundingBox.expand(0, 3, 0).maxY;
			
			for(int x = minX; x <= maxX; x++)
			{
				for(int y = minY; y <= maxY; y++)
				{
					for(int z = minZ; z <= maxZ; z++)
					{
						// Truncated distance, so rings fall where it is a multiple of 3. A
						// distance of 4.2 counts as 4 and gets no ring.
						int dist = (int) Math.sqrt(Math.pow(x - midX, 2) + Math.pow(y - midY, 2) + Math.pow(z - midZ, 2));
						
						// Only air resting on a non-air block burns. Rings, both axes and both
						// diagonals through the centre make a star pattern.
						if(worldObj.isAirBlock(x, y, z) && !worldObj.isAirBlock(x, y-1, z))
						{							
							if(dist % 3 == 0)
							{	
								worldObj.setBlock(x, y, z, Block.fire.blockID);
							}
							
							if(x == midX)
							{							
								worldObj.setBlock(x, y, z, Block.fire.blockID);
							}
							
							if(z == midZ)
							{
								worldObj.setBlock(x, y, z, Block.fire.blockID);
							}
							
							if(Math.abs(x - midX) == Math.abs(z - midZ))
							{
								worldObj.setBlock(x, y, z, Block.fire.blockID);
							}
						}
					}
				}
			}
		}
	}
	
	public void replaceWater()
	{
		// Needs no target. Below 3/4 health, every 40 ticks with a 1-in-4 chance, each water block
		// within 6 horizontally and 5 vertically becomes flowing lava with a 1-in-12 chance.
		if(health <= this.getMaxHealth() * 3 / 4 && ticksExisted % 40 == 0 && rnd.nextInt(4) == 0)
		{
			int minX = (int) this.boundingBox.expand(6, 0, 6).minX;
			int maxX = (int) this.boundingBox.expand(6, 0, 6).maxX;
			int minZ = (int) this.boundingBox.expand(6, 0, 6).minZ;
			int maxZ = (int) this.boundingBox.expand(6, 0, 6).maxZ;
			
			int minY = (int) this.boundingBox.expand(0, 5, 0).minY;
			int maxY = (int) this.boundingBox.expand(0, 5, 0).maxY;
			
			for(int x = minX; x <= maxX; x++)
			{
				for(int y = minY; y <= maxY; y++)
				{
					for(int z = minZ; z <= maxZ; z++)
					{
						if(worldObj.getBlockMaterial(x, y, z) == Material.water && rnd.nextInt(12) == 0)
						{
							worldObj.setBlock(x, y, z, Block.lavaMoving.blockID);
						}
					}
				}
			}
		}
	}
	
	public void moveLava()
	{
		// Below a quarter of health, every 60 ticks with a 1-in-4 chance, it pulls lava toward the
		// target.
		if(getAttackTarget() != null && health <= this.getMaxHealth() / 4 && ticksExisted % 60 == 0 && rnd.nextInt(4) == 0)
		{
			int targetX = (int)(getAttackTarget().posX);
			int targetZ = (int)(getAttackTarget().posZ);
			// Two blocks above the top of the target.
			int targetY = (int)(getAttackTarget().boundingBox.maxY) + 2;
			
			int minX = (int) this.boundingBox.expand(16, 0, 16).minX;
			int maxX = (int) this.boundingBox.expand(16, 0, 16).maxX;
			int minZ = (int) this.boundingBox.expand(16, 0, 16).minZ;
			int maxZ = (int) this.boundingBox.expand(16, 0, 16).maxZ;
			
			int minY = (int) this.boundingBox.expand(0, 16, 0).minY;
			int maxY = (int) this.boundingBox.expand(0, 16, 0).maxY;
			
			for(int x = minX; x <= maxX; x++)
			{
				for(int y = minY; y <= maxY; y++)
				{
					for(int z = minZ; z <= maxZ; z++)
					{
						// Each lava block within 16 blocks has a 1-in-3 chance to be removed. Each
						// removal sets flowing lava at that one cell over the target.
						if(worldObj.getBlockMaterial(x, y, z) == Material.lava && rnd.nextInt(3) == 0)
						{
							worldObj.setBlock(x, y, z, 0);
							worldObj.setBlock(targetX, targetY, targetZ, Block.lavaMoving.blockID);
						}
					}
				}
			}
		}
	}
	
	public void minionsManage()
	{
		//Fire Behaviour
		List minions = this.getMinionsList(this, WzGolemFire.class, "fire");
		// Same cap as the other bosses: 2 * (difficulty + 1) fire minions.
		if(minions.size() < 2 * (worldObj.difficultySetting + 1) && ticksExisted % 20 == 0 && rnd.nextInt(3) == 0)
		{
			WzGolemFire fire = new WzGolemFire(worldObj);
			fire.setPosition(this.posX + rnd.nextDouble() * 8.0 - 4.0, this.posY, this.posZ + rnd.nextDouble() * 8.0 - 4.0);
			worldObj.spawnEntityInWorld(fire);
			fire.hasBoss = true;
			fire.boss = this;
		}
		
		if(!minions.isEmpty())
		{
			for(int a = 0; a < minions.size(); a++)
			{
				WzGolemFire minion = (WzGolemFire) minions.get(a);
				if(minion.health < minion.getMaxHealth() / 2 && ticksExisted % 40 == 0 && rnd.nextInt(8) == 0)
				{
					// A weak minion that is already burning heals 4. Otherwise it is set alight
					// for 4.
					if(minion.isBurning())
					{
						minion.heal(4);
					}
					else
					{
						minion.setFire(4);
					}
				}
			}
		}
	}

	public void dropGolemItems()
	{
		super.dropGolemItems();
		super.dropGolemItems();
		entityDropItem(new ItemStack(mod_GolemWar.lavaSoul), 0.0F);
        entityDropItem(new ItemStack(Item.legsDiamond), 0.0F);
	}
	
	public ItemStack getGolemItem()
	{
		return new ItemStack(Item.blazePowder);
	}
}
