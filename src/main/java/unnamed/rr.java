/*
 * Block whose stage is read through world.e and written through world.f, rising from 0 to 3 on
 * ticks in td biomes. It returns bN offset by stage, accepts a spot through g only when f_ matches
 * the block below, and drops yr.br.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Random;

public class rr
  extends qk
{
  protected rr(int i)
  {
    super(i, 226);
    a(true);
    float f = 0.5F;
    a(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, 0.25F, 0.5F + f);
  }
  
  protected boolean f_(int i)
  {
    return i == pb.bc.bO;
  }
  
  public boolean g(xd world, int i, int j, int k)
  {
    return f_(world.a(i, j - 1, k));
  }
  
  public void a(xd world, int i, int j, int k, Random random)
  {
    // grows one stage (up to 3) with a 1 in 10 chance, only in td biomes
    int l = world.e(i, j, k);
    if (l < 3)
    {
      abn biome = world.a(i, k);
      if (((biome instanceof td)) && 
        (random.nextInt(10) == 0))
      {
        l++;
        world.f(i, j, k, l);
      }
    }
    super.a(world, i, j, k, random);
  }
  
  public int a(int i, int j)
  {
    // Stage 0 gives bN, stages 1 and 2 give bN + 1, and stage 3 or higher gives bN + 2.
    return j >= 3 ? this.bN + 2 : j > 0 ? this.bN + 1 : this.bN;
  }
  
  public int d()
  {
    return 6;
  }
  
  public ArrayList<aan> getBlockDropped(xd world, int i, int j, int k, int md, int fortune)
  {
    ArrayList<aan> ret = new ArrayList();
    int n = 1;
    if (md >= 3) {
      // At stage 3 the drops are 2 to 4, plus 0 to fortune more; for example, fortune 2 gives 2 to
      // 6.
      n = 2 + world.r.nextInt(3) + (fortune > 0 ? world.r.nextInt(fortune + 1) : 0);
    }
    for (int o = 0; o < n; o++) {
      ret.add(new aan(yr.br));
    }
    return ret;
  }
  
  public int a(int meta, Random random, int fortune)
  {
    return 0;
  }
  
  public int a(Random random)
  {
    return 0;
  }
}
