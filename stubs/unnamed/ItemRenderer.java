// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Renders a held item; drawing is not done here. */
public class ItemRenderer
{
	public void renderItem(acq entity, aan stack, int pass) {}
}
