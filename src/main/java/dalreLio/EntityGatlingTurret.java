/*
 * An EntityTurretGolem using the "gatling" turret attack and "puny" attack type, with f()
 * returning the iron block's bO and a range of 6.
 */
package dalreLio;

import unnamed.Blocks;
import unnamed.mod_DalreLio;
import unnamed.xd;

public class EntityGatlingTurret extends EntityTurretGolem
{

	public EntityGatlingTurret(xd world) 
	{
		super(world);
		bm = "/mob/gatlingTurret.png";
		turretAttack = mod_DalreLio.turretAttack("gatling");
		type = mod_DalreLio.attackType("puny");
	}

	@Override
	protected int f() 
	{
		//Dropped ItemID
		return Blocks.ironBlock.bO;
	}
	
	@Override
	public int getRange()
	{
		return 6;
	}

}
