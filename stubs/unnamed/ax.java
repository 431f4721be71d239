// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Task: walk to the attack target and hit it (attackEntity) when within reach, once every 20 ticks. */
public class ax extends rc
{
	private final aaa attacker;
	private final float speed;
	private final boolean keepPath;
	private int cooldown;

	public ax(aaa attacker, float speed, boolean keepPath)
	{
		this.attacker = attacker;
		this.speed = speed;
		this.keepPath = keepPath;
		a(3);
	}

	public boolean a()
	{
		acq target = attacker.aT();
		return target != null && target.M();
	}

	public void c() { attacker.aM().a(attacker.aT(), speed); }

	public void d() { attacker.aM().f(); }

	public void e()
	{
		acq target = attacker.aT();
		attacker.aJ().a(target, 30.0F, 30.0F);
		if (!keepPath && attacker.V % 20 == 0)
		{
			attacker.aM().a(target, speed);
		}
		if (cooldown > 0)
		{
			cooldown--;
		}
		double reach = attacker.I + target.I + 1.0D;
		if (cooldown <= 0 && attacker.e(target) <= reach)
		{
			cooldown = 20;
			attacker.attackEntity(target, attacker.e(target));
		}
	}
}
