// Plain stand-in for the host game's class (not the real game code).
package unnamed;

import java.util.Random;

/** Something that generates into the world at a point. */
public abstract class WorldGenerator
{
	public abstract boolean generate(xd world, Random random, int x, int y, int z);
}
