// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** What a living entity can see. */
public class Senses
{
	private final acq entity;

	public Senses(acq entity) { this.entity = entity; }

	/** Whether it sees the other entity. */
	public boolean a(nn other) { return entity.m(other); }
}
