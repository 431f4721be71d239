// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** A vector a, b, c. */
public class bo
{
	public double a, b, c;

	private bo(double x, double y, double z) { a = x; b = y; c = z; }

	/** A new vector. */
	public static bo b(double x, double y, double z) { return new bo(x, y, z); }

	public static bo createVectorHelper(double x, double y, double z) { return b(x, y, z); }

	/** Distance to the other vector. */
	public double d(bo o) { return Math.sqrt((o.a - a) * (o.a - a) + (o.b - b) * (o.b - b) + (o.c - c) * (o.c - c)); }
}
