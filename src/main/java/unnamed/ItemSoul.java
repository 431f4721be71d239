package unnamed;

/**
 * A soul item of one type; using it on a bound soul gives the bound soul that type.
 */
public interface ItemSoul
{
	/** The type number of the soul; 0 is no type. */
	int getSoulType();
}
