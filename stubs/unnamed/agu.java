// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Text field: its text, focus and max length. */
public class agu
{
	private String text = "";
	private boolean focused;
	private int maxLength = 32;

	public agu(FontRenderer font, int x, int y, int width, int height) {}

	/** Sets the focus. */
	public void b(boolean focus) { focused = focus; }

	/** Whether it has the focus. */
	public boolean j() { return focused; }

	/** Sets the max length. */
	public void f(int length) { maxLength = length; }

	/** Sets the text. */
	public void a(String value) { text = value.length() > maxLength ? value.substring(0, maxLength) : value; }

	/** The text. */
	public String b() { return text; }

	/** A typed key: backspace (14) removes the last character, printable characters are added. */
	public boolean a(char c, int key)
	{
		if (!focused)
		{
			return false;
		}
		if (key == 14)
		{
			if (text.length() > 0)
			{
				text = text.substring(0, text.length() - 1);
			}
			return true;
		}
		// Takes any printable char; the game's field also filters by its allowed-character list.
		if (c >= ' ' && c != 127 && text.length() < maxLength)
		{
			text += c;
			return true;
		}
		return false;
	}
}
