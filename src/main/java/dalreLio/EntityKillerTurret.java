/*
 * An EntityTurretGolem using the "everything" turret attack and "strong" attack type, with f()
 * returning the TNT block's bO and a range of 18.
 */
package dalreLio;

import unnamed.Blocks;
import unnamed.mod_DalreLio;
import unnamed.xd;

public class EntityKillerTurret extends EntityTurretGolem
{

	public EntityKillerTurret(xd world) 
	{
		super(world);
		bm = "/mob/killerTurret.png";
		turretAttack = mod_DalreLio.turretAttack("everything");
		type = mod_DalreLio.attackType("strong");
	}

	@Override
	protected int f() 
	{
		//Dropped ItemID
		return Blocks.tnt.bO;
	}
	
	@Override
	public int getRange()
	{
		return 18;
	}

}
