/*
 * Picks per-side texture indices from the base index bN, the facing stored in meta and the litFace
 * flag. It stores a facing value of 0 to 3 when an acq places the block. When the block is added,
 * it first offers the spot to mod_DalreLio.placeGolem, then checks the column below for two
 * stacked pb.aU or pb.ai blocks and turns a match into a spawned entity.
 */
package unnamed;

public class xa extends w
{
    private boolean litFace;

    protected xa(int par1, int par2, boolean par3)
    {
        super(par1, acn.z);
        this.bN = par2;
        this.a(true);
        this.litFace = par3;
    }

    /**
     * Top and bottom use the base texture, the side matching the facing stored in meta uses the face texture.
     */
    public int a(int side, int meta)
    {
        // Sides 0 and 1 always get bN. Each meta has one front side (2→2, 3→5, 0→3, 1→4), which
        // gets bN+18 when litFace is set or bN+17 when not; every other side gets bN+16. Example:
        // meta 3 with side 5 and litFace false gives bN+17.
        return side == 1 ? this.bN : (side == 0 ? this.bN : (
        		this.litFace ? (meta == 2 && side == 2 ? this.bN + 1 + 16 + 1 : (meta == 3 && side == 5 ? this.bN + 1 + 16 + 1 : (meta == 0 && side == 3 ? this.bN + 1 + 16 + 1 : (meta == 1 && side == 4 ? this.bN + 1 + 16 + 1 : this.bN + 16)))) : (meta == 2 && side == 2 ? this.bN + 1 + 16 : (meta == 3 && side == 5 ? this.bN + 1 + 16 : (meta == 0 && side == 3 ? this.bN + 1 + 16 : (meta == 1 && side == 4 ? this.bN + 1 + 16 : this.bN + 16))))));
    }

    public int a_(int side)
    {
        // With no meta, side 3 is drawn as the front: bN+17 there, bN+16 on the other sides, and
        // bN on top and bottom.
        return side == 1 ? this.bN : (side == 0 ? this.bN : (side == 3 ? this.bN + 1 + 16 : this.bN + 16));
    }

    public void a(xd world, int x, int y, int z)
    {
        super.a(world, x, y, z);

        //Utility Golem support
        if(mod_DalreLio.placeGolem(world, x, y, z))
        	return;
        //end support
        
        if (world.a(x, y - 1, z) == pb.aU.bO && world.a(x, y - 2, z) == pb.aU.bO)
        {//Snow golem
            // The block changes and the spawn happen only when world.F is false, but the 120
            // particles below appear either way.
            if (!world.F)
            {
                world.d(x, y, z, 0);
                world.d(x, y - 1, z, 0);
                world.d(x, y - 2, z, 0);
                q entitysnowman = new q(world);
                entitysnowman.c((double)x + 0.5D, (double)y - 1.95D, (double)z + 0.5D, 0.0F, 0.0F);
                world.a(entitysnowman);
                // These h calls come after all three positions were set to 0 with d, so each one
                // sees the finished state of the column.
                world.h(x, y, z, 0);
                world.h(x, y - 1, z, 0);
                world.h(x, y - 2, z, 0);
            }

            for (int i = 0; i < 120; ++i)
            {
                world.a("snowshovel", (double)x + world.r.nextDouble(), (double)(y - 2) + world.r.nextDouble() * 2.5D, (double)z + world.r.nextDouble(), 0.0D, 0.0D, 0.0D);
            }
        }
        else if (world.a(x, y - 1, z) == pb.ai.bO && world.a(x, y - 2, z) == pb.ai.bO)
        {//Iron golem
            // When both arm pairs exist, armsX wins, and only the x-axis arms are removed.
            boolean armsX = world.a(x - 1, y - 1, z) == pb.ai.bO && world.a(x + 1, y - 1, z) == pb.ai.bO;
            boolean armsZ = world.a(x, y - 1, z - 1) == pb.ai.bO && world.a(x, y - 1, z + 1) == pb.ai.bO;

            if (armsX || armsZ)
            {
                world.d(x, y, z, 0);
                world.d(x, y - 1, z, 0);
                world.d(x, y - 2, z, 0);

                if (armsX)
                {
                    world.d(x - 1, y - 1, z, 0);
                    world.d(x + 1, y - 1, z, 0);
                }
                else
                {
                    world.d(x, y - 1, z - 1, 0);
                    world.d(x, y - 1, z + 1, 0);
                }

                tl entityirongolem = new tl(world);
                entityirongolem.b(true);
                // Spawned centred on the column, 1.95 below the top block, the same spot the pb.aU
                // branch uses.
                entityirongolem.c((double)x + 0.5D, (double)y - 1.95D, (double)z + 0.5D, 0.0F, 0.0F);
                world.a(entityirongolem);

                for (int j = 0; j < 120; ++j)
                {
                    world.a("snowballpoof", (double)x + world.r.nextDouble(), (double)(y - 2) + world.r.nextDouble() * 3.9D, (double)z + world.r.nextDouble(), 0.0D, 0.0D, 0.0D);
                }

                world.h(x, y, z, 0);
                world.h(x, y - 1, z, 0);
                world.h(x, y - 2, z, 0);

                if (armsX)
                {
                    world.h(x - 1, y - 1, z, 0);
                    world.h(x + 1, y - 1, z, 0);
                }
                else
                {
                    world.h(x, y - 1, z - 1, 0);
                    world.h(x, y - 1, z + 1, 0);
                }
            }
        }
    }

    /**
     * Checks to see if its valid to put this block at the specified coordinates. Args: world, x, y, z
     */
    public boolean e(xd world, int x, int y, int z)
    {
        int i = world.a(x, y, z);
        // Placement needs the target id to be 0 or a block whose cd.i() is true, plus a true
        // world.h result for the position below.
        return (i == 0 || pb.m[i].cd.i()) && world.h(x, y - 1, z);
    }

    /**
     * Called when the block is placed in the world.
     */
    public void a(xd world, int x, int y, int z, acq entityLiving)
    {
        // u * 4 / 360 + 2.5 goes through gk.c, and & 3 keeps the stored meta in 0–3 even for
        // negative results, the range a(side, meta) matches.
        int i = gk.c((double)(entityLiving.u * 4.0F / 360.0F) + 2.5D) & 3;
        world.f(x, y, z, i);
    }
}
