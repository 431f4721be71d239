// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Kind of spawn list a mob is added to. */
public class acf
{
	public static final acf creature = new acf("creature");

	public final String name;

	private acf(String name) { this.name = name; }

	public String toString() { return name; }
}
