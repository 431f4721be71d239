// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Lighting for item drawing; drawing is not done here. */
public class tf
{
	/** Turns item lighting on. */
	public static void a() {}

	/** Turns item lighting off. */
	public static void b() {}
}
