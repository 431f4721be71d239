/*
 * An EntityUtilityGolem with a pumpkin helmet and saveWeapon set, whose only player-changeable
 * slot is heldItem. c(yw) equips one item from the player's hand through setHeldItem or, with an
 * empty hand, gives back the held item. a(md) passes heldItem to dropItemStack before the
 * superclass runs, and getRange() gives 0 to the xz task.
 */
package dalreLio;

import unnamed.ax;
import unnamed.Blocks;
import unnamed.md;
import unnamed.xz;
import unnamed.bd;
import unnamed.ob;
import unnamed.yw;
import unnamed.aan;
import unnamed.xd;

public class EntityScarecrow extends EntityUtilityGolem
{

	public EntityScarecrow(xd world) 
	{
		super(world);
		bm = "/mob/scarecrow.png";
		cj = 0.25F;
		saveWeapon = true;
		attackOverride = false;
		helmet = new aan(Blocks.pumpkin);
		bT.a(1, new ax(this, cj, false));
		bT.a(2, new EntityAIFollowEntity(this, yw.class, cj, 4.0F, 16.0F));
		bT.a(3, new xz(this, cj, getRange()));
		bT.a(4, new ob(this, yw.class, 8.0F));
		bT.a(4, new bd(this));
	}

	@Override
	protected int f() 
	{
		//Dropped ItemID
		return Blocks.straw.bO;
	}
	
	@Override
    protected void a(boolean recentlyHit, int lootingLevel)
    {
		// nextInt(3) sets how many seed calls to b are made; a result of 2 gives two calls. A
		// separate nextInt(2) that returns 0 adds one straw call.
		int count = this.U.nextInt(3);
		for(int i = 0; i < count; i++)
		{
			b(Blocks.seeds.bO, 1);
		}
		if(this.U.nextInt(2) == 0)
		{
			b(Blocks.straw.bO, 1);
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
        super.a(damageSource);
    }
	
	public boolean setHeldItem(aan equipmentToSet)
	{
		if(equipmentToSet == null)
		{
			return false;
		}
		else
		{
			// Any held item is passed to dropItemStack before being replaced, so equipping over an
			// occupied hand does not discard the old item.
			if(heldItem != null)
			{
				dropItemStack(heldItem, 0);
			}
			heldItem = equipmentToSet;
			return true;
		}
	}
	
	@Override
	public boolean c(yw player)
    { 
		//Add Equipment
		if(player.ap.b() != null)
		{
			aan itemToAttemptToSet = player.ap.b();
			if(!k.F)
			{
				//Equipment is only set when called by the server.
				aan equipmentToSet = itemToAttemptToSet.k();
				equipmentToSet.a = 1;
				boolean succes = setHeldItem(equipmentToSet);
				if(!succes)
				{
					return super.c(player);
				}
			}
			if(!player.aT.d)
			{
				itemToAttemptToSet.a--;
			}
			// A stack that reaches 0, as when one item is given from a stack of 1, clears the
			// player's slot ap.c.
			if(itemToAttemptToSet.a <= 0)
			{
				player.ap.a(player.ap.c, null);
			}
		}
		else //Remove Equipment
		{
			if(heldItem != null) //If Entity has Equipment
			{
				dropItemStack(heldItem, 0);
				heldItem = null;
			}
		}
        return super.c(player);
    }
	
	@Override
	public int getRange()
	{
		return 0;
	}
	
	@Override
	protected boolean c_()
    {
		
        return false;
    }

}
