/*
 * A boss-sized gold golem. On top of the inherited gold behaviour, it spawns gold minions around
 * itself and sets itself as their boss. On death it adds a diamond soul, a diamond pickaxe and
 * eight diamonds to the inherited drops.
 */
package unnamed;

import java.util.List;

public class WzGolemDiamond extends WzGolemGold
{	
	public WzGolemDiamond(xd world)
	{
		super(world);
		
		attackStrength = 18;
		type = "diamond";
		modelScale = 2.0F;
		baseHealth = 650;
		moreHP = 900;
		bx = this.getMaxHealth();
		this.setBossSize();
	}
	
	public void updateGolemSkills()
	{
		super.updateGolemSkills();
		
		minionsManage();
	}
	
	public void minionsManage()
	{
		//Gold Behaviour
		List minions = this.getMinionsList(this, WzGolemGold.class, "gold");
		// The minion cap is 2 * (difficultySetting + 1), e.g. 6 at difficulty 2. A spawn also
		// needs V to be a multiple of 20 and a one-in-three roll.
		if(minions.size() < 2 * (k.difficultySetting + 1) && V % 20 == 0 && rnd.nextInt(3) == 0)
		{
			WzGolemGold gold = new WzGolemGold(k);
			// Minions appear within 4 on the o and q axes, at this golem's p.
			gold.setPosition(this.o + rnd.nextDouble() * 8.0 - 4.0, this.p, this.q + rnd.nextDouble() * 8.0 - 4.0);
			k.spawnEntityInWorld(gold);
			gold.hasBoss = true;
			gold.boss = this;
		}
	}
	
	public void dropGolemItems()
	{
		super.dropGolemItems();
		entityDropItem(new aan(mod_GolemWar.diamondSoul), 0.0F);
        entityDropItem(new aan(yr.pickaxeDiamond), 0.0F);
        entityDropItem(new aan(yr.diamond, 8), 0.0F);
	}
	
	public aan ae()
	{
		return new aan(yr.diamond);
	}
}
