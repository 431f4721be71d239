/*
 * Sets up an EntityUtilityGolem with an iron sword and iron helmet, chestplate and boots, an
 * attackStrength of 6, and four tasks on bT; the xz task takes the range of 16 from getRange().
 * Its a(boolean, int) override calls b with the iron ingot's bQ five times.
 */
package dalreLio;

import unnamed.ax;
import unnamed.xz;
import unnamed.bd;
import unnamed.ob;
import unnamed.yw;
import unnamed.Items;
import unnamed.aan;
import unnamed.xd;

public class EntityArmorGolem extends EntityUtilityGolem
{

	public EntityArmorGolem(xd world) 
	{
		super(world);
		bm = "/mob/invisible.png";
		heldItem = new aan(Items.ironSword);
		helmet = new aan(Items.ironHelmet);
		chestplate = new aan(Items.ironChestplate);
		boots = new aan(Items.ironBoots);
		attackStrength = 6;
        bT.a(1, new ax(this, cj, false));
        bT.a(2, new xz(this, cj, getRange()));
        bT.a(3, new ob(this, yw.class, 8.0F));
        bT.a(3, new bd(this));
	}

	@Override
	protected int f() 
	{
		//Dropped ItemID
		return Items.ironIngot.bQ;
	}
	
	@Override
    protected void a(boolean recentlyHit, int lootingLevel)
    {
		int i;
		for(i = 0; i < 5; i++)
		{
			//Drop Many Items
			b(Items.ironIngot.bQ, 1);
		}
    }
	
	@Override
	public int getRange()
	{
		return 16;
	}
	
}
