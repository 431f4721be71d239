// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Pickaxe. */
public class bh extends yr
{
	public bh(int id) { super(id); bR = 1; }
}
