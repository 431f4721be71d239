/*
 * An EntityTurretGolem that is fire immune, returns 100 from d() and has a range of 20.
 */
package dalreLio;

import unnamed.xd;

public class EntityObsidianTurret extends EntityTurretGolem
{

	public EntityObsidianTurret(xd world) 
	{
		super(world);
		bm = "/mob/obsidianTurret.png";
		fireImmune = true;
	}
	
	@Override
	public int d()
    {
        return 100;
    }
	
	@Override
	public int getRange()
	{
		return 20;
	}

}
