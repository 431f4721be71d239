// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Armor item: slot a (0 head, 1 chest, 2 legs, 3 feet) and armor points b. */
public class ql extends yr
{
	public final int a;
	public final int b;

	public ql(int id, int points, int slot)
	{
		super(id);
		a = slot;
		b = points;
		bR = 1;
	}
}
