/*
 * A golem with cj of 0 whose b(...) blocks horizontal movement unless a yr.L item is held. It runs
 * EntityAITurretAttack and EntityAITurretTarget, and canAttack filters its targets within range.
 * c(yw) handles the player's item: an upgrade from upgrades becomes the single heldItem and is
 * passed to UM.setTurretStats, a bh item calls A(), and an empty hand takes heldItem back. J_
 * counts cooldown down to zero. The held item is dropped in a(md), and stats are recomputed from
 * it after NBT load.
 */
package dalreLio;

import java.util.Arrays;

import unnamed.aan;
import unnamed.acq;
import unnamed.ady;
import unnamed.akm;
import unnamed.all;
import unnamed.bc;
import unnamed.bd;
import unnamed.bh;
import unnamed.ed;
import unnamed.md;
import unnamed.mod_DalreLio;
import unnamed.pb;
import unnamed.wd;
import unnamed.xd;
import unnamed.yo;
import unnamed.yr;
import unnamed.yw;
import unnamed.yy;

public class EntityTurretGolem extends EntityUtilityGolem
{
	public int turretAttack, type, effect;
	/**
	 * range is read once from getRange() in the constructor, and canAttack rejects targets beyond
	 * it. cooldown never drops below 0 in J_.
	 */
	public int range, cooldown;
    /**
     * c(yw) sorts this array in place before each binarySearch, which needs ascending order.
     */
    public int[] upgrades = new int[] {yr.n.bQ, yr.o.bQ, yr.L.bQ, yr.M.bQ, yr.aM.bQ, yr.aP.bQ, yr.bn.bQ, yr.bu.bQ, yr.bE.bQ};
    public int[] upgradesAll = new int[] {yr.n.bQ, yr.o.bQ, yr.L.bQ, yr.M.bQ, yr.aM.bQ, yr.aP.bQ, yr.bn.bQ, yr.bu.bQ, yr.bE.bQ};

    public EntityTurretGolem(xd world)
    {
        super(world);

        bm = "/mob/stoneTurret.png";

        turretAttack = UM.turretAttack("default");
        type = UM.attackType("default");
        range = getRange();
        cj = 0; //Movement speed
        saveWeapon = true;

        cooldown = 0;

        // Attack at priority 1 and bd at 2 on bT; EntityAITurretTarget at 1 on bU.
        bT.a(1, new EntityAITurretAttack(this, false));
        bT.a(2, new bd(this));

        bU.a(1, new EntityAITurretTarget(this, 0.0F, 0, false));
    }

    @Override
    public int d()
    {
        return 20;
    }

    @Override
    public int au()
    {
        return 0;
    }

    /**
     * Returns 10, and the constructor copies it into range.
     */
    @Override
    public int getRange()
    {
        return 10;
    }

	@Override
	public void b(double dx, double dy, double dz)
	{
		if (heldItem == null || heldItem.c != yr.L.bQ)
		{
			//Prevents horizontal movement unless the yr.L upgrade is held
			super.b(0D, dy, 0D);
		}
		else
		{
			super.b(dx, dy, dz);
		}
	}

    @Override
    protected int f()
    {
        return pb.P.bO;
    }

    @Override
    protected void a(boolean flag, int i)
    {
    	// Calls b(f(), 1) on one call in three.
    	if (U.nextInt(3) == 0)
    	{
    		b(f(), 1);
    	}
    }
    
    @Override
    public void a(md damageSource)
    {
    	// The held item is passed to a(heldItem, 0.0F) and cleared before super.a runs, so it is
    	// handed out only once.
    	if (heldItem != null)
    	{
        	a(heldItem, 0.0F);
            heldItem = null;
    	}
    	
        super.a(damageSource);
    }

    @Override
    public void J_()
    {
    	// Counts down by one per tick and clamps at 0.
    	cooldown = Math.max(cooldown - 1, 0);
        super.J_();
    }
    
    @Override
    public boolean c(yw entityplayer)
    {
    	// With hostileUtility on, item handling is skipped entirely.
    	if (UM.hostileUtility())
    	{
    		return super.c(entityplayer);
    	}
    	
        aan currentItem = entityplayer.ap.b();

    	Arrays.sort(upgrades);
    	if (currentItem != null && Arrays.binarySearch(upgrades, currentItem.c) >= 0)
    	{
    		entityplayer.ax();
    		aan temp = null;

    		if (heldItem != null)
    		{
    			temp = heldItem.k();

    			// Offering the same item that is already held only sends "note.bass" and defers to
    			// super; nothing is used up.
    			if (currentItem.c == temp.c)
    			{
    		        k.a(this, "note.bass", 1.0F, 1.0F / (UM.rand.nextFloat() * 0.4F + 0.8F));
    		        return super.c(entityplayer);
    			}
    		}

    		// heldItem is replaced with a copy whose count a is 1 only when k.F is false. The
    		// player's stack loses one unless aT.d is true.
    		if (!k.F)
    		{
    			heldItem = currentItem.k();
    			heldItem.a = 1;
    		}

    		if (!entityplayer.aT.d)
    		{
    			currentItem.a--;
    		}

    		// An emptied stack is replaced by the previously held item, or by null if none was
    		// held. Otherwise any previous item is passed to a(temp, 0.0F).
    		if (currentItem.a <= 0)
    		{
    			entityplayer.ap.a(entityplayer.ap.c, temp);
    		}
    		else if (temp != null)
    		{
    			a(temp, 0.0F);
    		}

	        k.a(this, "note.pling", 1.0F, 1.0F / (UM.rand.nextFloat() * 0.4F + 0.8F));
    		ba();
    		UM.setTurretStats(this, heldItem);

            return true;
    	}
        else if (currentItem != null && currentItem.a() instanceof bh)
        {
        	// Chance is bb()² / d()² / 2 + 1/3, with d() = 20. Example: bb() = 20 gives about
        	// 0.83, and bb() = 10 gives 0.125 + 0.333 ≈ 0.46. With no return, this branch
        	// continues to super.c.
        	float chance = (float)bb() * bb() / d() / d() / 2F + 1F / 3F;
        	if (UM.rand.nextFloat() <= chance)
        	{
        		b(f(), 1);
        	}

        	k.a(this, "step.stone", 1.0F, 1.0F / (UM.rand.nextFloat() * 0.4F + 0.8F));
        	ba();
        	entityplayer.ax();
        	A();
        }
        else if (currentItem != null && Arrays.binarySearch(upgradesAll, currentItem.c) >= 0)
        {
	        k.a(this, "note.bass", 1.0F, 1.0F / (UM.rand.nextFloat() * 0.4F + 0.8F));
            entityplayer.ax();
        }
    	else if (currentItem == null && heldItem != null)
        {
        	entityplayer.ap.a(entityplayer.ap.c, heldItem);
        	heldItem = null;
    		UM.setTurretStats(this, heldItem);
            entityplayer.ax();
        	return true;
        }

    	return super.c(entityplayer);
    }

    @Override
    public boolean g_()
    {
        return false;
    }

    @Override
    public boolean J()
    {
        return false;
    }

    @Override
    public void b(ady nbttagcompound)
    {
        super.b(nbttagcompound);

    }

    @Override
    public void a(ady nbttagcompound)
    {
        super.a(nbttagcompound);

        // Recomputes stats from whatever heldItem holds after super.a.
        UM.setTurretStats(this, heldItem);
    }

	/**
	 * yy are targets only with hostileUtility() off, and yw only with it on. akm, ed and all never
	 * are. Among bc, only a yo with am() (not hostile) or a wd with G_() (hostile) qualify. A
	 * false aN().a check blocks unless xRay is set.
	 */
	public boolean canAttack(acq entityliving, boolean xRay)
	{
		boolean hostile = UM.hostileUtility();

		// Returns false for a null target or one whose M() is false.
		if (entityliving == null || !entityliving.M())
		{
			return false;
		}
		
		// xRay lets the aN().a check be skipped.
		if (!aN().a(entityliving) && !xRay)
		{
			return false;
		}

		if (entityliving instanceof yy)
		{
			if (hostile)
			{
				return false;
			}
		}
		else if (entityliving instanceof yw)
		{
			if (!hostile)
			{
				return false;
			}
		}
		else
		{
			if (entityliving instanceof akm || entityliving instanceof ed || entityliving instanceof all)
			{
				return false;
			}

			if (entityliving instanceof bc)
			{
				if (entityliving instanceof yo && !hostile)
				{
					if (!((yo)entityliving).am())
					{
						return false;
					}
				}
				else if (hostile && entityliving instanceof wd)
				{
					if (!((wd)entityliving).G_())
					{
						return false;
					}
				}
				else
				{
					return false;
				}
			}
		}

		// Returns false when g(o, y.b, q) for the target exceeds range. With range 10, a value of
		// 12 fails.
		if (range < g(entityliving.o, entityliving.y.b, entityliving.q))
		{
			return false;
		}

		return true;
	}
}
