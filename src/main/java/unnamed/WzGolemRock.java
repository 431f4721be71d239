package unnamed;

/**
 * Rock golem that targets diamond and gold golems and, when idle, breaks the block held in
 * blockIDToDestroy.
 */
public class WzGolemRock extends WzGolem {

	int blockIDToDestroy = Block.bm.blockID;
	//netherrack

	public WzGolemRock(World par1World) {
		super(par1World);
		moreHP = 280;

		speedMult = 0.8F; attackStrength = 7; experienceValue = 80;
		type = "rock";
		
		targetTasks.addTask(4, new EntityAINearestAttackableTarget(this, WzGolemDiamond.class, 32, 0, false, true));
		targetTasks.addTask(5, new EntityAINearestAttackableTarget(this, WzGolemGold.class, 24, 0, false, true));
	}
	
	public void updateGolemSkills() {
		super.updateGolemSkills();
	    
			// Only breaks blocks when it has no target and no rider, about one tick in fifteen.
			if (rnd.nextInt(15) == 0 && getAttackTarget() == null && riddenByEntity == null)
				findAndBreakBlocks(blockIDToDestroy);
	}
	
	public ItemStack getDropItem() { return new ItemStack(Block.bm); }
	public void dropGolemItems() {
		super.dropGolemItems();
		if (rnd.nextInt(2) == 0)
		entityDropItem(new ItemStack(mod_GolemWar.rockSoul), 0F);
		if (rnd.nextInt(4) == 0)
		entityDropItem(new ItemStack(Item.g), 0F);
		
		// nextInt(3) gives a stack of 0 to 2 items.
		entityDropItem(new ItemStack(Item.bP, rnd.nextInt(3)), 0F);
	}


}
