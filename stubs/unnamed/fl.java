// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Damage dealt directly by an entity. */
public class fl extends md
{
	public fl(String name, nn source) { super(name, source); }

	/** Marks it as projectile damage; the stand-in treats all damage alike. */
	public md d() { return this; }
}
