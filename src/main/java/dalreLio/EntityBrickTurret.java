/*
 * An EntityTurretGolem configured with the "fast" turret attack and "weak" attack type, whose f()
 * returns the brick block's bO.
 */
package dalreLio;

import unnamed.Blocks;
import unnamed.mod_DalreLio;
import unnamed.xd;

public class EntityBrickTurret extends EntityTurretGolem
{

	public EntityBrickTurret(xd world) 
	{
		super(world);
		bm = "/mob/brickTurret.png";
		turretAttack = mod_DalreLio.turretAttack("fast");
		type = mod_DalreLio.attackType("weak");
	}

	@Override
	protected int f() 
	{
		//Dropped ItemID
		return Blocks.brick.bO;
	}

}
