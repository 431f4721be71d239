/*
 * Sizes an EntityUtilityGolem to 1.4 by 2.9 and drives two countdowns. c(nn) and status byte 4
 * both set hitTime to 10, status 11 sets animationTime to 400, and e() lowers each by one per call
 * down to zero; the getters expose both counters. It also registers index 16 on ac, returns 40
 * from d(), and adds 0.4 to the s of each hit target.
 */
package dalreLio;

import unnamed.nn;
import unnamed.gk;
import unnamed.xd;

public class EntityLargeGolem extends EntityUtilityGolem
{
    private int hitTime;
    private int animationTime;

	public EntityLargeGolem(xd world) 
	{
		super(world);
		bm = "/mob/villager_golem.png";
		setSize(1.4F, 2.9F);
	}
	
	@Override
	protected void b()
    {
        super.b();
        this.ac.a(16, Byte.valueOf((byte)0));
    }
	
	@Override
	protected String n()
    {
        return "mob.irongolem.hit";
    }

    @Override
    protected String o()
    {
        return "mob.irongolem.death";
    }
    
    @Override
    public int d()
    {
        return 40;
    }
    
    @Override
    public void e()
    {
        super.e();

        // Both counters stop at 0, so a getter returns a value between 0 and its start value;
        // hitTime, for example, reaches 0 after ten calls.
        if (this.hitTime > 0)
        {
            --this.hitTime;
        }

        if (this.animationTime > 0)
        {
            --this.animationTime;
        }

        // Kick up block particles under the golem while it is moving
        if (this.r * this.r + this.t * this.t > 2.500000277905201E-7D && this.U.nextInt(5) == 0)
        {
            int blockX = gk.c(this.o);
            int blockY = gk.c(this.p - 0.20000000298023224D - this.H);
            int blockZ = gk.c(this.q);
            int blockId = this.k.a(blockX, blockY, blockZ);

            // A block id of 0 yields no particle; an id of 4, for example, produces the name
            // "tilecrack_4".
            if (blockId > 0)
            {
                this.k.a("tilecrack_" + blockId, this.o + (this.U.nextFloat() - 0.5D) * this.I, this.y.b + 0.1D, this.q + (this.U.nextFloat() - 0.5D) * this.I, 4.0D * (this.U.nextFloat() - 0.5D), 0.5D, (this.U.nextFloat() - 0.5D) * 4.0D);
            }
        }
    }
    
    public int getHitTime()
    {
    	return this.hitTime;
    }
    
    public int getAnimationTime()
    {
    	return this.animationTime;
    }
    
    @Override
    public boolean c(nn entity)
    {
        this.hitTime = 10;
        // a(byte) handles status 4 by setting hitTime to 10 and playing the same throw sound, so
        // both paths leave the same state.
        this.k.a(this, (byte)4);
        this.k.a(this, "mob.irongolem.throw", 1.0F, 1.0F);
        return super.c(entity);
    }
    
    @Override
    public void hitEffects(nn target, int damage)
    {
    	target.s += 0.4000000059604645D;
    }
    
    @Override
    public void a(byte status)
    {
        if (status == 4)
        {
            this.hitTime = 10;
            this.k.a(this, "mob.irongolem.throw", 1.0F, 1.0F);
        }
        else if (status == 11)
        {
            this.animationTime = 400;
        }
        else
        {
            super.a(status);
        }
    }
    
    @Override
    protected void playStepSound(int x, int y, int z, int blockId)
    {
        this.k.a(this, "mob.irongolem.walk", 1.0F, 1.0F);
    }

}
