// Plain stand-in for the host's Forge class (not the real Forge code).
package forge;

import unnamed.BaseMod;

/** A mod that can tell whether clients and servers need it. */
public abstract class NetworkMod extends BaseMod
{
	public boolean clientSideRequired() { return false; }
}
