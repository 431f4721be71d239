// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Animal: a peaceful creature. */
public abstract class bc extends aaa
{
	public bc(xd world) { super(world); }
}
