// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Task: walk toward the attack target while it is within the distance. */
public class xz extends rc
{
	private final aaa creature;
	private final float speed;
	private final float maxDistance;
	private acq target;

	public xz(aaa creature, float speed, float maxDistance)
	{
		this.creature = creature;
		this.speed = speed;
		this.maxDistance = maxDistance;
		a(1);
	}

	public boolean a()
	{
		target = creature.aT();
		return target != null && target.M() && creature.e(target) <= maxDistance;
	}

	public boolean b() { return !creature.aM().noPath() && target.M() && creature.e(target) <= maxDistance; }

	public void c() { creature.aM().tryMoveToXYZ(target.o, target.p, target.q, speed); }

	public void d() { target = null; }
}
