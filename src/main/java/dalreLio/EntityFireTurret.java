package dalreLio;

import unnamed.Blocks;
import unnamed.Items;
import unnamed.mod_DalreLio;
import unnamed.World;

/**
 * Small-fireball turret that lists blaze powder and fire charges as upgrades.
 */
public class EntityFireTurret extends EntityTurretGolem
{

	public EntityFireTurret(World world) 
	{
		super(world);
		texture = "/mob/fireTurret.png";
		turretAttack = mod_DalreLio.turretAttack("smallFireball");
		upgrades = new int[]{Items.blazePowder.itemID, Items.fireCharge.itemID};
	}

	@Override
	protected int getDropItemId() 
	{
		//Dropped ItemID
		return Blocks.fire.blockID;
	}

}
