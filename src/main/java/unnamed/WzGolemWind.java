/*
 * Defines the wind golem: the constructor sets its stats and adds two bU entries for stone and
 * ground golems, and updateGolemSkills runs five skills after the parent's skill update. Every
 * skill except deflectEntities needs aT() to be non-null and is gated by the tick counter V plus a
 * random roll, so it fires only on some ticks, while deflectEntities acts on every call. The
 * skills work by writing r, s and t on this golem or nearby entities, computed from gaps between
 * o, p and q. dropGolemItems, ae and c add drops, a fixed item and the melee hit on top of
 * WzGolem.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class WzGolemWind extends WzGolem
{
	
    public WzGolemWind(xd world)
    {
        super(world);
        this.type = "wind";
        this.moreHP = 80;
        this.bx = d();
        this.attackSpeed = 7;
        this.attackStrength = 10;
        this.bU.a(4, new amf(this, WzGolemStone.class, 32.0F, 0, false, true));
        this.bU.a(5, new amf(this, WzGolemGround.class, 24.0F, 0, false, true));
    }
    
	@Override
    public void updateGolem(){
		super.updateGolem();
    	spawnGolemParticles("spell",5);
    	// slow down falling
    	if(this.s<0) this.s*=0.97876565;
    }
    
	@Override
    public void updateGolemSkills(){
		super.updateGolemSkills();

    	this.flyTo();
    	this.blowUpAndAway();
    	this.retargetThrowable();
    	this.throwAnimalsAtTarget();
    	this.deflectEntities();
    }
    
    public void flyTo(){
    	// Needs V to be a multiple of 10 and then a one-in-five roll, so it fires about once per
    	// 50 ticks while aT() is set.
    	if(this.aT()!=null&&V%10==0&&rnd.nextInt(5)==0)
    	{
    		// Acts only when e(aT()) is above 6. The aim point is aT()'s position jittered by up
    		// to ±2 per axis, and dividing the gap by 6 gives one sixth of it: a target 30 units
    		// away on o with no jitter gives r = 5.
    		if(!(this.e(this.aT())<=6)){
    			
    			acq target = this.aT();
    			
    			this.r = ((target.o + (this.rnd.nextDouble() - 0.5) * 4) - this.o) / 6;
    			this.s = ((target.p + (this.rnd.nextDouble() - 0.5) * 4) - this.p) / 6;
    			this.t = ((target.q + (this.rnd.nextDouble() - 0.5) * 4) - this.q) / 6;
    		}
    	}
    }
    
    public void blowUpAndAway(){
    	// Needs V to be a multiple of 30 and a one-in-eight roll, and it returns early when
    	// e(aT()) is over 6, so it acts only at close range.
    	if(this.aT() != null && this.V%30==0 && this.rnd.nextInt(8)==0){
	    	if(this.e(this.aT())>6) return;
	    	// The scan is a cube from -24 to +24 around the truncated position, 49 cells per axis,
	    	// which is up to 117,649 k.a calls per firing; the first id found in idList ends the
	    	// search.
	    	int range = 24;
	    	List idList = new ArrayList<Integer>();
			idList.add(pb.aV.bO);
			idList.add(pb.D.bO);
			idList.add(pb.C.bO);
			idList.add(pb.W.bO);
			idList.add(pb.ar.bO);
			idList.add(pb.am.bO);
	    	for(int x = (int)this.o - range; x <= (int)this.o + range; x++){
	    		for(int y = (int)this.p - range; y <= (int)this.p + range; y++){
	    			for(int z = (int)this.q - range; z <= (int)this.q + range; z++){
	    					int id = this.k.a(x, y, z);
	    					if(idList.contains(id)){
	    						acq target = this.aT();
	    						// aT() gets a third of the gap to the matching cell, and return
	    						// skips the random fallback below.
	    						target.r = (x - target.o)/3;
	    						target.s = (y - target.p)/3;
	    						target.t = (z - target.q)/3;
	    						return;
	    					}
	    			}
	    		}
	    	}
	    	// Reached only when no cell matched. Each gap is scaled by a random factor in [-0.5,
	    	// 0.5), and s also gets +1.2 and is tripled: a target 4 above with factor 0.4 gives s
	    	// = (4+1.2)*0.4*3 = 6.24.
	    	acq target = this.aT();
	    	target.r = (target.o - this.o)*(this.rnd.nextDouble() - 0.5);
	    	target.s = (target.p - this.p + 1.2)*(this.rnd.nextDouble() - 0.5)*3;
	    	target.t = (target.q - this.q)*(this.rnd.nextDouble() - 0.5);
	    }
    }
    
    public void retargetThrowable(){
    	// Needs V to be a multiple of 5 and a one-in-six roll. nn entities within y.b(15,15,15)
    	// that are av or nm get a third of their gap to aT().
    	if(this.aT() != null && this.V%5==0 && this.rnd.nextInt(6)==0){
    		List list = this.k.a(nn.class, this.y.b(15, 15, 15));
    		if (!list.isEmpty())
            {
                for (int i = 0; i < list.size(); ++i)
                {
                	nn threw = (nn)list.get(i);
                	acq target = this.aT();
                	if(threw instanceof av || threw instanceof nm){
                		threw.r = (target.o - threw.o)/3;
                		threw.s = (target.p - threw.p)/3;
                		threw.t = (target.q - threw.q)/3;
                	}
                }
            }
    	}
    }
    
    public void throwAnimalsAtTarget(){
    	// Needs V to be a multiple of 20 and a one-in-eight roll, and it checks acq entities
    	// within y.b(18,18,18). Only yy or bc mobs are moved.
    	if(this.aT()!=null && this.V%20==0 && this.rnd.nextInt(8)==0){
    		List list = this.k.a(acq.class, this.y.b(18, 18, 18));
            if (!list.isEmpty())
            {
                for (int i = 0; i < list.size(); ++i)
                {
                	acq mob = (acq)list.get(i);
                	if(mob instanceof yy || mob instanceof bc){
                		acq target = this.aT();
                		// When mob.m(target) holds, mob gets a fifth of the full gap and
                		// aJ().a(target, 30, 30) is called. Otherwise only r and t follow the gap,
                		// and s is 0.5 plus a random share of a quarter of the horizontal speed:
                		// r=3 and t=4 give sqrt 5, so s falls in [0.5, 1.75).
                		if(mob.m(target)){
                			mob.r = (target.o - mob.o)/5;
                    		mob.s = (target.p - mob.p)/5;
                    		mob.t = (target.q - mob.q)/5;
                    		
                    		mob.aJ().a(target, 30, 30);
                		}
                		else{
    	            		mob.r = (target.o - mob.o)/5;
    	            		mob.t = (target.q - mob.q)/5;
	                        mob.s = 0.5 + this.rnd.nextDouble() * Math.sqrt((mob.r*mob.r) + (mob.t*mob.t))/4;
                		}
                		// This k.a call takes the negated r, s and t that were just assigned.
                		this.k.a("cloud",mob.o,mob.p,mob.q,-mob.r,-mob.s,-mob.t);
                	}
                }
            }
    	}
    }
    
    public void deflectEntities(){
    	List list = this.k.a(nn.class, this.y.b(3.5, 3.5, 3.5));
        if (!list.isEmpty())
        {
            for (int i = 0; i < list.size(); ++i)
            {
                nn threw = (nn)list.get(i);
                // By operator precedence, av entities always qualify, but nm ones qualify only
                // when their c is not this golem.
                if(threw instanceof av || threw instanceof nm && ((nm)threw).c!=this){
                	double mX = threw.r;
                	double mZ = threw.t;
                	// Swapping r and t and negating one of them at random turns horizontal motion
                	// 90 degrees either way and keeps its size: r=1 and t=0 become r=0 and t=±1.
                	if(this.rnd.nextInt(2)==0){
                		mX*=-1;
                	}
                	else{
                		mZ*=-1;
                	}
                	threw.r = mZ;
                	threw.t = mX;
                }
            }
        }
        // This second, smaller box has no c check, so A() is called on every av or nm within 1.5,
        // including those whose c is this golem.
        list = this.k.a(nn.class, this.y.b(1.5, 1.5, 1.5));
        if (!list.isEmpty())
        {
            for (int i = 0; i < list.size(); ++i)
            {
                nn threw = (nn)list.get(i);
                if(threw instanceof av || threw instanceof nm){
                	threw.A();
                }
            }
        }
    }
    
	@Override
	public void dropGolemItems(){
		super.dropGolemItems();
    	// Drops windSoul on one roll in two and yr.ag on one in four. yr.l is always dropped, with
    	// a second argument from 0 to 5.
    	if(this.rnd.nextInt(2)==0){
    		this.a(new aan(mod_GolemWar.windSoul), 0.0F);
    	}
	    if(this.rnd.nextInt(4)==0){
	    	this.a(new aan(yr.ag), 0.0F);
	    } 
	    this.a(new aan(yr.l,this.rnd.nextInt(6)),0.0F);
	}
	
    @Override
    public aan ae()
    {
        return new aan(yr.L);
    }

    /**
     * Getting this critter to attack another entity.
     */
    @Override
    public boolean c(nn entity)
    {
    	// attackDelay is reset before the hit. With the constructor's attackStrength of 10, the
    	// damage is 10 to 19; s gets +0.96 only on a hit, and the sound plays either way.
    	this.attackDelay = this.attackSpeed;
        this.k.a(this, (byte)4);
        boolean hit = entity.a(md.a(this), this.attackStrength + this.U.nextInt(10));

        if (hit)
        {
            entity.s += 0.96D;
        }

        this.k.a(this, "mob.irongolem.throw", 1.0F, 1.0F);
        return hit;
    }
}
