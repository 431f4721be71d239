// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Entity renderer. */
public abstract class um
{
	public RenderManager renderManager = RenderManager.instance;

	/** Renders the entity at the offset. */
	public abstract void a(nn entity, double x, double y, double z, float yaw, float partialTick);

	/** Binds the texture; binding is not done here. */
	protected void a(String name) {}

	public FontRenderer getFontRenderer() { return renderManager.fontRenderer; }
}
