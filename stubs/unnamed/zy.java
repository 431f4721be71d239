// Plain stand-in for the host game's class (not the real game code).
package unnamed;

import java.util.List;

/**
 * Task: take the living entity that last hurt it (revenge target ao) as attack target; with
 * callHelp, idle creatures of the same class within 16 blocks take it too.
 */
public class zy extends rc
{
	private final aaa creature;
	private final boolean callHelp;

	public zy(aaa creature, boolean callHelp)
	{
		this.creature = creature;
		this.callHelp = callHelp;
		a(1);
	}

	public boolean a()
	{
		return creature.ao instanceof acq && ((acq)creature.ao).M() && creature.ao != creature.aT();
	}

	public boolean b() { return false; }

	public void c()
	{
		acq target = (acq)creature.ao;
		creature.c(target);
		if (callHelp)
		{
			List list = creature.k.a(creature.getClass(), creature.y.b(16.0D, 4.0D, 16.0D));
			for (Object o : list)
			{
				aaa other = (aaa)o;
				if (other != creature && other.aT() == null && other != target)
				{
					other.c(target);
				}
			}
		}
	}
}
