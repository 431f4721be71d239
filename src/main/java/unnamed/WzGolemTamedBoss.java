/*
 * Defines a stronger tamed golem that starts from the WzGolemTamed defaults, then raises its
 * strength, bI, moreHP and armor, holds a sword and takes boss size.
 */
package unnamed;

public class WzGolemTamedBoss extends WzGolemTamed
{
	public WzGolemTamedBoss(xd world)
	{
		super(world);
		type = "tamedBoss";

		attackSpeed = 10;
		attackStrength = 16;
		bI = 100;

		moreHP = 500;
		bx = getMaxHealth();
		armorValue = 10;
		// Being a WzGolemTamedBoss keeps it out of the elemental conversion.
		golemName = "B.Golem No."+entityId;

		heldItem = new aan(yr.swordSteel);

		setBossSize();
	}

	@Override
	public String v_()
	{
		return "/GolemWar/tamedGolem.png";
	}

	@Override
	public void updateGolem()
	{
		super.updateGolem();
	}

	@Override
	public void updateGolemSkills()
	{
		super.updateGolemSkills();
	}

	@Override
	public void b(ady tag)
	{
		super.b(tag);
	}

	@Override
	public void a(ady tag)
	{
		super.a(tag);
	}
}
