// Plain stand-in for the host game's class (not the real game code).
package unnamed;

import java.util.List;

/** Task: now and then look at the closest entity of a class within the distance, for 40 ticks. */
public class ob extends rc
{
	private final acq entity;
	private final Class watched;
	private final float distance;
	private nn closest;
	private int time;

	public ob(acq entity, Class watched, float distance)
	{
		this.entity = entity;
		this.watched = watched;
		this.distance = distance;
		a(2);
	}

	public boolean a()
	{
		if (entity.U.nextInt(50) != 0)
		{
			return false;
		}
		closest = null;
		List list = entity.k.a(watched, entity.y.b(distance, 3.0D, distance));
		for (Object o : list)
		{
			nn e = (nn)o;
			if (e != entity && e.e(entity) <= distance && (closest == null || e.e(entity) < closest.e(entity)))
			{
				closest = e;
			}
		}
		return closest != null;
	}

	public boolean b() { return !closest.G && time > 0; }

	/**
	 * Always 40 ticks here; the game adds a random 0 to 39.
	 */
	public void c() { time = 40; }

	public void e()
	{
		time--;
		entity.aJ().a(closest, 10.0F, 40.0F);
	}
}
