/*
 * Extends EntityLargeGolem with fire immunity, a cj of 0.25, an attackStrength of 2, four bT tasks
 * and a range of 20. d() returns 100 instead of 40, and a(boolean, int) is overridden with an
 * empty body.
 */
package dalreLio;

import unnamed.ax;
import unnamed.Blocks;
import unnamed.xz;
import unnamed.bd;
import unnamed.ob;
import unnamed.yw;
import unnamed.xd;

public class EntityObsidianGolem extends EntityLargeGolem
{

	public EntityObsidianGolem(xd world) 
	{
		super(world);
		bm = "/mob/obsidianGolem.png";
		fireImmune = true;
		cj = 0.25F;
		attackStrength = 2;
        bT.a(1, new ax(this, cj, false));
        bT.a(2, new xz(this, cj, getRange()));
        bT.a(3, new ob(this, yw.class, 8.0F));
        bT.a(3, new bd(this));
	}

	@Override
	protected int f() 
	{
		//Dropped ItemID
		return Blocks.obsidian.bO;
	}
	
	@Override
    protected void a(boolean recentlyHit, int lootingLevel)
    {
		// Drops nothing
    }
	
	@Override
	public int d()
    {
        return 100;
    }
	
	@Override
	public int getRange()
	{
		return 20;
	}

}
