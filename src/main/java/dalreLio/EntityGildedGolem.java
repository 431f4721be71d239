package dalreLio;

import unnamed.Enchantment;
import unnamed.Entity;
import unnamed.EntityAIApproach;
import unnamed.EntityAIIdle;
import unnamed.EntityAIWatchClosest;
import unnamed.EntityLightningBolt;
import unnamed.EntityPlayer;
import unnamed.Items;
import unnamed.ItemStack;
import unnamed.World;

/**
 * Gold-equipped golem with attack strength 3 and a 16-block range that calls lightning on every
 * hit.
 */
public class EntityGildedGolem extends EntityUtilityGolem
{

	public EntityGildedGolem(World world) 
	{
		super(world);
		texture = "/mob/invisible.png";
		heldItem = new ItemStack(Items.goldSword);
		// The sword and each armor piece all get the same enchantment at level 10.
		heldItem.addEnchantment(Enchantment.sharpness,10);
		helmet = new ItemStack(Items.goldHelmet);
		helmet.addEnchantment(Enchantment.sharpness,10);
		chestplate = new ItemStack(Items.goldChestplate);
		chestplate.addEnchantment(Enchantment.sharpness,10);
		boots = new ItemStack(Items.goldBoots);
		boots.addEnchantment(Enchantment.sharpness,10);
		attackStrength = 3;
        tasks.addTask(1, new EntityAIWeaponAttack(this, moveSpeed, false));
        tasks.addTask(2, new EntityAIApproach(this, moveSpeed));
        tasks.addTask(3, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        tasks.addTask(3, new EntityAIIdle(this));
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
		// Always drops eight soul shards, whatever recentlyHit and lootingLevel are.
		for(i = 0; i < 8; i++)
		{
			//Drop Many Items
			dropItem(Items.soulShard.itemID, 1);
		}
    }
	
	@Override
	public void hitEffects(Entity entity, int spawnTime)
	{
		// The bolt is placed at the target's current position, so it strikes whatever was hit.
		EntityLightningBolt bolt = new EntityLightningBolt(worldObj, entity.posX, entity.posY, entity.posZ, 1);
        worldObj.spawnEntityInWorld(bolt);
	}
	
	@Override
	public int getRange()
	{
		return 16;
	}

}
