/*
 * A boss-sized fire golem that spawns and tends fire minions. Its phased attacks are keyed to bx
 * against getMaxHealth(). At three quarters or less it turns nearby water into flowing lava. At a
 * quarter or less it pulls lava toward the target. At a sixth or less it lays a fire pattern
 * around itself. Large fireballs may be shot at any target more than 4 away. Dying runs the
 * inherited drops twice and adds a lava soul and diamond leggings.
 */
package unnamed;

import java.util.List;

public class WzGolemLava extends WzGolemFire
{	
	public WzGolemLava(xd world)
	{
		super(world);
		
		attackStrength = 25;
		attackSpeed = 5;
		type = "lava";
		modelScale = 2.0F;
		baseHealth = 500;
		moreHP = 700;
		bx = this.getMaxHealth();
		this.setBossSize();
	}

	public void updateGolem()
	{
		super.updateGolem();
		
		spawnGolemParticles("lava", 3);
	}
	
	public void updateGolemSkills()
	{
		super.updateGolemSkills();
		shootBigFireballs();
		setFires();
		replaceWater();
		moveLava();
		minionsManage();
	}
	
	public void shootBigFireballs()
	{
		if(getAttackTarget() != null && this.getDistanceToEntity(this.getAttackTarget()) > 4.0F && rnd.nextInt(190) == 0)
		{
			double xDiff = getAttackTarget().o - this.o;
			// Aims from this golem's y.e at the midpoint between the target's y.b and y.e.
			double yDiff = (getAttackTarget().y.b + (getAttackTarget().y.e - getAttackTarget().y.b) / 2.0) - this.y.e;
            double zDiff = getAttackTarget().q - this.q;
            // Dividing by 12 gives one vector that serves as both direction and acceleration, so
            // an offset of 24 becomes 2.
            xDiff /= 12.0F;
            yDiff /= 12.0F;
            zDiff /= 12.0F;
            EntityLargeFireball fireball = new EntityLargeFireball(k, this, xDiff, yDiff, zDiff);
            fireball.accelerationX = xDiff;
            fireball.accelerationY = yDiff;
            fireball.accelerationZ = zDiff;
            fireball.p += this.y.e - this.y.b;
            k.spawnEntityInWorld(fireball);
		}
	}
	
	public void setFires()
	{
		if(getAttackTarget() != null && bx <= this.getMaxHealth() / 6 && V % 90 == 0 && rnd.nextInt(5) == 0)
		{
			// The centre cell is the truncated midpoint of y's extent on each axis.
			int midX = (int) (this.y.a + (this.y.d - this.y.a) / 2);
			int midY = (int) (this.y.b + (this.y.e - this.y.b) / 2);
			int midZ = (int) (this.y.c + (this.y.f - this.y.c) / 2);
			
			int minX = (int) this.y.expand(7, 0, 7).a;
			int maxX = (int) this.y.expand(7, 0, 7).d;
			int minZ = (int) this.y.expand(7, 0, 7).c;
			int maxZ = (int) this.y.expand(7, 0, 7).f;
			
			int minY = (int) this.y.expand(0, 3, 0).b;
			int maxY = (int) this.y.expand(0, 3, 0).e;
			
			for(int x = minX; x <= maxX; x++)
			{
				for(int y = minY; y <= maxY; y++)
				{
					for(int z = minZ; z <= maxZ; z++)
					{
						// dist is truncated to an int, so dist % 3 == 0 marks rings at distances
						// 0, 3, 6 and so on.
						int dist = (int) Math.sqrt(Math.pow(x - midX, 2) + Math.pow(y - midY, 2) + Math.pow(z - midZ, 2));
						
						// Fire goes only into air that rests on a non-air block. The rings, the
						// two axis lines through the centre and both diagonals each set it,
						// drawing a star inside rings.
						if(k.isAirBlock(x, y, z) && !k.isAirBlock(x, y-1, z))
						{							
							if(dist % 3 == 0)
							{	
								k.setBlock(x, y, z, pb.fire.bO);
							}
							
							if(x == midX)
							{							
								k.setBlock(x, y, z, pb.fire.bO);
							}
							
							if(z == midZ)
							{
								k.setBlock(x, y, z, pb.fire.bO);
							}
							
							if(Math.abs(x - midX) == Math.abs(z - midZ))
							{
								k.setBlock(x, y, z, pb.fire.bO);
							}
						}
					}
				}
			}
		}
	}
	
	public void replaceWater()
	{
		// The multiplication happens before the division, so with a max health of 1200 the
		// threshold is 900.
		if(bx <= this.getMaxHealth() * 3 / 4 && V % 40 == 0 && rnd.nextInt(4) == 0)
		{
			int minX = (int) this.y.expand(6, 0, 6).a;
			int maxX = (int) this.y.expand(6, 0, 6).d;
			int minZ = (int) this.y.expand(6, 0, 6).c;
			int maxZ = (int) this.y.expand(6, 0, 6).f;
			
			int minY = (int) this.y.expand(0, 5, 0).b;
			int maxY = (int) this.y.expand(0, 5, 0).e;
			
			for(int x = minX; x <= maxX; x++)
			{
				for(int y = minY; y <= maxY; y++)
				{
					for(int z = minZ; z <= maxZ; z++)
					{
						// Each water block within 6 sideways and 5 vertically has a 1 in 12 chance
						// to become flowing lava.
						if(k.getBlockMaterial(x, y, z) == acn.water && rnd.nextInt(12) == 0)
						{
							k.setBlock(x, y, z, pb.lavaMoving.bO);
						}
					}
				}
			}
		}
	}
	
	public void moveLava()
	{
		if(getAttackTarget() != null && bx <= this.getMaxHealth() / 4 && V % 60 == 0 && rnd.nextInt(4) == 0)
		{
			int targetX = (int)(getAttackTarget().o);
			int targetZ = (int)(getAttackTarget().q);
			int targetY = (int)(getAttackTarget().y.e) + 2;
			
			int minX = (int) this.y.expand(16, 0, 16).a;
			int maxX = (int) this.y.expand(16, 0, 16).d;
			int minZ = (int) this.y.expand(16, 0, 16).c;
			int maxZ = (int) this.y.expand(16, 0, 16).f;
			
			int minY = (int) this.y.expand(0, 16, 0).b;
			int maxY = (int) this.y.expand(0, 16, 0).e;
			
			for(int x = minX; x <= maxX; x++)
			{
				for(int y = minY; y <= maxY; y++)
				{
					for(int z = minZ; z <= maxZ; z++)
					{
						// Each lava block within 16, removed on a 1 in 3 roll, writes flowing lava
						// to the same cell two above the target's y.e. Many removals therefore
						// feed one spot.
						if(k.getBlockMaterial(x, y, z) == acn.lava && rnd.nextInt(3) == 0)
						{
							k.setBlock(x, y, z, 0);
							k.setBlock(targetX, targetY, targetZ, pb.lavaMoving.bO);
						}
					}
				}
			}
		}
	}
	
	public void minionsManage()
	{
		//Fire Behaviour
		List minions = this.getMinionsList(this, WzGolemFire.class, "fire");
		// Cap of 2 * (difficultySetting + 1) fire minions, with a spawn only when V is a multiple
		// of 20 and on a one-in-three roll.
		if(minions.size() < 2 * (k.difficultySetting + 1) && V % 20 == 0 && rnd.nextInt(3) == 0)
		{
			WzGolemFire fire = new WzGolemFire(k);
			fire.setPosition(this.o + rnd.nextDouble() * 8.0 - 4.0, this.p, this.q + rnd.nextDouble() * 8.0 - 4.0);
			k.spawnEntityInWorld(fire);
			fire.hasBoss = true;
			fire.boss = this;
		}
		
		if(!minions.isEmpty())
		{
			for(int a = 0; a < minions.size(); a++)
			{
				WzGolemFire minion = (WzGolemFire) minions.get(a);
				if(minion.bx < minion.getMaxHealth() / 2 && V % 40 == 0 && rnd.nextInt(8) == 0)
				{
					// A hurt minion that is already burning heals 4. Otherwise it is set burning
					// with setFire(4), so a later check that passes would heal it.
					if(minion.isBurning())
					{
						minion.heal(4);
					}
					else
					{
						minion.setFire(4);
					}
				}
			}
		}
	}

	public void dropGolemItems()
	{
		// The parent drop method runs twice, doubling every inherited roll and drop.
		super.dropGolemItems();
		super.dropGolemItems();
		entityDropItem(new aan(mod_GolemWar.lavaSoul), 0.0F);
        entityDropItem(new aan(yr.legsDiamond), 0.0F);
	}
	
	public aan ae()
	{
		return new aan(yr.blazePowder);
	}
}
