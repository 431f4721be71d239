package unnamed;

/**
 * A soul item of one type; using it on a bound soul gives the bound soul that type.
 */
public class ItemSoul extends yr
{
	private final int soulType;

	public ItemSoul(int id, int soulType)
	{
		super(id);
		this.soulType = soulType;
	}

	public int getSoulType()
	{
		return soulType;
	}
}
