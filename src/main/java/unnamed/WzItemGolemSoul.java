/*
 * Golem soul item whose type string, set by the two-argument constructor, selects both the tint
 * returned by b and the number returned by getSoulType.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import forge.ITextureProvider;

public class WzItemGolemSoul extends yr implements ITextureProvider, ItemSoul{

	/**
	 * Stays empty under the one-argument constructor, which gives the 0x00FFFFFF tint and type 0.
	 */
	String type = "";

	/** The golem types in the order mod_GolemWar makes their souls: a soul's type number is its place here, from 1. */
	static final List<String> TYPES = Arrays.asList("fire", "lava", "water", "ice", "ground", "stone", "wind", "storm", "gold", "diamond", "rock", "obsidian");
	
	public WzItemGolemSoul(int itemId) {
		super(itemId);
		this.e(0);
		this.bR = 64;
	}
	
	public WzItemGolemSoul(int itemId, String type){
		this(itemId);
		this.type = type;
	}
	
	@Override
    public int b(int damage, int pass)
    {
        // The checks use ==, so a match needs the same String instance as these literals; an equal
        // string built at run time falls to the final return.
        if(this.type == "fire") return 0x00FF0000;
        if(this.type == "lava") return 0x00DE3800;
        if(this.type == "water") return 0x000004E3;
        if(this.type == "ice") return 0x0026BBFF;
        if(this.type == "ground") return 0x00974D18;
        if(this.type == "stone") return 0x00614F3A;
        if(this.type == "wind") return 0x0000DA00;
        if(this.type == "storm") return 0x00677922;
        if(this.type == "gold") return 0x00EEE200;
        if(this.type == "diamond") return 0x0000D3E2;
        if(this.type == "rock") return 0x00434343;
        if(this.type == "obsidian") return 0x0056005C;
        else return 0x00FFFFFF;
    }
	
	/** 1 to 12 for the golem types, 0 for no type. */
	public int getSoulType(){
		// indexOf gives -1 for an unlisted type, so the empty default returns 0; "wind" is at
		// index 6 and returns 7.
		return TYPES.indexOf(type) + 1;
	}

	@Override
	public String getTextureFile(){
		return "/GolemWar/texture.png";
	}
	
	
	
}
