/*
 * Places golem structures while chunks generate. Each instance picks one golem type when it is
 * built, and every later call uses that type. generateInChunk rolls against the configured rate.
 * It then sends non-boss types to generateGolemHouse and boss types, on a further one-in-four
 * roll, to generateArena. The arena methods map the type to floor ids and to an opposing type
 * through matching string tables, and firstBlockToGen supplies the base heights.
 */
package unnamed;

import java.util.Random;

public class WzGenGolemBuildings {

	Random rnd = new Random();
	String type;
	/**
	 * Read once per instance and compared against a draw from 0 to 10000, so a rate of 50 passes
	 * about 0.5% of calls.
	 */
	int rate = mod_GolemWar.props.getInt("Golem Building Spawn Rate");

	public WzGenGolemBuildings()
	{
		type = getRandomType();
	}

	/**
	 * Uses its own new Random rather than rnd. The 16 cases give three parts each to fire, water,
	 * ground and wind and one part each to lava, ice, stone and storm, so fire has a chance of
	 * 3/16.
	 */
	public String getRandomType() {
		String result = "";

		int index = new Random().nextInt(16);

		switch(index) {

		case 0:
			result = "fire";
			break;
		case 1:
			result = "fire";
			break;
		case 2:
			result = "fire";
			break;
		case 3:
			result = "lava";
			break;

		case 4:
			result = "water";
			break;
		case 5:
			result = "water";
			break;
		case 6:
			result = "water";
			break;
		case 7:
			result = "ice";
			break;

		case 8:
			result = "ground";
			break;
		case 9:
			result = "ground";
			break;
		case 10:
			result = "ground";
			break;
		case 11:
			result = "stone";
			break;

		case 12:
			result = "wind";
			break;
		case 13:
			result = "wind";
			break;
		case 14:
			result = "wind";
			break;
		case 15:
			result = "storm";
			break;

		default:
			break;
		}

		return result;

	}

	public void generateInChunk(xd world, int x, int z) {

		if ( rnd.nextDouble() * 10000 >= rate )
			return;

		if (!WzGolem.getIsBossByType(type)) 
		{
		generateGolemHouse(world, x, z);
		}

		if ( rnd.nextInt(4) == 0 && WzGolem.getIsBossByType(type)
				)
		{
			// Generate the arena instead of a house.
			generateArena(world, x, z);
		}

	}


	/**
	 * Only fire, water, ground and wind match a branch. Any other type places nothing here.
	 */
	public void generateGolemHouse(xd world, int x, int z)
	{

		WzGenGolemHouse houseGen = new WzGenGolemHouse();

		if (type.compareToIgnoreCase("fire") == 0)
			houseGen.genFireHouse(world, x, this.firstBlockToGen(world, x,  z), z);

		if (type.compareToIgnoreCase("water") == 0)
			houseGen.genWaterHouse(world, x, this.firstBlockToGen(world, x,  z), z);

		if (type.compareToIgnoreCase("ground") == 0)
			houseGen.genGroundHouse(world, x, this.firstBlockToGen(world, x,  z), z);

		if (type.compareToIgnoreCase("wind") == 0)
			houseGen.genWindHouse(world, x, this.firstBlockToGen(world, x,  z), z);

	}


	public void generateArena(xd world, int centerX, int centerZ) 
	{

		int id1 = this.arenaID1ByType();
		int id2 = this.arenaID2ByType();

		int xMid = centerX;
		int zMid = centerZ;

		// Raised to the highest firstBlockToGen result over the 41 by 41 square. A result of 0
		// everywhere aborts the build.
		int y = 0;

		//Search for the highest block
		for (int x = xMid-20; x <= xMid+20; x++)
		{
			for (int z = zMid-20; z <= zMid+20; z++)
			{
				if (this.firstBlockToGen(world, x, z) > y)
				{
					y = this.firstBlockToGen(world, x, z);
				}
			}
		}

		// If no suitable block was found, don't gen
		if (y <= 0)
			return;

		// Add 3 to the height of the highest block
		y += 3;

		for (int x = xMid-20; x <= xMid+20; x++)
		{
			for (int z = zMid-20; z <= zMid+20; z++)
			{

				if ( (int)this.distance(x, 0, z, xMid, 0,  zMid) <= 20)
				{
					// Generate from the bottom up.

					for (int y1 = firstBlockToGen(world, x, z); y1 <= y; y1++)
					{
						// Columns where world.i is false for this height are skipped.
						if (!world.i(x, y1, z))
						{
							continue;
						}
						// Only the outer ring, at a truncated distance of 19 or 20, gets the
						// patterned column. For example, dx=19 and dz=2 gives abs(21)%6=3, which
						// selects pb.w_2. Residue 5 keeps pb.bm.
						if ( (int)this.distance(x, 0, z, xMid, 0,  zMid) <= 18)
							continue;

						int id3 = pb.bm.bO;

						if (Math.abs(x-xMid + z-zMid) % 6 == 0)
							id3 = pb.bd.bO;

						if (Math.abs(x-xMid + z-zMid) % 6 == 1)
							id3 = pb.w_2.bO;

						if (Math.abs(x-xMid + z-zMid) % 6 == 2)
							id3 = pb.M.bO;

						if (Math.abs(x-xMid + z-zMid) % 6 == 3)
							id3 = pb.w_2.bO;

						if (Math.abs(x-xMid + z-zMid) % 6 == 4)
							id3 = pb.L.bO;


						world.d(x, y1, z, id3);

					}

					// The floor is split at xMid, with id1 on the positive-x half and id2 on the
					// rest.
					if (x-xMid > 0)
						world.d(x, y, z, id1);
					else
						world.d(x, y, z, id2);

					if ((int)this.distance(x, 0, z, xMid, 0,  zMid) >= 19)
						world.b(x, y, z, pb.bm.bO, 2);

					int glassHeight = 12;

					if (type.compareTo("storm") == 0 || type.compareToIgnoreCase("stone") == 0)
					{
						glassHeight = 35;
					}

					for(int y1 = y+1; y1 <= y+glassHeight; y1++)
					{

						if ((int)this.distance(x, 0, z, xMid, 0,  zMid) >= 20)
							world.d(x, y1, z, pb.M.bO);

						// This matches only when glassHeight is 35 (storm or stone), and then it
						// fills the whole disc as a top layer.
						if( y1 == y+35)
						{
							world.d(x, y1, z, pb.M.bO);
						}

					}

				}
			}
		}


		world.d(xMid-8, y, zMid, mod_GolemWar.golemSpawner.bO);
		world.d(xMid+8, y, zMid, mod_GolemWar.golemSpawner.bO);
		// The results are cast to WzGolemSpawnerTile, so both positions must hold that tile once
		// the spawner ids are placed.
		WzGolemSpawnerTile tile1 = (WzGolemSpawnerTile)world.b(xMid-8,y,zMid);
		WzGolemSpawnerTile tile2 = (WzGolemSpawnerTile)world.b(xMid+8,y,zMid);

		// The west spawner gets the opposing type from enemyType, and the east spawner keeps this
		// instance's type.
		tile1.setType(this.enemyType());
		tile2.setType(type);

	}

	public int arenaID1ByType()
	{
		if (type.compareToIgnoreCase("lava") == 0)
			return pb.bA.bO;

		if (type.compareToIgnoreCase("ice") == 0)
			return pb.aW.bO;

		if (type.compareToIgnoreCase("stone") == 0)
			return pb.t.bO;

		if (type.compareToIgnoreCase("storm") == 0)
			return pb.ab.bO;

		return 0;

	}

	public int arenaID2ByType() {


		if (type.compareToIgnoreCase("lava") == 0)
			return pb.aW.bO;

		if (type.compareToIgnoreCase("ice") == 0)
			return pb.bA.bO;

		if (type.compareToIgnoreCase("stone") == 0)
			return pb.ab.bO;

		if (type.compareToIgnoreCase("storm") == 0)
			return pb.t.bO;

		return 0;
	}



	public String enemyType() {


		if (type.compareToIgnoreCase("lava") == 0)
			return "ice";

		if (type.compareToIgnoreCase("ice") == 0)
			return "lava";

		if (type.compareToIgnoreCase("stone") == 0)
			return "storm";

		if (type.compareToIgnoreCase("storm") == 0)
			return "stone";

		return "";

	}

	/**
	 * Scans from 128 down to 1 and returns the first y where world.i is false at y and true at
	 * y+1. It returns 0 when no such y exists.
	 */
	public int firstBlockToGen(xd world, int x, int z)
	{

		for(int y = 128; y > 0; y--)
		{
			if ((!world.i(x, y, z)) && (world.i(x, y+1, z)) )
				return y;
		}

		//Else nothing was found

		return 0;

	}

	/**
	 * Callers pass 0 for both y values, so the result is the horizontal distance between columns.
	 */
	public double distance(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		return Math.sqrt(Math.pow(x1-x2, 2) + Math.pow(y1-y2, 2) + Math.pow(z1-z2, 2));
	}



}
