// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** What a player may do: d is creative mode. */
public class PlayerCapabilities
{
	public boolean d;
}
