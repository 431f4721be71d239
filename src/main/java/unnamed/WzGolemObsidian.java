/*
 * Obsidian boss version of the rock golem. The constructor raises its stats and gives it boss
 * size. Each skill tick runs the rock golem's skills and then may add a rock minion linked back to
 * this golem. On death it drops the rock golem's items plus a soul and three more stacks.
 */
package unnamed;

import java.util.List;

@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public class WzGolemObsidian extends WzGolemRock {

	public WzGolemObsidian(xd par1World) {
		super(par1World);
		attackStrength = 14; bI = 650;
		type = "obsidian"; modelScale = 2F; moreHP = 1000;
		// bx is read from getMaxHealth() only after moreHP has been raised, so it starts from the
		// raised value.
		bx = getMaxHealth(); setBossSize();
	}
	public void updateGolemSkills() {
		super.updateGolemSkills(); minionsManage();
	}
	public void minionsManage() {
		List minions = this.getMinionsList(this, WzGolemRock.class, "rock");
		
		// The minion cap grows with difficulty: at difficultySetting 2 the cap is 2 × 3 = 6. Below
		// the cap, a spawn needs V to be a multiple of 20 and a 1-in-3 roll.
		if (minions.size() < 2 * (k.difficultySetting + 1) && V % 20 == 0 && rnd.nextInt(3) == 0) {
			WzGolemRock golem = new WzGolemRock(k);
			// Each coordinate offset is nextDouble() × 8 − 4, which places the minion within ±4 on
			// x and z at this golem's p.
			golem.setPosition(o + rnd.nextDouble() * 8 - 4, p, q + rnd.nextDouble() * 8 - 4);
			k.spawnEntityInWorld(golem);
			golem.hasBoss = true;
			golem.boss = this;
		}
		
	}
	public void dropGolemItems() {
		super.dropGolemItems();
		entityDropItem(new aan(mod_GolemWar.obsidianSoul), 0F);
		entityDropItem(new aan(yr.I), 0F);
		entityDropItem(new aan(pb.ap, 5), 0F);
	}
	public aan ae() { return new aan(pb.ap); }

}
