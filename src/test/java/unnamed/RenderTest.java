/*
 * Checks how entities from mod_GolemWar and mod_DalreLio reach their renderers, models and
 * textures, what colours soul items get, and how the golem, large golem and turret models set part
 * angles. load runs Probe.run once for the whole class in a new URLClassLoader, with the game
 * folder at a temporary root. The result is kept in the static map r, which the first two tests
 * read. The model tests instead use classes from this test's own loader and the per-test world
 * made by Minecraft.makeWorld(1).
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.Field;
import java.net.*;
import java.util.*;

import net.minecraft.client.Minecraft;

import org.junit.*;
import org.junit.rules.TemporaryFolder;

import dalreLio.*;

public class RenderTest
{
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();
	/**
	 * Filled once by load; its keys are the entity names plus missing and souls.
	 */
	static Map<String, Object> r;
	xd world = Minecraft.makeWorld(1);

	@BeforeClass
	public static void load() throws Exception
	{
		Properties props = System.getProperties();
		// Properties.setProperty returns the earlier value, which is put back or removed once
		// Probe has run.
		Object before = props.setProperty(Minecraft.GAME_DIR_PROPERTY, tmp.getRoot().getPath());
		List<URL> urls = new ArrayList<URL>();
		for (String path : System.getProperty("java.class.path").split(File.pathSeparator)) urls.add(new File(path).toURI().toURL());
		ClassLoader loader = new URLClassLoader(urls.toArray(new URL[0]), ClassLoader.getSystemClassLoader().getParent());
		r = (Map<String, Object>)loader.loadClass(Probe.class.getName()).getMethod("run").invoke(null);
		if (before == null) props.remove(Minecraft.GAME_DIR_PROPERTY); else props.put(Minecraft.GAME_DIR_PROPERTY, before);
	}

	/** Runs in a fresh class loader: both mods loaded, renderers found as the host finds them (class, then superclasses). */
	public static class Probe
	{
		public static Map<String, Object> run()
		{
			Map<String, Object> out = new HashMap<String, Object>();
			ModLoader.loadMods("mod_GolemWar", "mod_DalreLio");
			Map map = new HashMap();
			ModLoader.addAllRenderers(map);
			xd world = new xd();
			for (ModLoader.EntityEntry e : ModLoader.entities)
			{
				nn ent = aao.createEntityByName(e.name, world);
				Object renderer = null;
				// Tries the entity's class, then each superclass in turn, stopping at the first
				// renderer in the map. A subclass with no renderer of its own therefore uses its
				// parent's.
				for (Class c = e.cls; renderer == null && c != null; c = c.getSuperclass()) renderer = map.get(c);
				// The value is the renderer's name, then /model for fe renderers, then the scale
				// for WzRenderGolem, for example WzRenderGolem/WzModelGolem 1.2.
				out.put(e.name, renderer.getClass().getSimpleName() + (renderer instanceof fe ? "/" + ((fe)renderer).a.getClass().getSimpleName() : "")
						+ (renderer instanceof WzRenderGolem ? " " + ((WzRenderGolem)renderer).scale : ""));
				// acq entities supply their texture through v_(), and others are checked against
				// /item/arrows.png. Each path not found as a resource is appended to missing,
				// which starts with the text null because out has no entry for it yet.
				String tex = ent instanceof acq ? ((acq)ent).v_() : "/item/arrows.png";
				if (Probe.class.getResource(tex) == null) out.put("missing", out.get("missing") + " " + tex);
			}
			List<String> souls = new ArrayList<String>();
			for (yr soul : new yr[] {mod_GolemWar.fireSoul, mod_GolemWar.waterSoul, mod_GolemWar.stoneSoul, mod_GolemWar.obsidianSoul})
			{
				// Colours are written in hex without leading zeros, so 0x0004e3 shows as 4e3.
				souls.add(Integer.toHexString(soul.b(0, 0)));
			}
			out.put("souls", souls.toString());
			return out;
		}
	}

	@Test
	public void eachEntityReachesItsRendererModelAndTexture()
	{
		assertEquals("WzRenderGolem/WzModelGolem 0.78", r.get("BabyGolem"));
		assertEquals("WzRenderGolem/WzModelGolem 1.2", r.get("FireGolem"));
		assertEquals("WzRenderGolem/WzModelGolem 3.5", r.get("LavaGolem"));
		assertEquals("RenderLargeGolem/ModelLargeGolem", r.get("EntityScarecrow"));
		assertEquals("RenderTurret/ModelTurret", r.get("EntityGhastTurret"));
		assertEquals("RenderSpecialArrow", r.get("SpecialArrow"));
		// 37 entity entries plus the missing and souls keys.
		assertEquals(37 + 2, r.size());
		// Only the host's own textures are not among the project's resources.
		assertEquals("null /mob/char.png /mob/villager_golem.png /item/arrows.png", r.get("missing"));
	}

	@Test
	public void soulColoursByTypeAndWhiteForAnUnknownOne()
	{
		assertEquals("[ff0000, 4e3, 614f3a, 56005c]", r.get("souls"));
		// A soul type the item does not know gets white.
		assertEquals(0xFFFFFF, new WzItemGolemSoul(20000, "mud").b(0, 0));
	}

	<T extends nn> T spawn(T e, double x)
	{
		// Returns e with its own type, so callers keep WzGolemFire and the like without casting.
		e.c(x, 4.0D, 0.5D, 0.0F, 0.0F);
		world.a(e);
		return e;
	}

	@Test
	public void golemModelAnglesFollowHitHoldWalkAndStay()
	{
		WzModelGolem m = (WzModelGolem)new WzRenderGolem(1.2F).a;
		// With 90 and -45 as the fourth and fifth arguments, head g and f come out as those angles
		// in radians, 1.5708 and -0.7854. With 1 as the second argument, the legs read -1.5 and
		// 1.5.
		m.a(0F, 1F, 0F, 90F, -45F, 0.0625F);
		assertArrayEquals(new float[] {1.5708F, -0.7854F, -1.5F, 1.5F}, new float[] {m.head.g, m.head.f, m.rightLeg.f, m.leftLeg.f}, 1e-4F);
		WzGolemFire golem = spawn(new WzGolemFire(world), 0.5D);
		// A fire golem on its own holds both arms at -0.2. After golem.c is given the baby, both
		// arms read -0.5.
		m.a(golem, 3.25F, 1F, 0F);
		assertArrayEquals(new float[] {-0.2F, -0.2F}, new float[] {m.rightArm.f, m.leftArm.f}, 1e-4F);
		golem.c((nn)spawn(new WzGolemBaby(world), 1.5D));
		m.a(golem, 3.25F, 1F, 0F);
		assertArrayEquals(new float[] {-0.5F, -0.5F}, new float[] {m.rightArm.f, m.leftArm.f}, 1e-4F);
		WzGolemFire holding = new WzGolemFire(world);
		// setHolding(true) puts the right arm at -0.8036 and the left at 0. A tamed golem with
		// stay set leaves the left arm at -45.
		holding.setHolding(true);
		m.a(holding, 3.25F, 1F, 0F);
		assertArrayEquals(new float[] {-0.8036F, 0F}, new float[] {m.rightArm.f, m.leftArm.f}, 1e-4F);
		WzGolemTamed tamed = new WzGolemTamed(world);
		tamed.stay = true;
		m.a(tamed, 3.25F, 1F, 0F);
		assertEquals(-45F, m.leftArm.f, 0F);
	}

	static qp part(Object model, String name) throws Exception
	{
		// Model parts are private fields, so they are read by name through reflection.
		Field f = model.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return (qp)f.get(model);
	}

	@Test
	public void largeGolemAndTurretModelsAndTheTurretScaleHook() throws Exception
	{
		ModelLargeGolem m = (ModelLargeGolem)new RenderLargeGolem().a;
		EntityLargeGolem golem = spawn(new EntityLargeGolem(world), 0.5D);
		golem.c((nn)spawn(new WzGolemBaby(world), 1.5D));
		m.a(golem, 0F, 0F, 0F);
		assertEquals(-0.5F, part(m, "leftArm").f, 1e-4F);
		EntityLargeGolem holding = new EntityLargeGolem(world);
		// After world.a(holding, 11), the large golem's arms read -0.8036 and 0, the same pose as
		// a holding WzGolemFire.
		world.a(holding, (byte)11);
		m.a(holding, 0F, 0F, 0F);
		assertArrayEquals(new float[] {-0.8036F, 0F}, new float[] {part(m, "rightArm").f, part(m, "leftArm").f}, 1e-4F);
		ModelTurret t = (ModelTurret)new RenderTurret().a;
		t.a(new EntityTurretGolem(world), 0F, 0F, 0F, 45F, 0F, 0.0625F);
		assertEquals(0.7854F, part(t, "head").g, 1e-4F);
		assertEquals(1.5708F, part(t, "foot").f, 1e-4F);
		final List<String> scaled = new ArrayList<String>();
		// The anonymous subclass records each entity's v_() texture in preRenderScale. Rendering a
		// fire turret must call the hook once, with /mob/fireTurret.png.
		new RenderTurret()
		{
			protected void preRenderScale(EntityTurretGolem e, float f) { scaled.add(e.v_()); }
		}.a((nn)new EntityFireTurret(world), 0, 0, 0, 0F, 0F);
		assertEquals("[/mob/fireTurret.png]", scaled.toString());
	}
}
