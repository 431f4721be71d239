// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Read access to blocks. */
public interface ali
{
}
