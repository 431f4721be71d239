package unnamed;

import java.util.List;

public class WzGolemGround extends WzGolem
{	
	/**
	 * Jump state: 0 idle, 1 rising after launch, 2 diving at the target until landing.
	 */
	int highJumping = 0;
	/**
	 * Target captured at launch, so the dive still aims at it if the attack target changes.
	 */
	EntityLivingBase jumpAt = null;
	
	public WzGolemGround(World world)
	{
		super(world);
		
		type = "ground";
		moreHP = 180;
		health = this.getMaxHealth();
		
		attackSpeed = 12;
		attackStrength = 8;

		tasks.addTask(4, new EntityAINearestAttackableTarget(this, WzGolemStorm.class, 32, 0, false, true));
		tasks.addTask(5, new EntityAINearestAttackableTarget(this, WzGolemWind.class, 24, 0, false, true));
	}

	public void updateGolem()
	{
		super.updateGolem();
		spawnGolemParticles("tilecrack_" + Block.dirt.blockID, 4);
		
		if(motionY < 0) motionY *= 1.0456789; //Falls a little faster
	}

	public void updateGolemSkills()
	{
		super.updateGolemSkills();
		summonTree();
		startHighJump();
		midHighJump();
		endHighJump();
		throwBack();
	}
	
	public void summonTree()
	{
		if(getAttackTarget() != null && ticksExisted % 40 == 0 && rnd.nextInt(7) == 0)
		{
			// The tree goes one tenth of the way from the target toward this golem. Golem at x =
			// 20 and target at x = 0 give x = 2.
			int treeX = (int)((this.posX - getAttackTarget().posX) / 10 + getAttackTarget().posX);
			int treeY = (int)((this.posY - getAttackTarget().posY) / 10 + getAttackTarget().posY);
			int treeZ = (int)((this.posZ - getAttackTarget().posZ) / 10 + getAttackTarget().posZ);
			
			// Tries 9 heights around that point. It plants on the first cell whose block below is
			// ground and stops after that one attempt.
			for(int y = treeY-4; y <= treeY+4; y++)
			{
				if(this.worldObj.getBlockMaterial(treeX, y-1, treeZ) == Material.ground)
				{
					WorldGenerator tree = new WorldGenBigTree(true);
					tree.generate(worldObj, rnd, treeX, y, treeZ);
					return;
				}
			}
		}
	}
	
	public void startHighJump()
	{
		// Without a target, the jump target is cleared only while idle, so a jump in progress
		// finishes.
		if(highJumping == 0 && getAttackTarget() == null)
		{
			jumpAt = null;
		}
		else
		{
			if(highJumping == 0 && ticksExisted % 20 == 0 && rnd.nextInt(6) == 0)
			{
				// Launch speed is 1.6 to 2.0 upward, tried once per second with a 1-in-6 chance.
				motionY = rnd.nextDouble() * 0.4 + 1.6;
				highJumping = 1;
				jumpAt = this.getAttackTarget();
				
				for(int a = 0; a <= 8; a++)
				{
					this.worldObj.spawnParticle("cloud", this.posX, this.posY, this.posZ, (rnd.nextDouble() - 0.5) / 12.0, -rnd.nextDouble() / 6.0, (rnd.nextDouble() - 0.5) / 12.0);
				}
			}
		}
	}
	
	public void midHighJump()
	{
		// Resets to idle when no jump target exists, so the dive below never reads a null target.
		if(highJumping == 1 && jumpAt == null)
		{
			highJumping = 0;
		}
		else
		{
			// Near the apex, once rising speed is 0.15 or less, velocity is set to the offset to
			// the target divided by 3.5. A target 7 blocks away on x gives motionX 2.
			if(highJumping == 1 && motionY <= 0.15)
			{
				motionY = jumpAt.posY - this.posY;
				motionX = jumpAt.posX - this.posX;
				motionZ = jumpAt.posZ - this.posZ;
				
				motionY /= 3.5;
				motionX /= 3.5;
				motionZ /= 3.5;
				
				this.setVelocity(motionX, motionY, motionZ);
				highJumping = 2;
			}
		}
	}
	
	public void endHighJump()
	{
		// On landing, hits every entity within 3 blocks except other ground golems. The damage is
		// attackStrength / 3 in integer division, so 8 gives 2.
		if(highJumping == 2 && this.onGround)
		{
			List list = this.worldObj.getEntitiesWithinAABBExcludingEntity(this, this.boundingBox.expand(3.0D, 3.0D, 3.0D));
            if (!list.isEmpty())
            {
            	for (int a = 0; a < list.size(); ++a)
                {
                    Entity entity = (Entity)list.get(a);

                    if (!(entity instanceof WzGolemGround))
                    {
                        this.attackEntity(entity, attackStrength / 3);                        
                    }
                }
            }
            
            highJumping = 0;
            
            for(int a = 0; a <= 16; a++)
			{
				this.worldObj.spawnParticle("cloud", this.posX, this.posY, this.posZ, (rnd.nextDouble() - 0.5) / 6.0, -rnd.nextDouble() / 3.0, (rnd.nextDouble() - 0.5) / 6.0);
			}
		}
	}
	
	public void throwBack()
	{
		// Players and villagers within 2 blocks are pushed away by their offset / 2.2. Height is
		// measured from the golem's vertical centre. A player 2.2 blocks east gains 1 on x.
		List throwables = this.worldObj.getEntitiesWithinAABB(Entity.class, boundingBox.expand(2.0D, 2.0D, 2.0D));
		
		if (!throwables.isEmpty())
        {
        	for (int a = 0; a < throwables.size(); ++a)
            {
                Entity threw = (Entity)throwables.get(a);

                if (threw instanceof EntityPlayer || threw instanceof EntityVillager)
                {
                	threw.addVelocity((threw.posX - this.posX) / 2.2, (threw.posY - (boundingBox.minY + boundingBox.maxY) / 2.0) / 2.2, (threw.posZ - this.posZ) / 2.2);
                }
            }
        }
    }

	public ItemStack getGolemItem()
	{
		return new ItemStack(Item.clay);
	}
	
	/**
	 * Immune to fall damage, which the high jump would otherwise cause on landing.
	 */
	public boolean attackEntityFrom(DamageSource d, int i) 
    {		
        if (d == DamageSource.fall) 
        {
            return true;
        } 
        else 
        {
            return super.attackEntityFrom(d, i);
        }
    }
	
	public int getSpawnLimit()
	{
		return 2;
	}
	
	/**
	 * Empty on purpose, so hits never push this golem.
	 */
	public void knockBack(Entity par1Entity, int par2, double par3, double par5)
    {
		//Resist any knockback
    }
	
	public float getBlockPathWeight(int x, int y, int z)
    {
        // Grass gets a weight of 8 so path choice favours it.
        if(worldObj.getBlockMaterial(x, y, z) == Material.grass)
        {
            return 8.0F;
        }
        
        return super.getBlockPathWeight(x, y, z);
    }

	public void dropGolemItems()
	{
		super.dropGolemItems();
		if (rnd.nextInt(2) == 0)
		{
			entityDropItem(new ItemStack(mod_GolemWar.groundSoul), 0.0F);
		}
		
		if (rnd.nextInt(5) == 0)
		{
			entityDropItem(new ItemStack(Item.plateSteel), 0.0F);
		}
		
		if(rnd.nextInt(2) == 0)
		{
			// On half the deaths, drops 0 to 2 slime balls.
			entityDropItem(new ItemStack(Item.slimeBall, rnd.nextInt(3)), 0.0F);
		}
	}
}
