// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Enchantment helpers. */
public class ais
{
	/** Level of the enchantment on the stack, 0 without it. */
	public static int a(int id, aan stack)
	{
		no list = stack == null ? null : stack.p();
		for (int i = 0; list != null && i < list.d(); i++)
		{
			if (list.a(i).e("id") == id)
			{
				return list.a(i).e("lvl");
			}
		}
		return 0;
	}
}
