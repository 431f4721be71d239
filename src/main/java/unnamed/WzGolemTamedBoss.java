package unnamed;

/**
 * Created directly, so it is never turned into an elemental golem on level-up.
 */
public class WzGolemTamedBoss extends WzGolemTamed
{
	public WzGolemTamedBoss(World world)
	{
		super(world);
		type = "tamedBoss";

		attackSpeed = 10;
		attackStrength = 16;
		experienceValue = 100;

		moreHP = 500;
		health = getMaxHealth();
		armorValue = 10;
		golemName = "B.Golem No."+entityId;

		// Starts with a steel sword, so ItemBlock interaction replaces it and drops the sword.
		heldItem = new ItemStack(Item.swordSteel);

		setSize2();
	}

	@Override
	public String getTexture()
	{
		String s = "/GolemWar/tamedGolem.png";
		return s;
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
	public void writeEntityToNBT(CompoundTag tag)
	{
		super.writeEntityToNBT(tag);
	}

	@Override
	public void readEntityFromNBT(CompoundTag tag)
	{
		super.readEntityFromNBT(tag);
	}
}
