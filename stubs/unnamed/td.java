// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** A kind of biome (the one the rr crop grows in). */
public class td extends abn
{
}
