package dalreLio;

import unnamed.Blocks;
import unnamed.mod_DalreLio;
import unnamed.World;

/**
 * Gatling turret with puny attacks and a short 6-block range.
 */
public class EntityGatlingTurret extends EntityTurretGolem
{

	public EntityGatlingTurret(World world) 
	{
		super(world);
		texture = "/mob/gatlingTurret.png";
		turretAttack = mod_DalreLio.turretAttack("gatling");
		type = mod_DalreLio.attackType("puny");
	}

	@Override
	protected int getDropItemId() 
	{
		//Dropped ItemID
		return Blocks.ironBlock.blockID;
	}
	
	@Override
	public int getRange()
	{
		return 6;
	}

}
