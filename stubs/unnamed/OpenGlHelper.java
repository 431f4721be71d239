// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Light map texture unit; nothing is drawn here. */
public class OpenGlHelper
{
	public static int lightmapTexUnit = 1;

	public static void setLightmapTextureCoords(int unit, float u, float v) {}
}
