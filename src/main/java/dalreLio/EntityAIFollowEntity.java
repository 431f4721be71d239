/*
 * Picks as followed the entity of followedClass from follower.k.a, other than the follower, with
 * the smallest follower.e value not above maxDistance. a() succeeds only if that value also
 * exceeds minDistance; b() holds while followed.M() is true and the value stays in that range; c()
 * passes followed and speed to follower.aM().a.
 */
package dalreLio;

import java.util.List;

import unnamed.acq;
import unnamed.nn;
import unnamed.rc;

/**
 * Walks after the closest entity of a class that is within maxDistance, until it is back within
 * minDistance of it.
 */
public class EntityAIFollowEntity extends rc
{
	acq follower;
	Class followedClass;
	float speed;
	float minDistance;
	float maxDistance;
	nn followed;

	public EntityAIFollowEntity(acq follower, Class followedClass, float speed, float minDistance, float maxDistance)
	{
		this.follower = follower;
		this.followedClass = followedClass;
		this.speed = speed;
		this.minDistance = minDistance;
		this.maxDistance = maxDistance;
		a(1);
	}

	public boolean a()
	{
		followed = null;
		List list = follower.k.a(followedClass, follower.y.b(maxDistance, 4.0D, maxDistance));
		for (int i = 0; i < list.size(); i++)
		{
			nn entity = (nn)list.get(i);
			if (entity != follower && follower.e(entity) <= maxDistance && (followed == null || follower.e(entity) < follower.e(followed)))
			{
				followed = entity;
			}
		}
		return followed != null && follower.e(followed) > minDistance;
	}

	public boolean b()
	{
		// Reads followed with no null check, so it is only valid after a() returned true and
		// before d() clears it.
		return followed.M() && follower.e(followed) > minDistance && follower.e(followed) <= maxDistance;
	}

	public void c()
	{
		follower.aM().a(followed, speed);
	}

	public void d()
	{
		followed = null;
		follower.aM().f();
	}
}
