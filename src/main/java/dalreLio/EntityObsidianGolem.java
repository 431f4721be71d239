package dalreLio;

import unnamed.Blocks;
import unnamed.EntityAIApproach;
import unnamed.EntityAIIdle;
import unnamed.EntityAIWatchClosest;
import unnamed.EntityPlayer;
import unnamed.World;

/**
 * Fire-immune large golem with 100 health, a 20-block range, speed 0.25 and attack strength 2.
 */
public class EntityObsidianGolem extends EntityLargeGolem
{

	public EntityObsidianGolem(World world) 
	{
		super(world);
		texture = "/mob/obsidianGolem.png";
		immuneToFire = true;
		moveSpeed = 0.25F;
		attackStrength = 2;
        tasks.addTask(1, new EntityAIWeaponAttack(this, moveSpeed, false));
        tasks.addTask(2, new EntityAIApproach(this, moveSpeed));
        tasks.addTask(3, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        tasks.addTask(3, new EntityAIIdle(this));
	}

	@Override
	protected int getDropItemId() 
	{
		//Dropped ItemID
		return Blocks.obsidian.blockID;
	}
	
	/**
	 * Overridden to drop no items through this method.
	 */
	@Override
    protected void dropFewItems(boolean recentlyHit, int lootingLevel)
    {
		// Drops nothing
    }
	
	@Override
	public int getMaxHealth()
    {
        return 100;
    }
	
	@Override
	public int getRange()
	{
		return 20;
	}

}
