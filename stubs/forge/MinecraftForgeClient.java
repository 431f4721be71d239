// Plain stand-in for the host's Forge class (not the real Forge code).
package forge;

/** Client helpers: textures to load ahead. */
public class MinecraftForgeClient
{
	/** Loads the texture ahead; no textures are loaded here. */
	public static void preloadTexture(String path) {}
}
