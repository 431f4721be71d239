// Plain stand-in for the host game's class (not the real game code).
package unnamed;

import java.util.List;

/**
 * Target task: now and then (1 in chance, every tick for 0) take the nearest living entity of the
 * class within the distance as attack target, if the owner may attack that class and, with
 * checkSight, sees it. With no path finding, nearbyOnly changes nothing.
 */
public class amf extends rc
{
	protected final acq taskOwner;
	protected final Class targetClass;
	protected final float targetDistance;
	protected final int targetChance;
	protected final boolean checkSight;

	public amf(acq owner, Class targetClass, float distance, int chance, boolean checkSight, boolean nearbyOnly)
	{
		taskOwner = owner;
		this.targetClass = targetClass;
		targetDistance = distance;
		targetChance = chance;
		this.checkSight = checkSight;
		a(1);
	}

	private acq found;

	public boolean a()
	{
		if (targetChance > 0 && taskOwner.U.nextInt(targetChance) != 0)
		{
			return false;
		}
		found = null;
		List list = taskOwner.k.a(targetClass, taskOwner.y.b(targetDistance, 4.0D, targetDistance));
		for (Object o : list)
		{
			if (!(o instanceof acq) || o == taskOwner)
			{
				continue;
			}
			acq e = (acq)o;
			if (!e.M() || !taskOwner.a(e.getClass()) || (checkSight && !taskOwner.m(e)) || taskOwner.e(e) > targetDistance)
			{
				continue;
			}
			if (found == null || taskOwner.e(e) < taskOwner.e(found))
			{
				found = e;
			}
		}
		return found != null;
	}

	public boolean b() { return false; }

	public void c() { taskOwner.c(found); }
}
