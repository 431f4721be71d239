package dalreLio;

import unnamed.EntityAIApproach;
import unnamed.EntityAIIdle;
import unnamed.EntityAIWatchClosest;
import unnamed.EntityPlayer;
import unnamed.Items;
import unnamed.ItemStack;
import unnamed.World;

/**
 * Iron-equipped golem with attack strength 6 and a 16-block range; its own texture is the
 * invisible one.
 */
public class EntityArmorGolem extends EntityUtilityGolem
{

	public EntityArmorGolem(World world) 
	{
		super(world);
		texture = "/mob/invisible.png";
		heldItem = new ItemStack(Items.ironSword);
		helmet = new ItemStack(Items.ironHelmet);
		chestplate = new ItemStack(Items.ironChestplate);
		boots = new ItemStack(Items.ironBoots);
		attackStrength = 6;
        // Priority 1 is checked before 2 and 3, so attacking takes precedence over approaching;
        // watching and idling share priority 3.
        tasks.addTask(1, new EntityAIWeaponAttack(this, moveSpeed, false));
        tasks.addTask(2, new EntityAIApproach(this, moveSpeed));
        tasks.addTask(3, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        tasks.addTask(3, new EntityAIIdle(this));
	}

	@Override
	protected int getDropItemId() 
	{
		//Dropped ItemID
		return Items.ironIngot.itemID;
	}
	
	@Override
    protected void dropFewItems(boolean recentlyHit, int lootingLevel)
    {
		int i;
		// Always drops exactly five iron ingots, whatever recentlyHit and lootingLevel are.
		for(i = 0; i < 5; i++)
		{
			//Drop Many Items
			dropItem(Items.ironIngot.itemID, 1);
		}
    }
	
	@Override
	public int getRange()
	{
		return 16;
	}
	
}
