/*
 * Picks a target for an EntityUtilityGolem. a() gathers nearby entities from attacker.k.b, orders
 * them with a bq comparator built from this task and the golem, and keeps the first acq that
 * canAttack accepts; c() then hands that target to attacker.c. canAttack combines three tests: the
 * aN() check, which xRay skips; type rules that flip with UM.hostileUtility(); and a final
 * comparison against range.
 */
package dalreLio;

import java.util.Collections;
import java.util.List;

import unnamed.acq;
import unnamed.akm;
import unnamed.all;
import unnamed.amf;
import unnamed.bc;
import unnamed.bq;
import unnamed.ed;
import unnamed.mod_DalreLio;
import unnamed.wd;
import unnamed.yo;
import unnamed.yw;
import unnamed.yy;

public class EntityAIGolemTarget extends amf
{
    protected static mod_DalreLio UM = mod_DalreLio.getUMInstance();
	EntityUtilityGolem attacker;
	
	/** The entity we are attacking. */
	acq target;
	
	
	/**
	 * Used twice: it sizes the search box in a() and caps the value from attacker.g in canAttack.
	 */
	float range;
	boolean xRayVision;
	
	private bq sorter;
	
	public EntityAIGolemTarget(EntityUtilityGolem entity, float range, int i, boolean xRayVision)
	{
		this(entity, range, i, xRayVision, false);
	}

	public EntityAIGolemTarget(EntityUtilityGolem entity, float range, int i, boolean xRayVision, boolean t1)
	{
		super(entity, yy.class, range, i, xRayVision, t1);
		attacker = entity;
		this.range = range;
		this.xRayVision = xRayVision;
		// The first candidate that passes wins, so this comparator's order decides which of
		// several valid entities is chosen.
		sorter = new bq(this, entity);
		a(1);
	}

	/**
	 * Returns whether the EntityAIBase should begin execution.
	 */
	public boolean a()
	{
		// The query gets range, 5.0 and range as its three extents, so the middle extent stays
		// fixed whatever range is.
		List l = attacker.k.b(attacker, attacker.y.b(range, 5.0, range));
		Collections.sort(l, sorter);
		// Reset before searching, so a search that finds nothing leaves c() no stale entity and
		// a() returns false.
		this.target = null;
		for(int i = 0; i < l.size(); i++)
		{
			if(l.get(i) instanceof acq)
			{
				if(this.canAttack((acq)l.get(i), xRayVision))
				{
					this.target = (acq)l.get(i);
					break;
				}
			}
		}
		
		return this.target != null;
	}

	/**
	 * Execute a one shot task or start executing a continuous task
	 */
	public void c()
	{
		attacker.c(target);
	}
	
    /**
     * Checks to see we should attack this specific mob
     * 
     * @return Boolean: Should you attack
     */
	public boolean canAttack(acq entity, boolean xRay)
	{
		// Read on every call, so a change to the setting takes effect on the next scan.
		boolean hostile = UM.hostileUtility();

		if (entity != null && entity.M())
        {
            // With xRay true, an entity that fails the aN() test is still considered.
            if (!attacker.aN().a(entity) && !xRay)
            {
                return false;
            }
            // With hostile false, yy passes, yw is rejected, and akm, ed and all are always
            // rejected; with hostile true, yy is rejected and yw passes.
            if (entity instanceof yy)
            {
            	if(hostile)
            		return false;
            }
            else if (entity instanceof yw)
            {
            	if(!hostile)
            		return false;
            }
            else if (entity instanceof akm || entity instanceof ed || entity instanceof all)
            {
                return false;
            }
            else if (entity instanceof bc)
            {
            	// Example with hostile false: a yo passes only when am() is true, and any other bc
            	// is rejected. With hostile true, only a wd whose G_() is true passes; anything
            	// else here is rejected.
            	if((entity instanceof yo && !hostile))
            	{
            		if(!((yo)entity).am())
            			return false;
            	}
            	else if(!(hostile && entity instanceof wd))
            		return false;
            	else if(!((wd)entity).G_())
            		return false;
            }

            // Types not matched above reach this test too; an entity is rejected only when
            // attacker.g's value for its position exceeds range, so equal passes.
            if (range < attacker.g(entity.o, entity.y.b, entity.q))
            {
                return false;
            }
            return true;
        }
        else
        {
            return false;
        }
    }
}
