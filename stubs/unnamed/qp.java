// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Model part: angles f (x) and g (y), mirror i. Its boxes, texture and rotation point are for drawing, which is not done here. */
public class qp
{
	public float f, g;
	public boolean i;

	public qp(ho model) {}

	public qp(ho model, int u, int v) {}

	/** Sets the texture size. */
	public qp b(int width, int height) { return this; }

	/** Sets the texture offset. */
	public qp a(int u, int v) { return this; }

	/** Sets the rotation point. */
	public void a(float x, float y, float z) {}

	/** Adds a box. */
	public qp a(float x, float y, float z, int w, int h, int d, float expand) { return this; }

	/** Adds a box. */
	public void a(float x, float y, float z, int w, int h, int d) { a(x, y, z, w, h, d, 0.0F); }

	/** Renders at the scale; drawing is not done here. */
	public void a(float scale) {}
}
