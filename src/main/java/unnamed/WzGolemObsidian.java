package unnamed;

import java.util.List;

/**
 * Obsidian boss that keeps rock golems as minions and heals none of them; stats are set after
 * super so they override the rock defaults.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public class WzGolemObsidian extends WzGolemRock {

	public WzGolemObsidian(World par1World) {
		super(par1World);
		attackStrength = 14; experienceValue = 650;
		type = "obsidian"; size = 2F; moreHP = 1000;
		health = getMaxHealth(); setSize2();
	}
	public void updateGolemSkills() {
		super.updateGolemSkills(); minionsManage();
	}
	public void minionsManage() {
		List t = this.getMinionsList(this, WzGolemRock.class, "rock");
		
		// Minion cap grows with difficulty: difficulty 0 allows 2, difficulty 3 allows 8. Checked
		// once a second, with one chance in three to spawn.
		if (t.size() < 2 * (worldObj.difficulty + 1) && ticksExisted % 20 == 0 && rnd.nextInt(3) == 0) {
			WzGolemRock golem = new WzGolemRock(worldObj);
			golem.setPosition(posX + rnd.nextDouble() * 8 - 4, posY, posZ + rnd.nextDouble() * 8 - 4);
			worldObj.spawnEntityInWorld(golem);
			// Boss link is set after spawning so the new rock golem counts in the next
			// getMinionsList call.
			golem.hasBoss = true;
			golem.boss = this;
		}
		
	}
	public void dropGolemItems() {
		super.dropGolemItems();
		entityDropItem(new ItemStack(mod_GolemWar.obsidianSoul), 0F);
		entityDropItem(new ItemStack(Item.I), 0F);
		entityDropItem(new ItemStack(Block.ap, 5), 0F);
	}
	public ItemStack getDropItem() { return new ItemStack(Block.ap); }

}
