// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Damage dealt through an entity (an arrow) by another one (its shooter), which counts as the attacker. */
public class ft extends fl
{
	private final nn indirect;

	public ft(String name, nn direct, nn indirect)
	{
		super(name, direct);
		this.indirect = indirect;
	}

	public nn a() { return indirect; }
}
