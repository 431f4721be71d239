// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Item stack: count a, item id c, and a damage value. */
public class aan
{
	public int a;
	public int c;
	private int damage;

	public aan(yr item) { this(item, 1); }
	public aan(yr item, int count) { this(item.bQ, count, 0); }
	public aan(yr item, int count, int damage) { this(item.bQ, count, damage); }
	public aan(pb block) { this(block, 1); }
	public aan(pb block, int count) { this(block.bO, count, 0); }
	public aan(pb block, int count, int damage) { this(block.bO, count, damage); }

	public aan(int id, int count, int damage)
	{
		c = id;
		a = count;
		this.damage = damage;
	}

	/** The item, or null for an id no item has. */
	public yr a() { return c >= 0 && c < yr.itemsList.length ? yr.itemsList[c] : null; }

	public yr getItem() { return a(); }

	/** Damage the item adds when hitting the entity. */
	public int a(nn entity) { return a() == null ? 1 : a().a(entity); }

	/** Damage value. */
	public int i() { return damage; }

	public int getItemDamage() { return i(); }

	/** Max damage of the item. */
	public int j() { return a() == null ? 0 : a().maxDamage; }

	/** Sets the damage value. */
	public void b(int value) { damage = value; }

	/** Wears the item down; past its max damage one item of the stack is used up. */
	public void a(int amount, acq user)
	{
		if (j() > 0)
		{
			damage += amount;
			if (damage > j())
			{
				a--;
				damage = 0;
			}
		}
	}

	/** Enchantments: compounds with id and lvl, or null for none. */
	private no enchantments;

	/** A copy, enchantments included. */
	public aan k()
	{
		aan copy = new aan(c, a, damage);
		for (int n = 0; enchantments != null && n < enchantments.d(); n++)
		{
			copy.a(jt.a[enchantments.a(n).e("id")], enchantments.a(n).e("lvl"));
		}
		return copy;
	}

	/** Whether it has enchantments. */
	public boolean n() { return enchantments != null; }

	/** Its enchantment list, or null. */
	public no p() { return enchantments; }

	/** Adds the enchantment at the level. */
	public void a(jt enchantment, int level)
	{
		if (enchantments == null)
		{
			enchantments = new no("ench");
		}
		ady tag = new ady();
		tag.a("id", (short)enchantment.w);
		tag.a("lvl", (short)level);
		enchantments.a(tag);
	}

	public String toString()
	{
		yr item = a();
		return a + "x" + (item != null ? item.name : "#" + c) + (damage != 0 ? "@" + damage : "");
	}
}
