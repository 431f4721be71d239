package unnamed;

class WzSkills {
	public WzSkills() {
	}
	/**
	 * Fireball velocity is one tenth of the offset to the target's mid-height.
	 */
	public static void fireBall(WzGolem entityL, EntityLiving target) {
		double motionX = target.posX - entityL.posX;
		double motionY = target.boundingBox.minY
						+ (target.boundingBox.maxY - target.boundingBox.minY)
						/2D - entityL.boundingBox.maxY;
		double motionZ = target.posZ - entityL.posZ;
		EntityFireball entityfireball;
		motionX/=10D;
		motionY/=10D;
		motionZ/=10D;
		entityfireball = new EntityFireball(entityL.worldObj, entityL,
				motionX, motionY, motionZ);
		// Acceleration matches the starting motion, so the fireball speeds up along the same line.
		entityfireball.accelerationX = motionX;
		entityfireball.accelerationY = motionY;
		entityfireball.accelerationZ = motionZ;
		// Raised by the golem's height so it launches from the top of the golem.
		entityfireball.posY += entityL.boundingBox.maxY - entityL.boundingBox.minY;
		entityL.worldObj.spawnEntityInWorld(entityfireball);
	}

	public static void snowBall(WzGolem entityL, EntityLiving target) {
		// The bound is re-rolled on every pass
		for (int d = 0; d <= 3 + entityL.rand.nextInt(3); d++) {
			double motionX = target.posX - entityL.posX;
			double motionY = target.boundingBox.minY
							+ (target.boundingBox.maxY - target.boundingBox.minY)/2D
							- entityL.boundingBox.maxY;
			double motionZ = target.posZ - entityL.posZ;
			EntitySnowball entitysnowball;
			motionX/=10D;
			motionY/=10D;
			motionZ/=10D;
			entitysnowball = new EntitySnowball(entityL.worldObj, entityL);
			// Jitter of up to 0.025 per axis spreads the volley.
			entitysnowball.motionX = motionX + (entityL.rand.nextDouble() - 0.5D) * 0.05D;
	    	entitysnowball.motionY = motionY + (entityL.rand.nextDouble() - 0.5D) * 0.05D;
	    	entitysnowball.motionZ = motionZ + (entityL.rand.nextDouble() - 0.5D) * 0.05D;
			entitysnowball.posX = entityL.posX + (double)((entityL.boundingBox.maxX - entityL.boundingBox.minX) / 2);
			entitysnowball.posY = entityL.boundingBox.maxY;
			entitysnowball.posZ = entityL.posZ + (double)((entityL.boundingBox.maxZ - entityL.boundingBox.minZ) / 2);
			entityL.worldObj.spawnEntityInWorld(entitysnowball);
	        entitysnowball.setVelocity(entitysnowball.motionX, entitysnowball.motionY, entitysnowball.motionZ);
		}
	}

	public static void pullAndHit(WzGolem entityL, EntityLiving target) {
		Vec3 vector = Vec3.createVectorHelper(entityL.posX - target.posX,
			entityL.posY - target.posY, entityL.posZ - target.posZ);
		// Adds the full offset toward the golem, so far targets are pulled harder.
		target.motionX += vector.xCoord;
		target.motionY += vector.yCoord;
		target.motionZ += vector.zCoord;
		target.setVelocity(target.motionX, target.motionY, target.motionZ);
		// Hits only if the target ends within 4 blocks.
		if (target.getDistanceToEntity(entityL) <= 4F) {
			entityL.attackEntityAsMob((Entity)target);
		}
	}

	public static void charge(WzGolem entityL, EntityLiving target) {
		Vec3 vector = Vec3.createVectorHelper(- entityL.posX + target.posX,
			-entityL.posY + target.posY,
			-entityL.posZ + target.posZ);
		// The golem lunges by the whole offset to the target.
		entityL.motionX += vector.xCoord;
		entityL.motionY += vector.yCoord;
		entityL.motionZ += vector.zCoord;
		entityL.attackEntityAsMob((Entity)target);
		// The target is pushed back toward the golem by a third of the offset horizontally and a
		// quarter vertically.
		target.motionX -= vector.xCoord/3D;
		target.motionY -= vector.yCoord/4D;
		target.motionZ -= vector.zCoord/3D;
	}
}
