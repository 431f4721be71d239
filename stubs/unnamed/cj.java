// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Mob spawner tile entity: the name of the mob it spawns. */
public class cj extends TileEntity
{
	/**
	 * Empty by default; the game's spawner starts with a pig.
	 */
	private String mobID = "";

	/** The mob's name. */
	public String a() { return mobID; }

	/** Sets the mob's name. */
	public void a(String name) { mobID = name; }
}
