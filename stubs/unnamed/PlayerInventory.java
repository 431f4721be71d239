// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** A player's inventory: main slots a, armor slots b, the selected slot c. */
public class PlayerInventory
{
	public aan[] a = new aan[36];
	public aan[] b = new aan[4];
	public int c;

	/** The selected stack. */
	public aan b() { return a[c]; }

	/** Called after a change: used-up stacks leave the inventory. */
	public void j()
	{
		for (int n = 0; n < a.length; n++)
		{
			if (a[n] != null && a[n].a <= 0)
			{
				a[n] = null;
			}
		}
		for (int n = 0; n < b.length; n++)
		{
			if (b[n] != null && b[n].a <= 0)
			{
				b[n] = null;
			}
		}
	}

	/** Puts the stack in the slot. */
	public void a(int slot, aan stack) { a[slot] = stack; }

	/** Adds the stack onto a stack of the same item and damage, or into an empty slot; false when full. */
	public boolean a(aan stack)
	{
		for (int n = 0; n < a.length; n++)
		{
			// Merges only when the whole stack fits; the game's inventory also fills a stack
			// partly.
			if (a[n] != null && a[n].c == stack.c && a[n].i() == stack.i() && a[n].a + stack.a <= a[n].a().bR)
			{
				a[n].a += stack.a;
				return true;
			}
		}
		for (int n = 0; n < a.length; n++)
		{
			if (a[n] == null)
			{
				a[n] = stack;
				return true;
			}
		}
		return false;
	}

	public void onInventoryChanged() { j(); }
}
