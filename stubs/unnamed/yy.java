// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Monster: a hostile creature. */
public abstract class yy extends aaa
{
	public yy(xd world) { super(world); }
}
