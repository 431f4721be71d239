package unnamed;

/**
 * Mob spawner block: using it opens the screen that picks the spawner's mob.
 */
public class BlockMobSpawner extends BlockContainer
{
	protected BlockMobSpawner(int i)
	{
		super(i, acn.rock);
	}

	public TileEntity createNewTileEntity()
	{
		return new cj();
	}

	public boolean onBlockActivated(xd world, int i, int j, int k, yw entityplayer)
	{
		// Casts the tile entity at the block to cj, the type createNewTileEntity makes.
		ModLoader.openGUI(entityplayer, new GuiMobSpawner((cj)world.b(i, j, k)));
		return true;
	}
}
