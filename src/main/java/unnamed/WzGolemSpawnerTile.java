/*
 * Tile entity behind the spawner block. Each tick it pulls nearby idle, untamed golems of its type
 * toward itself and counts down its delay. Once the delay is zero and the block is unpowered, it
 * spawns a golem of its type if none is close. It also emits particles chosen by type and saves
 * type, delay and item id to NBT.
 */
package unnamed;

import java.util.List;
import java.util.Random;

@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public class WzGolemSpawnerTile extends TileEntity {
	
	// type and itemID are set by WzGolemSpawner when a soul is inserted.
	String type = ""; int itemID = 0; int delay = 0;
	
	public void setType(String str) { type = str; }
	
	public void updateEntity() {
		super.updateEntity(); attractGolems();
		// The delay is clamped so it never goes below zero.
		delay = delay <= 0 ? 0 : delay - 1;
		if (delay <= 0) findGolemAndSpawn();
		spawnParticle();
	}
	
	public void attractGolems() {
		final int radius = 16;
		
		// The search box reaches 16 blocks each way, plus one so the spawner's own block is
		// covered. That makes it 33 blocks wide on each axis.
		List list = worldObj.getEntitiesWithinAABB(WzGolem.class, 
				wu.getBoundingBox(xCoord - radius, yCoord - radius, zCoord - radius, 
											 xCoord + radius + 1, yCoord + radius + 1, zCoord + radius + 1));
		if (!list.isEmpty())
			for (int i = 0; i < list.size(); i++) {
				final WzGolem golem = (WzGolem) list.get(i);
				// Golems within a squared distance of 3, about 1.7 blocks, are left alone. Others
				// are sent to the top centre of the block at 0.3 × speedMult.
				if (golem.type.compareToIgnoreCase(type) == 0 && golem.getAttackTarget() == null &&
					golem.getDistanceSq(xCoord, yCoord, zCoord) > 3 && !golem.tamed && !golem.isBusy())
				golem.getNavigator().tryMoveToXYZ(xCoord + .5D, yCoord + 1, zCoord + .5D, .3F * golem.speedMult);
			}
	}
	
	public void findGolemAndSpawn() {
		// Boss types are counted within 15 blocks and others within 4, so a wandering boss still
		// blocks a respawn.
		final int radius = getIsBossByType(type) ? 15 : 4;
		boolean hasGolem = false;
		// Redstone power, direct or indirect, stops all spawning.
		if (!worldObj.isBlockPowered(xCoord, yCoord, zCoord) && !worldObj.isBlockIndirectlyPowered(xCoord, yCoord, zCoord)) {
			List list = worldObj.getEntitiesWithinAABB(WzGolem.class, 
					wu.getBoundingBox(xCoord - radius, yCoord - radius, zCoord - radius, 
												 xCoord + radius + 1, yCoord + radius + 1, zCoord + radius + 1));
			if (!list.isEmpty())
				for (int i = 0; i < list.size(); i++) {
					final WzGolem golem = (WzGolem) list.get(i);
					if (golem.type.compareToIgnoreCase(type) == 0)
						hasGolem = true;
				}
			// With no matching golem, each tick has a 1-in-4 chance to spawn. A boss then waits
			// 5000 ticks and any other type 650. While a matching golem is near, the delay stays
			// at zero and the check repeats every tick.
			if (!hasGolem && new Random().nextInt(4) == 0) {
				spawnGolemByType();
				if (getIsBossByType(type))
				delay = 5000; else delay = 650;
			}
		}
	}
	
	public void spawnGolemByType() {
		// If returnNewGolemByType gives null, nothing spawns, but findGolemAndSpawn still sets the
		// delay.
		final WzGolem golem = new WzGolem(worldObj).returnNewGolemByType(type);
		if (golem == null) { return; }
		// The golem appears two blocks above the spawner, centred on the block.
		golem.setPosition(xCoord + .5D, yCoord + 2, zCoord + .5D);
		worldObj.spawnEntityInWorld(golem);
		golem.spawnParticlesAt(golem, "cloud");
	}
	
	public boolean getIsBossByType(String type) {
		return WzGolem.isBossType(type);
	}
	
	public void spawnParticle() {
		final Random rand = new Random(); String str = "";
		
		
			// Each check overwrites str, so the last matching type decides the particle.
			if (type.compareToIgnoreCase("fire") == 0 || type.compareToIgnoreCase("lava") == 0)  str = "flame";
			if (type.compareToIgnoreCase("water") == 0 || type.compareToIgnoreCase("ice") == 0)  str = "tilecrack_" + pb.B.bO;
			if (type.compareToIgnoreCase("ground") == 0 || type.compareToIgnoreCase("stone") == 0) str = "tilecrack_" + pb.v.bO;
			if (type.compareToIgnoreCase("wind") == 0 || type.compareToIgnoreCase("storm") == 0) str = "cloud";
			
			if (type.compareToIgnoreCase("gold") == 0) str = "tilecrack_" + pb.ah.bO;
			if (type.compareToIgnoreCase("diamond") == 0) str = "tilecrack_" + pb.ax.bO;
			if (type.compareToIgnoreCase("rock") == 0) str = "tilecrack_" + pb.w_2.bO;
			if (type.compareToIgnoreCase("obsidian") == 0) str = "tilecrack_" + pb.ap.bO;
			
		
		// The loop spawns four particles per tick, for i from 0 to 3.
		for (int i = 0; i <= 3; i++)
		worldObj.spawnParticle(str, xCoord + .5D, yCoord + .8D, zCoord + .5D, 
								   (rand.nextDouble() - .5D) / 2.3D, (rand.nextDouble() - .2D) / 2.3D, (rand.nextDouble() - .5D) / 2.3D);
	}
	
	
	public void writeToNBT(ady tag) {
		super.writeToNBT(tag);
		tag.setString("Type", type);
		tag.setInteger("Delay", delay);
		// These keys must match the ones readFromNBT reads.
		tag.setInteger("Item ID", itemID);
	}
	
	public void readFromNBT(ady tag) {
		super.readFromNBT(tag);
		type = tag.getString("Type");
		delay = tag.getInteger("Delay");
		itemID = tag.getInteger("Item ID");
	}
	
}
