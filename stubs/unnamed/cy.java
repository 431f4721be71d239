// Plain stand-in for the host game's class (not the real game code).
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Translations by key; the stand-in has no language files, so the table starts empty. */
public class cy
{
	public static final Map<String, String> table = new HashMap<String, String>();

	/** The translation of the key, or the key itself when there is none. */
	public static String a(String key)
	{
		String text = table.get(key);
		return text != null ? text : key;
	}
}
