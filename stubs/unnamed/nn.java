// Plain stand-in for the host game's class (not the real game code).
package unnamed;

import java.util.List;
import java.util.Random;

/**
 * Entity: world k, position o,p,q, motion r,s,t, yaw u and pitch v, box y, dead flag G, age V,
 * random U, riding i and ridden by j, watched data ac. No physics beyond a straight move by the
 * motion (moveEntity, which living entities and items make each tick) and landing on a solid block.
 */
public abstract class nn
{
	private static int nextEntityId = 1;

	public xd k;
	public double o, p, q;
	public double r, s, t;
	public float u, v;
	public wu y;
	public boolean G;
	public int V;
	public Random U = new Random();
	/** Offset from the feet (p) to the bottom of the box. */
	public float H;
	/** Width of the box. */
	public float I = 0.6F;
	public float J = 1.8F;
	/** Step height. */
	public float R = 0.5F;
	/** The entity this one rides. */
	public nn i;
	/** The entity riding this one. */
	public nn j;
	public Watcher ac = new Watcher();
	public int entityId = nextEntityId++;
	public boolean onGround;
	/** A distance weight the base entity keeps (WzGolem sets 0.9); the stand-in does not use it. */
	public double g = 1.0D;
	/** Ticks of fire it withstands (fire resistance); the stand-in has no fire damage to spend them on. */
	public int fireTicks;
	/** Ticks it still burns. */
	public int fire;
	public boolean fireImmune;
	public int air = 300;
	public boolean addedToChunk;
	public int chunkPosX, chunkPosZ;

	public nn(xd world)
	{
		k = world;
		d(0.0D, 0.0D, 0.0D);
		b();
	}

	/** Registers watched data; called from the constructor. */
	protected void b() {}

	/** Sets the box size. */
	protected void a(float width, float height)
	{
		I = width;
		this.J = height;
		d(o, p, q);
	}

	public void setSize(float width, float height) { a(width, height); }

	/** Sets the position and moves the box with it. */
	public void d(double x, double y, double z)
	{
		o = x; p = y; q = z;
		double halfWidth = I / 2.0F;
		this.y = new wu(x - halfWidth, y - H, z - halfWidth, x + halfWidth, y - H + J, z + halfWidth);
	}

	public void setPosition(double x, double y, double z) { d(x, y, z); }

	/** Sets position and rotation. */
	public void b(double x, double y, double z, float yaw, float pitch)
	{
		d(x, y, z);
		b(yaw, pitch);
	}

	public void setPositionAndRotation(double x, double y, double z, float yaw, float pitch) { b(x, y, z, yaw, pitch); }

	/** Sets position and angles, as for a newly placed entity. */
	public void c(double x, double y, double z, float yaw, float pitch)
	{
		// The game also sets the last-tick position and rotation here; this stub leaves w and x as
		// they were.
		b(x, y, z, yaw, pitch);
	}

	public void setLocationAndAngles(double x, double y, double z, float yaw, float pitch) { c(x, y, z, yaw, pitch); }

	/** Sets the rotation. */
	public void b(float yaw, float pitch)
	{
		u = yaw % 360.0F;
		v = pitch % 360.0F;
	}

	public void setVelocity(double x, double y, double z) { a(x, y, z); }

	/** Sets the motion. */
	public void a(double x, double y, double z) { r = x; s = y; t = z; }

	public void c(double x, double y, double z) { r += x; s += y; t += z; }

	public void addVelocity(double x, double y, double z) { c(x, y, z); }

	/** Distance to another entity. */
	public float e(nn other)
	{
		double dx = o - other.o, dy = p - other.p, dz = q - other.q;
		return (float)Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	public float getDistanceToEntity(nn other) { return e(other); }

	/** Distance to a point. */
	public double g(double x, double y, double z)
	{
		return Math.sqrt(getDistanceSq(x, y, z));
	}

	public double getDistanceSq(double x, double y, double z)
	{
		double dx = o - x, dy = p - y, dz = q - z;
		return dx * dx + dy * dy + dz * dz;
	}

	/** Marks the entity dead; the world drops it at the end of the tick. */
	public void A() { G = true; }

	public void setDead() { A(); }

	public boolean M() { return !G; }

	public boolean isEntityAlive() { return M(); }

	/** One tick: age, fire, riding; far below the world it dies. It does not move: living entities and items move by their motion, projectiles move themselves. */
	public void J_()
	{
		V++;
		if (p < -64.0D)
		{
			A();
		}
		if (fire > 0)
		{
			fire--;
		}
		if (i != null && i.G)
		{
			i.j = null;
			i = null;
		}
		if (i != null)
		{
			i_();
		}
	}

	public void moveEntity(double dx, double dy, double dz) { b(dx, dy, dz); }

	/** Moves by the offset; coming down onto a solid block (any cell passed on the way) it lands on top of it. */
	public void b(double dx, double dy, double dz)
	{
		// Only falling onto a block below is handled here; the game also collides sideways and
		// upward and steps up by R.
		double nx = o + dx, ny = p + dy, nz = q + dz;
		onGround = false;
		for (int cell = gk.c(p - H - 0.01D); dy <= 0.0D && cell >= gk.c(ny - H - 0.01D); cell--)
		{
			int below = k.a(gk.c(nx), cell, gk.c(nz));
			if (below != 0 && !pb.m[below].cd.i())
			{
				ny = cell + 1 + H;
				s = 0.0D;
				onGround = true;
				break;
			}
		}
		d(nx, ny, nz);
	}

	/** Rides along with the entity this one rides. */
	public void i_()
	{
		r = s = t = 0.0D;
		d(i.o, i.p + i.J, i.q);
	}

	/** Mounts the entity, or gets off with null. */
	public void h(nn other)
	{
		if (other == null || other == i)
		{
			if (i != null)
			{
				i.j = null;
			}
			i = null;
			return;
		}
		if (i != null)
		{
			i.j = null;
		}
		i = other;
		other.j = this;
	}

	/** Damage to the entity; plain entities take none. */
	public boolean a(md source, int amount) { return false; }

	public boolean attackEntityFrom(md source, int amount) { return a(source, amount); }

	/** Status byte sent through the world. */
	public void a(byte status) {}

	/** Sets the entity on fire for some seconds. */
	public void e(int seconds)
	{
		if (!fireImmune && seconds * 20 > fire)
		{
			fire = seconds * 20;
		}
		if (seconds <= 0)
		{
			fire = 0;
		}
	}

	public void setFire(int seconds) { e(seconds); }

	/** Whether it burns. */
	public boolean T() { return fire > 0; }

	public boolean isBurning() { return T(); }

	/** Whether fire cannot hurt it. */
	public boolean F() { return fireImmune; }

	/** Air left. */
	public int Y() { return air; }

	/** Sets the air left. */
	public void g(int value) { air = value; }

	public boolean isInsideOfMaterial(acn material)
	{
		return k.getBlockMaterial(gk.c(o), gk.c(p + I()), gk.c(q)) == material;
	}

	public boolean isInWater() { return k.isMaterialInBB(y, acn.water); }

	public boolean H() { return isInWater(); }

	/**
	 * Fixed full light in this stub; the game reads the light at the entity's cell.
	 */
	public int getBrightnessForRender(float partialTick) { return 0xF000F0; }

	/** Drops the stack as an item entity at this entity. */
	public EntityItem a(aan stack, float yOffset)
	{
		if (stack == null)
		{
			return null;
		}
		EntityItem item = new EntityItem(k, o, p + yOffset, q, stack);
		k.a(item);
		return item;
	}

	public EntityItem entityDropItem(aan stack, float yOffset) { return a(stack, yOffset); }

	public EntityItem dropItem(aan stack, float yOffset) { return a(stack, yOffset); }

	/** Saves this entity's own values. */
	public void b(ady tag) {}

	/** Loads this entity's own values. */
	public void a(ady tag) {}

	/** Saves id, position, motion, rotation, then b(tag). */
	public void saveToNBT(ady tag)
	{
		String id = aao.getName(this);
		if (id != null)
		{
			tag.a("id", id);
		}
		// Separate X to MotionZ doubles here; the game stores lists named Pos, Motion and
		// Rotation, so the saves do not match.
		tag.setDouble("X", o);
		tag.setDouble("Y", p);
		tag.setDouble("Z", q);
		tag.setDouble("MotionX", r);
		tag.setDouble("MotionY", s);
		tag.setDouble("MotionZ", t);
		tag.a("Yaw", u);
		tag.a("Pitch", v);
		tag.a("Fire", fire);
		tag.a("Air", air);
		b(tag);
	}

	/** Loads what saveToNBT wrote. */
	public void loadFromNBT(ady tag)
	{
		r = tag.getDouble("MotionX");
		s = tag.getDouble("MotionY");
		t = tag.getDouble("MotionZ");
		b(tag.getDouble("X"), tag.getDouble("Y"), tag.getDouble("Z"), tag.h("Yaw"), tag.h("Pitch"));
		fire = tag.f("Fire");
		air = tag.f("Air");
		a(tag);
	}

	/** Rotation of the last tick. */
	public float w, x;

	/** Eye height above p (the eyes are at 0.85 of the box height, as m(nn) and the look helper take them). */
	public float I() { return J * 0.85F - H; }

	/** Whether other entities' shots and rays can hit it. */
	public boolean l_() { return false; }

	/** Overridden by the project; the stand-in does not call it. */
	public boolean k_() { return true; }

	/** Overridden by the project; the stand-in does not call it. */
	public float h_() { return J / 2.0F; }

	/** Overridden by the project; the stand-in makes no step sounds. */
	protected void playStepSound(int x, int y, int z, int blockId) {}

	/** Called when a player touches it. */
	public void a(yw player) {}

	/** Drops count items of the id. */
	public EntityItem b(int id, int count) { return a(new aan(id, count, 0), 0.0F); }

	public EntityItem dropItemStack(aan stack, float yOffset) { return a(stack, yOffset); }

	public String toString()
	{
		return getClass().getSimpleName() + "#" + entityId + String.format("(%.1f, %.1f, %.1f)", o, p, q);
	}
}
