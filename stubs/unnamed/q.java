// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Snow golem. */
public class q extends akm
{
	public q(xd world) { super(world); }
}
