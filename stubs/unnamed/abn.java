// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Biome of a world column. */
public class abn
{
}
