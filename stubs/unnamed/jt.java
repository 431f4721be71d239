// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Enchantment: id w, in the list a. Ids are the stand-in's own numbering. */
public class jt
{
	public static final jt[] a = new jt[256];
	public static final jt sharpness = new jt(16);
	/** Sets the target on fire, four seconds per level. */
	public static final jt m = new jt(20);

	public final int w;

	public jt(int id)
	{
		w = id;
		a[id] = this;
	}
}
