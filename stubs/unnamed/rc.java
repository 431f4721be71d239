// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** AI task: a() may it start, b() may it go on, c() start, d() stop, e() one tick. */
public abstract class rc
{
	/** Tasks whose bits overlap do not run at the same time. */
	public int mutexBits;

	public abstract boolean a();

	public boolean b() { return a(); }

	public void c() {}

	public void d() {}

	public void e() {}

	/** Sets the mutex bits. */
	public void a(int bits) { mutexBits = bits; }
}
