/*
 * An EntityTurretGolem using the "smallFireball" turret attack, with an upgrades array holding the
 * blaze powder and fire charge bQ ids, and f() returning fire charge's bQ.
 */
package dalreLio;

import unnamed.Items;
import unnamed.mod_DalreLio;
import unnamed.xd;

public class EntityFireTurret extends EntityTurretGolem
{

	public EntityFireTurret(xd world) 
	{
		super(world);
		bm = "/mob/fireTurret.png";
		turretAttack = mod_DalreLio.turretAttack("smallFireball");
		upgrades = new int[]{Items.blazePowder.bQ, Items.fireCharge.bQ};
	}

	@Override
	protected int f() 
	{
		//Dropped ItemID
		return Items.fireCharge.bQ;
	}

}
