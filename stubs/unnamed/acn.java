// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Block material. */
public class acn
{
	public static final acn air = new acn("air", true);
	public static final acn z = new acn("pumpkin", false);
	public static final acn rock = new acn("rock", false);
	public static final acn ground = new acn("ground", false);
	public static final acn grass = new acn("grass", false);
	public static final acn wood = new acn("wood", false);
	public static final acn leaves = new acn("leaves", false);
	public static final acn water = new acn("water", true);
	public static final acn lava = new acn("lava", true);
	public static final acn fire = new acn("fire", true);
	public static final acn ice = new acn("ice", false);
	public static final acn snow = new acn("snow", true);
	public static final acn sand = new acn("sand", false);
	public static final acn glass = new acn("glass", false);
	public static final acn plants = new acn("plants", false);

	public final String name;
	private final boolean replaceable;

	public acn(String name, boolean replaceable) { this.name = name; this.replaceable = replaceable; }

	/** Whether placing a block may replace this material. */
	public boolean i() { return replaceable; }

	public String toString() { return name; }
}
