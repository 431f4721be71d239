// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Small fireball: it burns and hurts what it hits. */
public class qb extends bt
{
	public qb(xd world, acq shooter, double ax, double ay, double az)
	{
		super(world, shooter, ax, ay, az);
		a(0.3125F, 0.3125F);
	}
}
