/*
 * Item whose right-click effect depends on which mod_GolemWar item the stack holds. Each branch
 * compares stack.a() with one such item, applies an effect to the player or the world, and uses up
 * the stack. Nothing happens when player.a(3.5, 1) hits a WzGolem, and every path ends by
 * returning super.a.
 */
package unnamed;

import forge.ITextureProvider;

public class WzItemGolem extends yr implements ITextureProvider{

	public WzItemGolem(int itemId, int iconIndex, int maxStackSize) {
		super(itemId);
		this.e(iconIndex);
		this.g(maxStackSize);
	}
	
	@Override
	public String getTextureFile(){
		return "/GolemWar/texture.png";
	}
	
    @Override
    public aan a(aan stack, xd world, yw player)
    {
    	pl mop1 = player.a(3.5, 1);
    	// only usable when not looking at a golem
    	if(stack!=null && (mop1==null || (mop1!=null && mop1.g==null)||(mop1!=null && mop1.g!=null && !(mop1.g instanceof WzGolem)))){
    		yr item = stack.a();
    		if(item==null) return super.a(stack, world, player);
    		if(item == mod_GolemWar.healthi && player.bx<player.d()){
    			player.k(2);
    			stack.a--;
    		}
    		if(item==mod_GolemWar.explodi){
    			pl mop2 = player.a(32, 1);
            	if(mop2!=null){
            		double X = 0;
            		// -999 is a marker, but both branches below overwrite Y, so the check after
            		// them fails only if the value read is itself -999.
            		double Y = -999;
            		double Z = 0;
            		if(mop2.g!=null){
            			X = mop2.g.o;
            			Y = mop2.g.p;
            			Z = mop2.g.q;
            		}
            		else{
            			X = mop2.b;
            			Y = mop2.c; 
            			Z = mop2.d;
            		}
            		if(Y!=-999){
            			world.a(player, X, Y, Z, 1.7F);
                		stack.a--;
            		}
            	}
    		}
    		if(item == mod_GolemWar.firi && player.T()){
    			player.e(0);
	 			stack.a--;
    		}
    		if(item == mod_GolemWar.watiri && player.Y()<100){
    			player.g(200);
	 			stack.a--;
    		}
    		if(item==mod_GolemWar.telepi){
            	pl mop2 = player.a(64, 1);
            	if(mop2!=null){
        				player.d(mop2.b, mop2.c+1.7, mop2.d);
        				player.h(player.o, player.p, player.q);
	        			// Unlike the other branches, this one calls stack.a(1, player) rather than
	        			// decrementing stack.a.
	        			stack.a(1, player);
            	}
        	}
            if(item == mod_GolemWar.gappli){
            	yr.at.b(stack, world, player);
    			stack.a--;
            }
            if(item == mod_GolemWar.attaki){
            	// 5000 is a shared budget across every stack. Each stack takes its damage i() or
            	// whatever budget is left, whichever is smaller.
            	int repair = 5000;
            	// Worked case: two lx stacks with i() of 3000 and 4000. The first takes 3000,
            	// leaving a budget of 2000; the second drops to 2000, the budget hits 0 and the
            	// loop stops.
            	for(int i=0;i<player.ap.a.length;i++){
            		aan invStack = player.ap.a[i];
            		if(invStack == null) continue;
            		if(invStack.a() instanceof lx){
            			int repairNeed = Math.min(repair, invStack.i());
            			repair -= repairNeed;
            			invStack.b(invStack.i() - repairNeed);
            			if(repair<=0) break;
            		}
            	}
            	// The item is used up only if some budget was spent, so if every matching stack
            	// has i() of 0 it is kept.
            	if(repair<5000){
    	 			stack.a--;
            	} 
            }
            if(item == mod_GolemWar.armiri){
            	int repair = 5000;
            	// ap.b is scanned without the lx type check, so every non-null entry shares the
            	// budget.
            	for(int i=0;i<player.ap.b.length;i++){
            		aan invStack = player.ap.b[i];
            		if(invStack!=null){
            			int repairNeed = Math.min(repair, invStack.i());
            			repair -= repairNeed;
            			invStack.b(invStack.i() - repairNeed);
            			if(repair<=0) break;
            		}
            	}
            	if(repair<5000){
    	 			stack.a--;
            	}
            }
    	}
        return super.a(stack, world, player);
    }
    
}
