// Plain stand-in for the host game's class (not the real game code).
package unnamed;

import java.util.List;

/** Lightning: on its first tick it hurts and burns living entities within 3 blocks, then is gone. */
public class EntityLightningBolt extends nn
{
	public EntityLightningBolt(xd world, double x, double y, double z, int flag)
	{
		super(world);
		c(x, y, z, 0.0F, 0.0F);
	}

	public void J_()
	{
		// Places no fire blocks, unlike the game's lightning.
		k.a(this, "ambient.weather.thunder", 1.0F, 1.0F);
		List list = k.a(acq.class, y.b(3.0D, 3.0D, 3.0D));
		for (Object o : list)
		{
			((acq)o).a(new md("lightningBolt", this), 5);
			((acq)o).e(8);
		}
		A();
	}
}
