// Plain stand-in for the host game's class (not the real game code).
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

/** Screen: the game p, width q, height r, buttons s, font u. Drawing is not done here. */
public class vp
{
	public Minecraft p;
	public int q, r;
	public List s = new ArrayList();
	public FontRenderer u = new FontRenderer();

	/** Opens the screen on the game at the size. */
	public void a(Minecraft game, int width, int height)
	{
		p = game;
		q = width;
		r = height;
		c();
	}

	/** Sets up the buttons. */
	public void c() {}

	/** A button was pressed. */
	protected void a(abp button) {}

	/** A key was typed; escape closes the screen. */
	protected void a(char c, int key)
	{
		if (key == 1)
		{
			// The game also hands the mouse back to play here; this stub only closes the screen.
			p.a((vp)null);
		}
	}

	/** A mouse click presses the enabled button under it. */
	protected void a(int x, int y, int button)
	{
		if (button == 0)
		{
			for (Object o : s)
			{
				abp b = (abp)o;
				if (b.h && x >= b.x && y >= b.y && x < b.x + b.width && y < b.y + b.height)
				{
					a(b);
				}
			}
		}
	}

	/** Whether the game pauses behind the screen. */
	public boolean b() { return true; }

	/** Draws the screen (buttons). */
	public void a(int mouseX, int mouseY, float partialTick) {}

	public void k() {}

	/** Draws the dark background. */
	public void i() {}

	/** Draws the labels; called by the screen that overrides it. */
	protected void d() {}

	/** Draws text centred on x. */
	public void a(FontRenderer font, String text, int x, int y, int color) {}

	/** Draws text at x. */
	public void b(FontRenderer font, String text, int x, int y, int color) {}

	/** Draws part of the bound texture. */
	public void b(int x, int y, int u, int v, int width, int height) {}
}
