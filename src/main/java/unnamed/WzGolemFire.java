package unnamed;

import java.util.List;

/**
 * Fire golem: healed by lava and fire, hurt by water, and it hunts ice and water golems.
 */
public class WzGolemFire extends WzGolem
{		
	public WzGolemFire(World world)
	{
		super(world);
		
		type = "fire";
		
		this.getNavigator().setCanSwim(true);
		
		tasks.addTask(4, new EntityAINearestAttackableTarget(this, WzGolemIce.class, 32, 0, false, true));
		tasks.addTask(5, new EntityAINearestAttackableTarget(this, WzGolemWater.class, 24, 0, false, true));
	}
	
	public void updateGolem()
	{
		super.updateGolem();
		
		// Heals 2 once per second while in lava. Takes 3 magic damage every half second while in
		// water.
		if(this.isInsideOfMaterial(Material.lava) && ticksExisted % 20 == 0)
		{
			this.heal(2);
		}
		
		if(this.isInsideOfMaterial(Material.water) && ticksExisted % 10 == 0)
		{
			this.attackEntityFrom(DamageSource.magic, 3);
		}
		
		spawnGolemParticles("flame", 4);
		spawnGolemParticles("smoke", 10);
	}
	
	public void updateGolemSkills()
	{
		super.updateGolemSkills();
		
		shootFireballs();
		deflectFireballs();
		evaporateWater();
	}
	
	public void shootFireballs()
	{
		// Only fires at targets beyond 6 blocks, with roughly a 1-in-55 chance per skill update.
		if(getAttackTarget() != null && this.getDistanceToEntity(this.getAttackTarget()) > 6.0F && rnd.nextInt(55) == 0)
		{
			WzSkills.fireBall(this, getAttackTarget());
		}
	}
	
	public void deflectFireballs()
	{
		// Only fireballs within 1 block of the bounding box are turned.
		List balllist = this.worldObj.getEntitiesWithinAABB(EntityLargeFireball.class, boundingBox.expand(1.0D, 1.0D, 1.0D));		
		if(!balllist.isEmpty())
		{
			 for(int a = 0; a < balllist.size(); ++a)
			 {
				 EntityLargeFireball ball = (EntityLargeFireball) balllist.get(a);
				 // Fireballs not shot by this golem have their horizontal motion mirrored across
				 // the x = -z diagonal. For example, (1, 0) becomes (0, -1). Vertical motion is
				 // kept.
				 if(ball.shootingEntity != this)
				 {
					 double x = -ball.motionX;
					 ball.motionX = -ball.motionZ;
					 ball.motionZ = x;
				 }
			 }
		}
	}
	
	public void evaporateWater()
	{
		// Scans 4 blocks beyond the bounding box on every side. Per call, water vanishes with a
		// 1-in-40 chance, ice 1-in-90 and snow 1-in-110. The material is read again for each test,
		// so a block already removed fails the later ones.
		for(int x = (int) this.boundingBox.minX - 4; x <= (int) this.boundingBox.maxX + 4; x++)
		{
			for(int y = (int) this.boundingBox.minY - 4; y <= (int) this.boundingBox.maxY + 4; y++)
			{
				for(int z = (int) this.boundingBox.minZ - 4; z <= (int) this.boundingBox.maxZ + 4; z++)
				{
                    if(worldObj.getBlockMaterial(x, y, z) == Material.water && rnd.nextInt(40) == 0)
					{
						worldObj.setBlock(x, y, z, 0);
					}
					
					if(worldObj.getBlockMaterial(x, y, z) == Material.ice && rnd.nextInt(90) == 0)
					{
						worldObj.setBlock(x, y, z, 0);
					}
					
					if(worldObj.getBlockMaterial(x, y, z) == Material.snow && rnd.nextInt(110) == 0)
					{
						worldObj.setBlock(x, y, z, 0);
					}					
				}
          	}
        }
	}
	public ItemStack getGolemItem()
	{
		return new ItemStack(Item.blazeRod);
	}
	
	public boolean attackEntityFrom(DamageSource d, int i) 
    {	  
		// Drowning, lava and fire damage heal by the same amount instead of hurting. Returning
		// true reports the hit as handled.
		if(d == DamageSource.drown || d == DamageSource.lava || d == DamageSource.inFire)
		{
			this.heal(i);
			return true;
		}
	
        return super.attackEntityFrom(d, i);
    }
	
	public float getBlockPathWeight(int x, int y, int z)
    {
        // Fire and lava get a weight of 8 so path choice favours them.
        if(worldObj.getBlockMaterial(x, y, z) == Material.fire || worldObj.getBlockMaterial(x, y, z) == Material.lava)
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
			entityDropItem(new ItemStack(mod_GolemWar.fireSoul), 0.0F);
		}
		
		if (rnd.nextInt(5) == 0)
		{
			entityDropItem(new ItemStack(Item.legsSteel), 0.0F);
		}
		
		// Flint and steel count is 0 to 2.
		entityDropItem(new ItemStack(Item.flintAndSteel, rnd.nextInt(3)), 0.0F);
	}
}
