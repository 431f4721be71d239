// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Weapon item: it adds its damage to a hit and wears down with use. */
public class lx extends yr
{
	private final int damage;

	public lx(int id, int damage, int durability)
	{
		super(id);
		this.damage = damage;
		maxDamage = durability;
		bR = 1;
	}

	public int a(nn entity) { return damage; }
}
