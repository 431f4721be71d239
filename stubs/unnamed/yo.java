// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Animal that can turn angry. */
public class yo extends bc
{
	public boolean angry;

	public yo(xd world) { super(world); }

	/** Whether it is angry. */
	public boolean am() { return angry; }
}
