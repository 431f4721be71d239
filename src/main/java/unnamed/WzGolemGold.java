/*
 * A gold golem with raised health and attack that targets obsidian and rock golems. When it is
 * idle, it now and then breaks gold ore. Its drops add a chance of a gold soul and a gold shovel,
 * plus zero to two gold nuggets.
 */
package unnamed;

public class WzGolemGold extends WzGolem
{
	int blockIDToDestroy = pb.oreGold.bO;

	public WzGolemGold(xd world)
	{
		super(world);		
		moreHP = 200;
		
		attackStrength = 10;
		baseHealth = 80;
		type = "gold";
		
		bT.addTask(4, new amf(this, WzGolemObsidian.class, 32, 0, false, true));
		bT.addTask(5, new amf(this, WzGolemRock.class, 24, 0, false, true));
	}

	public void updateGolemSkills()
	{
		super.updateGolemSkills();
	
		if(rnd.nextInt(15) == 0)
		{
			// Breaking happens only on a 1 in 15 roll with no attack target and no current path,
			// so it never interrupts a chase or a walk.
			if(getAttackTarget() == null && currentPath == null)
			{
				findAndBreakBlocks(blockIDToDestroy);
			}
		}
	}
	
	public aan ae()
	{
		return new aan(yr.ingotGold);
	}

	public void dropGolemItems()
	{
		super.dropGolemItems();
		if (rnd.nextInt(2) == 0)
		{
			entityDropItem(new aan(mod_GolemWar.goldSoul), 0.0F);
		}
		
		if (rnd.nextInt(5) == 0)
		{
			entityDropItem(new aan(yr.shovelGold), 0.0F);
		}
		
		entityDropItem(new aan(yr.goldNugget, rnd.nextInt(3)), 0.0F);
	}
}
