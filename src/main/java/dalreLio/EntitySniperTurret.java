/*
 * An EntityTurretGolem with the "sniper" turret attack and "strong" attack type, whose f() returns
 * the sniper block's bO.
 */
package dalreLio;

import unnamed.Blocks;
import unnamed.mod_DalreLio;
import unnamed.xd;

public class EntitySniperTurret extends EntityTurretGolem
{

	public EntitySniperTurret(xd world) 
	{
		super(world);
		bm = "/mob/sniperTurret.png";
		turretAttack = mod_DalreLio.turretAttack("sniper");
		type = mod_DalreLio.attackType("strong");
		// Doubles the range value the superclass constructor left, so a range of 10 would become
		// 20.
		this.range = this.range * 2;
	}

	@Override
	protected int f() 
	{
		//Dropped ItemID
		return Blocks.sniperBlock.bO;
	}

}
