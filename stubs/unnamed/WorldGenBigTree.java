// Plain stand-in for the host game's class (not the real game code).
package unnamed;

import java.util.Random;

/** A tree: a wood trunk 6 to 9 high and a ball of leaves of radius 3 at its top. */
public class WorldGenBigTree extends WorldGenerator
{
	private final boolean notify;

	public WorldGenBigTree(boolean notify) { this.notify = notify; }

	public boolean generate(xd world, Random random, int x, int y, int z)
	{
		// The game's big tree checks for room and grows branches; this one does neither.
		int height = 6 + random.nextInt(4);
		for (int dx = -3; dx <= 3; dx++)
		{
			for (int dy = -3; dy <= 3; dy++)
			{
				for (int dz = -3; dz <= 3; dz++)
				{
					if (dx * dx + dy * dy + dz * dz <= 9 && world.i(x + dx, y + height + dy, z + dz))
					{
						set(world, x + dx, y + height + dy, z + dz, pb.leaves.bO);
					}
				}
			}
		}
		for (int dy = 0; dy < height; dy++)
		{
			set(world, x, y + dy, z, pb.wood.bO);
		}
		return true;
	}

	private void set(xd world, int x, int y, int z, int id)
	{
		if (notify)
		{
			world.g(x, y, z, id);
		}
		else
		{
			world.d(x, y, z, id);
		}
	}
}
