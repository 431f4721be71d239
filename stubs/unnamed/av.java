// Plain stand-in for the host game's class (not the real game code).
package unnamed;

import java.util.List;

/** Arrow: it flies, falls, and hits a living entity for 2 damage. */
public class av extends nn
{
	public nn shootingEntity;

	public av(xd world)
	{
		super(world);
		a(0.5F, 0.5F);
	}

	public void J_()
	{
		V++;
		d(o + r, p + s, q + t);
		s -= 0.05D;
		List list = k.b(this, y);
		for (int n = 0; n < list.size(); n++)
		{
			nn e = (nn)list.get(n);
			if (e != shootingEntity && e instanceof acq)
			{
				// Always 2 here; the game's arrow scales damage with its speed and sticks in
				// blocks.
				e.a(new md("arrow", shootingEntity), 2);
				A();
				return;
			}
		}
		if (k.h(gk.c(o), gk.c(p), gk.c(q)) || p < 0.0D)
		{
			A();
		}
	}
}
