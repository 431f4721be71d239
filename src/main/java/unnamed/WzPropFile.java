package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A key=value settings file. Values present in the file when it is opened are used; a default is
 * stored and written only for a key the file lacks.
 */
public class WzPropFile {

	File file;
	Map<String, String> values = new LinkedHashMap<String, String>();

	public WzPropFile(String path) {
		file = new File(path);
		// A missing file leaves values empty. The first default stored creates the file.
		if (!file.exists()) return;
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
			try {
				for (String line; (line = in.readLine()) != null;) {
					int eq = line.indexOf('=');
					// Skips comment lines and lines without '='. Only the first '=' splits, so a
					// value may itself contain '='.
					if (line.startsWith("#") || eq < 0) continue;
					// A later duplicate key overwrites the value but keeps the key's first place
					// in the written order.
					values.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
				}
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new RuntimeException("Cannot read " + file, e);
		}
	}

	/** The stored value of the key; the default is stored and the file written when it has none. */
	public int getInt(String key, int defaultValue) {
		if (!values.containsKey(key)) {
			values.put(key, String.valueOf(defaultValue));
			// Rewrites the whole file on every new default, keys in first-seen order.
			save();
		}
		return getInt(key);
	}

	public int getInt(String key) {
		// Throws NumberFormatException for a non-integer value, and for a key never stored, since
		// parseInt gets null.
		return Integer.parseInt(values.get(key));
	}

	void save() {
		try {
			// Creates missing parent directories; a bare file name has no parent.
			if (file.getParentFile() != null) file.getParentFile().mkdirs();
			Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
			try {
				for (Map.Entry<String, String> e : values.entrySet()) out.write(e.getKey() + "=" + e.getValue() + "\n");
			} finally {
				out.close();
			}
		} catch (IOException e) {
			throw new RuntimeException("Cannot write " + file, e);
		}
	}
}
