// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Potion: id H. Ids are the stand-in's own numbering. */
public class aad
{
	public static final aad[] a = new aad[32];
	/** Strength: more melee damage. */
	public static final aad g = new aad(5);
	/** Weakness: less melee damage. */
	public static final aad t = new aad(18);

	public final int H;

	public aad(int id)
	{
		H = id;
		a[id] = this;
	}
}
