// Plain stand-in for the host game's class (not the real game code).
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Living entity: health bx (max d()), texture bm, name bp, speed cj, task lists bT and bU, attack
 * target, revenge target ao, navigator, move and look helpers, death and drops.
 */
public abstract class acq extends nn
{
	public int bx;
	public String bm = "/mob/char.png";
	public String bp = "";
	public float cj = 0.7F;
	public TaskList bT = new TaskList();
	public TaskList bU = new TaskList();
	/** The entity that last hurt it (revenge target). */
	public nn ao;
	/** A further target slot that the creature's own logic keeps. */
	public nn bO;
	/** Hurt time, counts down from 10 after a hit. */
	public int bM;
	/** Experience value field of the base class. */
	public int bI;
	public int deathTime;
	public boolean isJumping;
	private acq attackTarget;
	private boolean dying;
	private final Navigator navigator = new Navigator(this);
	private final MoveHelper moveHelper = new MoveHelper(this);
	private final LookHelper lookHelper = new LookHelper(this);

	public acq(xd world)
	{
		super(world);
		bx = d();
	}

	/** Max health. */
	public int d() { return 20; }

	public int getMaxHealth() { return d(); }

	/** Texture. */
	public String v_() { return bm; }

	/** Heals, up to the max health. */
	public void k(int amount)
	{
		if (bx > 0)
		{
			bx = Math.min(bx + amount, d());
		}
	}

	public void heal(int amount) { k(amount); }

	public acq aT() { return attackTarget; }

	public acq getAttackTarget() { return aT(); }

	public void c(acq target) { attackTarget = target; }

	public void setAttackTarget(acq target) { c(target); }

	/** Sets the revenge target: the hurt-by-target task turns it into the attack target. */
	public void i(acq target) { ao = target; }

	public void setRevengeTarget(acq target) { i(target); }

	/** Called when it takes a target; the stand-in does nothing more. */
	public void l(acq target) {}

	public void onTargetAcquired(acq target) { l(target); }

	/** Sets the slot bO. */
	public void a(acq target) { bO = target; }

	public Navigator aM() { return navigator; }

	public Navigator getNavigator() { return aM(); }

	public MoveHelper aK() { return moveHelper; }

	public MoveHelper getMoveHelper() { return aK(); }

	public LookHelper aJ() { return lookHelper; }

	/** Held item. */
	public aan ae() { return null; }

	public aan getHeldItem() { return ae(); }

	/** Total armor value; each point takes 4% off the damage. */
	public int au() { return 0; }

	/** Whether it uses the task lists. */
	public boolean b_() { return false; }

	/** Whether it may attack entities of this class. */
	public boolean a(Class cls) { return true; }

	/** Whether a line from its eyes to the other's eyes meets no solid block. */
	public boolean m(nn other)
	{
		double x = o, y = p + I(), z = q;
		double tx = other.o, ty = other.p + other.I(), tz = other.q;
		// Samples four points a block, so a thin corner between samples can be missed; the game
		// traces the ray block by block.
		double dist = Math.sqrt((tx - x) * (tx - x) + (ty - y) * (ty - y) + (tz - z) * (tz - z));
		int steps = (int)(dist * 4.0D);
		for (int n = 1; n < steps; n++)
		{
			double fraction = (double)n / steps;
			if (k.h(gk.c(x + (tx - x) * fraction), gk.c(y + (ty - y) * fraction), gk.c(z + (tz - z) * fraction)))
			{
				return false;
			}
		}
		return true;
	}

	public boolean canEntityBeSeen(nn other) { return m(other); }

	/** A player uses (right clicks) this entity; true when that did something. */
	public boolean c(yw player) { return false; }

	/** Hits the entity as a mob; the base hit is 2. */
	public boolean c(nn target) { return target.a(md.a(this), 2); }

	public boolean attackEntityAsMob(nn target) { return c(target); }

	/** Called when this entity touches another one. */
	public void g(nn other) {}

	public boolean M() { return !G && bx > 0; }

	public boolean a(md source, int amount)
	{
		// Every hit lands here; the game reduces hits during a short invulnerability after one.
		if (G || bx <= 0)
		{
			return false;
		}
		nn attacker = source.a();
		if (attacker instanceof acq)
		{
			i((acq)attacker);
		}
		bM = 10;
		c(source, amount);
		if (bx <= 0)
		{
			a(source);
		}
		return true;
	}

	/** Takes the damage off the health, less the armor's share. */
	protected void c(md source, int amount)
	{
		// The remainder is dropped here, e.g. 3 damage with 10 armor gives 3 * 15 / 25 = 1; the
		// game carries it to later hits.
		amount = amount * (25 - Math.min(au(), 24)) / 25;
		bx -= amount;
	}

	/** Death: drops its items once. */
	public void a(md source)
	{
		if (dying)
		{
			return;
		}
		dying = true;
		a(true, 0);
		bc();
	}

	/** Item id it drops on death, 0 for none. */
	protected int f() { return 0; }

	/** Drops 0 to 2 of its item f(). */
	protected void a(boolean hitByPlayer, int looting)
	{
		int id = f();
		if (id > 0)
		{
			int count = U.nextInt(3);
			for (int n = 0; n < count; n++)
			{
				a(new aan(id, 1, 0), 0.0F);
			}
		}
	}

	/** Called once on death after a(boolean, int); drops nothing more here. */
	public void bc() {}

	/** Fall of some distance. */
	protected void e(float distance) {}

	/** Living, hurt and death sounds. */
	protected String m() { return null; }
	protected String n() { return "damage.hurtflesh"; }
	protected String o() { return "damage.hurtflesh"; }

	/** Ticks between living sounds. */
	public int j() { return 80; }

	/** Whether it may despawn. */
	protected boolean c_() { return true; }

	/** Whether it may spawn where it stands: its cell is air and the block below is solid. */
	public boolean i()
	{
		return k.i(gk.c(o), gk.c(p), gk.c(q)) && k.h(gk.c(o), gk.c(p - 1.0D), gk.c(q));
	}

	public boolean canBreatheUnderwater() { return false; }

	/** Runs the target tasks, the tasks, the navigator and the helpers. */
	protected void g()
	{
		bU.run();
		bT.run();
		navigator.update();
		moveHelper.update();
	}

	/** Living update: the AI when b_() is on, then touches. */
	public void e()
	{
		if (b_())
		{
			g();
		}
		List list = k.b(this, y);
		for (int n = 0; n < list.size(); n++)
		{
			g((nn)list.get(n));
		}
	}

	public void J_()
	{
		if (bx <= 0)
		{
			if (++deathTime >= 20)
			{
				A();
			}
			return;
		}
		super.J_();
		if (i == null)
		{
			moveEntity(r, s, t);
		}
		if (!onGround)
		{
			s -= 0.08D;
		}
		r *= 0.6D;
		t *= 0.6D;
		s *= 0.98D;
		if (bM > 0)
		{
			bM--;
		}
		// Effects only count down here; the game's living entity also applies them each tick.
		for (Iterator<alg> it = effects.values().iterator(); it.hasNext();)
		{
			if (--it.next().duration <= 0)
			{
				it.remove();
			}
		}
		e();
	}

	/** Potion effects by potion id; each tick takes one tick off them. */
	private final Map<Integer, alg> effects = new HashMap<Integer, alg>();
	private final Senses senses = new Senses(this);
	/** Arrows stuck in it. */
	public int bQ;
	/** Walk progress, for the renderers. */
	public float bN;

	/** Whether the potion's effect is on it. */
	public boolean a(aad potion) { return effects.containsKey(potion.H); }

	/** The potion's effect on it, or null. */
	public alg b(aad potion) { return effects.get(potion.H); }

	/** Puts the effect on it, in place of one of the same potion. */
	public void b(alg effect) { effects.put(effect.id, effect); }

	public Senses aN() { return senses; }

	/** Health. */
	public int bb() { return bx; }

	public boolean l_() { return !G; }

	/** Puffs of smoke around it. */
	public void ba()
	{
		for (int n = 0; n < 20; n++)
		{
			k.a("explode", o + (U.nextFloat() * 2.0F - 1.0F) * I, p + U.nextFloat() * J, q + (U.nextFloat() * 2.0F - 1.0F) * I, 0.0D, 0.0D, 0.0D);
		}
	}

	/** Overridden by the project; the stand-in does not call it. */
	public boolean g_() { return true; }

	/** Overridden by the project; the stand-in does not call it. */
	public boolean J() { return true; }

	public void b(ady tag)
	{
		super.b(tag);
		tag.a("Health", bx);
	}

	public void a(ady tag)
	{
		super.a(tag);
		bx = tag.f("Health");
	}
}
