// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Item: bQ is its id (256 + the number given), bR the max stack size. */
public class yr
{
	public static final yr[] itemsList = new yr[32000];

	// The stand-in's own items; numbers are its own.
	// n, o, L, M, aM, aP, bn, bu, bE have ids rising in that order: EntityTurretGolem binary-searches
	// its upgradesAll list of them, which it never sorts.
	public static final yr blazePowder = new yr(0).a("blazePowder");
	public static final yr blazeRod = new yr(1).a("blazeRod");
	public static final yr clay = new yr(2).a("clay");
	public static final yr diamond = new yr(3).a("diamond");
	public static final yr fishingRod = new yr(4).a("fishingRod");
	public static final yr flintAndSteel = new yr(5).a("flintAndSteel");
	public static final yr goldNugget = new yr(6).a("goldNugget");
	public static final yr helmetDiamond = new yr(7).a("helmetDiamond");
	public static final yr helmetSteel = new yr(8).a("helmetSteel");
	public static final yr ingotGold = new yr(9).a("ingotGold");
	public static final yr legsDiamond = new yr(10).a("legsDiamond");
	public static final yr legsSteel = new yr(11).a("legsSteel");
	public static final yr pickaxeDiamond = new yr(12).a("pickaxeDiamond");
	public static final yr plateSteel = new yr(13).a("plateSteel");
	public static final yr shovelGold = new yr(14).a("shovelGold");
	public static final yr slimeBall = new yr(15).a("slimeBall");
	public static final yr snowball = new yr(16).a("snowball");
	public static final yr I = new yr(17).a("I");
	public static final yr aQ = new yr(18).a("aQ");
	public static final yr ai = new yr(19).a("ai");
	public static final yr ak = new yr(20).a("ak");
	public static final yr bP = new yr(21).a("bP");
	public static final yr bz = new yr(35).a("bz");
	public static final yr g = new yr(36).a("g");
	public static final yr L = new yr(24).a("L");
	public static final yr M = new yr(25).a("M");
	public static final yr aM = new yr(26).a("aM");
	public static final yr aP = new yr(27).a("aP");
	public static final yr ag = new yr(28).a("ag");
	public static final yr at = new yr(29).a("at");
	public static final yr bE = new yr(34).a("bE");
	public static final yr bn = new yr(31).a("bn");
	public static final yr br = new yr(32).a("br");
	public static final yr bu = new yr(33).a("bu");
	public static final yr l = new yr(30).a("l");
	public static final yr n = new yr(22).a("n");
	public static final yr o = new yr(23).a("o");
	public static final yr swordSteel = new lx(37, 6, 250).a("swordSteel");
	public static final yr ironSword = new lx(100, 6, 250).a("ironSword");
	public static final yr goldSword = new lx(101, 4, 32).a("goldSword");
	public static final yr ironHelmet = new ql(102, 2, 0).a("ironHelmet");
	public static final yr ironChestplate = new ql(103, 6, 1).a("ironChestplate");
	public static final yr ironBoots = new ql(104, 2, 3).a("ironBoots");
	public static final yr goldHelmet = new ql(105, 2, 0).a("goldHelmet");
	public static final yr goldChestplate = new ql(106, 5, 1).a("goldChestplate");
	public static final yr goldBoots = new ql(107, 1, 3).a("goldBoots");
	public static final yr ironIngot = new yr(108).a("ironIngot");
	public static final yr fireCharge = new yr(109).a("fireCharge");

	public final int bQ;
	public int bR = 64;
	public int maxDamage;
	public String name = "";

	protected yr(int id)
	{
		bQ = 256 + id;
		if (itemsList[bQ] != null)
		{
			throw new IllegalArgumentException("Item id " + bQ + " is taken by " + itemsList[bQ].name);
		}
		itemsList[bQ] = this;
	}

	/** Sets the icon index; nothing is drawn here. */
	public yr e(int index) { return this; }

	/** Sets the max stack size. */
	public yr g(int size) { bR = size; return this; }

	/** Sets the name. */
	public yr a(String name) { this.name = name; return this; }

	/** Colour for a damage value and render pass. */
	public int b(int damage, int pass) { return 0xFFFFFF; }

	/** Right click with the stack in hand; returns the stack left. */
	public aan a(aan stack, xd world, yw player) { return stack; }

	/** Eaten: returns the stack left. */
	public aan b(aan stack, xd world, yw player) { return stack; }

	/** Damage it adds when hitting an entity. */
	public int a(nn entity) { return 1; }

	public String toString() { return name + "(" + bQ + ")"; }
}
