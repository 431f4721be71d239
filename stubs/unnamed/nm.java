// Plain stand-in for the host game's class (not the real game code).
package unnamed;

import java.util.List;

/** Thrown projectile with its thrower c; it flies straight and stops at what it meets. */
public abstract class nm extends nn
{
	public acq c;

	public nm(xd world)
	{
		super(world);
		a(0.25F, 0.25F);
	}

	public nm(xd world, acq thrower)
	{
		this(world);
		c = thrower;
		// Starts at rest here; the game's throwable also aims along the thrower's look.
		d(thrower.o, thrower.p + thrower.I(), thrower.q);
	}

	public void J_()
	{
		V++;
		d(o + r, p + s, q + t);
		s -= 0.03D;
		List list = k.b(this, y);
		for (int n = 0; n < list.size(); n++)
		{
			nn e = (nn)list.get(n);
			if (e != c && e instanceof acq)
			{
				onImpact(e);
				A();
				return;
			}
		}
		if (k.h(gk.c(o), gk.c(p), gk.c(q)) || p < 0.0D)
		{
			onImpact(null);
			A();
		}
	}

	/** Hit of an entity (null for a block). */
	protected abstract void onImpact(nn hit);
}
