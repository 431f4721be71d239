// Plain stand-in for the host game's class (not the real game code).
package unnamed;

import java.util.Map;
import java.util.Random;

/** A mod that the stand-in ModLoader loads. */
public abstract class BaseMod
{
	public abstract String getVersion();

	public abstract void load();

	/** Puts the mod's entity renderers into the map, by entity class. */
	public void addRenderer(Map map) {}

	/** Generates into the chunk whose first block column is x, z. */
	public void generateSurface(xd world, Random random, int x, int z) {}

	public String toString() { return getClass().getSimpleName() + " " + getVersion(); }
}
