// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Task: while in water the entity rises, so it does not sink. */
public class aje extends rc
{
	private final acq entity;

	public aje(acq entity)
	{
		this.entity = entity;
		a(4);
	}

	/**
	 * Water only here; the game's swim task also works in lava and jumps most ticks.
	 */
	public boolean a() { return entity.isInWater(); }

	public void e() { entity.s += 0.04D; }
}
