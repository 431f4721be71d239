/*
 * Sets up an EntityUtilityGolem with a gold sword, helmet, chestplate and boots, each given
 * jt.sharpness at level 10, plus an attackStrength of 3, four bT tasks and a range of 16.
 * a(boolean, int) calls b with the soul shard's bQ eight times. hitEffects builds a new
 * EntityLightningBolt at the struck entity's o, p and q and passes it to k.a.
 */
package dalreLio;

import unnamed.ax;
import unnamed.jt;
import unnamed.nn;
import unnamed.xz;
import unnamed.bd;
import unnamed.ob;
import unnamed.EntityLightningBolt;
import unnamed.yw;
import unnamed.Items;
import unnamed.aan;
import unnamed.xd;

public class EntityGildedGolem extends EntityUtilityGolem
{

	public EntityGildedGolem(xd world) 
	{
		super(world);
		bm = "/mob/invisible.png";
		heldItem = new aan(Items.goldSword);
		heldItem.a(jt.sharpness,10);
		helmet = new aan(Items.goldHelmet);
		helmet.a(jt.sharpness,10);
		chestplate = new aan(Items.goldChestplate);
		chestplate.a(jt.sharpness,10);
		boots = new aan(Items.goldBoots);
		boots.a(jt.sharpness,10);
		attackStrength = 3;
        bT.a(1, new ax(this, cj, false));
        bT.a(2, new xz(this, cj, getRange()));
        bT.a(3, new ob(this, yw.class, 8.0F));
        bT.a(3, new bd(this));
	}

	@Override
	protected int f() 
	{
		//Dropped ItemID
		return Items.soulShard.bQ;
	}
	
	@Override
    protected void a(boolean recentlyHit, int lootingLevel)
    {
		int i;
		for(i = 0; i < 8; i++)
		{
			//Drop Many Items
			b(Items.soulShard.bQ, 1);
		}
    }
	
	@Override
	public void hitEffects(nn entity, int damage)
	{
		EntityLightningBolt bolt = new EntityLightningBolt(k, entity.o, entity.p, entity.q, 1);
        k.a(bolt);
	}
	
	@Override
	public int getRange()
	{
		return 16;
	}

}
