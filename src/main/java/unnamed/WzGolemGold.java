package unnamed;

public class WzGolemGold extends WzGolem
{
	/**
	 * Block id the golem seeks and breaks while idle.
	 */
	int blockIDToDestroy = Block.oreGold.blockID;

	public WzGolemGold(World world)
	{
		super(world);		
		moreHP = 200;
		
		attackStrength = 10;
		baseHealth = 80;
		type = "gold";
		
		tasks.addTask(4, new EntityAINearestAttackableTarget(this, WzGolemObsidian.class, 32, 0, false, true));
		tasks.addTask(5, new EntityAINearestAttackableTarget(this, WzGolemRock.class, 24, 0, false, true));
	}

	public void updateGolemSkills()
	{
		super.updateGolemSkills();
	
		// A 1-in-15 chance per skill update. It only runs with no attack target and no current
		// path, so block breaking never interrupts combat or travel.
		if(rnd.nextInt(15) == 0)
		{
			if(getAttackTarget() == null && currentPath == null)
			{
				findAndBreakBlocks(blockIDToDestroy);
			}
		}
	}
	
	public ItemStack getGolemItem()
	{
		return new ItemStack(Item.ingotGold);
	}

	public void dropGolemItems()
	{
		super.dropGolemItems();
		if (rnd.nextInt(2) == 0)
		{
			entityDropItem(new ItemStack(mod_GolemWar.goldSoul), 0.0F);
		}
		
		if (rnd.nextInt(5) == 0)
		{
			entityDropItem(new ItemStack(Item.shovelGold), 0.0F);
		}
		
		entityDropItem(new ItemStack(Item.goldNugget, rnd.nextInt(3)), 0.0F);
	}
}
