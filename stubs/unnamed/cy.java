// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Translations by key; the stand-in has no language files. */
public class cy
{
	/** The translation of the key: with no language files, the key itself. */
	public static String a(String key) { return key; }
}
