// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Damage source: the entity that dealt it, if any (the name of its kind is not kept: nothing reads it). */
public class md
{
	public static final md d = new md("lava");
	public static final md drown = new md("drown");
	public static final md fall = new md("fall");
	public static final md inFire = new md("inFire");
	public static final md magic = new md("magic");

	private final nn source;

	public md(String name) { this(name, null); }
	public md(String name, nn source) { this.source = source; }

	/** The entity that dealt the damage, or null. */
	public nn a() { return source; }

	/** Damage dealt by a living mob. */
	public static md a(acq mob) { return new md("mob", mob); }
	public static md causePlayerDamage(yw player) { return new md("player", player); }
}
