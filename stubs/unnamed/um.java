// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Entity renderer. */
public abstract class um
{
	public RenderManager renderManager = RenderManager.instance;

	/** Renders the entity at the offset. */
	public abstract void a(nn entity, double x, double y, double z, float yaw, float partialTick);

	/** Name of the texture bound last. */
	public String texture;

	/** Binds the texture; the stand-in only keeps its name. */
	protected void a(String name) { texture = name; }

	public FontRenderer getFontRenderer() { return renderManager.fontRenderer; }
}
