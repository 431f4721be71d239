// Plain stand-in for the host game's class (not the real game code).
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Model part: boxes, rotation point, angles f (x) and g (y), mirror i. */
public class qp
{
	public float f, g, h;
	public boolean i;
	public float pointX, pointY, pointZ;
	public int textureWidth = 64, textureHeight = 32;
	private int offsetU, offsetV;
	public final List<float[]> boxes = new ArrayList<float[]>();

	public qp(ho model) {}

	public qp(ho model, int u, int v)
	{
		offsetU = u;
		offsetV = v;
	}

	/** Sets the texture size. */
	public qp b(int width, int height)
	{
		textureWidth = width;
		textureHeight = height;
		return this;
	}

	/** Sets the texture offset. */
	public qp a(int u, int v)
	{
		offsetU = u;
		offsetV = v;
		return this;
	}

	/** Sets the rotation point. */
	public void a(float x, float y, float z)
	{
		pointX = x;
		pointY = y;
		pointZ = z;
	}

	/** Adds a box. */
	public qp a(float x, float y, float z, int w, int h, int d, float expand)
	{
		boxes.add(new float[] {x, y, z, w, h, d, expand, offsetU, offsetV});
		return this;
	}

	/** Adds a box. */
	public void a(float x, float y, float z, int w, int h, int d) { a(x, y, z, w, h, d, 0.0F); }

	/** Renders at the scale; drawing is not done here. */
	public void a(float scale) {}
}
