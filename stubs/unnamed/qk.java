// Plain stand-in for the host game's class (not the real game code).
package unnamed;

import java.util.Random;

/** A plant: it may stay on the blocks f_ allows; on a random tick where it may not, it drops and goes. */
public class qk extends pb
{
	protected qk(int id, int texture)
	{
		super(id, texture, acn.plants);
	}

	/** Whether the plant may stand on the block id below it. */
	protected boolean f_(int id)
	{
		return id == pb.grass.bO || id == pb.dirt.bO;
	}

	/** Whether the plant may stay at the cell. */
	public boolean g(xd world, int x, int y, int z)
	{
		return f_(world.a(x, y - 1, z));
	}

	public void a(xd world, int x, int y, int z, Random random)
	{
		if (!g(world, x, y, z))
		{
			a(world, x, y, z, world.e(x, y, z), 0);
			world.d(x, y, z, 0);
		}
	}
}
