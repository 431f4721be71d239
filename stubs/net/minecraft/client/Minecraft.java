// Plain stand-in for the host game's class (not the real game code).
package net.minecraft.client;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import unnamed.CraftingList;
import unnamed.GameSettings;
import unnamed.ModLoader;
import unnamed.RenderEngine;
import unnamed.TileEntity;
import unnamed.aan;
import unnamed.aao;
import unnamed.agd;
import unnamed.acq;
import unnamed.gk;
import unnamed.nn;
import unnamed.pb;
import unnamed.pl;
import unnamed.vp;
import unnamed.xd;
import unnamed.yw;

/**
 * The game. Its start makes a small flat world with a player, loads the mods present, lets them
 * add renderers and generate a few chunks, spawns creatures from the spawn lists, runs some ticks
 * and prints what was registered and what the world holds.
 */
public class Minecraft
{
	/** System property that names the game folder (default: the working folder). */
	public static final String GAME_DIR_PROPERTY = "gameDir";

	private static Minecraft theMinecraft;

	public yw thePlayer;
	public xd theWorld;
	public RenderEngine p = new RenderEngine();
	public vp currentScreen;
	public GameSettings A = new GameSettings();
	/** Display width and height in pixels. */
	public int d = 854, e = 480;

	public static Minecraft getInstance()
	{
		if (theMinecraft == null)
		{
			theMinecraft = new Minecraft();
		}
		return theMinecraft;
	}

	/** The game folder. */
	public static File b()
	{
		return new File(System.getProperty(GAME_DIR_PROPERTY, "."));
	}

	/** Opens the screen at the display size over the GUI scale, or closes the open one with null. */
	public void a(vp screen)
	{
		currentScreen = screen;
		if (screen != null)
		{
			int scale = new agd(A, d, e).c;
			screen.a(this, d / scale, e / scale);
		}
	}

	/**
	 * A mouse click on what the player looks at within reach: button 0 hits a block
	 * (onBlockClicked); any other uses a living entity (its c(yw)) or a block (onBlockActivated),
	 * and when neither takes it, uses the held item (yr.a(aan,xd,yw)), whose slot gets the stack
	 * given back, emptied when used up. False when nothing took the click.
	 */
	public boolean clickMouse(int button)
	{
		pl hit = thePlayer.a(4.5D, 1.0F);
		if (button != 0 && hit != null && hit.g instanceof acq && ((acq)hit.g).c(thePlayer))
		{
			return true;
		}
		if (hit == null || hit.g != null)
		{
			return button != 0 && useItem();
		}
		pb block = pb.m[theWorld.a(hit.b, hit.c, hit.d)];
		if (button == 0)
		{
			block.onBlockClicked(theWorld, hit.b, hit.c, hit.d, thePlayer);
			return true;
		}
		return block.onBlockActivated(theWorld, hit.b, hit.c, hit.d, thePlayer) || useItem();
	}

	private boolean useItem()
	{
		aan stack = thePlayer.av();
		if (stack == null || stack.a() == null)
		{
			return false;
		}
		aan left = stack.a().a(stack, theWorld, thePlayer);
		thePlayer.ap.a[thePlayer.ap.c] = left != null && left.a > 0 ? left : null;
		return true;
	}

	/** Flat ground: three layers of dirt under one of grass, tops at y = 3, over the chunks. */
	public static xd makeWorld(int chunkRadius)
	{
		xd world = new xd();
		for (int x = -chunkRadius * 16; x < chunkRadius * 16; x++)
		{
			for (int z = -chunkRadius * 16; z < chunkRadius * 16; z++)
			{
				for (int y = 0; y < 3; y++)
				{
					world.d(x, y, z, pb.dirt.bO);
				}
				world.d(x, 3, z, pb.grass.bO);
			}
		}
		return world;
	}

	/** Spawns creatures from the spawn lists in the chunk: one pick by weight, 1 in 10 chunks. */
	public static void spawnCreatures(xd world, Random random, int chunkX, int chunkZ)
	{
		int total = 0;
		for (ModLoader.SpawnEntry entry : ModLoader.spawns)
		{
			total += entry.weight;
		}
		if (total <= 0 || random.nextInt(10) != 0)
		{
			return;
		}
		int pick = random.nextInt(total);
		for (ModLoader.SpawnEntry entry : ModLoader.spawns)
		{
			pick -= entry.weight;
			if (pick >= 0)
			{
				continue;
			}
			int count = entry.min + random.nextInt(entry.max - entry.min + 1);
			for (int n = 0; n < count; n++)
			{
				int x = (chunkX << 4) + random.nextInt(16);
				int z = (chunkZ << 4) + random.nextInt(16);
				int y = 255;
				while (y > 0 && world.i(x, y - 1, z))
				{
					y--;
				}
				nn e = aao.createEntityByName(nameOf(entry.cls), world);
				e.c(x + 0.5D, y + e.H, z + 0.5D, random.nextFloat() * 360.0F, 0.0F);
				if (!(e instanceof acq) || ((acq)e).i())
				{
					world.a(e);
				}
			}
			return;
		}
	}

	private static String nameOf(Class cls)
	{
		for (ModLoader.EntityEntry entry : ModLoader.entities)
		{
			if (entry.cls == cls)
			{
				return entry.name;
			}
		}
		return null;
	}

	public static void main(String[] args)
	{
		int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 200;
		long seed = args.length > 1 ? Long.parseLong(args[1]) : 1L;
		Random random = new Random(seed);
		System.out.println("Game folder: " + b().getAbsolutePath());

		Minecraft game = getInstance();
		game.theWorld = makeWorld(3);
		game.theWorld.r = new Random(seed);
		game.thePlayer = new yw(game.theWorld, "Player");
		game.thePlayer.c(0.5D, 4.0D + game.thePlayer.H, 0.5D, 0.0F, 0.0F);
		game.theWorld.a(game.thePlayer);

		List loaded = ModLoader.loadMods("mod_GolemWar", "mod_DalreLio");
		System.out.println("Mods loaded: " + loaded);
		Map renderers = new LinkedHashMap();
		ModLoader.addAllRenderers(renderers);
		for (int cx = -3; cx < 3; cx++)
		{
			for (int cz = -3; cz < 3; cz++)
			{
				ModLoader.generateSurface(game.theWorld, random, cx, cz);
				spawnCreatures(game.theWorld, random, cx, cz);
			}
		}

		System.out.println();
		System.out.println("Blocks registered:");
		for (pb block : ModLoader.blocks)
		{
			System.out.println("  " + block.bO + "  " + displayName(block) + "  (" + block.getClass().getSimpleName() + ")");
		}
		System.out.println("Names:");
		for (Map.Entry<Object, String> e : ModLoader.names.entrySet())
		{
			System.out.println("  " + e.getKey() + " = " + e.getValue());
		}
		System.out.println("Tile entities: " + ModLoader.tileEntities);
		System.out.println("Entities:");
		for (ModLoader.EntityEntry e : ModLoader.entities)
		{
			System.out.println("  " + e.id + "  " + e.name + "  " + e.cls.getName() + "  egg " + Integer.toHexString(e.background) + "/" + Integer.toHexString(e.foreground));
		}
		System.out.println("Spawns:");
		for (ModLoader.SpawnEntry e : ModLoader.spawns)
		{
			System.out.println("  " + e.cls.getSimpleName() + " weight " + e.weight + " group " + e.min + "-" + e.max + " " + e.type);
		}
		System.out.println("Recipes (" + CraftingList.recipes.size() + "):");
		for (CraftingList.Recipe recipe : CraftingList.recipes)
		{
			System.out.println("  " + recipe);
		}
		System.out.println("Renderers (" + renderers.size() + "):");
		for (Object o : renderers.entrySet())
		{
			Map.Entry e = (Map.Entry)o;
			System.out.println("  " + ((Class)e.getKey()).getSimpleName() + " -> " + e.getValue().getClass().getSimpleName());
		}

		System.out.println();
		printWorld(game.theWorld, "World after generation");
		for (int n = 0; n < ticks; n++)
		{
			game.theWorld.tick();
		}
		printWorld(game.theWorld, "World after " + ticks + " ticks");
	}

	private static String displayName(pb block)
	{
		String name = ModLoader.names.get(block);
		return name != null ? name : block.name;
	}

	public static void printWorld(xd world, String title)
	{
		System.out.println(title + ":");
		System.out.println("  Blocks: " + world.countBlocks());
		System.out.println("  Tile entities:");
		for (TileEntity tile : world.getTileEntities())
		{
			System.out.println("    " + tile.getClass().getSimpleName() + " at " + tile.xCoord + ", " + tile.yCoord + ", " + tile.zCoord);
		}
		System.out.println("  Entities (" + world.s().size() + "):");
		for (Object o : world.s())
		{
			nn e = (nn)o;
			String extra = e instanceof acq ? " health " + ((acq)e).bx + "/" + ((acq)e).d() + (((acq)e).aT() != null ? " target " + ((acq)e).aT() : "") : "";
			System.out.println("    " + e + extra);
		}
		System.out.println("  Effects: " + world.effects);
	}
}
