/*
 * Defines the tamed golem that a levelled golem becomes: it adds an element string and four skill
 * slots saved in the tag, and runs WzGolemSkills after the inherited skill update.
 */
package unnamed;

public class WzGolemTamedElemental extends WzGolemTamed
{
	String element;
	int[] skills = new int[4];
	WzGolemSkills skillMng;

	public WzGolemTamedElemental(xd world)
	{
		super(world);
		type = "tamedElemental";
		element = "";
		skillMng = new WzGolemSkills(this);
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
		// Runs after the inherited skills, using the manager built for this golem.
		skillMng.useSkills();
	}

	@Override
	public void b(ady tag)
	{
		super.b(tag);
		tag.setString("Element", element);
		tag.setInteger("Skill 1", skills[0]);
		tag.setInteger("Skill 2", skills[1]);
		tag.setInteger("Skill 3", skills[2]);
		tag.setInteger("Skill 4", skills[3]);
	}

	@Override
	public void a(ady tag)
	{
		super.a(tag);
		element = tag.getString("Element");
		skills[0] = tag.getInteger("Skill 1");
		skills[1] = tag.getInteger("Skill 2");
		skills[2] = tag.getInteger("Skill 3");
		skills[3] = tag.getInteger("Skill 4");
		// The manager is rebuilt after skills and element are restored, so it is created from the
		// loaded state.
		skillMng = new WzGolemSkills(this);
	}
}
