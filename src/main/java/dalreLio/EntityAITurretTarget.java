/*
 * Finds the first entity, in bq order, that the turret golem's own canAttack accepts, searching a
 * box of 1.5 times attacker.range on every axis; c() then hands it to attacker.c.
 */
package dalreLio;

import java.util.Collections;
import java.util.List;

import unnamed.acq;
import unnamed.amf;
import unnamed.bq;
import unnamed.yy;

public class EntityAITurretTarget extends amf
{
	EntityTurretGolem attacker;
	
	/** The entity we are attacking. */
	acq target;
	
	boolean xRayVision;
	
	private bq sorter;
	
	public EntityAITurretTarget(EntityTurretGolem entity, float range, int i, boolean xRayVision)
	{
		this(entity, range, i, xRayVision, false);
	}

	public EntityAITurretTarget(EntityTurretGolem entity, float range, int i, boolean xRayVision, boolean t1)
	{
		// The range argument reaches only the superclass; the search below sizes itself from
		// attacker.range instead.
		super(entity, yy.class, range, i, xRayVision, t1);
		attacker = entity;
		this.xRayVision = xRayVision;
		sorter = new bq(this, entity);
		a(1);
	}

	/**
	 * Returns whether the EntityAIBase should begin execution.
	 */
	public boolean a()
	{
		// Sorting mutates l in place. Candidates are judged by EntityTurretGolem.canAttack, so its
		// type and distance rules, not those of EntityAIGolemTarget, decide the result.
		List l = attacker.k.b(attacker, attacker.y.b(attacker.range * 1.5D, attacker.range * 1.5D, attacker.range * 1.5D));
		Collections.sort(l, sorter);
		this.target = null;
		for(int i = 0; i < l.size(); i++)
		{
			if(l.get(i) instanceof acq)
			{
				if(this.attacker.canAttack((acq)l.get(i), xRayVision))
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
}
