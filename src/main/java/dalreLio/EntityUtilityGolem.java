/*
 * An entity that holds one item and wears up to four pieces, fights with a damage value built from
 * attackStrength, and can store its gear in an ady compound. setEquipment sorts each stack by the
 * slot number a of its ql item into helmet, chestplate, leggings or boots, and puts anything else
 * into heldItem, handing any displaced stack to this.a(stack, 0.0F). c(nn) may first refresh
 * attackStrength from heldItem, then gets the hit from attackEntityAsMob, which calls the
 * hitEffects hook, and then applies weapon extras. b(ady) and a(ady) write and read the gear under
 * matching key names, gated by saveWeapon and saveArmor.
 */
package dalreLio;

import unnamed.aad;
import unnamed.aan;
import unnamed.ady;
import unnamed.ais;
import unnamed.aje;
import unnamed.akm;
import unnamed.jt;
import unnamed.md;
import unnamed.mod_DalreLio;
import unnamed.nn;
import unnamed.no;
import unnamed.pb;
import unnamed.ql;
import unnamed.xd;
import unnamed.yr;
import unnamed.zy;

public class EntityUtilityGolem extends akm
{
    /**
     * Shared by all instances and fetched once at class initialization; c(nn) uses it for the
     * weapon checks and their effects.
     */
    protected static mod_DalreLio UM = mod_DalreLio.getUMInstance();

    protected aan heldItem;
    protected aan helmet;
    protected aan chestplate;
    protected aan leggings;
    protected aan boots;
    /**
     * Base damage before the effect adjustments in attackEntityAsMob; c(nn) overwrites it from
     * heldItem on every call while attackOverride is false.
     */
    protected int attackStrength;
    /**
     * While true, c(nn) keeps attackStrength as set and skips every held-item bonus effect.
     */
    protected boolean attackOverride;
    /**
     * These two flags gate the saving and loading of heldItem and of the four worn pieces; both
     * start false, so by default none of the gear is written or restored.
     */
    protected boolean saveWeapon;
    protected boolean saveArmor;

    public EntityUtilityGolem(xd par1World)
    {
        super(par1World);
        this.bm = "/mob/char.png";
        this.cj = 0.28F;
        
        this.saveWeapon = false;
        this.saveArmor = false;
        this.heldItem = null;
        this.helmet = null;
        this.chestplate = null;
        this.leggings = null;
        this.boots = null;
        this.attackStrength = 1;
        this.attackOverride = true;
        
        // getRange() is called inside this constructor, so the target range is fixed at creation,
        // and an override of it runs before the subclass's own field initializers and constructor
        // body.
        this.bT.a(0, new aje(this));
        this.bU.a(0, new zy(this, false));
        this.bU.a(2, new EntityAIGolemTarget(this, getRange(), 0, false, true));
    }
    
    public int d() 
    { 
    	return 20; 
    }
    
    /**
     * How far away the golem looks for targets; subclasses give their own.
     */
    public int getRange()
    {
    	return 16;
    }
    
    /**
     * Sums the b field of each worn piece's ql item; a helmet that is no ql item (the scarecrow's
     * pumpkin) gives none. Example: pieces worth 2, 6, 5 and 2 give 15.
     */
    public int au() //return armor damage reduction
    {
    	int armor = 0;
    	if(helmet != null && helmet.a() instanceof ql)
    		armor += ((ql)helmet.a()).b;
    	// The casts below have no instanceof check; setEquipment fills chestplate, leggings and
    	// boots only with ql items.
    	if(chestplate != null)
    		armor += ((ql)chestplate.a()).b;
    	if(leggings != null)
    		armor += ((ql)leggings.a()).b;
    	if(boots != null)
    		armor += ((ql)boots.a()).b;
    	return armor;
    }
    
    public boolean b_() { return true; }
    public boolean c(nn par1Entity) //adds non-damage bonus effects
    {
    	// The weapon's a(target) value replaces attackStrength instead of adding to it, and the
    	// new value stays after this call.
    	if(!attackOverride && heldItem != null) //reset base attack strength
    		attackStrength = heldItem.a(par1Entity);
        
        // The bonuses below run only when attackEntityAsMob reports that the hit landed.
        if (this.attackEntityAsMob(par1Entity, ""))
        {
        	if(!attackOverride && heldItem != null)
        	{
        		// A result above zero is multiplied by 4 and passed to the target's e(int); for
        		// example, 2 gives e(8).
        		int fireAspect = ais.a(jt.m.w, heldItem);
                if(fireAspect > 0)
                	par1Entity.e(fireAspect * 4);
                
                // Only the first matching branch of this chain applies, so a stack that counts as
                // a fire weapon never gets the lava or explode handling.
                if(UM.isFireWeapon(heldItem))
            		UM.fireAttack(par1Entity);
            	else if(UM.isLavaWeapon(heldItem))
            	{
    				// The lava extras a(md.d, 4) and e(15) are skipped when the target's F() is
    				// true.
    				if(!par1Entity.F())
    				{
    					par1Entity.a(md.d, 4);
    					par1Entity.e(15);
    				}
            	}
                else if(heldItem.c == pb.am.bO) //explode
            	{
                	// The held stack is used up: with heldItem cleared, later attacks skip the
                	// reset above and keep the last attackStrength. This entity's A() is then
                	// called.
                	UM.explode(this, 3.0F);
                	heldItem = null;
                	this.A();
            	}
        	}
            return true;
        }
        else
        {
            return false;
        }
    }
    
    protected boolean e_() { return true; }
    public aan ae() { return heldItem; }
    /**
     * Indices 0 to 3 map to helmet, chestplate, leggings and boots, the same numbering
     * setEquipment reads from the ql slot value; any other index gives null.
     */
    public aan armorItemInSlot(int par1)
    {
        switch (par1)
        {
        case 0:
            return this.helmet;
        case 1:
            return this.chestplate;
        case 2:
            return this.leggings;
        case 3:
            return this.boots;
        default:
            return null;
        }
    }
    
    protected int f() { return pb.ba.bO; }
    /**
     * Both arguments are ignored, and each call passes one fresh pb.ba stack, the item whose id
     * f() returns.
     */
    protected void a(boolean par1, int par2) //always drop the same item
    {
    	a(new aan(pb.ba), 0.0F);
    }

    /**
     * Returns false only for null. Every other stack is accepted, either into the worn slot its ql
     * slot value names or else into heldItem.
     */
    public boolean setEquipment(aan equipment)
    {
    	if(equipment == null)
    		return false;
    	
    	yr item = equipment.a();
    	if(item instanceof ql)
    	{
    		// A ql slot value outside 0 to 3 matches no case and falls through to the held-item
    		// code below, as any non-ql item does.
    		switch(((ql)item).a)
    		{
	    		case 0: //head
	    			// The stack already in the slot goes to this.a(..., 0.0F) before the field is
	    			// overwritten, so it is handed off rather than silently replaced.
	    			if(helmet != null)
	    				this.a(helmet, 0.0F);
	    			helmet = equipment;
	    			return true;
	    		case 1: //chest
	    			if(chestplate != null)
	    				this.a(chestplate, 0.0F);
	    			chestplate = equipment;
	    			return true;
	    		case 2: //legs
	    			if(leggings != null)
	    				this.a(leggings, 0.0F);
	    			leggings = equipment;
	    			return true;
	    		case 3: //feet
	    			if(boots != null)
	    				this.a(boots, 0.0F);
	    			boots = equipment;
	    			return true;
    		}
    	}
    	if(heldItem != null)
    		this.a(heldItem, 0.0F);
    	heldItem = equipment;
    	return true;
    }
    
    /**
     * Starts from attackStrength, adds 3 << b(aad.g).c() when a(aad.g) holds and subtracts 2 <<
     * b(aad.t).c() when a(aad.t) holds. For example, attackStrength 4 with c() of 1 for aad.g and
     * 0 for aad.t gives 4 + 6 - 2 = 8. The type argument is not read.
     */
    public boolean attackEntityAsMob(nn par1Entity, String type)
    {
    	int damage = this.attackStrength;
        if (this.a(aad.g))
            damage += 3 << this.b(aad.g).c();
        if (this.a(aad.t))
            damage -= 2 << this.b(aad.t).c();
        
        // hitEffects runs only when the target's a(source, damage) returns true, and it receives
        // the adjusted damage, not attackStrength.
        if (par1Entity.a(md.a(this), damage))
        {
        	this.hitEffects(par1Entity, damage);
            return true;
        }
        else
        {
            return false;
        }
    }
    
    /**
     * Does nothing here; attackEntityAsMob calls it after a landed hit, so an override can add
     * per-hit extras.
     */
    public void hitEffects(nn par1Entity, int damage) {}

    public boolean r_() { return true; }

    /**
     * Writes the superclass data first, then the weapon under itemID, stackSize and itemDamage,
     * then each worn piece under its own ID and Damage keys; a(ady) must read the same names.
     */
    public void b(ady par1NBTTagCompound) //save equipment
    {
        super.b(par1NBTTagCompound);
        
        if(saveWeapon && heldItem != null)
        {
        	par1NBTTagCompound.a("itemID", heldItem.c);
            par1NBTTagCompound.a("stackSize", heldItem.a);
            par1NBTTagCompound.a("itemDamage", heldItem.i());
            
            // Only the id and lvl of each enchantment entry are copied into a new compound.
            if(heldItem.n())
        	{
    	    	no enchantments = heldItem.p();

                if (enchantments != null)
                {
                    for (int i = 0; i < enchantments.d(); ++i)
                    {
                    	// The list is added on the first entry only, so an empty enchantment list
                    	// writes no ench key, and loading then skips it.
                    	if(!par1NBTTagCompound.c("ench"))
    	            	    par1NBTTagCompound.a("ench", new no("ench"));
    	            	no savedList = (no) par1NBTTagCompound.b("ench");
    	            	
                        ady enchTag = new ady();
                        enchTag.a("id", ((ady) enchantments.a(i)).e("id"));
                        enchTag.a("lvl", ((ady) enchantments.a(i)).e("lvl"));
                        savedList.a(enchTag);
                    }
                }
        	}
        }

        // The weapon is written before this check, so saveWeapon still takes effect when saveArmor
        // is off.
        if(!saveArmor)
        	return;
        
        if (helmet != null)
        {
        	// Worn pieces store no stack size; a(ady) rebuilds each one with a size of 1.
        	par1NBTTagCompound.a("helmetID", helmet.c);
            par1NBTTagCompound.a("helmetDamage", helmet.i());
            
            if(helmet.n())
        	{
    	    	no enchantments = helmet.p();

                if (enchantments != null)
                {
                    for (int i = 0; i < enchantments.d(); ++i)
                    {
                    	if(!par1NBTTagCompound.c("enchHelm"))
    	            	    par1NBTTagCompound.a("enchHelm", new no("enchHelm"));
    	            	no savedList = (no) par1NBTTagCompound.b("enchHelm");
    	            	
                        ady enchTag = new ady();
                        enchTag.a("id", ((ady) enchantments.a(i)).e("id"));
                        enchTag.a("lvl", ((ady) enchantments.a(i)).e("lvl"));
                        savedList.a(enchTag);
                    }
                }
        	}
        }
        
        if (chestplate != null)
        {
        	par1NBTTagCompound.a("chestplateID", chestplate.c);
            par1NBTTagCompound.a("chestplateDamage", chestplate.i());
            
            if(chestplate.n())
        	{
    	    	no enchantments = chestplate.p();

                if (enchantments != null)
                {
                    for (int i = 0; i < enchantments.d(); ++i)
                    {
                    	if(!par1NBTTagCompound.c("enchChest"))
    	            	    par1NBTTagCompound.a("enchChest", new no("enchChest"));
    	            	no savedList = (no) par1NBTTagCompound.b("enchChest");
    	            	
                        ady enchTag = new ady();
                        enchTag.a("id", ((ady) enchantments.a(i)).e("id"));
                        enchTag.a("lvl", ((ady) enchantments.a(i)).e("lvl"));
                        savedList.a(enchTag);
                    }
                }
        	}
        }
        
        if (leggings != null)
        {
        	par1NBTTagCompound.a("leggingsID", leggings.c);
            par1NBTTagCompound.a("leggingsDamage", leggings.i());
            
            if(leggings.n())
        	{
    	    	no enchantments = leggings.p();

                if (enchantments != null)
                {
                    for (int i = 0; i < enchantments.d(); ++i)
                    {
                    	if(!par1NBTTagCompound.c("enchLegs"))
    	            	    par1NBTTagCompound.a("enchLegs", new no("enchLegs"));
    	            	no savedList = (no) par1NBTTagCompound.b("enchLegs");
    	            	
                        ady enchTag = new ady();
                        enchTag.a("id", ((ady) enchantments.a(i)).e("id"));
                        enchTag.a("lvl", ((ady) enchantments.a(i)).e("lvl"));
                        savedList.a(enchTag);
                    }
                }
        	}
        }
        
        if (boots != null)
        {
        	par1NBTTagCompound.a("bootsID", boots.c);
            par1NBTTagCompound.a("bootsDamage", boots.i());
            
            if(boots.n())
        	{
    	    	no enchantments = boots.p();

                if (enchantments != null)
                {
                    for (int i = 0; i < enchantments.d(); ++i)
                    {
                    	if(!par1NBTTagCompound.c("enchBoots"))
    	            	    par1NBTTagCompound.a("enchBoots", new no("enchBoots"));
    	            	no savedList = (no) par1NBTTagCompound.b("enchBoots");
    	                
                        ady enchTag = new ady();
                        enchTag.a("id", ((ady) enchantments.a(i)).e("id"));
                        enchTag.a("lvl", ((ady) enchantments.a(i)).e("lvl"));
                        savedList.a(enchTag);
                    }
                }
        	}
        }
    }

    /**
     * Mirrors b(ady): the superclass is read first, then the weapon when saveWeapon is set and
     * itemID exists, then each worn piece whose ID key exists. A field whose key is absent keeps
     * its current value instead of being cleared.
     */
    public void a(ady par1NBTTagCompound) //load equipment
    {
        super.a(par1NBTTagCompound);
        
        if(saveWeapon && par1NBTTagCompound.c("itemID"))
        {
        	heldItem = new aan(par1NBTTagCompound.f("itemID"), 
        			par1NBTTagCompound.f("stackSize"), 
        			par1NBTTagCompound.f("itemDamage"));
        	
        	if(par1NBTTagCompound.c("ench"))
        	{
	        	no enchantments = (no)par1NBTTagCompound.b("ench");
	        	
	            if (enchantments != null)
	            {
	            	for (int i = 0; i < enchantments.d(); ++i)
	            	{
	            		int id = ((ady) enchantments.a(i)).e("id");
	            		int lvl = ((ady) enchantments.a(i)).e("lvl");
	                	// Each saved id indexes jt.a directly and is applied again with its saved
	                	// level.
	                	heldItem.a(jt.a[id], lvl);
	                }
	            }
        	}
        }
        
        if(!saveArmor)
        	return;
        
        if(par1NBTTagCompound.c("helmetID"))
        {
	        helmet = new aan(par1NBTTagCompound.f("helmetID"), 
	        		1, 
	        		par1NBTTagCompound.f("helmetDamage"));
	        
	        if(par1NBTTagCompound.c("enchHelm"))
        	{
	        	no enchantments = (no)par1NBTTagCompound.b("enchHelm");
	        	
	            if (enchantments != null)
	            {
	            	for (int i = 0; i < enchantments.d(); ++i)
	            	{
	            		int id = ((ady) enchantments.a(i)).e("id");
	            		int lvl = ((ady) enchantments.a(i)).e("lvl");
	            		helmet.a(jt.a[id], lvl);
	                }
	            }
        	}
        }
        if(par1NBTTagCompound.c("chestplateID"))
        {
	        chestplate = new aan(par1NBTTagCompound.f("chestplateID"), 
	        		1, 
	        		par1NBTTagCompound.f("chestplateDamage"));
	        
	        if(par1NBTTagCompound.c("enchChest"))
	    	{
	        	no enchantments = (no)par1NBTTagCompound.b("enchChest");
	        	
	            if (enchantments != null)
	            {
	            	for (int i = 0; i < enchantments.d(); ++i)
	            	{
	            		int id = ((ady) enchantments.a(i)).e("id");
	            		int lvl = ((ady) enchantments.a(i)).e("lvl");
		            	chestplate.a(jt.a[id], lvl);
	                }
	            }
	    	}
        }
        if(par1NBTTagCompound.c("leggingsID"))
        {
	        leggings = new aan(par1NBTTagCompound.f("leggingsID"), 
	        		1, 
	        		par1NBTTagCompound.f("leggingsDamage"));
	        
	        if(par1NBTTagCompound.c("enchLegs"))
	    	{
	        	no enchantments = (no)par1NBTTagCompound.b("enchLegs");
	        	
	            if (enchantments != null)
	            {
	            	for (int i = 0; i < enchantments.d(); ++i)
	            	{
	            		int id = ((ady) enchantments.a(i)).e("id");
	            		int lvl = ((ady) enchantments.a(i)).e("lvl");
	                	leggings.a(jt.a[id], lvl);
	                }
	            }
	    	}
        }
        if(par1NBTTagCompound.c("bootsID"))
        {
	        boots = new aan(par1NBTTagCompound.f("bootsID"), 
	        		1, 
	        		par1NBTTagCompound.f("bootsDamage"));
	        
	        if(par1NBTTagCompound.c("enchBoots"))
	    	{
	        	no enchantments = (no)par1NBTTagCompound.b("enchBoots");
	        	
	            if (enchantments != null)
	            {
	            	for (int i = 0; i < enchantments.d(); ++i)
	            	{
	            		int id = ((ady) enchantments.a(i)).e("id");
	            		int lvl = ((ady) enchantments.a(i)).e("lvl");
	                	boots.a(jt.a[id], lvl);
	                }
	            }
	    	}
        }
    }
}
