// Plain stand-in for the host game's class (not the real game code).
package unnamed;

import java.util.List;

/** Fireball: it speeds up along its acceleration, burns and hurts the first living entity it meets. */
public class bt extends nn
{
	public acq shootingEntity;
	public double accelerationX, accelerationY, accelerationZ;

	public bt(xd world)
	{
		super(world);
		a(1.0F, 1.0F);
	}

	public bt(xd world, acq shooter, double ax, double ay, double az)
	{
		this(world);
		shootingEntity = shooter;
		b(shooter.o, shooter.p, shooter.q, shooter.u, shooter.v);
		accelerationX = ax;
		accelerationY = ay;
		accelerationZ = az;
	}

	public void J_()
	{
		V++;
		// No drag here; the game's fireball slows its motion by 5% a tick.
		r += accelerationX * 0.1D;
		s += accelerationY * 0.1D;
		t += accelerationZ * 0.1D;
		d(o + r, p + s, q + t);
		List list = k.b(this, y);
		for (int n = 0; n < list.size(); n++)
		{
			nn e = (nn)list.get(n);
			if (e != shootingEntity && e instanceof acq)
			{
				onImpact(e);
				return;
			}
		}
		if (k.h(gk.c(o), gk.c(p), gk.c(q)) || V > 200)
		{
			onImpact(null);
		}
	}

	protected void onImpact(nn hit)
	{
		if (hit != null)
		{
			hit.a(new md("fireball", shootingEntity), 4);
			hit.e(5);
		}
		A();
	}
}
