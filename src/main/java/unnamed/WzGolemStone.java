/*
 * Stone boss built on the ground golem. It gets boss stats and extra particles every update. On
 * each skill tick it may take certain blocks from around itself and place them near its target. It
 * also spawns ground minions and now and then heals the wounded ones. On death the parent's drops
 * run twice, plus a soul and one more item.
 */
package unnamed;

import java.util.List;

@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public class WzGolemStone extends WzGolemGround {


	public WzGolemStone(xd par1World) {
		super(par1World);
		attackStrength = 16; attackSpeed = 6; bI = 500;
		type = "stone"; modelScale = 2F; moreHP = 800;
		
		bx = getMaxHealth(); setBossSize();
	}
	public void updateGolem() {
		super.updateGolem();
		spawnGolemParticles("tilecrack_" + pb.t.bO, 9);
	}
	public void updateGolemSkills() {
		super.updateGolemSkills();
		throwGravelAndSand(); minionsManage();
	}
	
	public void throwGravelAndSand() {
		// The throw needs all of these: a target, V a multiple of 40, a 1-in-6 roll, and bx at or
		// below a third of the maximum. For example, with a maximum of 900 it fires only once bx
		// is 300 or less.
		if (getAttackTarget() == null || V % 40 != 0 || 
			rnd.nextInt(6) != 0 || bx > getMaxHealth() / 3) return;
		
			// Each axis range comes from the golem's box y, enlarged by 7 on that one axis through
			// addCoord and truncated to int.
			int minX = (int) this.y.addCoord(7, 0, 0).a;
			int maxX = (int) this.y.addCoord(7, 0, 0).d;

			int minZ = (int) this.y.addCoord(0, 0, 7).c;
			int maxZ = (int) this.y.addCoord(0, 0, 7).f;

			int minY = (int) this.y.addCoord(0, 7, 0).b;
			int maxY = (int) this.y.addCoord(0, 7, 0).e;
		
			for (int x1 = minX; x1 <= maxX; ++x1)
			for (int y1 = minY; y1 <= maxY; ++y1)
			for (int z1 = minZ; z1 <= maxZ; ++z1) {
				int block = k.getBlockId(x1, y1, z1);
				// Each block whose id matches pb.F or pb.E is moved on its own 1-in-6 roll.
				if (rnd.nextInt(6) == 0 && (block == pb.F.bO || block == pb.E.bO)) {
					final acq target = getAttackTarget();
					// The destination lies within ±3 of the target on x and z and 0–5 above its p.
					// It overwrites whatever block is there.
					final int xx = (int) (target.o + (rnd.nextDouble() - .5D) * 6D);
					final int zz = (int) (target.q + (rnd.nextDouble() - .5D) * 6D);
					final int yy = (int) (target.p + rnd.nextDouble() * 5D);
					
					k.setBlockId(xx, yy, zz, block);
					// The source is cleared to id 0 after the copy, so the block moves rather than
					// duplicates.
					k.setBlockId(x1, y1, z1, 0);
					
				}
			}
	}
	public void minionsManage() {
		List minions = this.getMinionsList(this, WzGolemGround.class, "ground");
		
		// This uses the same cap as the other bosses, 2 × (difficultySetting + 1) ground minions.
		if (minions.size() < 2 * (k.difficultySetting + 1) && V % 20 == 0 && rnd.nextInt(3) == 0) {
			WzGolemGround golem = new WzGolemGround(k);
			golem.setPosition(o + rnd.nextDouble() * 8 - 4, p, q + rnd.nextDouble() * 8 - 4);
			k.spawnEntityInWorld(golem);
			golem.hasBoss = true;
			golem.boss = this;
		}
		
		if (!minions.isEmpty())
		for (int i = 0; i < minions.size(); ++i) {
			WzGolemGround golem = (WzGolemGround) minions.get(i); 
			// A minion under half of its maximum heals 3 on ticks where V is a multiple of 40,
			// with a 1-in-8 roll.
			if (golem.bx < golem.getMaxHealth() / 2 && V % 40 == 0 && rnd.nextInt(8) == 0)
				golem.heal(3); 
		}
		
	}
	public void dropGolemItems() {
		super.dropGolemItems();
		// Calling the parent twice repeats all of its drop rolls.
		super.dropGolemItems();
		entityDropItem(new aan(mod_GolemWar.stoneSoul), 0F);
		entityDropItem(new aan(yr.ai), 0F);
	}
	
	public aan ae() { return new aan(yr.bz); }

}
