// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Axis-aligned box: a,b,c = min x,y,z; d,e,f = max x,y,z. */
public class wu
{
	public double a, b, c, d, e, f;

	public wu(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		a = minX; b = minY; c = minZ; d = maxX; e = maxY; f = maxZ;
	}

	public static wu getBoundingBox(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		return new wu(minX, minY, minZ, maxX, maxY, maxZ);
	}

	/** A copy grown by x, y, z on every side. */
	public wu b(double x, double y, double z) { return new wu(a - x, b - y, c - z, d + x, e + y, f + z); }

	public wu expand(double x, double y, double z) { return b(x, y, z); }

	/** A copy stretched toward the sign of each offset. */
	public wu a(double x, double y, double z)
	{
		return new wu(x < 0 ? a + x : a, y < 0 ? b + y : b, z < 0 ? c + z : c, x > 0 ? d + x : d, y > 0 ? e + y : e, z > 0 ? f + z : f);
	}

	public boolean intersects(wu o) { return o.d > a && o.a < d && o.e > b && o.b < e && o.f > c && o.c < f; }

	public boolean contains(double x, double y, double z) { return x >= a && x <= d && y >= b && y <= e && z >= c && z <= f; }

	public wu addCoord(double x, double y, double z) { return a(x, y, z); }

	/** Whether the point is inside. */
	public boolean a(bo v) { return v.a > a && v.a < d && v.b > b && v.b < e && v.c > c && v.c < f; }

	/** Where the segment from one point to the other first enters the box, or null. */
	public pl a(bo from, bo to)
	{
		double enter = 0.0D, leave = 1.0D;
		double[] start = {from.a, from.b, from.c}, delta = {to.a - from.a, to.b - from.b, to.c - from.c};
		double[] min = {a, b, c}, max = {d, e, f};
		for (int n = 0; n < 3; n++)
		{
			if (delta[n] == 0.0D)
			{
				if (start[n] < min[n] || start[n] > max[n])
				{
					return null;
				}
				continue;
			}
			double t1 = (min[n] - start[n]) / delta[n], t2 = (max[n] - start[n]) / delta[n];
			enter = Math.max(enter, Math.min(t1, t2));
			leave = Math.min(leave, Math.max(t1, t2));
		}
		if (enter > leave)
		{
			return null;
		}
		bo hit = bo.b(from.a + delta[0] * enter, from.b + delta[1] * enter, from.c + delta[2] * enter);
		// This stub gives the cell of the hit point and no side; the game gives 0, 0, 0 and the
		// side that was hit.
		pl result = new pl(gk.c(hit.a), gk.c(hit.b), gk.c(hit.c));
		result.f = hit;
		return result;
	}

	public String toString() { return "box[" + a + ", " + b + ", " + c + " -> " + d + ", " + e + ", " + f + "]"; }
}
