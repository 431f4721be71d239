/*
 * An EntityTurretGolem using the "fireball" turret attack, with the blaze powder and fire charge
 * bQ ids as upgrades, f() returning the ghast block's bO, and a range of 8.
 */
package dalreLio;

import unnamed.Blocks;
import unnamed.Items;
import unnamed.mod_DalreLio;
import unnamed.xd;

public class EntityGhastTurret extends EntityTurretGolem
{

	public EntityGhastTurret(xd world) 
	{
		super(world);
		bm = "/mob/ghastTurret.png";
		turretAttack = mod_DalreLio.turretAttack("fireball");
		upgrades = new int[]{Items.blazePowder.bQ, Items.fireCharge.bQ};
	}

	@Override
	protected int f() 
	{
		//Dropped ItemID
		return Blocks.ghastBlock.bO;
	}
	
	@Override
	public int getRange()
	{
		return 8;
	}

}
