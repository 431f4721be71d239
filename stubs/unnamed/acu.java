// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Task: with no target, now and then walk to a random point up to 10 blocks away. */
public class acu extends rc
{
	private final aaa creature;
	private final float speed;

	public acu(aaa creature, float speed)
	{
		this.creature = creature;
		this.speed = speed;
		a(1);
	}

	public boolean a()
	{
		return creature.aT() == null && creature.U.nextInt(120) == 0;
	}

	public boolean b() { return !creature.aM().noPath(); }

	public void c()
	{
		// Keeps the height; the game's wander task also picks a height within 7 blocks.
		double x = creature.o + creature.U.nextInt(21) - 10;
		double z = creature.q + creature.U.nextInt(21) - 10;
		creature.aM().tryMoveToXYZ(x, creature.p, z, speed);
	}
}
