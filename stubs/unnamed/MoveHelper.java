// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Moves its entity one step toward a point on the next tick. */
public class MoveHelper
{
	private final acq entity;
	private boolean moving;
	private double x, z;
	private float speed;

	public MoveHelper(acq entity) { this.entity = entity; }

	/** Sets the point and the speed of the next step. */
	public void a(double x, double y, double z, float speed)
	{
		// y is ignored here; the game's move helper keeps it.
		this.x = x;
		this.z = z;
		this.speed = speed;
		moving = true;
	}

	public void setMoveTo(double x, double y, double z, float speed) { a(x, y, z, speed); }

	public void update()
	{
		if (moving)
		{
			moving = false;
			step(entity, x, z, speed);
		}
	}

	/**
	 * One straight step of the entity toward x, z, as its motion r, t (the move by the motion makes it
	 * on the next tick); it faces that way and climbs one block at once if needed.
	 */
	static void step(acq entity, double x, double z, float speed)
	{
		double dx = x - entity.o, dz = z - entity.q;
		double dist = Math.sqrt(dx * dx + dz * dz);
		if (dist < 1.0E-4D)
		{
			return;
		}
		double len = Math.min(dist, speed);
		double nx = entity.o + dx / dist * len, nz = entity.q + dz / dist * len;
		double ny = entity.p;
		int feet = gk.c(entity.p - entity.H);
		if (entity.k.h(gk.c(nx), feet, gk.c(nz)))
		{
			if (entity.k.h(gk.c(nx), feet + 1, gk.c(nz)))
			{
				return;
			}
			ny += 1.0D;
		}
		entity.u = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
		entity.d(entity.o, ny, entity.q);
		entity.r = nx - entity.o;
		entity.t = nz - entity.q;
	}
}
