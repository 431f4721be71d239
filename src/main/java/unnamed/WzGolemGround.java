/*
 * An earth golem that ignores knockback and fall damage and attacks with trees, a high jump and a
 * push. The high jump is a state machine held in highJumping. startHighJump launches upward and
 * stores jumpAt, which is state 1. midHighJump, once s drops to 0.15 or less, aims the velocity at
 * jumpAt, which is state 2. endHighJump, on landing, damages nearby entities and resets to 0.
 * updateGolemSkills calls the three in that order each time.
 */
package unnamed;

import java.util.List;

public class WzGolemGround extends WzGolem
{	
	int highJumping = 0;
	acq jumpAt = null;
	
	public WzGolemGround(xd world)
	{
		super(world);
		
		type = "ground";
		moreHP = 180;
		bx = this.getMaxHealth();
		
		attackSpeed = 12;
		attackStrength = 8;

		bT.addTask(4, new amf(this, WzGolemStorm.class, 32, 0, false, true));
		bT.addTask(5, new amf(this, WzGolemWind.class, 24, 0, false, true));
	}

	public void updateGolem()
	{
		super.updateGolem();
		spawnGolemParticles("tilecrack_" + pb.dirt.bO, 4);
		
		// Only a negative s is scaled. The factor therefore compounds on every call while s stays
		// below zero.
		if(s < 0) s *= 1.0456789; //Falls a little faster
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
		if(getAttackTarget() != null && V % 40 == 0 && rnd.nextInt(7) == 0)
		{
			// Places the tree a tenth of the way from the target toward this golem. With this
			// golem at 20 and the target at 10 on an axis, the coordinate is (20 - 10) / 10 + 10 =
			// 11.
			int treeX = (int)((this.o - getAttackTarget().o) / 10 + getAttackTarget().o);
			int treeY = (int)((this.p - getAttackTarget().p) / 10 + getAttackTarget().p);
			int treeZ = (int)((this.q - getAttackTarget().q) / 10 + getAttackTarget().q);
			
			// Tries heights from 4 below to 4 above and plants at the first one that has ground
			// material underneath. It then returns, so at most one tree grows per call.
			for(int y = treeY-4; y <= treeY+4; y++)
			{
				if(this.k.getBlockMaterial(treeX, y-1, treeZ) == acn.ground)
				{
					WorldGenerator tree = new WorldGenBigTree(true);
					tree.generate(k, rnd, treeX, y, treeZ);
					return;
				}
			}
		}
	}
	
	public void startHighJump()
	{
		// Without a target, only an idle golem clears jumpAt; a jump already under way keeps its
		// stored target.
		if(highJumping == 0 && getAttackTarget() == null)
		{
			jumpAt = null;
		}
		else
		{
			if(highJumping == 0 && V % 20 == 0 && rnd.nextInt(6) == 0)
			{
				// The launch speed lies in [1.6, 2.0).
				s = rnd.nextDouble() * 0.4 + 1.6;
				highJumping = 1;
				jumpAt = this.getAttackTarget();
				
				for(int a = 0; a <= 8; a++)
				{
					this.k.spawnParticle("cloud", this.o, this.p, this.q, (rnd.nextDouble() - 0.5) / 12.0, -rnd.nextDouble() / 6.0, (rnd.nextDouble() - 0.5) / 12.0);
				}
			}
		}
	}
	
	public void midHighJump()
	{
		// A null jumpAt in state 1 drops the jump back to idle before the dereferences below.
		if(highJumping == 1 && jumpAt == null)
		{
			highJumping = 0;
		}
		else
		{
			if(highJumping == 1 && s <= 0.15)
			{
				// The velocity is the offset to jumpAt divided by 3.5, so an offset of 7 on an
				// axis becomes 2.
				s = jumpAt.p - this.p;
				r = jumpAt.o - this.o;
				t = jumpAt.q - this.q;
				
				s /= 3.5;
				r /= 3.5;
				t /= 3.5;
				
				this.setVelocity(r, s, t);
				highJumping = 2;
			}
		}
	}
	
	public void endHighJump()
	{
		if(highJumping == 2 && this.onGround)
		{
			List list = this.k.getEntitiesWithinAABBExcludingEntity(this, this.y.expand(3.0D, 3.0D, 3.0D));
            if (!list.isEmpty())
            {
            	for (int a = 0; a < list.size(); ++a)
                {
                    nn entity = (nn)list.get(a);

                    if (!(entity instanceof WzGolemGround))
                    {
                        // Each entity within 3, other than ground golems, takes attackStrength / 3
                        // by integer division. With the 8 set above, that is 2.
                        this.attackEntity(entity, attackStrength / 3);                        
                    }
                }
            }
            
            highJumping = 0;
            
            for(int a = 0; a <= 16; a++)
			{
				this.k.spawnParticle("cloud", this.o, this.p, this.q, (rnd.nextDouble() - 0.5) / 6.0, -rnd.nextDouble() / 3.0, (rnd.nextDouble() - 0.5) / 6.0);
			}
		}
	}
	
	public void throwBack()
	{
		List throwables = this.k.getEntitiesWithinAABB(nn.class, y.expand(2.0D, 2.0D, 2.0D));
		
		if (!throwables.isEmpty())
        {
        	for (int a = 0; a < throwables.size(); ++a)
            {
                nn threw = (nn)throwables.get(a);

                if (threw instanceof yw || threw instanceof EntityVillager)
                {
                	// Only yw entities and villagers are pushed, by their offset divided by 2.2.
                	// The vertical offset is measured from the midpoint of y.b and y.e.
                	threw.addVelocity((threw.o - this.o) / 2.2, (threw.p - (y.b + y.e) / 2.0) / 2.2, (threw.q - this.q) / 2.2);
                }
            }
        }
    }

	public aan ae()
	{
		return new aan(yr.clay);
	}
	
	public boolean a(md source, int amount) 
    {		
        if (source == md.fall) 
        {
            // Fall damage is reported as handled and nothing is taken.
            return true;
        } 
        else 
        {
            return super.a(source, amount);
        }
    }
	
	public int getSpawnLimit()
	{
		// Replaces the inherited spawn limit with a fixed 2.
		return 2;
	}
	
	public void knockBack(nn par1Entity, int par2, double par3, double par5)
    {
		//Resist any knockback
    }
	
	public float getBlockPathWeight(int x, int y, int z)
    {
        // Grass underfoot gets a weight of 8 so path choice favours it.
        if(k.getBlockMaterial(x, y - 1, z) == acn.grass)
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
			entityDropItem(new aan(mod_GolemWar.groundSoul), 0.0F);
		}
		
		if (rnd.nextInt(5) == 0)
		{
			entityDropItem(new aan(yr.plateSteel), 0.0F);
		}
		
		if(rnd.nextInt(2) == 0)
		{
			// Slime balls need a 1 in 2 roll and then come as a stack of 0 to 2.
			entityDropItem(new aan(yr.slimeBall, rnd.nextInt(3)), 0.0F);
		}
	}
}
