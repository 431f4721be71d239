// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Math helpers. */
public class gk
{
	/** Floor of a double as an int. */
	public static int c(double value) { int i = (int)value; return value < i ? i - 1 : i; }

	/** Square root. */
	public static float a(double value) { return (float)Math.sqrt(value); }

	/** Sine. */
	public static float a(float value) { return (float)Math.sin(value); }
}
