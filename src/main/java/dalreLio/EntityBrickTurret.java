package dalreLio;

import unnamed.Blocks;
import unnamed.mod_DalreLio;
import unnamed.World;

/**
 * Fast-firing turret with weak attacks that drops a brick block.
 */
public class EntityBrickTurret extends EntityTurretGolem
{

	public EntityBrickTurret(World world) 
	{
		super(world);
		texture = "/mob/brickTurret.png";
		turretAttack = mod_DalreLio.turretAttack("fast");
		type = mod_DalreLio.attackType("weak");
	}

	@Override
	protected int getDropItemId() 
	{
		//Dropped ItemID
		return Blocks.brick.blockID;
	}

}
