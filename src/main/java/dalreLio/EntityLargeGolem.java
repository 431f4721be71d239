package dalreLio;

import unnamed.Entity;
import unnamed.MathHelper;
import unnamed.World;

/**
 * Base for iron-golem-sized mobs: a 1.4 by 2.9 box, 40 health, iron golem sounds and a
 * counter-driven attack swing.
 */
public class EntityLargeGolem extends EntityUtilityGolem
{
    /**
     * Ticks left on the attack swing; each attack sets it to 10 and every update lowers it toward
     * 0.
     */
    private int hitTime;
    /**
     * Ticks left on the animation started by status 11; it is set to 400 and counted down to 0.
     */
    private int animationTime;

	public EntityLargeGolem(World world) 
	{
		super(world);
		texture = "/mob/villager_golem.png";
		setSize(1.4F, 2.9F);
	}
	
	@Override
	protected void entityInit()
    {
        super.entityInit();
        // Registers watcher slot 16 with byte 0 after the base entries have been added.
        this.dataWatcher.addObject(16, Byte.valueOf((byte)0));
    }
	
	@Override
	protected String getHurtSound()
    {
        return "mob.irongolem.hit";
    }

    @Override
    protected String getDeathSound()
    {
        return "mob.irongolem.death";
    }
    
    @Override
    public int getMaxHealth()
    {
        return 40;
    }
    
    @Override
    public void onLivingUpdate()
    {
        super.onLivingUpdate();

        if (this.hitTime > 0)
        {
            --this.hitTime;
        }

        if (this.animationTime > 0)
        {
            --this.animationTime;
        }

        // Kick up block particles under the golem while it is moving
        if (this.motionX * this.motionX + this.motionZ * this.motionZ > 2.500000277905201E-7D && this.rand.nextInt(5) == 0)
        {
            int i = MathHelper.floor_double(this.posX);
            // Samples the block 0.2 below the feet; id 0 (air) spawns no particles.
            int j = MathHelper.floor_double(this.posY - 0.20000000298023224D - (double)this.yOffset);
            int k = MathHelper.floor_double(this.posZ);
            int l = this.worldObj.getBlockId(i, j, k);

            if (l > 0)
            {
                this.worldObj.spawnParticle("tilecrack_" + l, this.posX + ((double)this.rand.nextFloat() - 0.5D) * (double)this.width, this.boundingBox.minY + 0.1D, this.posZ + ((double)this.rand.nextFloat() - 0.5D) * (double)this.width, 4.0D * ((double)this.rand.nextFloat() - 0.5D), 0.5D, ((double)this.rand.nextFloat() - 0.5D) * 4.0D);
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
    public boolean attackEntity(Entity entity)
    {
        this.hitTime = 10;
        // Status 4 makes the other side run the same 10-tick swing and sound through
        // handleStatusUpdate.
        this.worldObj.setEntityState(this, (byte)4);
        this.worldObj.playSoundAtEntity(this, "mob.irongolem.throw", 1.0F, 1.0F);
        return super.attackEntity(entity);
    }
    
    @Override
    public void hitEffects(Entity target, int damage)
    {
    	// Each hit also lifts the target by 0.4 of upward motion.
    	target.motionY += 0.4000000059604645D;
    }
    
    @Override
    public void handleStatusUpdate(byte status)
    {
        if (status == 4)
        {
            this.hitTime = 10;
            this.worldObj.playSoundAtEntity(this, "mob.irongolem.throw", 1.0F, 1.0F);
        }
        else if (status == 11)
        {
            this.animationTime = 400;
        }
        else
        {
            super.handleStatusUpdate(status);
        }
    }
    
    @Override
    protected void playStepSound(int x, int y, int z, int blockId)
    {
        this.worldObj.playSoundAtEntity(this, "mob.irongolem.walk", 1.0F, 1.0F);
    }

}
