// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** A block that keeps a tile entity in its cell. */
public abstract class BlockContainer extends pb
{
	protected BlockContainer(int id, acn material) { super(id, material); }

	protected BlockContainer(int id, int texture, acn material) { super(id, texture, material); }

	public abstract TileEntity createNewTileEntity();

	public void a(xd world, int x, int y, int z)
	{
		super.a(world, x, y, z);
		world.setBlockTileEntity(x, y, z, createNewTileEntity());
	}

	public void breakBlock(xd world, int x, int y, int z)
	{
		super.breakBlock(world, x, y, z);
		world.removeBlockTileEntity(x, y, z);
	}
}
