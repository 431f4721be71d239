/*
 * A projectile aimed from one acq at another. Each tick J_ steps o, p and q by r, s and t, traces
 * that step against blocks and nearby entities, and either passes a damage amount to the nearest
 * entity hit or records the block it struck and stays there. Damage, type and effect come from
 * mod_DalreLio lookups, and an optional potion stored by applyPotionEffect is applied on a hit
 * through hitEffect. While it is stuck, the block id and data saved at impact are checked every
 * tick: a change sets it moving again, and 600 unchanged ticks call A().
 */
package dalreLio;

import java.util.List;

import unnamed.aad;
import unnamed.aan;
import unnamed.acq;
import unnamed.ady;
import unnamed.akm;
import unnamed.alg;
import unnamed.ali;
import unnamed.bo;
import unnamed.fl;
import unnamed.ft;
import unnamed.gk;
import unnamed.md;
import unnamed.mod_DalreLio;
import unnamed.nn;
import unnamed.pb;
import unnamed.pl;
import unnamed.wu;
import unnamed.xd;
import unnamed.yr;
import unnamed.yw;

public class EntitySpecialArrow extends nn
{
	/**
	 * One instance is fetched when the class loads and shared by every arrow; all attack type,
	 * effect and stat lookups below go through it.
	 */
	protected static mod_DalreLio UM = mod_DalreLio.getUMInstance();

	/**
	 * Block coordinates of the last impact. They stay -1 until a block is struck, yet J_ still
	 * reads the block at these coordinates every tick.
	 */
	private int xTile;
    private int yTile;
    private int zTile;
    /**
     * Block id and data value recorded at impact. J_ keeps the arrow stuck only while the block at
     * xTile, yTile, zTile still matches both.
     */
    private int inTile;
    private int inData;
    private boolean inGround;
    /** Whether the player can pick up the arrow */
    public boolean doesArrowBelongToPlayer;
    /** Seems to be some sort of timer for animating an arrow. */
    public int arrowShake;
    /** The owner of this arrow. */
    public nn shootingEntity;
    /**
     * Counts stuck ticks; at 600, J_ calls A().
     */
    private int ticksInGround;
    /**
     * The shooter is skipped as a target while this is below 5, and it is reset to 0 after a
     * bounce or after the arrow comes loose.
     */
    private int ticksInAir;
    /**
     * Base value that J_ multiplies by the step length gk.a(r² + s² + t²) and rounds up; 2.0
     * unless setDamage or NBT changes it.
     */
    private double damage;
    /**
     * Stays 0 unless setKnockbackStrength is called; only positive values push the target.
     */
    private int knockbackStrength;
    /**
     * Whether the arrow has a critical hit based on the force with which it was shot.
     */
    public boolean arrowCritical;
    /**
     * Compared with UM.attackType("puny") on each hit. It is saved as a byte and read back masked
     * with 0xff, so only values 0 to 255 survive a save.
     */
    public int type;
    public int effect;

    /**
     * Set together by applyPotionEffect. A null potion means hitEffect applies no potion.
     */
    private aad potion;
    private int duration;
    private int amplifier;
    /**
     * -1, passed by the shorter applyPotionEffect overloads, selects the stackEffect call without
     * a cap.
     */
    private int amplifierMax;
    private boolean stacking;

    /**
     * Builds an arrow with default stats and no aim: type and effect come from the "default"
     * lookups, and no position or heading is set.
     */
    public EntitySpecialArrow(xd world)
    {
        super(world);
        xTile = -1;
        yTile = -1;
        zTile = -1;
        inTile = 0;
        inData = 0;
        inGround = false;
        doesArrowBelongToPlayer = false;
        arrowShake = 0;
        ticksInAir = 0;
        damage = 2D;
        arrowCritical = false;
        a(0.5F, 0.5F);
        type = UM.attackType("default");
        effect = UM.attackEffect("default");

        potion = null;
        duration = 0;
        amplifier = 0;
        stacking = false;
    }
    
    /**
     * Resolves the attack name through UM.attackType, uses the "default" effect, and delegates to
     * the int constructor.
     */
    public EntitySpecialArrow(xd world, acq entityShooter, acq entityTargeted, float f, float f1, String attack)
    {
    	this(world, entityShooter, entityTargeted, f, f1, UM.attackType(attack), UM.attackEffect("default"));
    }

    /**
     * Keeps the given attack id, uses the "default" effect, and delegates.
     */
    public EntitySpecialArrow(xd world, acq entityShooter, acq entityTargeted, float f, float f1, int attack)
    {
    	this(world, entityShooter, entityTargeted, f, f1, attack, UM.attackEffect("default"));
    }

    /**
     * Resolves both names through UM, then delegates.
     */
    public EntitySpecialArrow(xd world, acq entityShooter, acq entityTargeted, float f, float f1, String attack, String effect)
    {
    	this(world, entityShooter, entityTargeted, f, f1, UM.attackType(attack), UM.attackEffect(effect));
    }

    /**
     * Aims from entityShooter at entityTargeted. f becomes the speed in setArrowHeading and f1 the
     * random spread.
     */
    public EntitySpecialArrow(xd world, acq entityShooter, acq entityTargeted, float f, float f1, int attack, int effect)
    {
    	super(world);
        
        xTile = -1;
        yTile = -1;
        zTile = -1;
        inTile = 0;
        inData = 0;
        inGround = false;
        doesArrowBelongToPlayer = false;
        arrowShake = 0;
        ticksInAir = 0;
        damage = 2D;
    	arrowCritical = false;
        a(0.5F, 0.5F);
        type = attack;
        this.effect = effect;

        potion = null;
        duration = 0;
        amplifier = 0;
        stacking = false;
        
        shootingEntity = entityShooter;
        // Only a yw shooter makes the arrow collectable later in a(yw).
        doesArrowBelongToPlayer = entityShooter instanceof yw;
        // The launch height is the shooter's p plus I(), minus 0.1.
        p = entityShooter.p + entityShooter.I() - 0.10000000149011612D;
        // d and d2 are the differences in o and q between target and shooter. d1 runs from the
        // launch height to 0.7 below the target's p + I().
        double d = entityTargeted.o - entityShooter.o;
        double d1 = (entityTargeted.p + entityTargeted.I()) - 0.69999998807907104D - p;
        double d2 = entityTargeted.q - entityShooter.q;
        double d3 = gk.a(d * d + d2 * d2);
        // Runs before the distance check, so the type and effect stats apply even when the method
        // returns early.
        UM.setStatsByType(this, type);
        UM.setStatsByEffect(this, effect);
        
        // If the o and q differences are both near zero, no position or heading is set. This also
        // avoids dividing by d3 below.
        if (d3 < 1.0E-007D) {
            return;
        } else {
        	// atan2 turns the offsets into degrees. Example: d = 3 and d2 = 0 give atan2 = 0, so
        	// f2 = -90.
        	float f2 = (float)((Math.atan2(d2, d) * 180D) / 3.141592653589793D) - 90F;
        	float f3 = (float)(-((Math.atan2(d1, d3) * 180D) / 3.141592653589793D));
        	// d4 and d5 are one unit along the o and q offset, so the arrow starts one unit from
        	// the shooter toward the target.
        	double d4 = d / d3;
        	double d5 = d2 / d3;
        	c(entityShooter.o + d4, p, entityShooter.q + d5, f2, f3);
        	H = 0.0F;
        	// Raises the aim by 0.2 per unit of distance to offset the 0.05 that J_ subtracts from
        	// s each tick. Example: d3 = 10 adds 2 to d1.
        	float f4 = (float)d3 * 0.2F;
        	setArrowHeading(d, d1 + (double)f4, d2, f, f1);
        	return;
        }
    }
    
	/**
	 * Overridden with an empty body, so the superclass b() does nothing for this entity.
	 */
	@Override
	public void b() {}

    /**
     * Points the arrow in the x, y, z direction with the given speed and spread.
     */
    public void setArrowHeading(double d, double d1, double d2, float f, float f1)
    {
        // Divides each component by gk.a of the summed squares, adds Gaussian noise of 0.0075 × f1
        // per axis, then scales by f. With f1 = 0 the direction is exact.
        float f2 = gk.a(d * d + d1 * d1 + d2 * d2);
        d /= f2;
        d1 /= f2;
        d2 /= f2;
        d += U.nextGaussian() * 0.0074999998323619366D * f1;
        d1 += U.nextGaussian() * 0.0074999998323619366D * f1;
        d2 += U.nextGaussian() * 0.0074999998323619366D * f1;
        d *= f;
        d1 *= f;
        d2 *= f;
        r = d;
        s = d1;
        t = d2;
        float f3 = gk.a(d * d + d2 * d2);
        // Both u and w get the same degree value, and so do x and v, so the rotation interpolation
        // in J_ starts with no pending turn.
        w = u = (float)((Math.atan2(d, d2) * 180D) / 3.141592653589793D);
        x = v = (float)((Math.atan2(d1, f3) * 180D) / 3.141592653589793D);
        ticksInGround = 0;
    }

    /**
     * Sets the velocity to the args. Args: x, y, z
     */
    @Override
    public void a(double d, double d1, double d2)
    {
        r = d;
        s = d1;
        t = d2;
        // Angles are derived from the new values only while x and w are both still 0. Otherwise
        // only r, s and t change.
        if (x == 0.0F && w == 0.0F)
        {
            float f = gk.a(d * d + d2 * d2);
            w = u = (float)((Math.atan2(d, d2) * 180D) / 3.141592653589793D);
            x = v = (float)((Math.atan2(d1, f) * 180D) / 3.141592653589793D);
            x = v;
            w = u;
            c(o, p, q, u, v);
            ticksInGround = 0;
        }
    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void J_()
    {
        super.J_();
        // Same angle set-up as in a(double, double, double), for an arrow that has not been given
        // angles yet.
        if (x == 0.0F && w == 0.0F)
        {
            float f = gk.a(r * r + t * t);
            w = u = (float)((Math.atan2(r, t) * 180D) / 3.141592653589793D);
            x = v = (float)((Math.atan2(s, f) * 180D) / 3.141592653589793D);
        }
        // If the stored block has a non-zero id and the box from pb.m[i].c contains the current
        // point, the arrow counts as stuck.
        int i = k.a(xTile, yTile, zTile);
        if (i > 0)
        {
            pb.m[i].a((ali)k, xTile, yTile, zTile);
            wu axisalignedbb = pb.m[i].c(k, xTile, yTile, zTile);
            if (axisalignedbb != null && axisalignedbb.a(bo.b(o, p, q)))
            {
                inGround = true;
            }
        }
        if (arrowShake > 0)
        {
            arrowShake--;
        }
        // While stuck, movement and collision are skipped. If the block is unchanged, the tick
        // counts toward the 600-tick A() call. If it changed, r, s and t are scaled by a random
        // factor in [0, 0.2) and both counters restart.
        if (inGround)
        {
            int currentId = k.a(xTile, yTile, zTile);
            int currentData = this.k.e(xTile, yTile, zTile);
            if (currentId == inTile && currentData == inData)
            {
                ticksInGround++;
                if (ticksInGround >= 600)
                {
                    A();
                }
                return;
            }
            inGround = false;
            r *= U.nextFloat() * 0.2F;
            s *= U.nextFloat() * 0.2F;
            t *= U.nextFloat() * 0.2F;
            ticksInGround = 0;
            ticksInAir = 0;
            return;
        }
        else
        {
            ticksInAir++;
        }
        // Traces from the current point to the point one step ahead. On a block hit, the end point
        // is cut short at the hit point, so entities behind the block are not tested.
        bo vec3d = bo.b(o, p, q);
        bo vec3d1 = bo.b(o + r, p + s, q + t);
        pl movingobjectposition = k.a(vec3d, vec3d1, false, true);
        vec3d = bo.b(o, p, q);
        vec3d1 = bo.b(o + r, p + s, q + t);
        if (movingobjectposition != null)
        {
            vec3d1 = bo.b(movingobjectposition.f.a, movingobjectposition.f.b, movingobjectposition.f.c);
        }
        nn entity = null;
        // Candidates come from k.b over y, moved by r, s, t and grown by 1 on each axis.
        List list = k.b(this, y.a(r, s, t).b(1.0D, 1.0D, 1.0D));
        double d = 0.0D;
        for (int l = 0; l < list.size(); l++)
        {
            nn entity1 = (nn)list.get(l);
            // Skips entities whose l_() is false, and skips the shooter during its first 5 ticks
            // in the air.
            if (!entity1.l_() || entity1 == shootingEntity && ticksInAir < 5)
            {
                continue;
            }
            // Each candidate's box, grown by 0.3, is traced with the same segment. The closest hit
            // wins, and d == 0 marks that none has been picked yet.
            float f1 = 0.3F;
            wu axisalignedbb1 = entity1.y.b(f1, f1, f1);
            pl movingobjectposition1 = axisalignedbb1.a(vec3d, vec3d1);
            if (movingobjectposition1 == null)
            {
                continue;
            }
            double d1 = vec3d.d(movingobjectposition1.f);
            if (d1 < d || d == 0.0D)
            {
                entity = entity1;
                d = d1;
            }
        }

        // An entity hit replaces any block hit found by the trace.
        if (entity != null)
        {
            movingobjectposition = new pl(entity);
        }
        
        if (movingobjectposition != null)
        {
        	if (movingobjectposition.g != null)
        	{
        		// Damage is allowed only if the target is not an akm and is not a yw, except when
        		// UM.hostileUtility() is on.
        		boolean flag = (!(movingobjectposition.g instanceof yw) || UM.hostileUtility()) && !(movingobjectposition.g instanceof akm);
        		float f2 = gk.a(r * r + s * s + t * t);
        		// Example: a step length of 3 with damage 2 gives 6. A critical hit adds nextInt(6
        		// / 2 + 2), so the total is 6 to 10.
        		int j1 = (int)Math.ceil((double)f2 * damage);
        		if (arrowCritical)
        		{
        			j1 += U.nextInt(j1 / 2 + 2);
        		}

        		// "puny" arrows deal a flat 1, or 4 when fired by an EntityTurretGolem whose ae()
        		// item id matches yr.n.bQ.
        		if (type == UM.attackType("puny"))
        		{
        			j1 = 1;

        			if (shootingEntity instanceof EntityTurretGolem && ((EntityTurretGolem)shootingEntity).ae() != null)
        			{
        				j1 += (((EntityTurretGolem)shootingEntity).ae().c == yr.n.bQ) ? 3 : 0;
        			}
        		}

        		// With no shooter the source is built with fl; otherwise ft also records the
        		// shooter.
        		md damageSource = null;
        		if (shootingEntity == null)
        		{
        			damageSource = (new fl("arrow", this)).d();
        		}
        		else
        		{
        			damageSource = (new ft("arrow", this, shootingEntity)).d();
        		}
        		// e(5) is called on the target only when T() is true and damage is allowed.
        		if (T() && flag)
        		{
        			movingobjectposition.g.e(5);
        		}
        		// hitEffect and knockback run only when the target's a(...) returns true. A
        		// blocked or refused hit bounces the arrow instead.
        		if (flag && movingobjectposition.g.a(damageSource, j1))
        		{
        			hitEffect(movingobjectposition.g);
        			if (movingobjectposition.g instanceof acq)
        			{
        				((acq)movingobjectposition.g).bQ++;
        				if (knockbackStrength > 0)
        				{
        					float f3 = gk.a(r * r + t * t);
        					if (f3 > 0.0F)
        					{
        						// Horizontal-only push scaled by knockbackStrength * 0.6. The f3 > 0
        						// check avoids dividing by zero on a vertical shot.
        						movingobjectposition.g.c((r * knockbackStrength * 0.60000002384185791D) / f3, 0.10000000000000001D, (t * knockbackStrength * 0.60000002384185791D) / f3);
        					}
        				}
        			}
        			// After "random.bowhit" goes to k.a, A() is called on the arrow.
        			k.a(this, "random.bowhit", 1.0F, 1.2F / (U.nextFloat() * 0.2F + 0.9F));
        			A();
        		}
        		else
        		{
        			// Bounce: reverses the motion at a tenth of its strength and turns the yaw 180
        			// degrees. ticksInAir restarts, so the shooter is ignored for another 5 ticks.
        			r *= -0.10000000149011612D;
        			s *= -0.10000000149011612D;
        			t *= -0.10000000149011612D;
        			u += 180F;
        			w += 180F;
        			ticksInAir = 0;
        		}
        	}
        	else
        	{
        		// The block hit is recorded, and UM.missEffect runs before the block id and data
        		// are read.
        		xTile = movingobjectposition.b;
        		yTile = movingobjectposition.c;
        		zTile = movingobjectposition.d;

        		UM.missEffect(this, xTile, yTile, zTile);

                inTile = k.a(xTile, yTile, zTile);
                inData = k.e(xTile, yTile, zTile);
                // r, s and t become the offset to the hit point. Subtracting 0.05 along that
                // direction means that after the move below the arrow sits 0.05 short of the hit
                // point.
                r = (float)(movingobjectposition.f.a - o);
                s = (float)(movingobjectposition.f.b - p);
                t = (float)(movingobjectposition.f.c - q);
                float f4 = gk.a(r * r + s * s + t * t);
                o -= (r / (double)f4) * 0.050000000745057973D;
                p -= (s / (double)f4) * 0.050000000745057973D;
                q -= (t / (double)f4) * 0.050000000745057973D;
                k.a(this, "random.bowhit", 1.0F, 1.2F / (U.nextFloat() * 0.2F + 0.9F));
                inGround = true;
                // a(yw) allows pickup only once this has counted down to 0, which takes 7 ticks.
                arrowShake = 7;
                arrowCritical = false;
        	}
        }
        // Four "crit" particles are spread along the current step.
        if (arrowCritical)
        {
        	for (int k1 = 0; k1 < 4; k1++)
        	{
        		k.a("crit", o + (r * (double)k1) / 4D, p + (s * (double)k1) / 4D, q + (t * (double)k1) / 4D, -r, -s + 0.2D, -t);
        	}
        }
        o += r;
        p += s;
        q += t;
        // The new angles come from this tick's step, in degrees.
        float f5 = gk.a(r * r + t * t);
        u = (float)((Math.atan2(r, t) * 180D) / 3.141592653589793D);
        v = (float)((Math.atan2(s, f5) * 180D) / 3.141592653589793D);
        // These loops shift x and w by 360 until v − x and u − w lie in [-180, 180), so the blend
        // below takes the short way round. Example: v = 170 and x = -170 move x to 190, and v
        // becomes 190 − 4 = 186.
        do
        {
            if (v - x >= -180F)
            {
                break;
            }
            x -= 360F;
        }
        while (true);
        do
        {
            if (v - x < 180F)
            {
                break;
            }
            x += 360F;
        }
        while (true);
        do
        {
            if (u - w >= -180F)
            {
                break;
            }
            w -= 360F;
        }
        while (true);
        do
        {
            if (u - w < 180F)
            {
                break;
            }
            w += 360F;
        }
        while (true);
        // Each tick the rotation moves 20% of the way from the previous angle toward the new one.
        v = x + (v - x) * 0.2F;
        u = w + (u - w) * 0.2F;
        // Each tick motion keeps 99%, or 80% with "bubble" particles when H() is true. After that,
        // s loses 0.05.
        float f6 = 0.99F;
        float f7 = 0.05F;
        if (H())
        {
            for (int i1 = 0; i1 < 4; i1++)
            {
                float f8 = 0.25F;
                k.a("bubble", o - r * (double)f8, p - s * (double)f8, q - t * (double)f8, r, s, t);
            }
            f6 = 0.8F;
        }
        r *= f6;
        s *= f6;
        t *= f6;
        s -= f7;
        d(o, p, q);
    }
    
    /**
     * The potion reaches acq targets only. The stacking path picks the capped stackEffect overload
     * when amplifierMax is above -1. UM.hitEffect runs on every call, with or without a potion.
     */
    public void hitEffect(nn entity)
    {
    	if (potion != null && entity instanceof acq)
    	{
    		if (stacking)
    		{
    			if (amplifierMax > -1)
    			{
    				UM.stackEffect((acq)entity, potion, duration, amplifier, amplifierMax);
    			}
    			else
    			{
    				UM.stackEffect((acq)entity, potion, duration, amplifier);
    			}
    		}
    		else
    		{
    			((acq)entity).b(new alg(potion.H, duration, amplifier));
    		}
    	}
		UM.hitEffect(this, entity);
    }
    
    /**
     * No cap and no stacking.
     */
    public void applyPotionEffect(aad potion1, int duration1, int amplifier1)
    {
    	applyPotionEffect(potion1, duration1, amplifier1, -1, false);
    }
    
    /**
     * No cap.
     */
    public void applyPotionEffect(aad potion1, int duration1, int amplifier1, boolean stacking1)
    {
    	applyPotionEffect(potion1, duration1, amplifier1, -1, stacking1);
    }

    /**
     * Only stores the values; they take effect on the next successful hit. None of them are among
     * the values written in b.
     */
    public void applyPotionEffect(aad potion1, int duration1, int amplifier1, int amplifierMax1, boolean stacking1)
    {
    	potion = potion1;
    	duration = duration1;
    	amplifier = amplifier1;
    	amplifierMax = amplifierMax1;
    	stacking = stacking1;
    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    @Override
    public void b(ady nbttagcompound)
    {
        // Tiles are narrowed to short and ids to byte. For example, an inTile of 300 is stored as
        // a byte and read back masked with 0xff as 44.
        nbttagcompound.a("xTile", (short)xTile);
        nbttagcompound.a("yTile", (short)yTile);
        nbttagcompound.a("zTile", (short)zTile);
        nbttagcompound.a("inTile", (byte)inTile);
        nbttagcompound.a("inData", (byte)inData);
        nbttagcompound.a("shake", (byte)arrowShake);
        nbttagcompound.a("inGround", (byte)(inGround ? 1 : 0));
        nbttagcompound.a("player", doesArrowBelongToPlayer);
        nbttagcompound.a("damage", damage);
        nbttagcompound.a("type", (byte)type);
        nbttagcompound.a("effect", (byte)effect);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    @Override
    public void a(ady nbttagcompound)
    {
        // damage is read only if the key exists; otherwise it keeps its current value, 2.0 by
        // default.
        xTile = nbttagcompound.e("xTile");
        yTile = nbttagcompound.e("yTile");
        zTile = nbttagcompound.e("zTile");
        inTile = nbttagcompound.d("inTile") & 0xff;
        inData = nbttagcompound.d("inData") & 0xff;
        arrowShake = nbttagcompound.d("shake") & 0xff;
        inGround = nbttagcompound.d("inGround") == 1;
        doesArrowBelongToPlayer = nbttagcompound.o("player");
        if (nbttagcompound.c("damage"))
        {
            damage = nbttagcompound.i("damage");
        }
        type = nbttagcompound.d("type") & 0xff;
        effect = nbttagcompound.d("effect") & 0xff;
    }

    /**
     * Called by a player entity when they collide with an entity
     */
    @Override
    public void a(yw entityplayer)
    {
        // Nothing happens when k.F is true.
        if (k.F)
        {
            return;
        }
        // Because && stops early, ap.a receives the item only after the stuck, owner and shake
        // checks pass. The arrow is then passed to b and A() is called.
        if (inGround && doesArrowBelongToPlayer && arrowShake <= 0 && entityplayer.ap.a(new aan(yr.l, 1)))
        {
            k.a(this, "random.pop", 0.2F, ((U.nextFloat() - U.nextFloat()) * 0.7F + 1.0F) * 2.0F);
            entityplayer.b(this, 1);
            A();
        }
    }

    @Override
    public float h_()
    {
        return 0.0F;
    }

    /**
     * The base value that J_ multiplies by the step length when it hits.
     */
    public void setDamage(double d)
    {
        damage = d;
    }

    public double getDamage()
    {
        return damage;
    }

    public void setKnockbackStrength(int strength)
    {
        knockbackStrength = strength;
    }
    
    @Override
    public boolean k_()
    {
        return false;
    }
}
