// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** A block that faces one of four directions, kept in its metadata. */
public abstract class w extends pb
{
	protected w(int id, acn material) { super(id, material); }
}
