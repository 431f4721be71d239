package unnamed;

import java.util.List;

public class WzGolemWater extends WzGolem
{
	public WzGolemWater(World world)
	{
		super(world);
		type = "water";
		// Starts with 20 fire ticks of resistance.
		fireTicks = 20;

		tasks.addTask(8, new AIWatchClosest(this));
		targetTasks.addTask(4, new AINearestTarget(this, WzGolemLava.class, 32.0F, 0, false, true));
		targetTasks.addTask(5, new AINearestTarget(this, WzGolemFire.class, 24.0F, 0, false, true));
	}

	@Override
	public boolean canBreatheUnderwater() {return true;}

	@Override
	public void updateGolem()
	{
		super.updateGolem();

		// In water it heals 2 once a second; in lava it takes 3 drown damage every half second.
		if(isInWater() && ticksExisted%20==0)
		{
			heal(2);
		}

		if(isInsideOfMaterial(Material.lava) && ticksExisted%10==0)
		{
			attackEntityFrom(DamageSource.drown, 3);
		}

		spawnGolemParticles("splash", 3);
	}    

	@Override
	public void updateGolemSkills()
	{
		super.updateGolemSkills();
		shootSnowballs();
		removeLavaAndFire();
		deflectSnowballs();   	  
	}

	public void shootSnowballs()
	{
		// Snowballs are thrown only within 4 blocks of snow or water, and only at a target more
		// than 4 blocks away.
		if(!worldObj.isMaterialInBB(boundingBox.expand(4D, 4D, 4D), Material.snow) &&
				!worldObj.isMaterialInBB(boundingBox.expand(4D, 4D, 4D), Material.water))
		{
			return;
		}

		if(getAttackTarget() != null && getAttackTarget().getDistanceToEntity(this) > 4 && rnd.nextInt(15)==0)
		{
			WzSkills.snowBall(this, getAttackTarget());
		}
	}

	public void removeLavaAndFire()
	{
		// Covers every block the bounding box touches; lava clears with 1 in 9 odds per tick and
		// fire with 1 in 7.
		for(int x = (int)this.boundingBox.minX; x <= (int)this.boundingBox.maxX; x++)
		{
			for(int y = (int)this.boundingBox.minY; y <= (int)this.boundingBox.maxY; y++)
			{
				for(int z = (int)this.boundingBox.minZ; z <= (int)this.boundingBox.maxZ; z++)
				{
					if(this.worldObj.getBlockMaterial(x, y, z) == Material.lava && rnd.nextInt(9) == 0)
					{
						this.worldObj.setBlockWithNotify(x, y, z, 0);
					}
					if(this.worldObj.getBlockMaterial(x, y, z) == Material.fire && rnd.nextInt(7) == 0)
					{
						this.worldObj.setBlockWithNotify(x, y, z, 0);
					}
				}
			}
		}
	}

	public void deflectSnowballs()
	{
		List balllist = worldObj.getEntitiesWithinAABB(Projectile.class, boundingBox.expand(2D, 2D, 2D));
		if(!balllist.isEmpty())
		{
			for(int a = 0; a < balllist.size(); a++)
			{
				Projectile ball = (Projectile)balllist.get(a);
				// The golem's own projectiles are left alone.
				if(ball.shooter != this)
				{
					// Turn the projectile's horizontal motion aside
					double x = -ball.motionZ;
					ball.motionZ = -ball.motionX;
					ball.motionX = x;
				}
			}
		}
	}

	@Override
	public void dropGolemItems()
	{
		super.dropGolemItems();
		if(rnd.nextInt(2)==0)dropItem(new ItemStack(mod_GolemWar.waterSoul), 0F);
		if(rnd.nextInt(5)==0)dropItem(new ItemStack(Item.helmetSteel), 0F);
		// Drops between 0 and 5 snowballs.
		dropItem(new ItemStack(Item.snowball, rnd.nextInt(6)), 0F);
	}

	@Override
	public ItemStack getHeldItem()
	{
		return new ItemStack(Item.fishingRod);
	}

	@Override
	public float getBlockPathWeight(int par1, int par2, int par3)
	{
		// Water blocks get extra path weight, so the golem favours paths through water.
		if(this.worldObj.getBlockMaterial(par1, par2, par3) == Material.water)return 8F;
		return super.getBlockPathWeight(par1, par2, par3);
	}
}
