// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Villager. */
public class EntityVillager extends aaa
{
	public EntityVillager(xd world) { super(world); }
}
