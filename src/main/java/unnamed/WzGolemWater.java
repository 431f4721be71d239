/*
 * Defines a water golem that breathes underwater and targets WzGolemLava (within 32, priority 4)
 * and WzGolemFire (within 24, priority 5). Each update heals 2 in water when V is a multiple of
 * 20, takes 3 drown damage in lava when V is a multiple of 10, and shows splashes. Each skill
 * update may throw snowballs, clears nearby lava and fire, and turns aside other entities' nm
 * projectiles.
 */
package unnamed;

import java.util.List;

public class WzGolemWater extends WzGolem
{
	public WzGolemWater(xd world)
	{
		super(world);
		type = "water";
		fireTicks = 20;

		bT.addTask(8, new bd(this));
		bU.addTask(4, new amf(this, WzGolemLava.class, 32.0F, 0, false, true));
		bU.addTask(5, new amf(this, WzGolemFire.class, 24.0F, 0, false, true));
	}

	@Override
	public boolean canBreatheUnderwater() {return true;}

	@Override
	public void updateGolem()
	{
		super.updateGolem();

		if(isInWater() && V%20==0)
		{
			heal(2);
		}

		if(isInsideOfMaterial(acn.lava) && V%10==0)
		{
			attackEntityFrom(md.drown, 3);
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
		// Throws only with snow or water within 4 of y, at a target more than 4 away, on one
		// update in 15.
		if(!k.isMaterialInBB(y.expand(4D, 4D, 4D), acn.snow) &&
				!k.isMaterialInBB(y.expand(4D, 4D, 4D), acn.water))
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
		// Covers each integer cell spanned by y, clearing lava with chance 1/9 and fire with 1/7.
		for(int x = (int)this.y.a; x <= (int)this.y.d; x++)
		{
			for(int y = (int)this.y.b; y <= (int)this.y.e; y++)
			{
				for(int z = (int)this.y.c; z <= (int)this.y.f; z++)
				{
					if(this.k.getBlockMaterial(x, y, z) == acn.lava && rnd.nextInt(9) == 0)
					{
						this.k.setBlockWithNotify(x, y, z, 0);
					}
					if(this.k.getBlockMaterial(x, y, z) == acn.fire && rnd.nextInt(7) == 0)
					{
						this.k.setBlockWithNotify(x, y, z, 0);
					}
				}
			}
		}
	}

	public void deflectSnowballs()
	{
		List balllist = k.getEntitiesWithinAABB(nm.class, y.expand(2D, 2D, 2D));
		if(!balllist.isEmpty())
		{
			for(int a = 0; a < balllist.size(); a++)
			{
				nm ball = (nm)balllist.get(a);
				if(ball.c != this)
				{
					// Turn the projectile's horizontal motion aside
					double newMotionX = -ball.t;
					ball.t = -ball.r;
					ball.r = newMotionX;
				}
			}
		}
	}

	@Override
	public void dropGolemItems()
	{
		super.dropGolemItems();
		if(rnd.nextInt(2)==0)dropItem(new aan(mod_GolemWar.waterSoul), 0F);
		if(rnd.nextInt(5)==0)dropItem(new aan(yr.helmetSteel), 0F);
		// The snowball stack holds 0 to 5.
		dropItem(new aan(yr.snowball, rnd.nextInt(6)), 0F);
	}

	@Override
	public aan ae()
	{
		return new aan(yr.fishingRod);
	}

	@Override
	public float getBlockPathWeight(int par1, int par2, int par3)
	{
		// Water cells weigh 8 in pathing, so routes through water are favoured over the inherited
		// weight.
		if(this.k.getBlockMaterial(par1, par2, par3) == acn.water)return 8F;
		return super.getBlockPathWeight(par1, par2, par3);
	}
}
