/*
 * Rock golem. The constructor sets its stats and registers amf tasks aimed at diamond and gold
 * golems. Each skill tick runs the parent's skills and sometimes searches for blocks with the id
 * in blockIDToDestroy to break. Its drops add a chance-based soul and items to the parent's drops.
 */
package unnamed;

public class WzGolemRock extends WzGolem {

	int blockIDToDestroy = pb.bm.bO;
	//netherrack

	public WzGolemRock(xd par1World) {
		super(par1World);
		moreHP = 280;

		speedMult = 0.8F; attackStrength = 7; bI = 80;
		type = "rock";
		
		// The diamond task is registered at priority 4 with 32 as its numeric argument. The gold
		// task follows at priority 5 with 24.
		bU.addTask(4, new amf(this, WzGolemDiamond.class, 32, 0, false, true));
		bU.addTask(5, new amf(this, WzGolemGold.class, 24, 0, false, true));
	}
	
	public void updateGolemSkills() {
		super.updateGolemSkills();
	    
			// Block breaking is tried on a 1-in-15 roll, and only when there is no attack target
			// and j is null.
			if (rnd.nextInt(15) == 0 && getAttackTarget() == null && j == null)
				findAndBreakBlocks(blockIDToDestroy);
	}
	
	public aan ae() { return new aan(pb.bm); }
	public void dropGolemItems() {
		super.dropGolemItems();
		if (rnd.nextInt(2) == 0)
		entityDropItem(new aan(mod_GolemWar.rockSoul), 0F);
		if (rnd.nextInt(4) == 0)
		entityDropItem(new aan(yr.g), 0F);
		
		// nextInt(3) gives a stack size of 0, 1 or 2, so this stack can be empty.
		entityDropItem(new aan(yr.bP, rnd.nextInt(3)), 0F);
	}


}
