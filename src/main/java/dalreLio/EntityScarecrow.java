package dalreLio;

import unnamed.Blocks;
import unnamed.DamageSource;
import unnamed.EntityAIApproach;
import unnamed.EntityAIIdle;
import unnamed.EntityAIWatchClosest;
import unnamed.EntityPlayer;
import unnamed.ItemStack;
import unnamed.World;

/**
 * Pumpkin-wearing scarecrow that follows players, keeps its weapon, never despawns and has a range
 * of 0.
 */
public class EntityScarecrow extends EntityUtilityGolem
{

	public EntityScarecrow(World world) 
	{
		super(world);
		texture = "/mob/scarecrow.png";
		moveSpeed = 0.25F;
		saveWeapon = true;
		attackOverride = false;
		helmet = new ItemStack(Blocks.pumpkin);
		tasks.addTask(1, new EntityAIWeaponAttack(this, moveSpeed, false));
		tasks.addTask(2, new EntityAIFollowEntity(this, EntityPlayer.class, moveSpeed, 4.0F, 16.0F));
		tasks.addTask(3, new EntityAIApproach(this, moveSpeed));
		tasks.addTask(4, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		tasks.addTask(4, new EntityAIIdle(this));
	}

	@Override
	protected int getDropItemId() 
	{
		//Dropped ItemID
		return Blocks.straw.blockID;
	}
	
	@Override
    protected void dropFewItems(boolean recentlyHit, int lootingLevel)
    {
		// Drops 0 to 2 seeds (nextInt(3)), and one straw on a 1 in 2 chance.
		int count = this.rand.nextInt(3);
		for(int i = 0; i < count; i++)
		{
			dropItem(Blocks.seeds.blockID, 1);
		}
		count = this.rand.nextInt(2);
		if(count == 0)
		{
			dropItem(Blocks.straw.blockID, 1);
		}
    }
	
	@Override
	public void onDeath(DamageSource damageSource)
    {
		//Drop Equipment
        if(heldItem != null)
        {
        	dropItemStack(heldItem, 0);
        	heldItem = null;
        }
        super.onDeath(damageSource);
    }
	
	/**
	 * Null is rejected; otherwise the old item is dropped before being replaced, so swapping never
	 * deletes it.
	 */
	public boolean setHeldItem(ItemStack equipmentToSet)
	{
		if(equipmentToSet == null)
		{
			return false;
		}
		else
		{
			if(heldItem != null)
			{
				dropItemStack(heldItem, 0);
			}
			heldItem = equipmentToSet;
			return true;
		}
	}
	
	@Override
	public boolean interact(EntityPlayer player)
    { 
		//Add Equipment
		if(player.inventory.getCurrentItem() != null)
		{
			ItemStack itemToAttemptToSet = player.inventory.getCurrentItem();
			if(!worldObj.isRemote)
			{
				//Equipment is only set when called by the server.
				ItemStack equipmentToSet = itemToAttemptToSet.copy();
				// The scarecrow takes a single item; the player's stack is reduced below, except
				// in creative mode.
				equipmentToSet.stackSize = 1;
				boolean succes = setHeldItem(equipmentToSet);
				if(!succes)
				{
					// A rejected item returns here, before the decrement, so the player keeps it.
					return super.interact(player);
				}
			}
			if(!player.capabilities.isCreativeMode)
			{
				itemToAttemptToSet.stackSize--;
			}
			if(itemToAttemptToSet.stackSize <= 0)
			{
				player.inventory.setInventorySlotContents(player.inventory.currentItem, null);
			}
		}
		else //Remove Equipment
		{
			// An empty hand only takes back the held item, because the pumpkin helmet is never
			// removed here.
			if(heldItem != null) //If Entity has Equipment
			{
				dropItemStack(heldItem, 0);
				heldItem = null;
			}
		}
        return super.interact(player);
    }
	
	@Override
	public int getRange()
	{
		return 0;
	}
	
	/**
	 * Never despawns, so a placed scarecrow stays with no player nearby.
	 */
	@Override
	protected boolean canDespawn()
    {
		
        return false;
    }

}
