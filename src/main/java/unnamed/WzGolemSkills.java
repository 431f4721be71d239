/*
 * Per-tick skill driver for a tamed elemental golem. useSkills first refreshes the target and
 * lowers each cooldown by one. It then calls each skill slot the golem has set in golem.skills.
 * The level-20, 40 and 50 slots run only when their cooldown is zero, and each resets its own
 * cooldown to a random span.
 */
package unnamed;

@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public class WzGolemSkills {
	
	WzGolemTamedElemental golem;
	acq target;

	// Cooldowns are counted in useSkills calls, and zero means ready. They start at zero, so every
	// set slot may fire on the first call.
	int skill20Delay; int skill40Delay;	int skill50Delay;
	
	public WzGolemSkills(WzGolemTamedElemental _golem) {
		// The target is read here and again on every useSkills call.
		golem = _golem;  target = golem.getAttackTarget();
	}

	public void useSkills() {
		target = golem.getAttackTarget();
		// The cooldowns are lowered before the checks, so a delay of 60 allows the next use 60
		// calls later.
		if (skill20Delay > 0) --skill20Delay;
		if (skill40Delay > 0) --skill40Delay;
		if (skill50Delay > 0) --skill50Delay;
		
		if (golem.skills[0] != 0 && skill20Delay == 0)
		useLvl20Skill(golem.skills[0]);
		// The level-30 slot has no cooldown and is called on every tick when set.
		if (golem.skills[1] != 0)
		useLvl30Skill(golem.skills[1]);
		if (golem.skills[2] != 0 && skill40Delay == 0)
		useLvl40Skill(golem.skills[2]);
		if (golem.skills[3] != 0 && skill50Delay == 0)
		useLvl50Skill(golem.skills[3]);
	}
	// The slot level selects the attack: 1 is a fireball, 5 a snowball, 9 pull-and-hit and 13 a
	// charge, each within 16 of the target. Levels 9 and 13 also need a distance above 4. The
	// cooldown resets even when nothing fired. For example, at level 9 with the target 2 away, no
	// attack happens and the wait is still 60–89.
	public void useLvl20Skill(int level) {
		if (level == 1 && golem.getDistanceToEntity(target) <= 16)
			WzSkills.fireBall(golem, target);
		if (level == 5 && golem.getDistanceToEntity(target) <= 16)
			WzSkills.snowBall(golem, target);
		if (level == 9 && golem.getDistanceToEntity(target) <= 16 && golem.getDistanceToEntity(target) > 4)
			WzSkills.pullAndHit(golem, target);
		if (level == 13 && golem.getDistanceToEntity(target) <= 16 && golem.getDistanceToEntity(target) > 4)
			WzSkills.charge(golem, target);

		// 60 + nextInt(30) gives a cooldown of 60 to 89 calls.
		skill20Delay = 60 + golem.U.nextInt(30);
	}
	public void useLvl30Skill(int level) {
		
	}
	public void useLvl40Skill(int level) {
		
		
		// The cooldown is 180 to 239 calls.
		skill40Delay = 180 + golem.U.nextInt(60);	
	}
	public void useLvl50Skill(int level) {
		
		
		// The cooldown is 400 to 499 calls.
		skill50Delay = 400 + golem.U.nextInt(100);	
	}

}
