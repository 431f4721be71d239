package dalreLio;

import unnamed.Blocks;
import unnamed.Items;
import unnamed.mod_DalreLio;
import unnamed.World;

/**
 * Snowball turret that lists blaze powder and fire charges as upgrades.
 */
public class EntitySnowTurret extends EntityTurretGolem
{

	public EntitySnowTurret(World world) 
	{
		super(world);
		texture = "/mob/snowTurret.png";
		turretAttack = mod_DalreLio.turretAttack("snowball");
		upgrades = new int[]{Items.blazePowder.itemID, Items.fireCharge.itemID};
	}

	@Override
	protected int getDropItemId() 
	{
		//Dropped ItemID
		return Blocks.snowBlock.blockID;
	}
	

}
