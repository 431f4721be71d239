package dalreLio;

import unnamed.World;

/**
 * Fire-immune turret with 100 health and a 20-block range.
 */
public class EntityObsidianTurret extends EntityTurretGolem
{

	public EntityObsidianTurret(World world) 
	{
		super(world);
		texture = "/mob/obsidianTurret.png";
		immuneToFire = true;
	}
	
	@Override
	public int getMaxHealth()
    {
        return 100;
    }
	
	@Override
	public int getRange()
	{
		return 20;
	}

}
