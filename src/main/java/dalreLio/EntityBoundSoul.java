/*
 * Builds an EntityUtilityGolem with saveWeapon and saveArmor set, whose equipment and soul type
 * change through player interaction. c(yw) retypes it from an ItemSoul, equips one item, or, with
 * an empty hand, gives back one piece; a(md) empties all five slots first. The "SoulType" key
 * written by b(ady) and read by a(ady) restores the type through setType.
 */
package dalreLio;

import unnamed.ax;
import unnamed.ady;
import unnamed.md;
import unnamed.xz;
import unnamed.bd;
import unnamed.ob;
import unnamed.yw;
import unnamed.Items;
import unnamed.ItemSoul;
import unnamed.aan;
import unnamed.xd;

public class EntityBoundSoul extends EntityUtilityGolem
{
	/** Type of the soul bound in it; 0 until a soul item retypes it. */
	private int soulType;

	public EntityBoundSoul(xd world) 
	{
		super(world);
		bm = "/mob/boundSoul.png";
		cj = 0.3F;
		saveWeapon = true;
		saveArmor = true;
		attackOverride = false;
        bT.a(1, new ax(this, cj, false));
        // Priority 2 puts the follow task between the ax task and the xz task; the scarecrow
        // builds the same task with 4.0F in place of 8.0F.
        bT.a(2, new EntityAIFollowEntity(this, yw.class, cj, 8.0F, 16.0F));
        bT.a(3, new xz(this, cj, getRange()));
        bT.a(4, new ob(this, yw.class, 8.0F));
        bT.a(4, new bd(this));
	}
	
	@Override
	protected int f() 
	{
		//Dropped ItemID
		return Items.soulShard.bQ;
	}
	
	@Override
    protected void a(boolean recentlyHit, int lootingLevel)
    {
		int i;
		for(i = 0; i < 5; i++)
		{
			//Drop Many Items
			b(Items.soulShard.bQ, 1);
		}
    }
	
	@Override
	public void a(md damageSource)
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
        super.a(damageSource);
    }
	
	@Override
	public boolean c(yw player)
    { 
		//Add Equipment or Change Type
		if(player.ap.b() != null)
		{
			aan itemToAttemptToSet = player.ap.b();
			if(itemToAttemptToSet.getItem() instanceof ItemSoul)
			{
				ItemSoul soul = (ItemSoul) itemToAttemptToSet.getItem();
				setType(soul.getSoulType());
			}
			else
			{
	        	if(!k.F)
	        	{
	        		aan equipmentToSet = itemToAttemptToSet.k();
	        		// The stack from k() is forced to a count of 1 so only one item is equipped;
	        		// if setEquipment refuses it, the early return skips the decrement below.
	        		equipmentToSet.a = 1;
	        		boolean succes = setEquipment(equipmentToSet);
	        		if(!succes)
	        		{
	        			return super.c(player);
	        		}
	        	}
			}
	        if(!player.aT.d)
	    	{
	    		itemToAttemptToSet.a--;
	    	}
	        // Example: a held stack of 1 drops to 0 here, so the player's current slot ap.c is set
	        // to null.
	        if(itemToAttemptToSet.a <= 0)
	    	{
	    		player.ap.a(player.ap.c, null);
	    	}
		}
		else //Remove Equipment
		{
			// With an empty hand only one piece comes off per call: the held item first, then
			// helmet, boots, leggings and chestplate in that order.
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
        return super.c(player);
    }


	/**
	 * Binds a soul of the type: the golem takes that type's texture, and keeps the type when saved.
	 */
	public void setType(int type)
	{
		soulType = type;
		// For example, type 3 yields the path "/mob/boundSoul3.png".
		bm = "/mob/boundSoul" + type + ".png";
	}

	@Override
	public void b(ady tag)
	{
		super.b(tag);
		// Only a positive type is written; with 0 no key is stored, so after a reload soulType
		// stays 0 and bm keeps the constructor's path.
		if (soulType > 0)
			tag.a("SoulType", soulType);
	}

	@Override
	public void a(ady tag)
	{
		super.a(tag);
		if (tag.c("SoulType"))
			setType(tag.f("SoulType"));
	}
}
