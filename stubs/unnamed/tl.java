// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Iron golem. */
public class tl extends akm
{
	public tl(xd world) { super(world); }

	/** Marks it as built by a player; the stand-in keeps no record of it. */
	public void b(boolean playerCreated) {}
}
