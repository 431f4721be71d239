// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Game options. */
public class GameSettings
{
	/** Largest GUI scale factor; 0 lets the screen size decide. */
	public int guiScale = 0;
}
