package unnamed;

public class WzGenGolemHouse extends WzGenGolemBuildings {

	/**
	 * Builds a 19-block square base (rad 9 gives offsets -9..9) at level y and stacks layers up to
	 * y+15. It then places the spawner at (x, y+1, z) and reads the tile back to give it the type
	 * "fire".
	 */
	public void genFireHouse(xd world, int x, int y, int z) {
		int rad = 9;

		for (int i = x - rad; i <= x + rad; ++i) {
			for (int k = z - rad; k <= z + rad; ++k) {
				world.d(i, y, k, pb.bA.bO);
			}
		}

		// Corner posts: each of the four base corners gets pb.bb.bO at y+1 and pb.ar.bO at y+2.
		// The y+1 fill below starts one block inward, so these posts stay intact.
		world.d(x - rad, y + 1, z - rad, pb.bb.bO);
		world.d(x - rad, y + 2, z - rad, pb.ar.bO);
		world.d(x + rad, y + 1, z - rad, pb.bb.bO);
		world.d(x + rad, y + 2, z - rad, pb.ar.bO);
		world.d(x - rad, y + 1, z + rad, pb.bb.bO);
		world.d(x - rad, y + 2, z + rad, pb.ar.bO);
		world.d(x + rad, y + 1, z + rad, pb.bb.bO);
		world.d(x + rad, y + 2, z + rad, pb.ar.bO);

		for (int i = x - rad + 1; i <= x + rad - 1; ++i) {
			for (int k = z - rad + 1; k <= z + rad - 1; ++k) {
				world.d(i, y + 1, k, pb.bA.bO);
				world.d(i, y + 9, k, pb.bA.bO);
			}
		}

		// The region is the 13x13 square at offsets -6..6, from y+2 to y+8. Each cell there is
		// first written 0. It is rewritten only when it lies on the region's outer edge and both
		// |i-x| and |k-z| are at least 3. So on side i = x-6, cells k = z-6..z-3 and z+3..z+6 are
		// filled, leaving a 5-wide opening at z-2..z+2 in the middle of every side.
		for (int i = x - rad + 3; i <= x + rad - 3; ++i) {
			for (int k = z - rad + 3; k <= z + rad - 3; ++k) {
				for (int j = y + 2; j <= y + 8; ++j) {
					world.d(i, j, k, 0);

					if ((i <= x - rad + 3 || i >= x + rad - 3 || k >= z + rad - 3 || k <= z - rad + 3)
							&& (i <= x - rad + 6 || i >= x + rad - 6) && (k >= z + rad - 6 || k <= z - rad + 6)) {
						world.d(i, j, k, pb.bA.bO);
					}
				}
			}
		}

		// Stepped roof, shrinking upward: 15x15 at y+10, 13x13 at y+11, 5x5 at y+12 (offset 7
		// leaves -2..2), 3x3 at y+13.
		for (int i = x - rad + 2; i <= x + rad - 2; ++i) {
			for (int k = z - rad + 2; k <= z + rad - 2; ++k) {
				world.d(i, y + 10, k, pb.bA.bO);
			}
		}

		for (int i = x - rad + 3; i <= x + rad - 3; ++i) {
			for (int k = z - rad + 3; k <= z + rad - 3; ++k) {
				world.d(i, y + 11, k, pb.bA.bO);
			}
		}

		for (int i = x - rad + 7; i <= x + rad - 7; ++i) {
			for (int k = z - rad + 7; k <= z + rad - 7; ++k) {
				world.d(i, y + 12, k, pb.bA.bO);
			}
		}

		for (int i = x - rad + 8; i <= x + rad - 8; ++i) {
			for (int k = z - rad + 8; k <= z + rad - 8; ++k) {
				world.d(i, y + 13, k, pb.bA.bO);
			}
		}

		world.d(x - (rad - 1), y + 10, z - (rad - 1), pb.bb.bO);
		world.d(x - (rad - 1), y + 11, z - (rad - 1), pb.ar.bO);
		world.d(x + (rad - 1), y + 10, z - (rad - 1), pb.bb.bO);
		world.d(x + (rad - 1), y + 11, z - (rad - 1), pb.ar.bO);
		world.d(x - (rad - 1), y + 10, z + (rad - 1), pb.bb.bO);
		world.d(x - (rad - 1), y + 11, z + (rad - 1), pb.ar.bO);
		world.d(x + (rad - 1), y + 10, z + (rad - 1), pb.bb.bO);
		world.d(x + (rad - 1), y + 11, z + (rad - 1), pb.ar.bO);
		world.d(x, y + 14, z, pb.bb.bO);
		world.d(x, y + 15, z, pb.ar.bO);

		// The spawner replaces the centre cell of the y+1 layer. The cast assumes world.b returns
		// a WzGolemSpawnerTile at that position.
		world.d(x, y + 1, z, mod_GolemWar.golemSpawner.bO);

		WzGolemSpawnerTile tile = (WzGolemSpawnerTile) world.b(x, y + 1, z);
		tile.setType("fire");
	}

	public void genWaterHouse(xd world, int x, int y, int z) {
		int rad = 11;

		// The cube has offsets -11..11 on every axis. Inside one cell, later checks overwrite
		// earlier ones. For example, at j == y the floor writes pb.aW.bO out to distance 7, then
		// the hole check writes 0 out to distance 6, leaving a one-block ring.
		for (int i = x - rad; i <= x + rad; ++i) {
			for (int j = y - rad; j <= y + rad; ++j) {
				for (int k = z - rad; k <= z + rad; ++k) {

					// lower half of the sphere
					if (j <= y) {
						// Every cell at or below y gets one of two values, including the cube
						// corners outside the sphere, which fall in the distance >= rad branch.
						if (distance(i, j, k, x, y, z) >= rad)
							world.d(i, j, k, pb.M.bO);
						else
							world.d(i, j, k, pb.B.bO);
					}

					// floor
					if (j == y - 1 && distance(i, j, k, x, j, z) <= rad - 5)
						world.d(i, j, k, pb.aW.bO);
					if (j == y && distance(i, j, k, x, j, z) <= rad - 4) {
						world.d(i, j, k, pb.aW.bO);
					}

					// dig hole
					if (j == y && distance(i, j, k, x, j, z) <= rad - 5)
						world.d(i, j, k, 0);

					// pillars
					if (j >= y && j <= y + rad - 5
							&& Math.abs(i - x) == 3
							&& Math.abs(k - z) == 3) {
						world.d(i, j, k, pb.E.bO);
					}

					// ceiling
					if (j > y + rad - 5
							&& distance(i, j, k, x, y, z) <= rad - 2) {
						// The ceiling covers levels above y+6 within distance 9 of the centre. The
						// four pillars at offsets (±3, ±3) reach up to y+6 and end just below it.
						world.d(i, j, k, pb.aW.bO);
					}
				}
			}
		}

		world.d(x, y, z, mod_GolemWar.golemSpawner.bO);

		WzGolemSpawnerTile tile = (WzGolemSpawnerTile) world.b(x, y, z);
		if (tile != null)
			tile.setType("water");
	}

	public void genGroundHouse(xd world, int x, int y, int z) {
		// All offsets below are relative to the lowered y. The shell half-width is 8 + (j - y),
		// one wider per level upward: 4 at y-4 and 8 at y. The hole is one narrower, so each level
		// keeps a one-block ring.
		y -= 2;
		int sz = 8;
		for (int i = x - sz; i <= x + sz; ++i) {
			for (int j = y - 4; j <= y + sz; ++j) {
				for (int k = z - sz; k <= z + sz; ++k) {

					// outer shell
					if (j <= y + 1) {
						if (i >= x - (sz - y + j) && i <= x + (sz - y + j)
								&& k >= z - (sz - y + j)
								&& k <= z + (sz - y + j))
							world.d(i, j, k, pb.v.bO);
						// hole
						if (i >= x - (sz - y + j - 1) && i <= x + (sz - y + j - 1)
								&& k >= z - (sz - y + j - 1)
								&& k <= z + (sz - y + j - 1))
							world.d(i, j, k, 0);
					}


					// floor
					if (j == y - 4 && i >= x - (sz - y + j)
							&& i <= x + (sz - y + j) && k >= z - (sz - y + j)
							&& k <= z + (sz - y + j)) {
						// The floor comes after the hole check, so the level at y-4 is a solid 9x9
						// square.
						world.d(i, j, k, pb.v.bO);
					}
					// same shell shifted 10 blocks up
					y += 10;
					if (j <= y + 1) {
						if (i >= x - (sz - y + j) && i <= x + (sz - y + j)
								&& k >= z - (sz - y + j)
								&& k <= z + (sz - y + j))
							world.d(i, j, k, pb.v.bO);
						// hole
						if (i >= x - (sz - y + j - 1) && i <= x + (sz - y + j - 1)
								&& k >= z - (sz - y + j - 1)
								&& k <= z + (sz - y + j - 1))
							world.d(i, j, k, 0);
					}

					// pillars
					y -= 10;
					if (j >= y-2 && j <= y + 6 && Math.abs(i - x) == 5 && Math.abs(k - z) == 5) {
						world.d(i, j, k, pb.F.bO);
					}

				}
			}
		}

		for (int i = x - sz; i <= x + sz; ++i) {
			for (int k = z - sz; k <= z + sz; ++k) {
				if ((Math.abs(i - x) == 5 && Math.abs(k - z) == 4)
				||  (Math.abs(i - x) == 4 && Math.abs(k - z) == 5)){
					// These eight cells sit beside the four pillars at (±5, ±5), with one offset 5
					// and the other 4.
					world.g(i, y + 3, k, pb.aq.bO);
				}
			}
		}

		// The spawner height is clamped to at least 1. Here the tile is created and attached with
		// world.a rather than read back.
		world.g(x, Math.max(y-1,1), z, mod_GolemWar.golemSpawner.bO);

		WzGolemSpawnerTile tile = new WzGolemSpawnerTile();
		tile.setType("ground");
		world.a(x, Math.max(y-1,1), z, tile);
	}

	public void genWindHouse(xd world, int x, int y, int z) {
		// The house is raised by 30 unless y is already above 85; for example, 64 becomes 94 and
		// 90 stays 90.
		y = y > 85 ? y : y + 30;
		int sz = 10;
		for (int i = x - sz; i <= x + sz; ++i) {
			for (int k = z - sz; k <= z + sz; ++k) {
				for (int j = y - sz; j <= y + sz; ++j) {

					if (j == y - 3 || j == y + 3) {
						// Each of the four plate bounds draws its own rnd value, so the plates at
						// y±3 reach 6 or 7 blocks out with ragged edges. The last argument is 0 or
						// 4.
						if (i >= x - (sz - 4 + rnd.nextInt(2)) && i <= x + (sz - 4 + rnd.nextInt(2))
								&& k >= z - (sz - 4 + rnd.nextInt(2))
								&& k <= z + (sz - 4 + rnd.nextInt(2)))
							world.b(i, j, k, pb.ab.bO, 4 * rnd.nextInt(2));
					}

					if (j > y - 3 || j < y + 3) {
						// A cell is kept when its x or z offset is at least 8 + |j - y|. At y this
						// is a band 8..10 wide on each side; at y±2 only the outer edge qualifies,
						// and beyond that no cell qualifies.
						if (i <= x - (sz - 2) - Math.abs(j - y) || i >= x + (sz - 2) + Math.abs(j - y)
								||  k <= z - (sz - 2) - Math.abs(j - y)
								|| k >= z + (sz - 2) + Math.abs(j - y)
								)
							world.b(i, j, k, pb.ab.bO, 2 * rnd.nextInt(2));
					}
				}
			}
		}

		// pb.bd.bO goes on the eight plate-level corners at (±10, ±3, ±10) and at the top centre.
		// The spawner sits at y-2.
		world.d(x + sz, y + 3, z + sz, pb.bd.bO);
		world.d(x + sz, y + 3, z - sz, pb.bd.bO);
		world.d(x - sz, y + 3, z + sz, pb.bd.bO);
		world.d(x - sz, y + 3, z - sz, pb.bd.bO);
		world.d(x + sz, y - 3, z + sz, pb.bd.bO);
		world.d(x + sz, y - 3, z - sz, pb.bd.bO);
		world.d(x - sz, y - 3, z + sz, pb.bd.bO);
		world.d(x - sz, y - 3, z - sz, pb.bd.bO);
		world.d(x, y + 3, z, pb.bd.bO);
		world.d(x, y - 2, z, mod_GolemWar.golemSpawner.bO);

		WzGolemSpawnerTile tile = (WzGolemSpawnerTile) world.b(x, y - 2, z);
		if (tile != null)
			tile.setType("wind");
	}

}
