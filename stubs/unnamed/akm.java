// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Golem: a creature built by players. */
public abstract class akm extends aaa
{
	public akm(xd world) { super(world); }
}
