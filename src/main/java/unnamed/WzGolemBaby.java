/*
 * Grows a baby golem into a full golem. aged goes up on each updateGolem call while growType is
 * empty, or while following is set and its G flag is false. Once aged passes 2400, the baby
 * replaces itself with a golem chosen by growType. On each skill update it either searches nearby
 * for a golem whose type matches growType or keeps moving toward the one it follows. growType and
 * aged are written to and read from NBT under matching keys.
 */
package unnamed;

import java.util.List;

public class WzGolemBaby extends WzGolem
{		
	String growType;
	WzGolem following;
	int aged;

	public WzGolemBaby(xd world)
	{
		super(world);
		
		type = "baby";
		canBreed = false;
		tameable = false;
		growType = "";
		aged = 0;
		following = null;
		
		baseHealth = 15;
		attackSpeed = 4;
		attackStrength = -4;
		moreHP = -40;
		bx = this.getMaxHealth();

        speedMult = 1.4F;

        this.setSize(1.0919999F, 2.262F);
	}
	
	public String getEntityName()
	{
		return (new WzGolem(k)).bp;
	}
	
	public void setGrowType(String type)
	{
		this.growType = type;
	}
	
	public void setFollowing(WzGolem golem)
	{
		this.following = golem;
	}
		
	public void updateGolem()
	{
		super.updateGolem();
		
		// && binds tighter than ||, so an empty growType makes the baby age even when it follows
		// nothing.
		if("".equals(this.growType) || this.following != null && !this.following.G)
		{
			aged ++;
		}
		
		if(aged > 2400) //2 min
		{
			growUp();
		}
	}
	
	public void growUp()
	{
		// When returnNewGolemByType gives null, a plain WzGolem is spawned instead, so growing up
		// always leaves an entity behind.
		acq newGolem = this.returnNewGolemByType(growType);
		if (newGolem == null)
		{
			newGolem = new WzGolem(k);
		}
		newGolem.setLocationAndAngles(o, p, q, u, v);
		k.spawnEntityInWorld(newGolem);
		
		this.spawnParticlesAt(newGolem, "cloud");
		this.spawnParticlesAt(newGolem, "explode");

		this.setDead();
	}
	
	public void updateGolemSkills()
	{
		super.updateGolemSkills();
		
		if(following == null)
		{
			findAndFollow();
		}
		else
		{
			follow();
		}
	}
	
	public void follow()
	{
		if(!this.isPathing() && getAttackTarget() == null)
		{
			this.getMoveHelper().setMoveTo(following.o, following.p, following.q, 0.2F * speedMult);
			// The limit is 7.0F * 8.0F = 56; past it, or once following's G flag is set, following
			// is cleared so the next updateGolemSkills call searches again.
			if(following == null || following.G || this.getDistanceToEntity(following) > 7.0F * 8.0F)
			{
				following = null;
			}
		}
	}
	
	public void findAndFollow()
	{
		// The search box is y expanded by 8 on each axis.
		List golemslist = this.k.getEntitiesWithinAABB(WzGolem.class, y.expand(8.0D, 8.0D, 8.0D));		
		if(!golemslist.isEmpty())
		{
			 for(int a = 0; a < golemslist.size(); ++a)
			 {
				 WzGolem g = (WzGolem) golemslist.get(a);
				 if(g != this)
				 {
					 // Each match overwrites the previous one, so the last matching golem in list
					 // order becomes the leader.
					 if(g.type.compareToIgnoreCase(growType) == 0)
					 {
						 this.setFollowing(g);
					 }
				 }
			 }
		}
	}
	
	public void updateGolemBreeding()
	{
		//Doesn't breed
	}
	
	public aan ae()
	{
		return null;
	}
	
	public void dropGolemItems()
	{
		super.dropGolemItems();
	}
	
	public void b(ady nbt)
	{
		super.b(nbt);
		// These two keys must stay identical to the ones read back in a(ady) below.
		nbt.setString("Growing Type", this.growType);
		nbt.setInteger("Aged", this.aged);
    }
	
	public void a(ady nbt)
	{
		super.a(nbt);
		this.growType = nbt.getString("Growing Type");
		this.aged = nbt.getInteger("Aged");
    }
}
