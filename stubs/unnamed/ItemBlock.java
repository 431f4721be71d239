// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** The item of a block: its id is the block's id. */
public class ItemBlock extends yr
{
	public ItemBlock(int blockId)
	{
		super(blockId - 256);
		name = pb.m[blockId] != null ? pb.m[blockId].name : "";
	}
}
