/*
 * Spawner block that stores a golem type in its WzGolemSpawnerTile. A left click or a right-click
 * activation while holding a golem soul of a different type does three things: it drops the soul
 * stored before, sets the new type and item id, and takes one soul from the held stack. Breaking
 * the block also drops the stored soul.
 */
package unnamed;

@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public class WzGolemSpawner extends BlockContainer {

	protected WzGolemSpawner(int i ) {
		super(i, 0, acn.rock);
		setHardness(3.5F);
	}
	
	public void onBlockClicked(xd world, int i, int j, int k, yw entityplayer) {
		super.onBlockClicked(world, i, j, k, entityplayer);
		setSpawningType(world, i, j, k, entityplayer);
	}
	
	// The type swap runs before the parent's activation, and the parent's result is returned
	// unchanged.
	public boolean onBlockActivated(xd world, int i, int j, int k, yw entityplayer) { 
		setSpawningType(world, i, j, k, entityplayer); 
		return super.onBlockActivated(world, i, j, k, entityplayer); 
	}
	
	public void setSpawningType(xd world, int i, int j, int k, yw entityplayer) {
		final aan item = entityplayer.getCurrentEquippedItem();
		
		
		// Only WzItemGolemSoul items can change the type. Any other held item, or an empty hand,
		// leaves the tile as it is.
		if (item != null && item.getItem() instanceof WzItemGolemSoul) {
			final WzItemGolemSoul item2 = (WzItemGolemSoul) entityplayer.getCurrentEquippedItem().getItem();
			
			final TileEntity tile1 = world.getBlockTileEntity(i, j, k);
			// A soul of the type already stored is ignored, so no soul is taken.
			if (tile1 != null && tile1 instanceof WzGolemSpawnerTile && 
				((WzGolemSpawnerTile)tile1).type != item2.type) {
						final WzGolemSpawnerTile tile = (WzGolemSpawnerTile)tile1;
						
						
						// The old soul is dropped before itemID is overwritten. Doing it in the
						// other order would lose it.
						this.dropGolemSoul(tile, world, i, j, k);
						tile.setType(item2.type); tile.itemID = item2.bQ;
				
						// The held stack's count a is lowered by one. At zero or below, slotClick
						// is called on the player's inventory container.
						entityplayer.getCurrentEquippedItem().a -= 1;
						if (entityplayer.getCurrentEquippedItem().a <= 0)
							entityplayer.inventoryContainer.slotClick(0, 0, true, true);
						
			}
		}
		
	}
	
	
	public void dropGolemSoul(WzGolemSpawnerTile tile, xd world, int i, int j, int k) {
		// An itemID of 0 means no soul was ever inserted, so nothing drops.
		if (tile.itemID > 0) {
			final EntityItem eitem = new EntityItem(world, i + .5D, j + .5D, k + .5D, new aan(tile.itemID, 1, 0));
			world.spawnEntityInWorld(eitem);
		}
	}
	

	public void breakBlock(xd world, int i, int j, int k) {
		// The tile entity here is cast without a type check.
		this.dropGolemSoul(((WzGolemSpawnerTile)world.getBlockTileEntity(i, j, k)), world, i, j, k);
		super.breakBlock(world, i, j, k);
	}

	public int a_(int side) {
		// Sides 0 and 1 return one texture index, and every other side returns the other.
		return side == 0 || side == 1 ? 0x9e : 0xa6;
	}

	public TileEntity createNewTileEntity() {
		return new WzGolemSpawnerTile();
	}
	
}
