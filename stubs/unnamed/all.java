// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** A creature that utility golems never target. */
public class all extends aaa
{
	public all(xd world) { super(world); }
}
