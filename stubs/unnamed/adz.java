// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Collects vertices; drawing is not done here. */
public class adz
{
	public static final adz a = new adz();

	public int vertexCount;

	/** Starts a batch of quads. */
	public void b() { vertexCount = 0; }

	public void startDrawingQuads() { b(); }

	public void setColorRGBA_F(float r, float g, float b, float a) {}

	public void addVertex(double x, double y, double z) { vertexCount++; }

	/** Adds a vertex with texture coordinates. */
	public void a(double x, double y, double z, double u, double v) { addVertex(x, y, z); }

	/** Ends the batch; returns how many vertices it had. */
	public int a() { int n = vertexCount; vertexCount = 0; return n; }

	public int draw() { return a(); }
}
