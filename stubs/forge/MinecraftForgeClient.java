// Plain stand-in for the host's Forge class (not the real Forge code).
package forge;

import java.util.ArrayList;
import java.util.List;

/** Client helpers: textures to load ahead. */
public class MinecraftForgeClient
{
	public static final List<String> preloadedTextures = new ArrayList<String>();

	public static void preloadTexture(String path)
	{
		preloadedTextures.add(path);
	}
}
