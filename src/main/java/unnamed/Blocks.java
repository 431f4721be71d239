package unnamed;

/**
 * The blocks the utility-golem mod uses: the host's, and its own blocks that scarecrows drop and
 * turrets are built from.
 */
public class Blocks
{
	/**
	 * Host blocks under plain names; the patterns table and the tests use these fields.
	 */
	public static final pb obsidian = pb.ap;
	public static final pb pumpkin = pb.pumpkin;
	public static final pb brick = pb.brick;
	public static final pb fire = pb.fire;
	public static final pb tnt = pb.am;
	public static final pb ironBlock = pb.ai;
	/**
	 * The six new blocks take fixed IDs 200 to 205, and no other block here uses these IDs.
	 */
	public static final pb straw = new pb(200, acn.grass).a("straw");
	public static final pb seeds = new pb(201, acn.grass).a("seeds");
	public static final pb ghastBlock = new pb(202, acn.rock).a("ghastBlock");
	public static final pb shotgunBlock = new pb(203, acn.rock).a("shotgunBlock");
	public static final pb sniperBlock = new pb(204, acn.rock).a("sniperBlock");
	public static final pb snowBlock = new pb(205, acn.ice).a("snowBlock");
}
