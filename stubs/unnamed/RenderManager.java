// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Holds what renderers share: the view angles, font and item renderer. */
public class RenderManager
{
	public static final RenderManager instance = new RenderManager();

	public float playerViewX, playerViewY;
	public FontRenderer fontRenderer = new FontRenderer();
	public ItemRenderer itemRenderer = new ItemRenderer();
}
