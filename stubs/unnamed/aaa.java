// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Creature: a living entity that walks to its targets. */
public abstract class aaa extends acq
{
	public Path currentPath;

	public aaa(xd world)
	{
		super(world);
	}

	/** How much it likes to walk on this cell; higher is better. */
	public float getBlockPathWeight(int x, int y, int z) { return 0.0F; }

	/** Hits the entity; called when it is within reach (the attack task does so). */
	protected void attackEntity(nn target, float distance)
	{
		c(target);
	}

	public boolean isPathing() { return !aM().noPath(); }

	/** Busy while it walks a path. */
	public boolean isBusy() { return isPathing(); }
}
