// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Damage dealt directly by an entity. */
public class fl extends md
{
	public boolean projectile;

	public fl(String name, nn source) { super(name, source); }

	/** Marks it as projectile damage. */
	public md d() { projectile = true; return this; }
}
