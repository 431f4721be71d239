// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Entity model. */
public abstract class ho
{
	/** Texture width and height. */
	public int l = 64, m = 32;

	/** Renders the model. */
	public void a(nn entity, float limbSwing, float limbSwingAmount, float age, float yaw, float pitch, float scale) {}

	/** Sets the rotation angles. */
	public void a(float limbSwing, float limbSwingAmount, float age, float yaw, float pitch, float scale) {}

	/** Sets animations that depend on the living entity. */
	public void a(acq entity, float limbSwing, float limbSwingAmount, float partialTick) {}
}
