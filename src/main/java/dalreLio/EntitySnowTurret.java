/*
 * An EntityTurretGolem using the "snowball" turret attack, with the blaze powder and fire charge
 * bQ ids as upgrades, and f() returning the snow block's bO.
 */
package dalreLio;

import unnamed.Blocks;
import unnamed.Items;
import unnamed.mod_DalreLio;
import unnamed.xd;

public class EntitySnowTurret extends EntityTurretGolem
{

	public EntitySnowTurret(xd world) 
	{
		super(world);
		bm = "/mob/snowTurret.png";
		turretAttack = mod_DalreLio.turretAttack("snowball");
		upgrades = new int[]{Items.blazePowder.bQ, Items.fireCharge.bQ};
	}

	@Override
	protected int f() 
	{
		//Dropped ItemID
		return Blocks.snowBlock.bO;
	}
	

}
