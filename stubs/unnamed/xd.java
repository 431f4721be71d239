// Plain stand-in for the host game's class (not the real game code).
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

/**
 * World: block ids, metadata and tile entities by cell, entities, and a tick that updates them.
 * Heights run from 0 to 255.
 */
public class xd implements ali
{
	public boolean F;
	public Random r = new Random();
	public int difficultySetting = 2;
	/** The biome of every column. */
	public abn biome = new abn();
	public List loadedEntityList = new ArrayList();
	public List playerEntities = new ArrayList();
	public final ChunkProvider chunkProvider = new ChunkProvider();
	/** Particles and sounds made, by name. */
	public final Map<String, Integer> effects = new TreeMap<String, Integer>();
	private final Map<Long, Integer> blocks = new HashMap<Long, Integer>();
	private final Map<Long, Integer> metadata = new HashMap<Long, Integer>();
	private final Map<Long, TileEntity> tiles = new HashMap<Long, TileEntity>();
	private final Map<Long, Chunk> chunks = new HashMap<Long, Chunk>();

	private static long key(int x, int y, int z)
	{
		return ((long)(x & 0x3FFFFFF) << 34) | ((long)(z & 0x3FFFFFF) << 8) | (y & 0xFF);
	}

	/** Block id at the cell. */
	public int a(int x, int y, int z)
	{
		if (y < 0 || y > 255)
		{
			return 0;
		}
		Integer id = blocks.get(key(x, y, z));
		return id == null ? 0 : id;
	}

	public int getBlockId(int x, int y, int z) { return a(x, y, z); }

	/** Biome of the column. */
	public abn a(int x, int z) { return biome; }

	/** Metadata at the cell. */
	public int e(int x, int y, int z)
	{
		Integer meta = metadata.get(key(x, y, z));
		return meta == null ? 0 : meta;
	}

	/** Sets block and metadata; the old block's breakBlock and the new one's a(world,x,y,z) run. */
	public boolean b(int x, int y, int z, int id, int meta)
	{
		if (y < 0 || y > 255)
		{
			return false;
		}
		int old = a(x, y, z);
		long k = key(x, y, z);
		if (old != 0 && old != id)
		{
			pb.m[old].breakBlock(this, x, y, z);
		}
		if (id == 0)
		{
			blocks.remove(k);
			metadata.remove(k);
		}
		else
		{
			blocks.put(k, id);
			metadata.put(k, meta);
		}
		chunkAt(x >> 4, z >> 4);
		if (id != 0 && old != id)
		{
			pb.m[id].a(this, x, y, z);
		}
		return true;
	}

	/** Sets the block id, metadata 0. */
	public boolean d(int x, int y, int z, int id) { return b(x, y, z, id, 0); }

	public boolean setBlock(int x, int y, int z, int id) { return d(x, y, z, id); }

	public boolean setBlockId(int x, int y, int z, int id) { return d(x, y, z, id); }

	/** Sets the block id and tells the neighbours. */
	public boolean g(int x, int y, int z, int id)
	{
		boolean set = d(x, y, z, id);
		h(x, y, z, id);
		return set;
	}

	public boolean setBlockWithNotify(int x, int y, int z, int id) { return g(x, y, z, id); }

	/** Sets the metadata. */
	public void f(int x, int y, int z, int meta)
	{
		if (a(x, y, z) != 0)
		{
			metadata.put(key(x, y, z), meta);
		}
	}

	/** Tells the six neighbours that a block changed; stand-in blocks do not react to it. */
	public void h(int x, int y, int z, int id) {}

	/** Whether the cell holds a solid block. */
	public boolean h(int x, int y, int z)
	{
		int id = a(x, y, z);
		return id != 0 && !pb.m[id].cd.i();
	}

	/** Whether the cell is air. */
	public boolean i(int x, int y, int z) { return a(x, y, z) == 0; }

	public boolean isAirBlock(int x, int y, int z) { return i(x, y, z); }

	public acn getBlockMaterial(int x, int y, int z)
	{
		int id = a(x, y, z);
		return id == 0 ? acn.air : pb.m[id].cd;
	}

	public boolean isMaterialInBB(wu box, acn material)
	{
		for (int x = gk.c(box.a); x < gk.c(box.d + 1.0D); x++)
		{
			for (int y = gk.c(box.b); y < gk.c(box.e + 1.0D); y++)
			{
				for (int z = gk.c(box.c); z < gk.c(box.f + 1.0D); z++)
				{
					if (getBlockMaterial(x, y, z) == material)
					{
						return true;
					}
				}
			}
		}
		return false;
	}

	/** Whether a block beside the cell gives power. */
	public boolean isBlockPowered(int x, int y, int z)
	{
		return givesPower(x - 1, y, z) || givesPower(x + 1, y, z) || givesPower(x, y - 1, z)
				|| givesPower(x, y + 1, z) || givesPower(x, y, z - 1) || givesPower(x, y, z + 1);
	}

	private boolean givesPower(int x, int y, int z)
	{
		int id = a(x, y, z);
		return id != 0 && pb.m[id].givesPower;
	}

	/** Whether the cell, or a solid block beside it, is powered. */
	public boolean isBlockIndirectlyPowered(int x, int y, int z)
	{
		return isBlockPowered(x, y, z) || h(x - 1, y, z) && isBlockPowered(x - 1, y, z) || h(x + 1, y, z) && isBlockPowered(x + 1, y, z)
				|| h(x, y - 1, z) && isBlockPowered(x, y - 1, z) || h(x, y + 1, z) && isBlockPowered(x, y + 1, z)
				|| h(x, y, z - 1) && isBlockPowered(x, y, z - 1) || h(x, y, z + 1) && isBlockPowered(x, y, z + 1);
	}

	/** Tile entity at the cell, or null. */
	public TileEntity b(int x, int y, int z) { return tiles.get(key(x, y, z)); }

	public TileEntity getBlockTileEntity(int x, int y, int z) { return b(x, y, z); }

	public void setBlockTileEntity(int x, int y, int z, TileEntity tile) { a(x, y, z, tile); }

	/** Puts the tile entity at the cell. */
	public void a(int x, int y, int z, TileEntity tile)
	{
		tile.worldObj = this;
		tile.xCoord = x;
		tile.yCoord = y;
		tile.zCoord = z;
		tiles.put(key(x, y, z), tile);
	}

	public void removeBlockTileEntity(int x, int y, int z) { tiles.remove(key(x, y, z)); }

	public List<TileEntity> getTileEntities() { return new ArrayList<TileEntity>(tiles.values()); }

	/** Adds the entity to the world. */
	public boolean a(nn entity)
	{
		entity.k = this;
		loadedEntityList.add(entity);
		if (entity instanceof yw)
		{
			playerEntities.add(entity);
		}
		entity.chunkPosX = gk.c(entity.o) >> 4;
		entity.chunkPosZ = gk.c(entity.q) >> 4;
		chunkAt(entity.chunkPosX, entity.chunkPosZ).entities.add(entity);
		entity.addedToChunk = true;
		// Always true here; the game returns false when the entity's chunk is not loaded, except
		// for players.
		return true;
	}

	public boolean spawnEntityInWorld(nn entity) { return a(entity); }

	/** Marks the entity dead; the tick drops it from the lists. */
	public void removeEntity(nn entity) { entity.A(); }

	/** All loaded entities. */
	public List s() { return loadedEntityList; }

	public List getLoadedEntityList() { return s(); }

	/** Living, not dead entities of the class whose box meets the box. */
	public List a(Class cls, wu box)
	{
		List list = new ArrayList();
		for (Object o : loadedEntityList)
		{
			nn e = (nn)o;
			if (!e.G && cls.isInstance(e) && e.y.intersects(box))
			{
				list.add(e);
			}
		}
		return list;
	}

	public List getEntitiesWithinAABB(Class cls, wu box) { return a(cls, box); }

	/** Entities other than the given one whose box meets the box. */
	public List b(nn except, wu box)
	{
		List list = a(nn.class, box);
		list.remove(except);
		return list;
	}

	public List getEntitiesWithinAABBExcludingEntity(nn except, wu box) { return b(except, box); }

	/** Closest player within the distance (any distance when negative), or null. */
	public yw a(nn entity, double distance)
	{
		yw best = null;
		double bestDist = -1.0D;
		for (Object o : playerEntities)
		{
			yw player = (yw)o;
			double dist = player.e(entity);
			if ((distance < 0.0D || dist < distance) && (best == null || dist < bestDist))
			{
				best = player;
				bestDist = dist;
			}
		}
		return best;
	}

	public yw getClosestPlayerToEntity(nn entity, double distance) { return a(entity, distance); }

	public yw getPlayerEntityByName(String name)
	{
		for (Object o : playerEntities)
		{
			if (((yw)o).aA.equals(name))
			{
				return (yw)o;
			}
		}
		return null;
	}

	/** Counts a particle. */
	public void a(String name, double x, double y, double z, double mx, double my, double mz)
	{
		count("particle " + name);
	}

	public void spawnParticle(String name, double x, double y, double z, double mx, double my, double mz) { a(name, x, y, z, mx, my, mz); }

	/** Counts a sound. */
	public void a(nn entity, String sound, float volume, float pitch)
	{
		count("sound " + sound);
	}

	private void count(String name)
	{
		Integer n = effects.get(name);
		effects.put(name, n == null ? 1 : n + 1);
	}

	/** Sends a status byte to the entity. */
	public void a(nn entity, byte status) { entity.a(status); }

	/**
	 * Explosion: blocks within the power's radius become air, and living entities within twice
	 * the radius take damage that falls off with distance.
	 */
	public void a(nn source, double x, double y, double z, float power)
	{
		count("explosion");
		int rad = (int)Math.ceil(power);
		for (int bx = -rad; bx <= rad; bx++)
		{
			for (int by = -rad; by <= rad; by++)
			{
				for (int bz = -rad; bz <= rad; bz++)
				{
					if (bx * bx + by * by + bz * bz <= power * power)
					{
						// Every block in the sphere goes, with no drops and no resistance check,
						// unlike the game.
						d(gk.c(x) + bx, gk.c(y) + by, gk.c(z) + bz, 0);
					}
				}
			}
		}
		double reach = power * 2.0D;
		List list = a(acq.class, new wu(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach));
		for (Object o : list)
		{
			acq e = (acq)o;
			double dist = Math.sqrt(e.getDistanceSq(x, y, z));
			if (e != source && dist < reach)
			{
				// Falls off linearly and ignores cover here; the game uses (f*f+f)/2 with f scaled
				// by how much of the entity is exposed. Power 4 at distance 4 gives 17 here and 13
				// in the game with full exposure.
				e.a(new md("explosion", source), (int)((1.0D - dist / reach) * 8.0D * power) + 1);
			}
		}
	}

	public void createExplosion(nn source, double x, double y, double z, float power) { a(source, x, y, z, power); }

	public Chunk getChunkFromChunkCoords(int x, int z) { return chunkAt(x, z); }

	private Chunk chunkAt(int x, int z)
	{
		long k = ((long)x << 32) | (z & 0xFFFFFFFFL);
		Chunk chunk = chunks.get(k);
		if (chunk == null)
		{
			chunk = new Chunk();
			chunks.put(k, chunk);
		}
		return chunk;
	}

	/** One tick: every live entity, then every tile entity; dead entities leave the lists. */
	public void tick()
	{
		for (Object o : new ArrayList(loadedEntityList))
		{
			nn e = (nn)o;
			if (!e.G)
			{
				e.J_();
			}
		}
		for (Object o : new ArrayList(loadedEntityList))
		{
			nn e = (nn)o;
			if (e.G)
			{
				loadedEntityList.remove(e);
				playerEntities.remove(e);
				chunkAt(e.chunkPosX, e.chunkPosZ).entities.remove(e);
			}
		}
		for (TileEntity tile : getTileEntities())
		{
			tile.updateEntity();
		}
		randomTicks();
	}

	/** Every block that ticks randomly gets its random tick. */
	private void randomTicks()
	{
		// Every such block ticks on every tick here; the game picks only a few random cells per
		// chunk section each tick, so growth runs far faster in this stub.
		List<Long> cells = new ArrayList<Long>();
		for (Map.Entry<Long, Integer> e : blocks.entrySet())
		{
			if (pb.m[e.getValue()].tickRandomly)
			{
				cells.add(e.getKey());
			}
		}
		for (long k : cells)
		{
			int x = ((int)(k >>> 34) << 6) >> 6;
			int z = ((int)((k >>> 8) & 0x3FFFFFF) << 6) >> 6;
			int y = (int)(k & 0xFF);
			int id = a(x, y, z);
			if (id != 0)
			{
				pb.m[id].a(this, x, y, z, r);
			}
		}
	}

	/** Count of block cells that are not air, by block. */
	public Map<String, Integer> countBlocks()
	{
		Map<String, Integer> counts = new TreeMap<String, Integer>();
		for (Integer id : blocks.values())
		{
			String name = pb.m[id].toString();
			Integer n = counts.get(name);
			counts.put(name, n == null ? 1 : n + 1);
		}
		return counts;
	}

	/** The first block with a collision box that the segment enters, hit on the face of its cell that it enters through, or null. */
	public pl a(bo from, bo to, boolean liquids, boolean flag)
	{
		double[] start = {from.a, from.b, from.c}, delta = {to.a - from.a, to.b - from.b, to.c - from.c};
		int[] cell = {gk.c(from.a), gk.c(from.b), gk.c(from.c)};
		double t = 0.0D;
		int axis = -1;
		while (t <= 1.0D)
		{
			int id = a(cell[0], cell[1], cell[2]);
			// Both flags are ignored here; in the game the first one lets liquid blocks stop the
			// ray.
			if (id != 0 && pb.m[id].c(this, cell[0], cell[1], cell[2]) != null)
			{
				double[] at = {start[0] + delta[0] * t, start[1] + delta[1] * t, start[2] + delta[2] * t};
				if (axis >= 0) at[axis] = delta[axis] > 0.0D ? cell[axis] : cell[axis] + 1;
				pl hit = new pl(cell[0], cell[1], cell[2]);
				hit.f = bo.b(at[0], at[1], at[2]);
				return hit;
			}
			axis = -1;
			double next = Double.MAX_VALUE;
			for (int i = 0; i < 3; i++)
			{
				if (delta[i] == 0.0D) continue;
				double edge = (delta[i] > 0.0D ? cell[i] + 1 : cell[i]) - start[i];
				if (edge / delta[i] < next)
				{
					next = edge / delta[i];
					axis = i;
				}
			}
			if (axis < 0) return null;
			t = next;
			cell[axis] += delta[axis] > 0.0D ? 1 : -1;
		}
		return null;
	}

	/** A 16 x 16 column area that holds blocks and entities. */
	public class Chunk
	{
		public final List entities = new ArrayList();

		public void removeEntity(nn entity) { entities.remove(entity); }
	}

	/** Knows which chunks exist. */
	public class ChunkProvider
	{
		public boolean chunkExists(int x, int z) { return chunks.containsKey(((long)x << 32) | (z & 0xFFFFFFFFL)); }
	}
}
