/*
 * An EntityTurretGolem using the "spread" turret attack and "strong" attack type, with f()
 * returning the shotgun block's bO and a range of 12.
 */
package dalreLio;

import unnamed.Blocks;
import unnamed.mod_DalreLio;
import unnamed.xd;

public class EntityShotgunTurret extends EntityTurretGolem
{

	public EntityShotgunTurret(xd world) 
	{
		super(world);
		bm = "/mob/shotgunTurret.png";
		turretAttack = mod_DalreLio.turretAttack("spread");
		type = mod_DalreLio.attackType("strong");
	}

	@Override
	protected int f() 
	{
		//Dropped ItemID
		return Blocks.shotgunBlock.bO;
	}
	
	@Override
	public int getRange()
	{
		return 12;
	}

}
