// Plain stand-in for the host game's class (not the real game code).
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Texture ids by path; binding is not done here. */
public class RenderEngine
{
	private final Map<String, Integer> textures = new HashMap<String, Integer>();

	/** Id of the texture at the path. */
	public int b(String path)
	{
		// Loads no image; the game's engine loads the texture to get its id.
		Integer id = textures.get(path);
		if (id == null)
		{
			id = textures.size() + 1;
			textures.put(path, id);
		}
		return id;
	}

	/** Binds the texture; binding is not done here. */
	public void b(int id) {}
}
