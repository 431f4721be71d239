// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/**
 * Walks its entity straight to the end of a path, speed blocks a tick, stepping up one block
 * where a solid block stands in the way. No path finding.
 */
public class Navigator
{
	private final acq entity;
	private Path path;
	private float speed;

	public Navigator(acq entity) { this.entity = entity; }

	/** A path-finding flag; the straight walker has no use for it. */
	public void e(boolean flag) {}

	/** A path-finding flag; the straight walker has no use for it. */
	public void a(boolean flag) {}

	/** The straight walker has no use for it. */
	public void setCanSwim(boolean canSwim) {}

	/** A path to the point. */
	public Path a(double x, double y, double z) { return new Path(x, y, z); }

	public Path getPathToXYZ(double x, double y, double z) { return a(x, y, z); }

	/** Follows the path; false for null. */
	public boolean a(Path newPath, float newSpeed)
	{
		path = newPath;
		speed = newSpeed;
		return path != null;
	}

	public boolean setPath(Path newPath, float newSpeed) { return a(newPath, newSpeed); }

	public boolean tryMoveToXYZ(double x, double y, double z, float newSpeed) { return a(a(x, y, z), newSpeed); }

	/** Walks after the entity. */
	public boolean a(nn target, float newSpeed) { return a(new Path(target), newSpeed); }

	/** Drops the path. */
	public void f() { path = null; }

	public boolean noPath() { return path == null; }

	public Path getPath() { return path; }

	public void update()
	{
		if (path == null)
		{
			return;
		}
		if (path.target != null)
		{
			if (path.target.G)
			{
				path = null;
				return;
			}
			// Tracks the target each tick; the game's path to an entity ends where the target
			// stood.
			path.x = path.target.o;
			path.y = path.target.p;
			path.z = path.target.q;
		}
		double dx = path.x - entity.o, dz = path.z - entity.q;
		double dist = Math.sqrt(dx * dx + dz * dz);
		if (dist < 0.5D + (path.target != null ? entity.I : 0.0D))
		{
			if (path.target == null)
			{
				path = null;
			}
			return;
		}
		MoveHelper.step(entity, path.x, path.z, speed);
	}
}
