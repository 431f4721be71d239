// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** What a ray met: an entity g, or the block at b, c, d. */
public class pl
{
	public int b, c, d;
	public nn g;
	/** Where the ray met it. */
	public bo f;

	public pl(int x, int y, int z) { b = x; c = y; d = z; }

	public pl(nn entity)
	{
		g = entity;
		b = gk.c(entity.o);
		c = gk.c(entity.p);
		d = gk.c(entity.q);
		f = bo.b(entity.o, entity.p, entity.q);
	}
}
