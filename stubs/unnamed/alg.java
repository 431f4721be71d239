// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Potion effect: potion id, ticks left, amplifier c(). */
public class alg
{
	public final int id;
	public int duration;
	public final int amplifier;

	public alg(int id, int duration, int amplifier)
	{
		this.id = id;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	/** Amplifier. */
	public int c() { return amplifier; }
}
