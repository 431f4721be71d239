/*
 * EntityTurretGolem whose f() returns pb.w_2.bO instead of pb.P.bO; everything else is inherited.
 */
package dalreLio;

import unnamed.pb;
import unnamed.xd;

public class EntityStoneTurret extends EntityTurretGolem
{
	public EntityStoneTurret(xd world)
	{
		super(world);
	}
    
    @Override
    protected int f()
    {
        return pb.w_2.bO;
    }
}
