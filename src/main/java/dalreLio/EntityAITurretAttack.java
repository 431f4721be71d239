/*
 * Drives a turret golem's shooting. a() validates the target from attacker.aT(), b() rechecks it
 * by rerunning a(), d() clears it, and e() aims, counts down attackDelay and fires through
 * doRangedAttack. The mode comes from matching attacker.turretAttack against UM.turretAttack
 * names: snowball, small or large fireball, or arrow volleys carrying the golem's type and effect.
 * Every rejection resets the golem's target with attacker.c(null).
 */
package dalreLio;

import java.util.List;

import unnamed.acq;
import unnamed.akm;
import unnamed.bt;
import unnamed.gk;
import unnamed.mod_DalreLio;
import unnamed.qb;
import unnamed.rc;
import unnamed.uq;
import unnamed.xd;
import unnamed.yw;

public class EntityAITurretAttack extends rc
{
    protected static mod_DalreLio UM = mod_DalreLio.getUMInstance();
	xd worldObj;
	EntityTurretGolem attacker;
	acq entityTarget;
	/**
	 * Starts at 0, so the first e() call with a valid target fires at once.
	 */
	int attackDelay = 0;
	boolean xRayVision;

	public EntityAITurretAttack(EntityTurretGolem entity, boolean xRayVision)
	{
		attacker = entity;
		worldObj = entity.k;
		this.xRayVision = xRayVision;
		// Unlike a(), this distance and aN() test has no xRay bypass, so hidden targets are
		// dropped here even when xRayVision is set.
		a(3);
	}
	
	public boolean a()
    {
        acq e = attacker.aT();

        if (e != null)
        {
        	if(e instanceof yw)
        	{
        		if(!UM.hostileUtility())
        		{
                	// Clearing the golem's target on each rejection keeps aT() from handing back
                	// the same refused entity.
                	attacker.c((acq)null);
                	return false;
        		}
        	}
        	if(e instanceof akm)
        	{
            	attacker.c((acq)null);
        		return false;
        	}
            if (attacker.range < attacker.g(e.o, e.y.b, e.q) || !attacker.aN().a(e))
            {
            	attacker.c((acq)null);
                return false;
            }
            else
            {
                entityTarget = e;
                return true;
            }
        }
        else
        {
        	attacker.c((acq)null);
            return false;
        }
    }
	
    public boolean b()
    {
        acq e = attacker.aT();

        // A live target is fully revalidated through a(), so range, type and hostility changes can
        // end the task on any tick.
        if (e != null && entityTarget.M())
        {
            return a();
        }
        else
        {
        	attacker.c((acq)null);
            return false;
        }
    }

	public void c(){}

	public void d()
    {
        attacker.c((acq)null);
        entityTarget = null;
    }

    /**
     * Updates the task
     */
	public void e()
	{
        attacker.aJ().a(entityTarget, 30.0F, 30.0F);
        // Each call lowers the delay by 1. One call in 60 adds a further -1 or +1 at even odds, so
        // the net change is -2 or 0 with chance 1/120 each, and -1 otherwise.
        attackDelay--;
        if(UM.rand.nextInt(60) == 0)
        {
        	if(UM.rand.nextInt(2) == 0)
        		attackDelay--;
        	else
        		attackDelay++;
        }
        // Skipped only while both counters are positive, so either reaching 0 allows a shot.
        if(attackDelay > 0 && attacker.cooldown > 0)
        {
        	return;
        }
        if(!attacker.canAttack(entityTarget, xRayVision))
        {
        	return;
        }
        doRangedAttack();
        // After a shot, the golem's cooldown is set to the same new delay, keeping both counters
        // in step.
        attackDelay = UM.getTurretDelay(attacker.turretAttack);
        attacker.cooldown = attackDelay;
	}
	
	private void doRangedAttack()
	{
		// Index 0 selects the mode; indexes 1 and 2 go to every EntitySpecialArrow built below.
		int[] stats = {attacker.turretAttack, attacker.type, attacker.effect};
		if(stats[0] == UM.turretAttack("snowball"))
		{
			uq e = new uq(worldObj, attacker);
            double d = this.entityTarget.o - this.attacker.o;
            // The target's p plus I(), less 1.1 and the projectile's own p, gives the vertical aim
            // component.
            double d1 = this.entityTarget.p + (double)this.entityTarget.I() - 1.100000023841858D - e.p;
            double d2 = this.entityTarget.q - this.attacker.q;
            // 0.2 times gk.a of the squared horizontal offsets is added to the vertical component
            // before launch.
            float f1 = gk.a(d * d + d2 * d2) * 0.2F;
            e.a(d, d1 + (double)f1, d2, 1.6F, 12.0F);
            // nextFloat lies in [0,1), so the divisor lies in [0.8,1.2) and the pitch falls
            // between about 0.833 and 1.25.
            worldObj.a(attacker, "random.bow", 1.0F, 1.0F / (UM.rand.nextFloat() * 0.4F + 0.8F));
            worldObj.a(e);
            return;
		}
		else if(stats[0] == UM.turretAttack("smallFireball") || stats[0] == UM.turretAttack("fireball"))
		{
            double d = this.entityTarget.o - this.attacker.o;
            double d1 = (this.entityTarget.y.b + (double)(this.entityTarget.J / 2.0F)) - (this.attacker.p + (double)(this.attacker.J / 2.0F));
            double d2 = this.entityTarget.q - this.attacker.q;
            bt e;
            if(stats[0] == UM.turretAttack("smallFireball"))
                e = new qb(this.worldObj, this.attacker, d, d1, d2);
            else
                e = new bt(this.worldObj, this.attacker, d, d1, d2);
            // Overrides the projectile's starting p to half a unit below the top of the attacker's
            // J height.
            e.p = this.attacker.p + (double)this.attacker.J - 0.50D;
            this.worldObj.a(attacker, "mob.ghast.fireball", 1.0F, 1.0F / (UM.rand.nextFloat() * 0.4F + 0.8F));
            this.worldObj.a(e);
            return;
		}
		// Defaults for a plain single arrow; the sniper and spread branches below change them
		// before the loop.
		float f = 1.6F;
		float f1 = 12.0F;
		int shots = 1;
		if(stats[0] == UM.turretAttack("everything"))
		{
			this.attackAllInRange(f, f1);
			return;
		}
		else if(stats[0] == UM.turretAttack("sniper"))
		{
			double d = attacker.g(entityTarget.o, entityTarget.y.b, entityTarget.q);
			if(20.0D < d)
				f += ((float)d - 20.0F) * 3.0F / 100.0F;
			f1 /= 4.0F;
		}
		else if(stats[0] == UM.turretAttack("spread"))
		{
			// Six arrows with f1 raised to 16, all aimed at the same target.
			shots = 6;
			f1 = f1 + 4.0F;
		}
		for(int k = 0; k < shots; k++)
		{
			EntitySpecialArrow e = new EntitySpecialArrow(worldObj, attacker, entityTarget, f, f1, stats[1], stats[2]);	            
			worldObj.a(e);
		}
		// One sound per volley, however many arrows were fired.
		worldObj.a(attacker, "random.bow", 1.0F, 1.0F / (UM.rand.nextFloat() * 0.4F + 0.8F));
	}

    public void attackAllInRange(float f, float f1)
    {
        // Searches a box of 1.5 times the turret range on each axis and shoots one arrow at every
        // entity that canAttack accepts, not only at entityTarget. The sound plays even when
        // nothing was hit.
        List l = attacker.k.b(attacker, attacker.y.b(attacker.range * 1.5D, attacker.range * 1.5D, attacker.range * 1.5D));
        EntitySpecialArrow e = null;
        for(int i = 0; i < l.size(); i++)
        {
            if(l.get(i) instanceof acq)
            {
            	if(attacker.canAttack((acq)l.get(i), xRayVision))
            	{
            		e = new EntitySpecialArrow(worldObj, attacker, (acq)l.get(i), f, f1, attacker.type, attacker.effect);	            
            		worldObj.a(e);
            	}
            }
        }
        worldObj.a(attacker, "random.bow", 1.0F, 1.0F / (UM.rand.nextFloat() * 0.4F + 0.8F));
    }


}
