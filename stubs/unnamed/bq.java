// Plain stand-in for the host game's class (not the real game code).
package unnamed;

import java.util.Comparator;

/** Sorts entities nearest first from an entity. */
public class bq implements Comparator
{
	private final nn from;

	public bq(rc task, nn from) { this.from = from; }

	public int compare(Object a, Object b)
	{
		return Double.compare(from.e((nn)a), from.e((nn)b));
	}
}
