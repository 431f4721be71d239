package dalreLio;

import unnamed.Blocks;
import unnamed.Items;
import unnamed.mod_DalreLio;
import unnamed.World;

/**
 * Fireball turret with an 8-block range that lists blaze powder and fire charges as upgrades.
 */
public class EntityGhastTurret extends EntityTurretGolem
{

	public EntityGhastTurret(World world) 
	{
		super(world);
		texture = "/mob/ghastTurret.png";
		turretAttack = mod_DalreLio.turretAttack("fireball");
		upgrades = new int[]{Items.blazePowder.itemID, Items.fireCharge.itemID};
	}

	@Override
	protected int getDropItemId() 
	{
		//Dropped ItemID
		return Blocks.ghastBlock.blockID;
	}
	
	@Override
	public int getRange()
	{
		return 8;
	}

}
