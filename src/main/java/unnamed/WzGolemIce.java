/*
 * A boss-sized water golem that spawns and heals water minions. Its extra attacks are gated by bx
 * against getMaxHealth(). At half or less it rains snowballs on the target. At a sixth or less it
 * also encases the target in ice and raises an ice ring around itself. Each attack further waits
 * on V being a multiple of a set number and on a random roll. Dying runs the inherited drops
 * twice, then adds an ice soul and a diamond helmet.
 */
package unnamed;

import java.util.List;

public class WzGolemIce extends WzGolemWater
{	
	public WzGolemIce(xd world)
	{
		super(world);
		
		attackStrength = 25;
		attackSpeed = 5;
		type = "ice";
		modelScale = 2.0F;
		baseHealth = 500;
		moreHP = 700;
		bx = this.getMaxHealth();
		this.setBossSize();
	}
	
	public void updateGolem()
	{
		super.updateGolem();
		
		spawnGolemParticles("snowballpoof", 5);
	}
	
	public void updateGolemSkills()
	{
		super.updateGolemSkills();
		setWaters();
		freeze();
		raiseIceRoom();
		snowballRampage();
		minionsManage();
	}

	public void setWaters()
	{
		// Two separate chances apply: 1 in 300 while in water, or 1 in 230 below a third of max
		// health. Water is placed only into an air block at the truncated o, p, q.
		if((this.isInWater() && rnd.nextInt(300) == 0) || (bx < this.getMaxHealth() / 3 && rnd.nextInt(230) == 0))
		{
			if(k.isAirBlock((int) o, (int) p, (int) q))
			{
				k.setBlock((int) o, (int) p, (int) q, pb.waterMoving.bO);
			}
		}
	}
	
	public void freeze()
	{
		// rnd.nextInt(7) != 0 lets this fire six times in seven once the other conditions hold.
		if(getAttackTarget() != null && bx <= this.getMaxHealth() / 6 && V % 100 == 0 && rnd.nextInt(7) != 0)
		{
			int minX = (int) this.getAttackTarget().y.expand(1, 0, 1).a;
			int maxX = (int) this.getAttackTarget().y.expand(1, 0, 1).d;
			int minZ = (int) this.getAttackTarget().y.expand(1, 0, 1).c;
			int maxZ = (int) this.getAttackTarget().y.expand(1, 0, 1).f;
			
			int minY = (int) this.getAttackTarget().y.expand(0, 1, 0).b;
			int maxY = (int) this.getAttackTarget().y.expand(0, 0, 0).e;
			
			// Caps the filled column at nine layers from minY, since the loop below includes maxY.
			if(maxY - minY > 8) maxY = minY + 8;
			
			for(int x = minX; x <= maxX; x++)
			{
				for(int y = minY; y <= maxY; y++)
				{
					for(int z = minZ; z <= maxZ; z++)
					{
						// Only air is replaced, so any blocks already inside the box stay as they
						// are.
						if(k.isAirBlock(x, y, z))
						{
							k.setBlock(x, y, z, pb.ice.bO);
						}
					}
				}
			}
		}
	}
	
	public void raiseIceRoom()
	{
		if(getAttackTarget() != null && bx <= this.getMaxHealth() / 6 && V % 100 == 0 && rnd.nextInt(10) != 0)
		{
			int minX = (int) this.y.expand(2, 0, 2).a;
			int maxX = (int) this.y.expand(2, 0, 2).d;
			int minZ = (int) this.y.expand(2, 0, 2).c;
			int maxZ = (int) this.y.expand(2, 0, 2).f;
			
			int minY = (int) this.y.expand(0, 2, 0).b;
			int maxY = (int) this.y.expand(0, 2, 0).e;
			
			for(int x = minX; x <= maxX; x++)
			{
				for(int y = minY; y <= maxY; y++)
				{
					for(int z = minZ; z <= maxZ; z++)
					{
						// Only every second layer counted from minY, and only the outer edge of
						// the box, turns to ice, giving a striped hollow ring.
						if(k.isAirBlock(x, y, z) && (y - minY) % 2 == 0)
						{
							if(x == minX || x == maxX || z == minZ|| z == maxZ)
							{
								k.setBlock(x, y, z, pb.ice.bO);
							}
						}
					}
				}
			}
		}
	}
	
	public void snowballRampage()
	{
		if(getAttackTarget() != null && bx <= this.getMaxHealth() / 2 && V % 40 == 0 && rnd.nextInt(6) != 0)
		{
			acq target = getAttackTarget();
			
	        // Tries 49 snowballs, a = 0 to 48. Each gets up to 101 random positions within 12 of
	        // the target on every axis.
	        for (int a = 0; a <= 48; a++)
	        {
	        	uq snowball = new uq(k, this);
	            
	        	for(int b = 0; b <= 100; b++)
	            {
	            	snowball.setPosition(target.o + (rnd.nextDouble() * 24.0D) - 12.0D, target.p + (rnd.nextDouble() * 24.0D) - 12.0D, target.q + (rnd.nextDouble() * 24.0D) - 12.0D);
		            		  
	            	// Positions within 8 of the target, or that the target cannot see, are
	            	// skipped. If all 101 tries fail, that snowball is never spawned.
	            	if(snowball.getDistanceToEntity(target) <= 8)
	            	{
	            		//Too Close!
	            	}
	            	else
	            	{
	            		//Check for obstacles
	            		if(target.canEntityBeSeen(snowball))
	            		{
	            			k.spawnEntityInWorld(snowball);
	            			// The velocity is a twelfth of the offset to the target, so 12 away on
	            			// an axis gives 1.
	            			snowball.setVelocity((target.o - snowball.o) / 12.0, (target.p - snowball.p) / 12.0, (target.q - snowball.q) / 12.0);
	            			break;
	            		}
	            	}
	            }
	        }
	    }
	} 
	
	public void minionsManage()
	{
		//WzGolemWater Behaviour
		List minions = this.getMinionsList(this, WzGolemWater.class, "water");
		// Cap of 2 * (difficultySetting + 1) minions, e.g. 4 at difficulty 1.
		if(minions.size() < 2 * (k.difficultySetting + 1) && V % 20 == 0 && rnd.nextInt(3) == 0)
		{
			WzGolemWater water = new WzGolemWater(k);
			water.setPosition(this.o + rnd.nextDouble() * 8.0 - 4.0, this.p, this.q + rnd.nextDouble() * 8.0 - 4.0);
			k.spawnEntityInWorld(water);
			water.hasBoss = true;
			water.boss = this;
		}
		
		if(!minions.isEmpty())
		{
			for(int a = 0; a < minions.size(); a++)
			{
				WzGolemWater minion = (WzGolemWater) minions.get(a);
				// A minion below half its max health gets setFire(0) and heals 8. This is checked
				// when V is a multiple of 40, on a 1 in 8 roll.
				if(minion.bx < minion.getMaxHealth() / 2 && V % 40 == 0 && rnd.nextInt(8) == 0)
				{
					minion.setFire(0);
					minion.heal(8);
				}
			}
		}
	}
	
	public void dropGolemItems()
	{
		// The parent drop method runs twice, so every inherited roll and drop happens twice.
		super.dropGolemItems();
		super.dropGolemItems();
		entityDropItem(new aan(mod_GolemWar.iceSoul), 0.0F);
        entityDropItem(new aan(yr.helmetDiamond), 0.0F);
	}
	
	public aan ae()
	{
		return new aan(yr.snowball);
	}
}
