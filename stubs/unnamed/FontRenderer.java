// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Font: 6 pixels a character; drawing is not done here. */
public class FontRenderer
{
	/**
	 * Fixed width here; the game's font gives each character its own width.
	 */
	public int getStringWidth(String text) { return text == null ? 0 : text.length() * 6; }

	/** Draws text. */
	public void b(String text, int x, int y, int color) {}

	public void drawString(String text, int x, int y, int color) { b(text, x, y, color); }
}
