// Plain stand-in for the host's Forge class (not the real Forge code).
package forge;

/** An item or block that draws from its own texture file. */
public interface ITextureProvider
{
	String getTextureFile();
}
