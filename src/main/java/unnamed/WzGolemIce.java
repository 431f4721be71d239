package unnamed;

import java.util.List;

/**
 * Boss form of the water golem, with water minions and phased abilities that grow stronger as
 * health falls.
 */
public class WzGolemIce extends WzGolemWater
{	
	public WzGolemIce(World world)
	{
		super(world);
		
		attackStrength = 25;
		attackSpeed = 5;
		type = "ice";
		modelScale = 2.0F;
		baseHealth = 500;
		moreHP = 700;
		health = this.getMaxHealth();
		this.setSize2();
	}
	
	public void updateGolem()
	{
		super.updateGolem();
		
		spawnGolemParticles("snowballpoof", 5);
	}
	
	public void updateGolemSkills()
	{
		super.updateGolemSkills();
		setWaters();
		freeze();
		raiseIceRoom();
		snowballRampage();
		minionsManage();
	}

	public void setWaters()
	{
		// Places flowing water in its own block, only if that block is air. The chance is 1-in-300
		// while in water, or 1-in-230 below a third of max health.
		if((this.isInWater() && rnd.nextInt(300) == 0) || (health < this.getMaxHealth() / 3 && rnd.nextInt(230) == 0))
		{
			if(worldObj.isAirBlock((int) posX, (int) posY, (int) posZ))
			{
				worldObj.setBlock((int) posX, (int) posY, (int) posZ, Block.waterMoving.blockID);
			}
		}
	}
	
	public void freeze()
	{
		// Below a sixth of health, every 100 ticks with a 6-in-7 chance, it fills the air around
		// the target with ice.
		if(getAttackTarget() != null && health <= this.getMaxHealth() / 6 && ticksExisted % 100 == 0 && rnd.nextInt(7) != 0)
		{
			// Box is the target's box widened by 1 horizontally and lowered by 1 at the bottom.
			// The top stays at the target's top.
			int minX = (int) this.getAttackTarget().boundingBox.expand(1, 0, 1).minX;
			int maxX = (int) this.getAttackTarget().boundingBox.expand(1, 0, 1).maxX;
			int minZ = (int) this.getAttackTarget().boundingBox.expand(1, 0, 1).minZ;
			int maxZ = (int) this.getAttackTarget().boundingBox.expand(1, 0, 1).maxZ;
			
			int minY = (int) this.getAttackTarget().boundingBox.expand(0, 1, 0).minY;
			int maxY = (int) this.getAttackTarget().boundingBox.expand(0, 0, 0).maxY;
			
			// Caps the column at 9 layers, minY through minY + 8.
			if(maxY - minY > 8) maxY = minY + 8;
			
			for(int x = minX; x <= maxX; x++)
			{
				for(int y = minY; y <= maxY; y++)
				{
					for(int z = minZ; z <= maxZ; z++)
					{
						if(worldObj.isAirBlock(x, y, z))
						{
							worldObj.setBlock(x, y, z, Block.ice.blockID);
						}
					}
				}
			}
		}
	}
	
	public void raiseIceRoom()
	{
		// Below a sixth of health, every 100 ticks with a 9-in-10 chance, it builds ice walls 2
		// blocks beyond its own box.
		if(getAttackTarget() != null && health <= this.getMaxHealth() / 6 && ticksExisted % 100 == 0 && rnd.nextInt(10) != 0)
		{
			int minX = (int) this.boundingBox.expand(2, 0, 2).minX;
			int maxX = (int) this.boundingBox.expand(2, 0, 2).maxX;
			int minZ = (int) this.boundingBox.expand(2, 0, 2).minZ;
			int maxZ = (int) this.boundingBox.expand(2, 0, 2).maxZ;
			
			int minY = (int) this.boundingBox.expand(0, 2, 0).minY;
			int maxY = (int) this.boundingBox.expand(0, 2, 0).maxY;
			
			for(int x = minX; x <= maxX; x++)
			{
				for(int y = minY; y <= maxY; y++)
				{
					for(int z = minZ; z <= maxZ; z++)
					{
						// Only every other layer counted from the bottom, only on the outer edge
						// and only into air, so the walls have gaps.
						if(worldObj.isAirBlock(x, y, z) && (y - minY) % 2 == 0)
						{
							if(x == minX || x == maxX || z == minZ|| z == maxZ)
							{
								worldObj.setBlock(x, y, z, Block.ice.blockID);
							}
						}
					}
				}
			}
		}
	}
	
	public void snowballRampage()
	{
		// Below half health, every 40 ticks with a 5-in-6 chance, it launches up to 49 snowballs,
		// for a from 0 to 48.
		if(getAttackTarget() != null && health <= this.getMaxHealth() / 2 && ticksExisted % 40 == 0 && rnd.nextInt(6) != 0)
		{
			EntityLivingBase target = getAttackTarget();
			
	        for (int a = 0; a <= 48; a++)
	        {
	        	EntitySnowball snowball = new EntitySnowball(worldObj, this);
	            
	        	// Each snowball gets up to 101 random spots in a 24-block cube centred on the
	        	// target. It keeps the first spot more than 8 blocks away that the target can see.
	        	// If no spot qualifies, that snowball is never spawned.
	        	for(int b = 0; b <= 100; b++)
	            {
	            	snowball.setPosition(target.posX + (rnd.nextDouble() * 24.0D) - 12.0D, target.posY + (rnd.nextDouble() * 24.0D) - 12.0D, target.posZ + (rnd.nextDouble() * 24.0D) - 12.0D);
		            		  
	            	if(snowball.getDistanceToEntity(target) <= 8)
	            	{
	            		//Too Close!
	            	}
	            	else
	            	{
	            		//Check for obstacles
	            		if(target.canEntityBeSeen(snowball))
	            		{
	            			worldObj.spawnEntityInWorld(snowball);
	            			// Each tick it travels 1/12 of its starting offset to the target.
	            			snowball.setVelocity((target.posX - snowball.posX) / 12.0, (target.posY - snowball.posY) / 12.0, (target.posZ - snowball.posZ) / 12.0);
	            			break;
	            		}
	            	}
	            }
	        }
	    }
	} 
	
	public void minionsManage()
	{
		//WzGolemWater Behaviour
		List minions = this.getMinionsList(this, WzGolemWater.class, "water");
		// Same cap as the other bosses: 2 * (difficulty + 1) water minions.
		if(minions.size() < 2 * (worldObj.difficultySetting + 1) && ticksExisted % 20 == 0 && rnd.nextInt(3) == 0)
		{
			WzGolemWater water = new WzGolemWater(worldObj);
			water.setPosition(this.posX + rnd.nextDouble() * 8.0 - 4.0, this.posY, this.posZ + rnd.nextDouble() * 8.0 - 4.0);
			worldObj.spawnEntityInWorld(water);
			water.hasBoss = true;
			water.boss = this;
		}
		
		if(!minions.isEmpty())
		{
			for(int a = 0; a < minions.size(); a++)
			{
				WzGolemWater minion = (WzGolemWater) minions.get(a);
				// Each minion below half health has a 1-in-8 chance every 40 ticks to be healed by
				// 8.
				if(minion.health < minion.getMaxHealth() / 2 && ticksExisted % 40 == 0 && rnd.nextInt(8) == 0)
				{
					minion.setFire(0);
					minion.heal(8);
				}
			}
		}
	}
	
	public void dropGolemItems()
	{
		super.dropGolemItems();
		super.dropGolemItems();
		entityDropItem(new ItemStack(mod_GolemWar.iceSoul), 0.0F);
        entityDropItem(new ItemStack(Item.helmetDiamond), 0.0F);
	}
	
	public ItemStack getGolemItem()
	{
		return new ItemStack(Item.snowball);
	}
}
