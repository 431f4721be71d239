// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Button: id f, enabled h, and where it is. */
public class abp
{
	public int f;
	public boolean h = true;
	public int x, y, width, height;

	/**
	 * The label is ignored, unlike the game's button, which shows it.
	 */
	public abp(int id, int x, int y, int width, int height, String label)
	{
		f = id;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
