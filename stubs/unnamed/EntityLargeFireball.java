// Plain stand-in for the host game's class (not the real game code).
package unnamed;

/** Large fireball: it explodes where it hits. */
public class EntityLargeFireball extends bt
{
	public EntityLargeFireball(xd world, acq shooter, double ax, double ay, double az) { super(world, shooter, ax, ay, az); }

	protected void onImpact(nn hit)
	{
		if (hit != null)
		{
			hit.a(new md("fireball", shootingEntity), 6);
		}
		k.a(shootingEntity, o, p, q, 1.0F);
		A();
	}
}
