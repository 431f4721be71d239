/*
 * A stone variant of EntityUtilityGolem with its own texture, cj of 0.24 and attack strength 2. It
 * adds an ax task at priority 1 using cj, and one pb.w_2 item drops on half of a(boolean, int)
 * calls.
 */
package dalreLio;

import unnamed.ax;
import unnamed.aan;
import unnamed.pb;
import unnamed.xd;

public class EntityStoneGolem extends EntityUtilityGolem
{
	public EntityStoneGolem(xd world)
	{
		super(world);

		bm = "/mob/stoneGolem.png";
		cj = 0.24F;
		attackStrength = 2;

		aM().a(true);

		bT.a(1, new ax(this, cj, false));
	}
    
    @Override
    public int d()
    {
        return 10;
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
