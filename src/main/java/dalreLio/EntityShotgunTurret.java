package dalreLio;

import unnamed.Blocks;
import unnamed.mod_DalreLio;
import unnamed.World;

/**
 * Spread-shot turret with strong attacks and a 12-block range.
 */
public class EntityShotgunTurret extends EntityTurretGolem
{

	public EntityShotgunTurret(World world) 
	{
		super(world);
		texture = "/mob/shotgunTurret.png";
		turretAttack = mod_DalreLio.turretAttack("spread");
		type = mod_DalreLio.attackType("strong");
	}

	@Override
	protected int getDropItemId() 
	{
		//Dropped ItemID
		return Blocks.shotgunBlock.blockID;
	}
	
	@Override
	public int getRange()
	{
		return 12;
	}

}
