package dalreLio;

import unnamed.Blocks;
import unnamed.mod_DalreLio;
import unnamed.World;

public class EntityKillerTurret extends EntityTurretGolem
{

	public EntityKillerTurret(World world) 
	{
		super(world);
		texture = "/mob/killerTurret.png";
		turretAttack = mod_DalreLio.turretAttack("everything");
		type = mod_DalreLio.attackType("strong");
	}

	@Override
	protected int getDropItemId() 
	{
		//Dropped ItemID
		return Blocks.tnt.blockID;
	}
	
	@Override
	public int getRange()
	{
		return 18;
	}

}
