// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Turns its entity to face a point or an entity. */
public class LookHelper
{
	private final acq entity;

	public LookHelper(acq entity) { this.entity = entity; }

	/** Faces the entity. */
	public void a(nn target, float yawSpeed, float pitchSpeed)
	{
		a(target.o, target.p + target.I(), target.q, yawSpeed, pitchSpeed);
	}

	/** Faces the point. */
	public void a(double x, double y, double z, float yawSpeed, float pitchSpeed)
	{
		double dx = x - entity.o, dz = z - entity.q;
		double dy = y - (entity.p + entity.I());
		// Turns at once and ignores both speeds; the game's helper turns at most that far each
		// tick.
		entity.u = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
		entity.v = (float)(-Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0D / Math.PI);
	}
}
