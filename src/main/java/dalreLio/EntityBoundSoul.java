package dalreLio;

import unnamed.DamageSource;
import unnamed.EntityAIApproach;
import unnamed.EntityAIIdle;
import unnamed.EntityAIWatchClosest;
import unnamed.EntityPlayer;
import unnamed.Items;
import unnamed.ItemSoul;
import unnamed.ItemStack;
import unnamed.World;

/**
 * Player-following golem that keeps its weapon and armor and is equipped, stripped or retyped by
 * right-clicking it.
 */
public class EntityBoundSoul extends EntityUtilityGolem
{

	public EntityBoundSoul(World world) 
	{
		super(world);
		texture = "/mob/boundSoul.png";
		moveSpeed = 0.3F;
		saveWeapon = true;
		saveArmor = true;
		attackOverride = false;
        tasks.addTask(1, new EntityAIWeaponAttack(this, moveSpeed, false));
        // Following sits above approaching, so it is checked first; 8.0F and 16.0F are the
        // distances passed to the follow task.
        tasks.addTask(2, new EntityAIFollowEntity(this, EntityPlayer.class, moveSpeed, 8.0F, 16.0F));
        tasks.addTask(3, new EntityAIApproach(this, moveSpeed));
        tasks.addTask(4, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        tasks.addTask(4, new EntityAIIdle(this));
	}
	
	@Override
	protected int getDropItemId() 
	{
		//Dropped ItemID
		return Items.soulShard.itemID;
	}
	
	@Override
    protected void dropFewItems(boolean recentlyHit, int lootingLevel)
    {
		int i;
		for(i = 0; i < 5; i++)
		{
			//Drop Many Items
			dropItem(Items.soulShard.itemID, 1);
		}
    }
	
	/**
	 * Each equipped piece is dropped and its slot cleared before super.onDeath runs.
	 */
	@Override
	public void onDeath(DamageSource damageSource)
    {
		//Drop Equipment
        if(heldItem != null)
        {
        	dropItemStack(heldItem, 0);
        	heldItem = null;
        }
        if(helmet != null)
        {
        	dropItemStack(helmet, 0);
            helmet = null;
        }
        if(chestplate != null)
        {
        	dropItemStack(chestplate, 0);
            chestplate = null;
        }
        if(leggings != null)
        {
        	dropItemStack(leggings, 0);
            leggings = null;
        }
        if(boots != null)
        {
        	dropItemStack(boots, 0);
            boots = null;
        }
        super.onDeath(damageSource);
    }
	
	@Override
	public boolean interact(EntityPlayer player)
    { 
		//Add Equipment or Change Type
		if(player.inventory.getCurrentItem() != null)
		{
			ItemStack itemToAttemptToSet = player.inventory.getCurrentItem();
			// A held soul item changes the type instead of being equipped, and it is still
			// consumed below.
			if(itemToAttemptToSet.getItem() instanceof ItemSoul)
			{
				ItemSoul soul = (ItemSoul) itemToAttemptToSet.getItem();
				int soulType = soul.getSoulType();
				setType(soulType);
			}
			else
			{
	        	if(!worldObj.isRemote)
	        	{
	        		// The golem gets a one-item copy, and the player's own stack is reduced
	        		// separately below.
	        		ItemStack equipmentToSet = itemToAttemptToSet.copy();
	        		equipmentToSet.stackSize = 1;
	        		boolean succes = setEquipment(equipmentToSet);
	        		// A rejected item returns here, before the decrement, so the player keeps it.
	        		if(!succes)
	        		{
	        			return super.interact(player);
	        		}
	        	}
			}
	        // On the client nothing is equipped, but the stack is still decremented; creative mode
	        // never loses the item.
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
			// An empty hand removes one piece per click: weapon first, then helmet, boots,
			// leggings and chestplate.
			if(heldItem != null)
	        {
	        	dropItemStack(heldItem, 0);
	        	heldItem = null;
	        }
	        else if(heldItem == null)
	        {
	        	if(helmet != null)
		        {
		        	dropItemStack(helmet, 0);
		            helmet = null;
		        }
		        else if(boots != null)
		        {
		        	dropItemStack(boots, 0);
		            boots = null;
		        }
		        else if(leggings != null)
		        {
		        	dropItemStack(leggings, 0);
		            leggings = null;
		        }
		        else if(chestplate != null)
		        {
		        	dropItemStack(chestplate, 0);
		            chestplate = null;
		        }
	        }
		}
        return super.interact(player);
    }

}
