// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Snowball: it hits for no damage. */
public class uq extends nm
{
	public uq(xd world, acq thrower) { super(world, thrower); }

	/** Throws it along the direction at the speed, scattered by the spread. */
	public void a(double x, double y, double z, float speed, float spread)
	{
		double len = Math.sqrt(x * x + y * y + z * z);
		a(x / len * speed + U.nextGaussian() * 0.0075D * spread, y / len * speed + U.nextGaussian() * 0.0075D * spread, z / len * speed + U.nextGaussian() * 0.0075D * spread);
	}

	protected void onImpact(nn hit)
	{
		if (hit != null)
		{
			// Always 0 damage here; the game does 3 to a blaze.
			hit.a(new md("thrown", c), 0);
		}
	}
}
