// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Task: now and then look at the closest living entity within 8 blocks, for 40 ticks. */
public class bd extends ob
{
	public bd(acq entity) { super(entity, acq.class, 8.0F); }
}
