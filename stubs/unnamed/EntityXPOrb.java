// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Experience orb holding an amount of experience. */
public class EntityXPOrb extends nn
{
	public int xpValue;

	public EntityXPOrb(xd world, double x, double y, double z, int value)
	{
		super(world);
		a(0.5F, 0.5F);
		d(x, y, z);
		xpValue = value;
	}

	public String toString() { return super.toString() + "[xp " + xpValue + "]"; }
}
