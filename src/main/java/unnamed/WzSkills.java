/*
 * Static attack helpers that take a golem and a target and push entities or spawn projectiles
 * toward the target. The aim runs from the golem's y.e level to the target's midpoint between y.b
 * and y.e. Differences are divided by 10, so a gap of 20 on o becomes 2.
 */
package unnamed;

class WzSkills {
	public WzSkills() {
	}
	public static void fireBall(WzGolem entityL, acq target) {
		double motionX = target.o - entityL.o;
		double motionY = target.y.b
						+ (target.y.e - target.y.b)
						/2D - entityL.y.e;
		double motionZ = target.q - entityL.q;
		bt entityfireball;
		motionX/=10D;
		motionY/=10D;
		motionZ/=10D;
		entityfireball = new bt(entityL.k, entityL,
				motionX, motionY, motionZ);
		// The same divided values serve as both the constructor arguments and the acceleration
		// fields.
		entityfireball.accelerationX = motionX;
		entityfireball.accelerationY = motionY;
		entityfireball.accelerationZ = motionZ;
		entityfireball.p += entityL.y.e - entityL.y.b;
		entityL.k.spawnEntityInWorld(entityfireball);
	}

	public static void snowBall(WzGolem entityL, acq target) {
		// The bound is re-rolled on every pass
		for (int d = 0; d <= 3 + entityL.U.nextInt(3); d++) {
			double motionX = target.o - entityL.o;
			double motionY = target.y.b
							+ (target.y.e - target.y.b)/2D
							- entityL.y.e;
			double motionZ = target.q - entityL.q;
			uq entitysnowball;
			motionX/=10D;
			motionY/=10D;
			motionZ/=10D;
			entitysnowball = new uq(entityL.k, entityL);
			// Each component gets jitter in the range ±0.025.
			entitysnowball.r = motionX + (entityL.U.nextDouble() - 0.5D) * 0.05D;
	    	entitysnowball.s = motionY + (entityL.U.nextDouble() - 0.5D) * 0.05D;
	    	entitysnowball.t = motionZ + (entityL.U.nextDouble() - 0.5D) * 0.05D;
			entitysnowball.o = entityL.o + (entityL.y.d - entityL.y.a) / 2;
			entitysnowball.p = entityL.y.e;
			entitysnowball.q = entityL.q + (entityL.y.f - entityL.y.c) / 2;
			entityL.k.spawnEntityInWorld(entitysnowball);
	        entitysnowball.setVelocity(entitysnowball.r, entitysnowball.s, entitysnowball.t);
		}
	}

	public static void pullAndHit(WzGolem entityL, acq target) {
		bo vector = bo.createVectorHelper(entityL.o - target.o,
			entityL.p - target.p, entityL.q - target.q);
		// Adds the full golem-minus-target offset to target r, s, t; a gap of 3 on o adds 3 to r.
		target.r += vector.a;
		target.s += vector.b;
		target.t += vector.c;
		target.setVelocity(target.r, target.s, target.t);
		// The attack only lands when the distance, measured right after the velocity change, is at
		// most 4.
		if (target.getDistanceToEntity(entityL) <= 4F) {
			entityL.attackEntityAsMob((nn)target);
		}
	}

	public static void charge(WzGolem entityL, acq target) {
		bo vector = bo.createVectorHelper(- entityL.o + target.o,
			-entityL.p + target.p,
			-entityL.q + target.q);
		entityL.r += vector.a;
		entityL.s += vector.b;
		entityL.t += vector.c;
		entityL.attackEntityAsMob((nn)target);
		// The target's r and t drop by a third of the vector and s by a quarter; a vector of (6,
		// 0, 3) subtracts 2 from r and 1 from t.
		target.r -= vector.a/3D;
		target.s -= vector.b/4D;
		target.t -= vector.c/3D;
	}
}
