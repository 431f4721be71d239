// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Animal that a player can tame. */
public class wd extends bc
{
	public boolean tamed;

	public wd(xd world) { super(world); }

	/** Whether it is tamed. */
	public boolean G_() { return tamed; }
}
