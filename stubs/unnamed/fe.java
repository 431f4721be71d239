// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Renderer of living entities with a model a. */
public class fe extends um
{
	public ho a;

	public fe(ho model, float shadowSize)
	{
		a = model;
	}

	/** Renders the living entity. */
	public void a(acq entity, double x, double y, double z, float yaw, float partialTick)
	{
		// The model is never drawn here; the game's renderer renders it.
		a(entity, partialTick);
		a(entity, entity.V + partialTick, yaw, partialTick);
		renderEquippedItems(entity, partialTick);
	}

	public void a(nn entity, double x, double y, double z, float yaw, float partialTick)
	{
		a((acq)entity, x, y, z, yaw, partialTick);
	}

	/** Turns the body. */
	protected void a(acq entity, float age, float yaw, float partialTick) {}

	/** Before the model is drawn (scaling). */
	protected void a(acq entity, float partialTick) {}

	protected void renderEquippedItems(acq entity, float partialTick) {}
}
