// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Screen scaling: c is the largest factor (up to the settings' limit) that keeps 320 x 240 or more. */
public class agd
{
	public int c;

	public agd(GameSettings settings, int width, int height)
	{
		c = 1;
		while ((settings.guiScale == 0 || c < settings.guiScale) && width / (c + 1) >= 320 && height / (c + 1) >= 240)
		{
			c++;
		}
	}
}
