// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** A straight path to a point, or to an entity that it follows. */
public class Path
{
	public double x, y, z;
	public final nn target;

	public Path(double x, double y, double z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		target = null;
	}

	public Path(nn target)
	{
		this.target = target;
		x = target.o;
		y = target.p;
		z = target.q;
	}
}
