/*
 * A fire golem that targets ice and water golems. It heals in lava and from drowning, d or inFire
 * damage, and takes magic damage in water. Each skill update may shoot a fireball at a distant
 * target, turns aside large fireballs fired by others, and randomly clears water, ice and snow
 * around it. Pathing gives fire and lava a weight of 8.
 */
package unnamed;

import java.util.List;

public class WzGolemFire extends WzGolem
{		
	public WzGolemFire(xd world)
	{
		super(world);
		
		type = "fire";
		
		this.getNavigator().setCanSwim(true);
		
		bT.addTask(4, new amf(this, WzGolemIce.class, 32, 0, false, true));
		bT.addTask(5, new amf(this, WzGolemWater.class, 24, 0, false, true));
	}
	
	public void updateGolem()
	{
		super.updateGolem();
		
		// In lava it heals 2 whenever V is a multiple of 20. In water it takes 3 magic damage
		// whenever V is a multiple of 10, so the water damage comes twice as often as the lava
		// healing.
		if(this.isInsideOfMaterial(acn.lava) && V % 20 == 0)
		{
			this.heal(2);
		}
		
		if(this.isInsideOfMaterial(acn.water) && V % 10 == 0)
		{
			this.attackEntityFrom(md.magic, 3);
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
		// Fireballs need a target more than 6 away and a 1 in 55 roll on each call.
		if(getAttackTarget() != null && this.getDistanceToEntity(this.getAttackTarget()) > 6.0F && rnd.nextInt(55) == 0)
		{
			WzSkills.fireBall(this, getAttackTarget());
		}
	}
	
	public void deflectFireballs()
	{
		List balllist = this.k.getEntitiesWithinAABB(EntityLargeFireball.class, y.expand(1.0D, 1.0D, 1.0D));		
		if(!balllist.isEmpty())
		{
			 for(int a = 0; a < balllist.size(); ++a)
			 {
				 EntityLargeFireball ball = (EntityLargeFireball) balllist.get(a);
				 if(ball.shootingEntity != this)
				 {
					 // Maps (r, t) to (-t, -r). With r = 0.3 and t = 0.1, the ball leaves with r =
					 // -0.1 and t = -0.3, so it is swung aside rather than sent straight back.
					 double newMotionZ = -ball.r;
					 ball.r = -ball.t;
					 ball.t = newMotionZ;
				 }
			 }
		}
	}
	
	public void evaporateWater()
	{
		// Scans the bounds of y widened by 4 on every side. Each material has its own chance per
		// pass: 1 in 40 for water, 1 in 90 for ice and 1 in 110 for snow.
		for(int x = (int) this.y.a - 4; x <= (int) this.y.d + 4; x++)
		{
			for(int y = (int) this.y.b - 4; y <= (int) this.y.e + 4; y++)
			{
				for(int z = (int) this.y.c - 4; z <= (int) this.y.f + 4; z++)
				{
                    if(k.getBlockMaterial(x, y, z) == acn.water && rnd.nextInt(40) == 0)
					{
						k.setBlock(x, y, z, 0);
					}
					
					if(k.getBlockMaterial(x, y, z) == acn.ice && rnd.nextInt(90) == 0)
					{
						k.setBlock(x, y, z, 0);
					}
					
					if(k.getBlockMaterial(x, y, z) == acn.snow && rnd.nextInt(110) == 0)
					{
						k.setBlock(x, y, z, 0);
					}					
				}
          	}
        }
	}
	public aan ae()
	{
		return new aan(yr.blazeRod);
	}
	
	public boolean a(md source, int amount) 
    {	  
		// These sources heal by the damage amount and report the hit as handled instead of passing
		// it on.
		if(source == md.drown || source == md.d || source == md.inFire)
		{
			this.heal(amount);
			return true;
		}
	
        return super.a(source, amount);
    }
	
	public float getBlockPathWeight(int x, int y, int z)
    {
        if(k.getBlockMaterial(x, y, z) == acn.fire || k.getBlockMaterial(x, y, z) == acn.lava)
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
			entityDropItem(new aan(mod_GolemWar.fireSoul), 0.0F);
		}
		
		if (rnd.nextInt(5) == 0)
		{
			entityDropItem(new aan(yr.legsSteel), 0.0F);
		}
		
		// rnd.nextInt(3) makes the stack size 0, 1 or 2.
		entityDropItem(new aan(yr.flintAndSteel, rnd.nextInt(3)), 0.0F);
	}
}
