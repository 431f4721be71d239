package unnamed;

/**
 * The items the utility-golem mod uses: the host's, and its own soul shard.
 */
public class Items
{
	/**
	 * Host items under plain names, for setEquipment, the weapon checks and the tests.
	 */
	public static final yr ironSword = yr.ironSword;
	public static final yr ironHelmet = yr.ironHelmet;
	public static final yr ironChestplate = yr.ironChestplate;
	public static final yr ironBoots = yr.ironBoots;
	public static final yr ironIngot = yr.ironIngot;
	public static final yr goldSword = yr.goldSword;
	public static final yr goldHelmet = yr.goldHelmet;
	public static final yr goldChestplate = yr.goldChestplate;
	public static final yr goldBoots = yr.goldBoots;
	public static final yr blazePowder = yr.blazePowder;
	public static final yr fireCharge = yr.fireCharge;
	/** Dropped by gilded golems and bound souls. */
	public static final yr soulShard = new yr(12000).a("soulShard");
}
