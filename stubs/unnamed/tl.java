// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Iron golem. */
public class tl extends akm
{
	/** Whether a player built it. */
	public boolean playerCreated;

	public tl(xd world) { super(world); }

	/** Sets whether a player built it. */
	public void b(boolean flag) { playerCreated = flag; }
}
