/*
 * Sets up a golem mod: a config file supplies the block and item IDs and a spawn rate, static
 * initializers build the spawner block, twelve soul items and nine golem items from those IDs, and
 * load then registers names, the tile entity, entity types, natural spawns and crafting recipes.
 * addRenderer gives each golem class a WzRenderGolem with a size factor, and each generateSurface
 * call asks WzGenGolemBuildings to generate at one random spot. The static fields depend on their
 * textual order: config file, defaults, ID reads, then the objects built from those IDs.
 */
package unnamed;

import forge.MinecraftForgeClient;
import forge.NetworkMod;

import java.io.File;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.Minecraft;

public class mod_GolemWar extends NetworkMod {

	/**
	 * Built from the path returned by Minecraft.b() plus config/GolemWar.cfg; it must come first
	 * because every later static initializer reads it.
	 */
	public static WzPropFile props = new WzPropFile(new File(Minecraft.b() + "/config/" + "GolemWar.cfg").getPath());
	static {
		// Runs right after props and before the ID fields below, since static initializers execute
		// top to bottom; each key is first requested with a default here, so that call precedes
		// the one-argument reads.
		prepareProps();
	}
	
	/**
	 * One-argument reads that follow prepareProps: the spawner defaults to 182, the souls to 11882
	 * through 11893 and the golem items to 11900 through 11908.
	 */
	static int golemSpawnerID = props.getInt("Golem Spawner ID");
	static int fireSoulID = props.getInt("Fire Golem Soul ID");
	static int lavaSoulID = props.getInt("Lava Golem Soul ID");
	static int waterSoulID = props.getInt("Water Golem Soul ID");
	static int iceSoulID = props.getInt("Ice Golem Soul ID");
	static int groundSoulID = props.getInt("Ground Golem Soul ID");
	static int stoneSoulID = props.getInt("Stone Golem Soul ID");
	static int windSoulID = props.getInt("Wind Golem Soul ID");
	static int stormSoulID = props.getInt("Storm Golem Soul ID");
	static int goldSoulID = props.getInt("Gold Golem Soul ID");
	static int diamondSoulID = props.getInt("Diamond Golem Soul ID");
	static int rockSoulID = props.getInt("Rock Golem Soul ID");
	static int obsidianSoulID = props.getInt("Obsidian Golem Soul ID");
	static int controllerID = props.getInt("Golem Controller ID");
	static int healthiID = props.getInt("Golem Healthi ID");
	static int armiriID = props.getInt("Golem Armiri ID");
	static int explodiID = props.getInt("Golem Explodi ID");
	static int watiriID = props.getInt("Golem Watiri ID");
	static int firiID = props.getInt("Golem Firi ID");
	static int gappliID = props.getInt("Golem Gappli ID");
	static int telepiID = props.getInt("Golem Telepi ID");
	static int attakiID = props.getInt("Golem Attaki ID");
	
	/**
	 * Each object is built from an ID field above, so these lines must stay below those fields in
	 * the source.
	 */
	public static pb golemSpawner = new WzGolemSpawner(golemSpawnerID).a("golemSpawner");
	public static yr fireSoul = new WzItemGolemSoul(fireSoulID, "fire").a("fireSoul");
	public static yr lavaSoul = new WzItemGolemSoul(lavaSoulID, "lava").a("lavaSoul");
	public static yr waterSoul = new WzItemGolemSoul(waterSoulID, "water").a("waterSoul");
	public static yr iceSoul = new WzItemGolemSoul(iceSoulID, "ice").a("iceSoul");
	public static yr groundSoul = new WzItemGolemSoul(groundSoulID, "ground").a("groundSoul");
	public static yr stoneSoul = new WzItemGolemSoul(stoneSoulID, "stone").a("stoneSoul");
	public static yr windSoul = new WzItemGolemSoul(windSoulID, "wind").a("windSoul");
	public static yr stormSoul = new WzItemGolemSoul(stormSoulID, "storm").a("stormSoul");
	public static yr goldSoul = new WzItemGolemSoul(goldSoulID, "gold").a("goldSoul");
	public static yr diamondSoul = new WzItemGolemSoul(diamondSoulID, "diamond").a("diamondSoul");
	public static yr rockSoul = new WzItemGolemSoul(rockSoulID, "rock").a("rockSoul");
	public static yr obsidianSoul = new WzItemGolemSoul(obsidianSoulID, "obsidian").a("obsidianSoul");
	/**
	 * Assigned as the last step of load, so it is still null while the registration and recipe
	 * calls in load run.
	 */
	public static mod_GolemWar instance;
	/**
	 * The second constructor argument is the icon index (1 to 9, unique per item) and the third
	 * the largest stack size; keep indexes unique when adding items.
	 */
	public static yr controller = new WzItemGolem(controllerID, 1, 1).a("controller");
	
	public static yr healthi = new WzItemGolem(healthiID, 2, 1).a("healthi");
	public static yr armiri = new WzItemGolem(armiriID, 3, 1).a("armiri");
	public static yr explodi = new WzItemGolem(explodiID, 4, 1).a("explodi");
	/**
	 * Only watiri, firi and telepi stack beyond one (20, 40 and 10); every other golem item holds
	 * one per stack.
	 */
	public static yr watiri = new WzItemGolem(watiriID, 5, 20).a("watiri");
	public static yr firi = new WzItemGolem(firiID, 6, 40).a("firi");
	public static yr gappli = new WzItemGolem(gappliID, 7, 1).a("gappli");
	public static yr telepi = new WzItemGolem(telepiID, 8, 10).a("telepi");
	public static yr attaki = new WzItemGolem(attakiID, 9, 1).a("attaki");
	
	/**
	 * The key strings here must match the ones read by the fields above exactly; a mismatched key
	 * would be read without the default given here.
	 */
	public static void prepareProps() {
		props.getInt("Golem Spawner ID", 182);
		props.getInt("Fire Golem Soul ID", 11882);
		props.getInt("Lava Golem Soul ID", 11883);
		props.getInt("Water Golem Soul ID", 11884);
		props.getInt("Ice Golem Soul ID", 11885);
		props.getInt("Ground Golem Soul ID", 11886);
		props.getInt("Stone Golem Soul ID", 11887);
		props.getInt("Wind Golem Soul ID", 11888);
		props.getInt("Storm Golem Soul ID", 11889);
		props.getInt("Gold Golem Soul ID", 11890);
		props.getInt("Diamond Golem Soul ID", 11891);
		props.getInt("Rock Golem Soul ID", 11892);
		props.getInt("Obsidian Golem Soul ID", 11893);
		props.getInt("Golem Building Spawn Rate", 20);
		// The bonus rate is multiplied into the spawn weights in registerEntities.
		props.getInt("Bonus Golems Spawn Rate", 20);
		
		props.getInt("Golem Controller ID", 11900);
		props.getInt("Golem Healthi ID", 11901);
		props.getInt("Golem Armiri ID", 11902);
		props.getInt("Golem Explodi ID", 11903);
		props.getInt("Golem Watiri ID", 11904);
		props.getInt("Golem Firi ID", 11905);
		props.getInt("Golem Gappli ID", 11906);
		props.getInt("Golem Telepi ID", 11907);
		props.getInt("Golem Attaki ID", 11908);
	}
	
	/**
	 * The item objects already exist from class initialization, so these steps only register, name
	 * and combine them.
	 */
	public void load() {
		MinecraftForgeClient.preloadTexture("/GolemWar/texture.png");
		registerBlocksAndItems();
		registerEntities();
		addRecipes();
		instance = this;
		
	}
	
	public void registerBlocksAndItems() {
		ModLoader.registerBlock(golemSpawner);
		ModLoader.addName(golemSpawner, "Golem Spawner");
		ModLoader.registerTileEntity(WzGolemSpawnerTile.class, "Golem Spawner Tile");
		ModLoader.addName(fireSoul, "Fire Golem Soul");
		ModLoader.addName(lavaSoul, "Lava Golem Soul");
		ModLoader.addName(waterSoul, "Water Golem Soul");
		ModLoader.addName(iceSoul, "Ice Golem Soul");
		ModLoader.addName(groundSoul, "Ground Golem Soul");
		ModLoader.addName(stoneSoul, "Stone Golem Soul");
		ModLoader.addName(windSoul, "Wind Golem Soul");
		ModLoader.addName(stormSoul, "Storm Golem Soul");
		ModLoader.addName(goldSoul, "Gold Golem Soul");
		ModLoader.addName(diamondSoul, "Diamond Golem Soul");
		ModLoader.addName(rockSoul, "Rock Golem Soul");
		ModLoader.addName(obsidianSoul, "Obsidian Golem Soul");
		ModLoader.addName(controller, "Golem Controller");
		
		ModLoader.addName(healthi, "Golem Healthi");
		ModLoader.addName(armiri, "Golem Armiri");
		ModLoader.addName(explodi, "Golem Explodi");
		ModLoader.addName(watiri, "Golem Watiri");
		ModLoader.addName(firi, "Golem Firi");
		ModLoader.addName(gappli, "Golem Gappli");
		ModLoader.addName(telepi, "Golem Telepi");
		ModLoader.addName(attaki, "Golem Attaki");
	}

	/**
	 * Every entity gets the next ID from ModLoader.getUniqueEntityId(), so IDs follow registration
	 * order; the two ints are egg colors, with baby and tamed types using 0 and white and each
	 * base golem sharing colors with its upgraded form, for example fire with lava and water with
	 * ice.
	 */
	public void registerEntities() {
		ModLoader.registerEntityID(WzGolemBaby.class, "BabyGolem", ModLoader.getUniqueEntityId(),
				0, 0xffffff);
		ModLoader.registerEntityID(WzGolemTamed.class, "TamedGolem", ModLoader.getUniqueEntityId(),
				0, 0xffffff);
		ModLoader.registerEntityID(WzGolemTamedBoss.class, "TamedBossGolem", ModLoader.getUniqueEntityId(),
				0, 0xffffff);
		ModLoader.registerEntityID(WzGolemTamedElemental.class, "TamedElementalGolem", ModLoader.getUniqueEntityId(),
				0, 0xffffff);
		
		ModLoader.registerEntityID(WzGolemFire.class, "FireGolem", ModLoader.getUniqueEntityId(),
				0xff0000, 0xcccc00);
		ModLoader.registerEntityID(WzGolemLava.class, "LavaGolem", ModLoader.getUniqueEntityId(),
				0xff0000, 0xcccc00);
		ModLoader.registerEntityID(WzGolemWater.class, "WaterGolem", ModLoader.getUniqueEntityId(),
				0x0000ff, 0xcc00cc);
		ModLoader.registerEntityID(WzGolemIce.class, "IceGolem", ModLoader.getUniqueEntityId(),
				0x0000ff, 0xcc00cc);
		ModLoader.registerEntityID(WzGolemGround.class, "GroundGolem", ModLoader.getUniqueEntityId(),
				0x9f5c25, 0x28b800);
		ModLoader.registerEntityID(WzGolemStone.class, "StoneGolem", ModLoader.getUniqueEntityId(),
				0x9f5c25, 0x28b800);
		ModLoader.registerEntityID(WzGolemWind.class, "WindGolem", ModLoader.getUniqueEntityId(),
				0x51df2e, 0xebebeb);
		ModLoader.registerEntityID(WzGolemStorm.class, "StormGolem", ModLoader.getUniqueEntityId(),
				0x51df2e, 0xebebeb);
		ModLoader.registerEntityID(WzGolemGold.class, "GoldGolem", ModLoader.getUniqueEntityId(),
				0xffff33, 0xffffff);
		ModLoader.registerEntityID(WzGolemDiamond.class, "DiamondGolem", ModLoader.getUniqueEntityId(),
				0x2389, 0xffffff);
		ModLoader.registerEntityID(WzGolemRock.class, "RockGolem", ModLoader.getUniqueEntityId(),
				0x373737, 0x151515);
		ModLoader.registerEntityID(WzGolemObsidian.class, "ObsidianGolem", ModLoader.getUniqueEntityId(),
				0x46003f, 0x00);
		
		// Spawn weights scale with this rate: at the default 20, gold and rock get weight 80 in
		// groups of 0 to 3, diamond and obsidian weight 20 in groups of 0 to 1; a rate of 0 gives
		// all four weight 0.
		int rate = props.getInt("Bonus Golems Spawn Rate");
		
		ModLoader.addSpawn(WzGolemGold.class, rate*4, 0, 3, acf.creature);
		ModLoader.addSpawn(WzGolemDiamond.class, rate*1, 0, 1, acf.creature);
		ModLoader.addSpawn(WzGolemRock.class, rate*4, 0, 3, acf.creature);
		ModLoader.addSpawn(WzGolemObsidian.class, rate*1, 0, 1, acf.creature);
	}
	/**
	 * Size factors: 0.78 for the baby, 1.2 for the tamed golem and the six base golems, 3.5 for
	 * the tamed boss and the six upgraded forms; multi is reassigned between groups, so a class
	 * put in the wrong group takes that group's factor.
	 */
	public void addRenderer(Map map) {
		float multi = 0.78F;
		map.put(WzGolemBaby.class, new WzRenderGolem(multi));
		multi = 1.2F;
		map.put(WzGolemTamed.class, new WzRenderGolem(multi));
		map.put(WzGolemFire.class, new WzRenderGolem(multi));
		map.put(WzGolemWater.class, new WzRenderGolem(multi));
		map.put(WzGolemGround.class, new WzRenderGolem(multi));
		map.put(WzGolemWind.class, new WzRenderGolem(multi));
		map.put(WzGolemGold.class, new WzRenderGolem(multi));
		map.put(WzGolemRock.class, new WzRenderGolem(multi));
		multi = 3.5F;
		map.put(WzGolemTamedBoss.class, new WzRenderGolem(multi));
		map.put(WzGolemLava.class, new WzRenderGolem(multi));
		map.put(WzGolemIce.class, new WzRenderGolem(multi));
		map.put(WzGolemStone.class, new WzRenderGolem(multi));
		map.put(WzGolemStorm.class, new WzRenderGolem(multi));
		map.put(WzGolemDiamond.class, new WzRenderGolem(multi));
		map.put(WzGolemObsidian.class, new WzRenderGolem(multi));
	}
	
	/**
	 * soulRecipe links each upgraded soul with its base soul, and then two souls of one kind craft
	 * a batch of golem items. Example: 18 fire souls make nine crafts of 3, which is 27 firi, but
	 * as 2 lava souls they make only 5 firi.
	 */
	public void addRecipes() {
		soulRecipe(lavaSoul, fireSoul);
		soulRecipe(iceSoul, waterSoul);
		soulRecipe(stoneSoul, groundSoul);
		soulRecipe(stormSoul, windSoul);
		soulRecipe(diamondSoul, goldSoul);
		soulRecipe(obsidianSoul, rockSoul);
		
		soulToItemRecipe(fireSoul, firi, 3);
		soulToItemRecipe(lavaSoul, firi, 5);
		soulToItemRecipe(waterSoul, watiri, 4);
		soulToItemRecipe(rockSoul, armiri, 3);
		soulToItemRecipe(stoneSoul, armiri, 4);
		soulToItemRecipe(obsidianSoul, armiri, 5);
		soulToItemRecipe(goldSoul, attaki, 3);
		soulToItemRecipe(diamondSoul, gappli, 5);
		soulToItemRecipe(iceSoul, gappli, 4);
		soulToItemRecipe(windSoul, telepi, 3);
		soulToItemRecipe(groundSoul, healthi, 4);
		soulToItemRecipe(stormSoul, explodi, 4);
	}
	
	/**
	 * i and j each get 0 to 15 added, which picks one position inside the 16 by 16 square that
	 * starts at i, j.
	 */
	public void generateSurface(xd world, Random random, int i, int j) {
		(new WzGenGolemBuildings()).generateInChunk(world, i + random.nextInt(16), j + random.nextInt(16));
	}
	
	/**
	 * Two-way conversion: nine item2 in any arrangement craft one item1, and one item1 crafts back
	 * nine item2, so a round trip loses nothing.
	 */
	public void soulRecipe(yr item1, yr item2) {
		ModLoader.addShapelessRecipe(new aan(item1, 1), item2, item2, item2, item2, item2, item2, item2, item2, item2);
		ModLoader.addShapelessRecipe(new aan(item2, 9), item1);
	}
	
	/**
	 * Two item1 in any arrangement craft amount of item2; for example, two fire souls give 3 firi.
	 */
	public void soulToItemRecipe(yr item1, yr item2, int amount) {
		ModLoader.addShapelessRecipe(new aan(item2, amount), item1, item1);
	}
	
	public String getVersion() {
		return "Golem War v2.2";
	}
	
	/**
	 * Returning true tells Forge that clients must also have the mod installed.
	 */
	public boolean clientSideRequired() {
		return true;
	}

}
