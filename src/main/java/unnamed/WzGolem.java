/*
 * A golem whose behaviour is chosen by its type string. The type decides its texture path, which
 * types it treats as rivals, whether it counts as a boss, and which items it passes out. J_ drives
 * each update: it refreshes drawHP, then runs target and minion logic (suspended while breeding),
 * and always advances breeding. Breeding pairs two nearby golems and places a WzGolemBaby between
 * them. Feeding the yr.o item may swap the golem for a WzGolemTamed or WzGolemTamedBoss. State
 * such as breeding, breedTime and breedLeft is written on both partners at once, so it is shared,
 * and type must be non-null before the methods that compare it run.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class WzGolem extends aaa
{

/*Important Variables*/
	int countdownTimer;
	/**
	 * Set to attackSpeed by c(nn), set to 10 by a(byte) on status 4, and lowered by one per e()
	 * call down to 0; g(nn) only strikes when it is 0.
	 */
	int attackDelay;
	/**
	 * Set to 400 or 0 by setHolding and a(byte), then counted down by one per e() call, never
	 * below 0.
	 */
	int holdTimer;
	/**
	 * Folded into the goal speeds only once, in the constructor; a later change (for example from
	 * a(ady)) only affects the 0.4F * speedMult move call in updateMinionAction.
	 */
	float speedMult;
	/**
	 * Added to 100 by d(), so the default of 100 makes d() return 200.
	 */
	int moreHP;
	boolean tamed;
	String tamerName;
    boolean tameable;
    boolean hasBoss;
    boolean breeding;
    boolean canBreed;
    /**
     * Counts updateGolemBreeding calls made while breeding; a pair completes once this golem's
     * count reaches 400.
     */
    int breedTime;
    /**
     * Each finished breeding takes one from both partners; at 0 or below updateGolemBreeding
     * returns at once, so the default allows five.
     */
    int breedLeft;
    /**
     * Only meaningful while hasBoss is true; updateMinionAction clears hasBoss once boss is null
     * or its G flag is set.
     */
    WzGolem boss;
    String type;
    int attackSpeed;
    int attackStrength;
    boolean drawHP;
    int baseHealth = 100;
    float modelScale = 1F;
    Random rnd = new Random();

    /**
     * speedMult is 1F here, so the goals registered below get the fixed speeds 0.25, 0.22 and
     * 0.16. moreHP is set before bx = d(), so bx starts at 200.
     */
    public WzGolem(xd par1World)
    {
        super(par1World);
        g = 0.9D;
        bp = "SpecialGolem";
        attackSpeed = 10;
        attackStrength = 10;
        tamed = false;
        tamerName = "";
        tameable = true;
        hasBoss = false;
        breeding = false;
        canBreed = true;
        breedTime = 0;
        breedLeft = 5;
        speedMult = 1F;
        moreHP = 100;
        bx = d();
        bI = 40;
        bm = v_();
        a(1.4F, 2.9F);
        aM().e(true);
        bT.a(1, new ax(this, 0.25F * speedMult, true));
        bT.a(2, new xz(this, 0.22F * speedMult, 48F));
        bT.a(3, new acu(this, 0.16F * speedMult));
        bT.a(4, new ob(this, acq.class, 6.0F));
        bT.a(5, new bd(this));
        bU.a(2, new zy(this, true));
        bU.a(3, new amf(this, yy.class, 16.0F, 0, false, true));
    }

    /**
     * Passes 3.5 and 8.41 to a in place of the 1.4 and 2.9 the constructor passes.
     */
    public void setBossSize()
    {
    	a(3.5F, 8.410001F);
    }

    protected void b()
    {
        super.b();
        // Registers index 16 with byte 0; isPlayerFriendly and setPlayerFriendly use bit 0 of this
        // byte, so it must exist before they are called.
        ac.a(16, Byte.valueOf((byte)0));
        bx = d();
    }

    /**
     * Builds the path from the current type, e.g. "fire" gives "/GolemWar/fireGolem.png".
     */
    public String v_()
    {
        return "/GolemWar/" + type + "Golem.png";
        
    }

    public void J_()
    {
        super.J_();
		if (M())
		{
			
	    	// Tamed golems keep whatever drawHP holds; for others it is true only for a boss type
	    	// while k.a(this, 96D) is non-null.
	    	if (!(this instanceof WzGolemTamed)) {
				if (k.a(this, 96D) != null && isBoss()) {
    	    		drawHP = true;
	    	    } else {
    	    		drawHP = false;
	    	    }
	    	}
	    	
	    	// While breeding, target and skill updates pause, but updateGolemBreeding still runs
	    	// so the pair can finish.
	    	if (!(breeding)) {
	    		updateGolem();
	    			updateGolemSkills();
	    	}
	    	updateGolemBreeding();
	    }
    }
    
    public void updateGolem()
    {
    	// Any exception from the target update is discarded so that updateMinionAction still runs
    	// on the same call.
    	try
    	{
    		updateAttackTarget();
    	} catch (Exception e) {}
		updateMinionAction();
    }
    
    /**
     * Each check below can clear the value aT() returns by passing null to c; once cleared, later
     * checks see null and are skipped. If nothing is left, findClaySoldiers gets a chance to pick
     * a new one.
     */
    public void updateAttackTarget()
    {
    	if (aT() != null)
    	{
    		if (aT().G)
    		{
    			c((acq)null);
    		}
    		
    		// The 16 limit applies only when m(aT()) is false; the 48 limit further down applies
    		// either way.
    		if (!(m(aT())) && e(aT()) > 16F)
    		{
    			c((acq)null);
    		}
    		
    		// An untamed golem drops a target of its own type.
    		if (aT() instanceof WzGolem && ((WzGolem)aT()).type.equals(type) && !(tamed))
    		{
    			c((acq)null);
    		}
    		
    		if (e(aT()) > 48F)
    		{
    			c((acq)null);
    		}
    		
    		// A boss and its minion never keep each other as targets, whichever side holds the
    		// link.
    		if (aT() instanceof WzGolem && (((WzGolem)aT()).boss == this || boss == aT()))
    		{
    			c((acq)null);
    		}
    	}
    	
    	if (aT() == null)
    	{
    		findClaySoldiers();
    	}
    	
    	// A tamed golem chosen as the target clears bO unless it is the same object.
    	if (aT() != null && (aT() != bO) && aT() instanceof WzGolemTamed)
    	{
    		bO = null;
    	}
    	
    	// The value read after any clearing and searching is handed to ao, l, i and a, so all four
    	// see the same object, possibly null.
    	acq entity = aT();
    	ao = entity;
    	l(entity);
    	i(entity);
    	a(entity);
    }
    
    /**
     * Scans a box grown by 32 in each direction. Starting dist at 32 means only candidates with
     * e() below 32 qualify. The strict < keeps the first of equal distances.
     */
    public void findClaySoldiers()
    {
    	List list = k.a(acq.class, y.b(32D, 32D, 32D));
    	if (!list.isEmpty())
    	{
    		double dist = 32D;
    		acq entity = null;
    		for (int idx = 0; idx < list.size(); idx++)
    		{
    			// Only objects whose bp is the "ClaySoldier" string qualify; golems set their own
    			// bp to "SpecialGolem".
    			if (((acq)list.get(idx)).bp == "ClaySoldier" && e((nn)list.get(idx)) < dist)
    			{
    				dist = e((nn)list.get(idx));
    				entity = (acq)list.get(idx);
    			}
    		}
    		
    		if (entity != null)
    		{
    			c(entity);
    		}
    	}
    }
    
    /**
     * A minion and its boss share targets both ways: the minion takes the boss's target when it
     * has none, and hands its own to a boss that has none.
     */
    public void updateMinionAction()
    {
    	if (hasBoss)
    	{
    		// A lost or flagged boss ends the minion link and A() is called; the return skips the
    		// rest of this call.
    		if (boss == null || boss.G)
    		{
    			hasBoss = false;
    			A();
    			return;
    		}
    		
    		if (boss != null)
    		{
    			// Above 56, d is called with the boss's o, p and q.
    			if (e(boss) > 56F)
    			{
    				d(boss.o, boss.p, boss.q);
    			}
    			
    			if (aT() == null && boss.aT() != null)
    			{
    				i(boss.aT());
    			}
    			
    			// With no target and more than 6 away, the minion asks aK() to head for the boss
    			// at 0.4F * speedMult.
    			if (aT() == null && e(boss) > 6F)
    			{
    				aK().a(boss.o, boss.p, boss.q, 0.4F * speedMult);
    			}
    			
    			if (aT() != null && boss.aT() == null)
    			{
    				boss.c(aT());
    			}
    		}
    	}
    }
    
    public void updateGolemSkills()
    {
    	
    }
    
    /**
     * Two stages share this scan: starting a pair (both breeding flags set, h(mate) called) and
     * completing it after 400 counted calls (baby spawned, both counters reset, both breedLeft
     * reduced).
     */
    public void updateGolemBreeding()
    {
    	if (!(canBreed) || breedLeft <= 0)
    	{
    		return;
    	}
    	
        // Entered while not breeding, or while breeding when i is not a WzGolem; canBreed is
        // already known to be true here.
        if ((!(breeding) || !(i instanceof WzGolem)))
    	{
    		if (breeding && canBreed)
    		{
    			breedTime++;
    		}
    		// Partners are looked for only in a box grown by 4 in each direction.
    		List breedmates = k.a(WzGolem.class, y.b(4D, 4D, 4D));
    		if (!breedmates.isEmpty())
    		{
    			for (int idx = 0; idx < breedmates.size(); idx++)
    			{
    				WzGolem mate = (WzGolem)breedmates.get(idx);
    				// Completion needs j to be this very mate object. A new pair starts only when
    				// all of these hold: neither golem is breeding, both have no boss, the types
    				// are not enemies, the mate has breeds left and can breed, V is a multiple of
    				// 1800, and rnd.nextInt(96) returns 0 (one chance in 96).
    				if (j == mate)
    				{
    					if (breedTime >= 400)
    					{
    						// The baby's type is a 50/50 pick between the two parents' types.
    						String golemType = new Random().nextInt(2) == 0 ? type : mate.type;
    						spawnBabyGolemBetween(this, mate, golemType);
    						mate.h(null);
    						breedTime = 0;
    						mate.breedTime = 0;
    						breeding = false;
    						mate.breeding = false;
    						breedLeft--;
    						mate.breedLeft--;
    						return;
    					}
    				}
    				else if (mate != this && !(mate.breeding) && (mate.breedLeft > 0) && !(breeding) && mate.canBreed && !(getIsEnemyGolem(mate.type)) && !(hasBoss) && !(mate.hasBoss) && (V % 1800) == 0 && rnd.nextInt(96) <= 0)
    				{
    					// spawnParticlesAt emits six particles per call, so each golem gets twelve
    					// hearts here.
    					spawnParticlesAt(this, "heart");
    					spawnParticlesAt(mate, "heart");
    					spawnParticlesAt(this, "heart");
    					spawnParticlesAt(mate, "heart");
    					h(mate);
    					mate.breeding = true;
    					breeding = true;
    				} 
    			}
    		}
    	}
    }
    
    public void i_()
    {
        super.i_();
		i.b(u, v);
    }
    
    /**
     * The baby stands at the lower of the two p values and the midpoint of o and q; parents at o
     * 10 and 14 give 12. following is set to the calling golem, which updateGolemBreeding also
     * passes as par1.
     */
    public void spawnBabyGolemBetween(WzGolem par1, WzGolem par2, String type)
    {
    	double y = Math.min(par1.p, par2.p);
    	double x = (par1.o + par2.o)/2D;
    	double z = (par1.q + par2.q)/2D;
    	WzGolemBaby baby = new WzGolemBaby(k);
    	baby.d(x, y, z);
    	baby.following = this;
    	baby.setGrowType(type);
    	k.a((nn)baby);
    }
    
    public void spawnGolemParticles(String particleType, int loop)
    {
    	// The spread uses the larger of the d-a and f-c spans, so particles cover a square
    	// footprint; fire types start 1.6 lower, at b + 0.4.
    	double width = Math.max((this.y.d - this.y.a), (this.y.f - this.y.c));
    	double height = (this.y.e - this.y.b);
    	double x = this.y.a;
    	double y = this.y.b+2D;
    	double z = this.y.c;
    	if (compare(type, "fire"))
    	{
    		y -= 1.6D;
    	}
    	for (int idx = 0; idx < loop; idx++)
    	{
    		double randx = rnd.nextDouble()*width;
    		double randy = rnd.nextDouble()*height;
    		double randz = rnd.nextDouble()*width;
    		// Horizontal speed is within plus or minus width/40 and vertical speed is 0 to 0.1; a
    		// width of 1.4 gives at most about 0.035 sideways.
    		k.a(particleType, x+randx, y+randy, z+randz, (rnd.nextDouble()-0.5D)/20D * width, rnd.nextDouble()/10D, (rnd.nextDouble()-0.5D)/20D * width);
    	}
    }
	
    /**
     * The loop bound <= 5 gives six particles. Horizontal speed is within plus or minus 1/24 and
     * upward speed is up to 1/15.
     */
    public void spawnParticlesAt(nn targetEntity, String particle)
    {
    	Random rnd = new Random();
    	for (int idx = 0; idx <= 5; idx++)
    	{
    		double x = targetEntity.y.a + (rnd.nextDouble() * (targetEntity.y.d - targetEntity.y.a));
    		double y = targetEntity.y.b + (rnd.nextDouble() * (targetEntity.y.e - targetEntity.y.b));
    		double z = targetEntity.y.c + (rnd.nextDouble() * (targetEntity.y.f - targetEntity.y.c));
    		double speedx = (rnd.nextDouble()-0.5D)/12D;
    		double speedz = (rnd.nextDouble()-0.5D)/12D;
    		double speedy = rnd.nextDouble()/15D;
    		k.a(particle, x, y, z, speedx, speedy, speedz);
    	}
    }
    
    public void tryToTame(yw player)
    {
    	if (!(tameable))
		{
			return;
		}
		
		// The odds depend on bx relative to d(). At bx 100 and d() 200 the rate is 0.5, so a
		// non-boss gets chance 25 (one success in 25) and a boss gets 100.
		double rate = (double)bx/d();
		int chance;
		if (isBossType(type))
		{
			chance = (int)Math.round(200D*rate);
		} else {
			chance = (int)Math.round(50D*rate);
		}
		// A zero or negative chance is raised to 1 because nextInt needs a positive bound;
		// nextInt(1) always gives 0, so the attempt then always succeeds.
		if (chance <= 0)
		{
			chance = 1;
		}
		if (rnd.nextInt(chance) == 0)
		{
			// The boss variant is built first and replaced for non-boss types. The new golem takes
			// the position, tamerName and bx (capped at its own d()), then this golem passes its
			// items on and A() is called.
			WzGolemTamed tame = new WzGolemTamedBoss(k);
			if (!(isBossType(type)))
			{
				tame = new WzGolemTamed(k);
			}
			tame.tamerName = player.aA;
			tame.bx = Math.min(bx, tame.d());
			tame.b(o, p, q, u, v);
			k.a((nn)tame);
			tame.spawnGolemParticles("heart", 4);
			dropGolemItems();
			A();
		} else {
			spawnGolemParticles("smoke", 15);
		}
    }
    
    /**
     * The pairs are symmetric: fire/lava against water/ice, ground/stone against wind/storm,
     * rock/obsidian against gold/diamond. Matching is case-sensitive, and any other type is never
     * an enemy.
     */
    public boolean getIsEnemyGolem(String type2)
    {
    	if ((type.compareTo("fire") == 0 || type.compareTo("lava") == 0) && (type2.compareTo("water") == 0 || type2.compareTo("ice") == 0))
    	{
    		return true;
    	}
    	else if ((type.compareTo("water") == 0 || type.compareTo("ice") == 0) && (type2.compareTo("fire") == 0 || type2.compareTo("lava") == 0))
    	{
    		return true;
    	}
    	else if ((type.compareTo("ground") == 0 || type.compareTo("stone") == 0) && (type2.compareTo("wind") == 0 || type2.compareTo("storm") == 0))
    	{
    		return true;
    	}
    	else if ((type.compareTo("wind") == 0 || type.compareTo("storm") == 0) && (type2.compareTo("ground") == 0 || type2.compareTo("stone") == 0))
    	{
    		return true;
    	}
    	else if ((type.compareTo("rock") == 0 || type.compareTo("obsidian") == 0) && (type2.compareTo("gold") == 0 || type2.compareTo("diamond") == 0))
    	{
    		return true;
    	}
    	else if ((type.compareTo("gold") == 0 || type.compareTo("diamond") == 0) && (type2.compareTo("rock") == 0 || type2.compareTo("obsidian") == 0))
    	{
    		return true;
    	}
    	else
    	{
    		return false;
    	}
    }
    
    public boolean getIsBoss()
    {
    	return getIsBossByType(type);
    }
    
    /**
     * Goes by string content via isBossType; J_, g(nn) and c_ use this.
     */
    public boolean isBoss()
    {
    	return isBossType(type);
    }
    
    public static boolean getIsBossByType(String type)
    {
    	// Compares by reference; isBossType does the same test by content and is what this
    	// class uses.
    	if (type == "lava" || type == "ice" || type == "storm" || type == "stone" || type == "obsidian" || type == "diamond" || type == "tamedBoss")
    	{
    		return true;
    	}
    	else
    	{
    		return false;
    	}
    }
    
    /**
     * Case-sensitive, unlike returnNewGolemByType, so "Lava" is not a boss type; a null type
     * throws.
     */
    public static boolean isBossType(String type)
    {
    	if (type.compareTo("lava") == 0)
    	{
    		return true;
    	}
    	else if (type.compareTo("ice") == 0)
    	{
    		return true;
    	}
    	else if (type.compareTo("storm") == 0)
    	{
    		return true;
    	}
    	else if (type.compareTo("stone") == 0)
    	{
    		return true;
    	}
    	else if (type.compareTo("obsidian") == 0)
    	{
    		return true;
    	}
    	else if (type.compareTo("diamond") == 0)
    	{
    		return true;
    	}
    	else if (type.compareTo("tamedBoss") == 0)
    	{
    		return true;
    	}
    	else
    	{
    		return false;
    	}
    }
    
    /**
     * Minion type is matched by content, and the class must match exactly, not a subclass.
     */
    public List getMinionsList(WzGolem boss, Class type, String minionType)
    {
    	List list = new ArrayList();
    	List allEntities = k.s();
    	if (!allEntities.isEmpty())
    	{
    		for (int idx = 0; idx < allEntities.size(); idx++)
    		{
    			nn entity = (nn)allEntities.get(idx);
    			if (entity instanceof WzGolem)
    			{
    				if (entity.getClass() == type)
    				{
    					if (((WzGolem)entity).type.equals(minionType))
    					{
    						// The boss is compared by identity; passing null collects matching
    						// golems that have no boss.
    						if (((WzGolem)entity).boss == boss)
    						{
    							list.add(entity);
    						}
    					}
    				}
    			}
    		}
    	}
    	return list;
    }
    
    /**
     * Case-insensitive match; any other name returns null, so callers must check before use.
     */
    public WzGolem returnNewGolemByType(String type)
    {
    	if (type.compareToIgnoreCase("fire") == 0)
    	{
    		return new WzGolemFire(k);
    	}
    	else if (type.compareToIgnoreCase("lava") == 0)
    	{
    		return new WzGolemLava(k);
    	}
    	else if (type.compareToIgnoreCase("water") == 0)
    	{
    		return new WzGolemWater(k);
    	}
    	else if (type.compareToIgnoreCase("ice") == 0)
    	{
    		return new WzGolemIce(k);
    	}
    	else if (type.compareToIgnoreCase("ground") == 0)
    	{
    		return new WzGolemGround(k);
    	}
    	else if (type.compareToIgnoreCase("stone") == 0)
    	{
    		return new WzGolemStone(k);
    	}
    	else if (type.compareToIgnoreCase("wind") == 0)
    	{
    		return new WzGolemWind(k);
    	}
    	else if (type.compareToIgnoreCase("storm") == 0)
    	{
    		return new WzGolemStorm(k);
    	}
    	else if (type.compareToIgnoreCase("rock") == 0)
    	{
    		return new WzGolemRock(k);
    	}
    	else if (type.compareToIgnoreCase("obsidian") == 0)
    	{
    		return new WzGolemObsidian(k);
    	}
    	else if (type.compareToIgnoreCase("gold") == 0)
    	{
    		return new WzGolemGold(k);
    	}
    	else if (type.compareToIgnoreCase("diamond") == 0)
    	{
    		return new WzGolemDiamond(k);
    	}
    	else
    	{
    		return null;
    	}
    }

    /**
     * hasBlockInAABB returning true means closestBlockToBreakCoord finds at least one match in the
     * same box, so coords is never null here.
     */
    public void findAndBreakBlocks(int blockIDToDestroy)
    {
    	wu aabb = y.b(16D, 16D, 16D);
    	if (hasBlockInAABB(aabb, blockIDToDestroy))
    	{
    		Integer[] coords = closestBlockToBreakCoord(aabb, blockIDToDestroy);
    		int x = coords[0];
    		int y = coords[1];
    		int z = coords[2];
    		// Above 2.5, aM() is given a path to the block at 0.23F; otherwise
    		// pb.m[blockIDToDestroy].a runs and k.g sets the cell to 0.
    		if (g(x, y, z) > 2.5D)
    		{
    			aM().a(aM().a(x, y, z), 0.23F);
    		} else {
    			aJ().a(x, y, z, 30F, 30F);
    			pb.m[blockIDToDestroy].a(k, x, y, z, 0, 0);
    			k.g(x, y, z, 0);
    			aM().f();
    		}
    	}
    }
    
    public boolean hasBlockInAABB(wu aabb, int blockID)
    {
    	// Each upper bound is taken from the maximum plus 1 and used with an exclusive <, so the
    	// cell holding the maximum is still scanned.
    	int minx = gk.c(aabb.a);
    	int maxx = gk.c(aabb.d+1D);
    	
    	int miny = gk.c(aabb.b);
    	int maxy = gk.c(aabb.e+1D);
    	
    	int minz = gk.c(aabb.c);
    	int maxz = gk.c(aabb.f+1D);
    	
    	for (int x = minx; x < maxx; x++)
    	{
    		for (int y = miny; y < maxy; y++)
    		{
    			for (int z = minz; z < maxz; z++)
    			{
    				if (k.a(x, y, z) == blockID)
    				{
    					return true;
    				}
    			}
    		}
    	}
    	return false;
    }
    
    /**
     * Matches are gathered in x, then y, then z order, and the one with the smallest truncated g
     * value wins. Returns null when none match.
     */
    public Integer[] closestBlockToBreakCoord(wu aabb, int blockID)
    {
    	List coordsList = new ArrayList();
    	int minx = gk.c(aabb.a);
    	int maxx = gk.c(aabb.d+1D);
    	
    	int miny = gk.c(aabb.b);
    	int maxy = gk.c(aabb.e+1D);
    	
    	int minz = gk.c(aabb.c);
    	int maxz = gk.c(aabb.f+1D);
    	for (int x = minx; x < maxx; x++)
    	{
    		for (int y = miny; y < maxy; y++)
    		{
    			for (int z = minz; z < maxz; z++)
    			{
    				if (k.a(x, y, z) == blockID)
    				{
    					coordsList.add((new Integer[]{x, y, z}));
    				}
    			}
    		}
    	}
    	
    	if (!(coordsList.isEmpty()))
    	{
    		int dist = (int)g(((Integer[])(coordsList.get(0)))[0], ((Integer[])(coordsList.get(0)))[1], ((Integer[])(coordsList.get(0)))[2]);
    		int index = 0;
    		for (int idx = 0; idx < coordsList.size(); idx++)
    		{
    			int dist2 = (int)g(((Integer[])(coordsList.get(idx)))[0], ((Integer[])(coordsList.get(idx)))[1], ((Integer[])(coordsList.get(idx)))[2]);
    			// Distances are cut to int before comparing, so 3.9 and 3.2 tie at 3 and the
    			// earlier match is kept.
    			if (dist2 < dist)
    			{
    				dist = dist2;
    				index = idx;
    			}
    		}
    		
    		return ((Integer[])(coordsList.get(index)));
    	}
    	
    	return null;
    }
    
    /**
     * Applies only to an untamed golem when the item is yr.o, the same item dropGolemItems gives
     * one to four of. Each attempt takes one from the stack whether or not it succeeds, and
     * super.c still runs afterwards.
     */
    public boolean c(yw player)
    {
		if (!(tamed) && player.av() != null && player.av().a() == yr.o)
		{
			tryToTame(player);
			player.ap.b().a--;
			player.ap.j();
		}
		return super.c(player);
    }
    
    public void bc()
    {
    	super.bc();
    	dropGolemItems();
    }
    
    public void dropGolemItems()
    {
   		if (ae() != null)
   		{
   			a(ae(), 0.0F);
   		}
   		// rnd.nextInt(4)+1 gives one to four of yr.o.
   		a(new aan(yr.o, rnd.nextInt(4)+1), 0.0F);
   		if (U.nextInt(U.nextInt(2)+1) == 0)
   		{
   			//Can drop...
			if (compare(type, "fire") || compare(type, "lava"))
			{
				// compare ignores case. Each type matches at most one of these branches: lava
				// shares fire's item, and ice shares diamond's.
				a(new aan(mod_GolemWar.firi), 0.0F);
			}
			if (compare(type, "water"))
			{
				a(new aan(mod_GolemWar.watiri), 0.0F);
			}
			if (compare(type, "rock") || compare(type, "stone") || compare(type, "obsidian"))
			{
				a(new aan(mod_GolemWar.armiri), 0.0F);
			}
			if (compare(type, "gold"))
			{
				a(new aan(mod_GolemWar.attaki), 0.0F);
			}
			if (compare(type, "diamond") || compare(type, "ice"))
			{
				a(new aan(mod_GolemWar.gappli), 0.0F);
			}
			if (compare(type, "wind"))
			{
				a(new aan(mod_GolemWar.telepi), 0.0F);
			}
			if (compare(type, "ground"))
			{
				a(new aan(mod_GolemWar.healthi), 0.0F);
			}
			if (compare(type, "storm"))
			{
				a(new aan(mod_GolemWar.explodi), 0.0F);
			}
   		}
    }
    
    /**
     * Case-insensitive equality; a null string1 throws.
     */
    public boolean compare(String string1, String string2)
    {
    	return (string1.compareToIgnoreCase(string2) == 0);
    }
    
    public void g(nn entity)
    {
    	super.g(entity);
        // Only a boss with no attackDelay left strikes, and only when its current target has the
        // same exact class as entity; the call resolves to the c(nn) overload below.
        if (attackDelay == 0 && isBoss() && aT() != null && aT().getClass() == entity.getClass())
        {
        	c(entity);
        }
    }
	
	public boolean a(md damageSource, int damage)
	{
	// One hit in four from an acq source makes that source the target; here this happens before
	// super.a.
	if (damageSource.a() instanceof acq && rnd.nextInt(4) == 0)
        {
           	c((acq)damageSource.a());
           	ao = damageSource.a();
        	if (bO != null && aT() != bO)
        	{
        		bO = null;
        	}
        }
        return super.a(damageSource, damage);
	}

	protected void c(md damageSource, int damage)
	{
		super.c(damageSource, damage);
		// Same one-in-four retaliation as a(md, int), but applied after super.c.
		if (damageSource.a() instanceof acq && rnd.nextInt(4) == 0)
        {
        	c((acq)damageSource.a());
        	ao = damageSource.a();
        	if (bO != null && aT() != bO)
        	{
        		bO = null;
        	}
        }
        
    }
	
	/**
	 * Writes eleven fields under string keys that a(ady) reads back with the same names; renaming
	 * a key on one side only loses that value on reload.
	 */
	public void b(ady par1NBTTagCompound)
	{
	    super.b(par1NBTTagCompound);
	    par1NBTTagCompound.a("Type", type);
	    par1NBTTagCompound.a("Speed Multiply", speedMult);
	    par1NBTTagCompound.a("Can Breed", canBreed);
	    par1NBTTagCompound.a("Draw HP", drawHP);
	    par1NBTTagCompound.a("Tameable", tameable);
	    par1NBTTagCompound.a("Tamed", tamed);
    	par1NBTTagCompound.a("Has boss", hasBoss);
    	par1NBTTagCompound.a("More HP", moreHP);
    	par1NBTTagCompound.a("ATK Speed", attackSpeed);
	    par1NBTTagCompound.a("ATK Strength", attackStrength);
	    par1NBTTagCompound.a("Breeds Left", breedLeft);
	}
	
	/**
	 * Keys must match b(ady) exactly. breedTime, breeding, tamerName and boss are not read here,
	 * so they keep their constructor values.
	 */
	public void a(ady par1NBTTagCompound)
	{
	    super.a(par1NBTTagCompound);
	    attackSpeed = par1NBTTagCompound.f("ATK Speed");
	    attackStrength = par1NBTTagCompound.f("ATK Strength");
	    breedLeft = par1NBTTagCompound.f("Breeds Left");
	    canBreed = par1NBTTagCompound.o("Can Breed");
	    drawHP = par1NBTTagCompound.o("Draw HP");
	    hasBoss = par1NBTTagCompound.o("Has boss");
	    moreHP = par1NBTTagCompound.f("More HP");
	    speedMult = par1NBTTagCompound.h("Speed Multiply");
	    tameable = par1NBTTagCompound.o("Tameable");
	    tamed = par1NBTTagCompound.o("Tamed");
	    type = par1NBTTagCompound.j("Type");
	}
	
    protected void g()
    {
        // Decrements first, then refills from 70 plus U.nextInt(50) whenever the count reaches 0
        // or below.
        if (--countdownTimer <= 0)
        {
            countdownTimer = 70 + U.nextInt(50);
        }
        
        super.g();
    }

    public void e()
    {
        super.e();
        if (attackDelay > 0)
        {
            attackDelay -= 1;
        }

        if (holdTimer > 0)
        {
            holdTimer -= 1;
        }
        
        // The effect is tried only when r*r + t*t exceeds the small threshold and U.nextInt(5) is
        // 0.
        if ((r * r) + (t * t) > 2.500000277905201E-007D && U.nextInt(5) == 0)
        {
            int blockX = gk.c(o);
            // Reads the block 0.2 below p - H.
            int blockY = gk.c(p - 0.20000000298023224D - H);
            int blockZ = gk.c(q);
            int blockId = this.k.a(blockX, blockY, blockZ);
            if (blockId > 0)
            {
                // Only a positive id is used; id 3 gives the name "tilecrack_3".
                this.k.a((new StringBuilder()).append("tilecrack_").append(blockId).toString(), o + (U.nextFloat() - 0.5D) * I, y.b + 0.1D, q + (U.nextFloat() - 0.5D) * I, 4D * (U.nextFloat() - 0.5D), 0.5D, (U.nextFloat() - 0.5D) * 4D);
            }
        }
    }

    /**
     * Denominator for tryToTame's rate; with the default moreHP of 100 this is 200.
     */
    public int d()
    {
        return 100 + moreHP;
    }

    /**
     * Returns false if any WzGolem is in the list k.b returns for a box grown by 48; otherwise
     * returns super.i().
     */
    public boolean i()
    {
    	boolean bool = super.i();
    	List list = k.b(this, y.b(48D, 48D, 48D));
    	if (!list.isEmpty())
    	{
    		for (int idx = 0; idx < list.size(); idx++)
    		{
    			if (list.get(idx) instanceof WzGolem)
    			{
    				bool = false;
    			}
    		}
    	}
        return bool;
    }

    public boolean b_()
    {
        return true;
    }

    /**
     * A friendly golem returns false for yw and its subclasses; every other class goes to super.
     */
    public boolean a(Class par1Class)
    {
        if (isPlayerFriendly() && yw.class.isAssignableFrom(par1Class))
        {
            return false;
        }
        else
        {
            return super.a(par1Class);
        }
    }

    /**
     * Resets attackDelay to attackSpeed. par1Entity must be non-null: only the extraDam lookup
     * checks it.
     */
    public boolean c(nn par1Entity)
    {
        attackDelay = attackSpeed;
        k.a(this, (byte)4);
        
        int extraDam = 0;
        if (ae() != null && ae().a() instanceof lx && par1Entity != null)
        {
        	extraDam = ae().a(par1Entity);
        }
        
        // attackStrength 10, a draw of 3 and extraDam 0 give 13; negative totals are clamped to 0.
        int dam = attackStrength + U.nextInt(10) + extraDam;
        dam = dam < 0 ? 0 : dam;
        
        boolean flag = par1Entity.a(md.a(this), dam);
        if (flag)
        {
            // 0.4 is added to par1Entity.s only when its a(...) call returns true.
            par1Entity.s += 0.40000000596046448D;
        }
        k.a(this, "mob.irongolem.throw", 1.0F, 1.0F);
        
        return flag;
    }

    public void a(byte par1)
    {
        if (par1 == 4)
        {
            // Status 4 sets a fixed 10, not attackSpeed as c(nn) does.
            attackDelay = 10;
            k.a(this, "mob.irongolem.throw", 1.0F, 1.0F);
        }
        else if (par1 == 11)
        {
            holdTimer = 400;
        }
        else
        {
            super.a(par1);
        }
    }

    public int getAttackDelay()
    {
        return attackDelay;
    }

    public void setHolding(boolean holding)
    {
        holdTimer = holding ? 400 : 0;
        k.a(this, (byte)11);
    }

    public int getHoldTimer()
    {
        return holdTimer;
    }

    public boolean isPlayerFriendly()
    {
        return (ac.a(16) & 1) != 0;
    }

    /**
     * flags | 1 sets bit 0 and flags & -2 clears it, keeping the other bits: 0b0110 becomes 0b0111
     * and back.
     */
    public void setPlayerFriendly(boolean friendly)
    {
        byte flags = ac.a(16);
        if (friendly)
        {
            ac.b(16, Byte.valueOf((byte)(flags | 1)));
        }
        else
        {
            ac.b(16, Byte.valueOf((byte)(flags & -2)));
        }
    }

    protected void e(float par1)
    {
    }

    protected String m()
    {
        return "none";
    }

    protected String n()
    {
        return "none";
    }

    protected String o()
    {
        return "none";
    }

    public int j()
    {
        return 120;
    }

    /**
     * Uses the same k.a(this, radius) form as J_, with 128 instead of 96.
     */
    protected boolean c_()
    {
        return !(tamed) && !isBoss() && k.a(this, 128D) == null;
    }
}
