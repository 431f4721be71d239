// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** A dropped item stack lying in the world. */
public class EntityItem extends nn
{
	public aan item;

	public EntityItem(xd world, double x, double y, double z, aan stack)
	{
		super(world);
		a(0.25F, 0.25F);
		d(x, y, z);
		item = stack;
	}

	/**
	 * Never despawns, unlike the game's dropped items.
	 */
	public void J_()
	{
		super.J_();
		if (i == null)
		{
			moveEntity(r, s, t);
		}
		if (!onGround)
		{
			s -= 0.04D;
		}
		r *= 0.9D;
		t *= 0.9D;
	}

	public void b(ady tag)
	{
		tag.a("ItemId", item.c);
		tag.a("Count", item.a);
		tag.a("Damage", item.i());
	}

	public void a(ady tag)
	{
		item = new aan(tag.f("ItemId"), tag.f("Count"), tag.f("Damage"));
	}

	public String toString() { return super.toString() + "[" + item + "]"; }
}
