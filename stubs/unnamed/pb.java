// Plain stand-in for the host game's class (not the real game code).
package unnamed;

import java.util.ArrayList;
import java.util.Random;

/** Block: an id in the block list m, a material cd and a texture index bN. */
public class pb
{
	public static final pb[] m = new pb[4096];

	// The stand-in's own blocks; ids are its own numbering.
	public static final pb dirt = new pb(1, acn.ground).a("dirt");
	public static final pb fire = new pb(2, acn.fire).a("fire");
	public static final pb ice = new pb(3, acn.ice).a("ice");
	public static final pb lavaMoving = new pb(4, acn.lava).a("lavaMoving");
	public static final pb waterMoving = new pb(5, acn.water).a("waterMoving");
	public static final pb oreGold = new pb(6, acn.rock).a("oreGold");
	public static final pb wood = new pb(7, acn.wood).a("wood");
	public static final pb leaves = new pb(8, acn.leaves).a("leaves");
	public static final pb grass = new pb(9, acn.grass).a("grass");
	public static final pb B = new pb(10, acn.rock).a("B");
	public static final pb C = new pb(11, acn.rock).a("C");
	public static final pb D = new pb(12, acn.rock).a("D");
	public static final pb E = new pb(13, acn.sand).a("E");
	public static final pb F = new pb(14, acn.sand).a("F");
	public static final pb L = new pb(15, acn.rock).a("L");
	public static final pb M = new pb(16, acn.glass).a("M");
	public static final pb P = new pb(17, acn.rock).a("P");
	public static final pb W = new pb(18, acn.rock).a("W");
	public static final pb aU = new pb(19, acn.snow).a("aU");
	public static final pb aV = new pb(20, acn.rock).a("aV");
	public static final pb aW = new pb(21, acn.rock).a("aW");
	public static final pb ab = new pb(22, acn.rock).a("ab");
	public static final pb ah = new pb(23, acn.rock).a("ah");
	public static final pb ai = new pb(24, acn.rock).a("ai");
	public static final pb am = new pb(25, acn.rock).a("am");
	public static final pb ap = new pb(26, acn.rock).a("ap");
	public static final pb aq = new pb(27, acn.rock).a("aq");
	public static final pb ar = new pb(28, acn.rock).a("ar");
	public static final pb ax = new pb(29, acn.rock).a("ax");
	public static final pb bA = new pb(30, acn.rock).a("bA");
	public static final pb ba = new pb(31, acn.rock).a("ba");
	public static final pb bb = new pb(32, acn.rock).a("bb");
	public static final pb bc = new pb(33, acn.rock).a("bc");
	public static final pb bd = new pb(34, acn.rock).a("bd");
	public static final pb bm = new pb(35, acn.rock).a("bm");
	public static final pb t = new pb(36, acn.rock).a("t");
	public static final pb v = new pb(37, acn.rock).a("v");
	public static final pb w_2 = new pb(38, acn.rock).a("w_2");
	// Base-class edits of the project (rr: a crop; BlockMobSpawner: the mob spawner).
	public static final pb crop = new rr(39).a("crop");
	public static final pb mobSpawner = new BlockMobSpawner(40).a("mobSpawner");
	/** The pumpkin is the project's base-class edit xa. */
	public static final pb pumpkin = new xa(41, 102, false).a("pumpkin");
	public static final pb brick = new pb(42, acn.rock).a("brick");
	/** A block that gives redstone power to the cells beside it. */
	public static final pb redstoneBlock = new pb(43, acn.rock).a("redstoneBlock").setPowerSource();

	static
	{
		for (pb block : m)
		{
			// Fire has no item form.
			if (block != null && block != fire)
			{
				new ItemBlock(block.bO);
			}
		}
	}

	public final int bO;
	public int bN;
	public final acn cd;
	public boolean tickRandomly;
	/** Whether the block gives power to the cells beside it. */
	public boolean givesPower;
	public String name = "";
	public double minX, minY, minZ, maxX = 1, maxY = 1, maxZ = 1;

	protected pb(int id, acn material)
	{
		if (m[id] != null)
		{
			throw new IllegalArgumentException("Block id " + id + " is taken by " + m[id].name);
		}
		bO = id;
		cd = material;
		m[id] = this;
	}

	protected pb(int id, int texture, acn material)
	{
		this(id, material);
		bN = texture;
	}

	/** Sets the block's name. */
	public pb a(String name) { this.name = name; return this; }

	/** Makes the block a power source. */
	protected pb setPowerSource() { givesPower = true; return this; }

	/** Sets whether the block gets random ticks. */
	protected pb a(boolean random) { tickRandomly = random; return this; }

	/** Sets the block's bounds inside its cell. */
	public void a(float x1, float y1, float z1, float x2, float y2, float z2)
	{
		minX = x1; minY = y1; minZ = z1; maxX = x2; maxY = y2; maxZ = z2;
	}

	/**
	 * The hardness is ignored here; the game keeps it for how long the block takes to break.
	 */
	public pb setHardness(float hardness) { return this; }

	/** Texture index for a side and metadata. */
	public int a(int side, int meta) { return a_(side); }

	/** Texture index for a side. */
	public int a_(int side) { return bN; }

	/** Called after the block is set in the world. */
	public void a(xd world, int x, int y, int z) {}

	/** Called when the block is removed from the world, before its tile entity goes. */
	public void breakBlock(xd world, int x, int y, int z) {}

	/** Whether the block may be placed here: the cell is air or replaceable. */
	public boolean e(xd world, int x, int y, int z)
	{
		int id = world.a(x, y, z);
		return id == 0 || m[id].cd.i();
	}

	/** Called when a living entity places the block. */
	public void a(xd world, int x, int y, int z, acq placer) {}

	/** Random tick. */
	public void a(xd world, int x, int y, int z, Random random) {}

	public void onBlockClicked(xd world, int x, int y, int z, yw player) {}

	public boolean onBlockActivated(xd world, int x, int y, int z, yw player) { return false; }

	/** How many items the block drops. */
	public int a(Random random) { return 1; }

	/** Which item id the block drops. */
	public int a(int meta, Random random, int fortune) { return bO; }

	public ArrayList<aan> getBlockDropped(xd world, int x, int y, int z, int meta, int fortune)
	{
		ArrayList<aan> list = new ArrayList<aan>();
		int count = a(world.r);
		for (int i = 0; i < count; i++)
		{
			int id = a(meta, world.r, fortune);
			if (id > 0)
			{
				list.add(new aan(id, 1, 0));
			}
		}
		return list;
	}

	/** Drops the block's items at its cell. */
	public void a(xd world, int x, int y, int z, int meta, int fortune)
	{
		for (aan stack : getBlockDropped(world, x, y, z, meta, fortune))
		{
			// Always the cell centre here; the game scatters each drop at a random point inside
			// the cell.
			world.a(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack));
		}
	}

	/** Sets the bounds from the block's state at the cell; the stand-in's bounds do not change. */
	public void a(ali world, int x, int y, int z) {}

	/** The box that collides at the cell, or null for a block that does not. */
	public wu c(xd world, int x, int y, int z)
	{
		return cd.i() ? null : new wu(x + minX, y + minY, z + minZ, x + maxX, y + maxY, z + maxZ);
	}

	public String toString() { return name + "(" + bO + ")"; }
}
