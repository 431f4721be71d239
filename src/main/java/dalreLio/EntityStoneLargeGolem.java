/*
 * A stone variant of EntityLargeGolem with its own texture, cj of 0.21 and attack strength 3. It
 * adds an ax task at priority 1 using cj, and one pb.w_2 item drops on half of a(boolean, int)
 * calls.
 */
package dalreLio;

import unnamed.ax;
import unnamed.aan;
import unnamed.pb;
import unnamed.xd;

public class EntityStoneLargeGolem extends EntityLargeGolem
{
	public EntityStoneLargeGolem(xd world)
	{
		super(world);

		bm = "/mob/stoneLargeGolem.png";
		cj = 0.21F;
		attackStrength = 3;

		aM().a(true);

		bT.a(1, new ax(this, cj, false));
	}
    
    @Override
    public int d()
    {
        return 16;
    }

    @Override
    public int au()
    {
        return 2;
    }

    @Override
    protected int f()
    {
        return pb.w_2.bO;
    }

    @Override
    protected void a(boolean flag, int i)
    {
    	//Golem drops 0-1 stone
    	if (U.nextInt(2) == 0)
        {
            a(new aan(pb.w_2), 0.0F);
        }
    }
}
