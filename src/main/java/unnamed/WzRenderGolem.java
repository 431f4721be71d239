/*
 * Renders golem entities: it scales the model, draws a name and "Patrolling" label plus a health
 * bar above the golem, wobbles the body about Z, and draws any held item at the right arm. Each
 * inherited one-letter render hook casts its entity to WzGolem and hands off to the matching named
 * method. The label and bar are drawn inside one push/pop matrix block, with lighting turned off
 * and then on again, so none of their transforms reach later drawing.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class WzRenderGolem extends fe
{
	private WzModelGolem model;
	float scale;

	public WzRenderGolem(float f)
	{
		super(new WzModelGolem(), 0.5F);
		scale = f;
		// The cast throws ClassCastException unless the inherited field holds a WzModelGolem; the
		// typed reference gives renderGolemItem access to rightArm.
		model = (WzModelGolem)a;
	}

	@Override
	protected void a(acq entityliving, float f)
	{
		super.a(entityliving, f);
		// Applied after the superclass step, so the whole model is scaled evenly on all three axes
		// by the constructor's factor.
		GL11.glScalef(scale, scale, scale);
	}

	public void renderGolemLiving(WzGolem golem, double d, double d1, double d2, float f, float f1)
	{
		super.a(golem, d, d1, d2, f, f1);
		float size = .05F;
		// Label height is y.e minus y.b plus 5.7 for bosses or 2 otherwise; with a difference of
		// 2.0 that gives 7.7 or 4.0.
		float size2 = (float) (golem.y.e - golem.y.b);
		if (golem.isBoss()) {
			size2 += 5.7;
		} else {
			size2 += 2F;
		}
		FontRenderer fontrenderer = getFontRenderer();
		double d6 = golem.p + golem.y.e - golem.y.b;
		String s1;
		String s2 = "Patrolling";
		GL11.glPushMatrix();
		GL11.glTranslatef((float)d + 0.0F, (float)d1 + size2, (float)d2);
		GL11.glNormal3f(0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-renderManager.playerViewY, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(renderManager.playerViewX, 1.0F, 0.0F, 0.0F);
		// Negative X and Y flip the font's downward-growing coordinates so text reads upright, at
		// 0.05 world units per text unit.
		GL11.glScalef(-size, -size, size);
		GL11.glDisable(GL11.GL_LIGHTING);
		// 0.25F / size is 5 text units, a small lift above the translated point.
		GL11.glTranslatef(-4F, 0.25F / size, -4F);
		GL11.glDisable(GL11.GL_BLEND);
		yw localEntityPlayer = golem.k.getClosestPlayerToEntity(golem, 10);
		// Labels grow with distance so they stay readable
		if (localEntityPlayer != null) {
			float distance = golem.getDistanceToEntity(localEntityPlayer);
			if (distance <= 0F)
				distance = .1F;
			// Distance 5 gives a scale factor of 0.5 and distance 20 gives 2; a zero distance is
			// clamped to 0.1 so the scale never collapses to nothing.
			GL11.glScalef(.1F * distance, .1F * distance, .1F * distance);
		}
		if (golem instanceof WzGolemTamed) {
			s1 = ((WzGolemTamed)golem).golemName;
			if (((WzGolemTamed)golem).patrol) {
				// Drawn 9 units above the name line, centred by shifting left half the string
				// width.
				fontrenderer.drawString(s2, -fontrenderer.getStringWidth(s2) / 2, -9, 0xFF205AFF);
			}
			if (((WzGolemTamed)golem).drawName) {
				fontrenderer.drawString(s1, -fontrenderer.getStringWidth(s1) / 2, 0, 0xFFFFFFFF);
			}
		}
		// Moves 8 text units down (Y points down after the flip) so the bar sits below the name.
		GL11.glTranslatef(0.0F, 8F, 0.0F);

		// Acts both as the border thickness and as the scale of the bar's width: 0.6 normally, 1
		// for bosses.
		double borderDef = .6;
		if (golem.isBoss()) {
			borderDef = 1;
		}
		if (golem.drawHP) {
			drawHPBar(golem, borderDef);
		}
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glPopMatrix();
	}

	public void drawHPBar (WzGolem golem, double borderDef) {
		// Depth writes are off while the three quads are drawn, and texturing is off so the quads
		// show flat colours; both are restored at the end.
		GL11.glDepthMask(false);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glDisable(GL11.GL_TEXTURE_2D);

		adz tessellator = adz.a;
		double wi = 120;
		// Green fill width is 120 times golem.bx over getMaxHealth(), then both widths are scaled;
		// with borderDef 0.6, bx 10 and max 20, prg = 60 becomes 36 and wi = 72, so the black
		// border spans -36.6..36.6, red -36..36 and green -36..0.
		double prg = wi * golem.bx / golem.getMaxHealth();
		wi *= borderDef;
		prg *= borderDef;
		tessellator.startDrawingQuads();
		tessellator.setColorRGBA_F(0F, 0F, 0F, 1F);
		tessellator.addVertex(-wi/2 - borderDef, 0F - borderDef, 0D);
		tessellator.addVertex(-wi/2 - borderDef, 6 + borderDef, 0D);
		tessellator.addVertex(wi/2 + borderDef, 6 + borderDef, 0D);
		tessellator.addVertex(wi/2 + borderDef, 0F - borderDef, 0D);
		tessellator.draw();
		tessellator.startDrawingQuads();
		tessellator.setColorRGBA_F(1F, 0F, 0F, 1F);
		tessellator.addVertex(-wi/2, 0F, 0D);
		tessellator.addVertex(-wi/2, 6, 0D);
		tessellator.addVertex(wi/2, 6, 0D);
		tessellator.addVertex(wi/2, 0F, 0D);
		tessellator.draw();
		tessellator.startDrawingQuads();
		tessellator.setColorRGBA_F(0F, 1F, 0F, 1F);
		tessellator.addVertex(-wi/2, 0F, 0D);
		tessellator.addVertex(-wi/2, 6, 0D);
		tessellator.addVertex(-wi/2 + prg, 6, 0D);
		tessellator.addVertex(-wi/2 + prg, 0F, 0D);
		tessellator.draw();

		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glDepthMask(true);
	}

	protected void rotateGolemCorpse(WzGolem entityliving, float f, float f1, float f2)
	{
		super.a(entityliving, f, f1, f2);
		// Below 0.01 the superclass rotation is used alone and no wobble is added.
		if (entityliving.bM < 0.01D) {
			return;
		}
		float period = 13F;
		float hurtPhase = (entityliving.V - (entityliving.bM * (1.0F - f2)) + 6F);
		// Triangle wave with period 13: for a phase of 0 it gives (6.5 - 3.25) / 3.25 = 1 and for
		// 6.5 it gives -1, so the Z rotation swings between +6.5 and -6.5 degrees for nonnegative
		// phases.
		float wobble = (Math.abs(hurtPhase % period - period * 0.5F) - period * 0.25F) / (period * 0.25F);
		GL11.glRotatef(6.5F * wobble, 0.0F, 0.0F, 1.0F);
	}

	protected void renderGolemItem(WzGolem entityliving, float f)
	{
		super.renderEquippedItems(entityliving, f);
		aan stack;
		if ((stack = entityliving.getHeldItem()) != null) {
			GL11.glEnable(32826);
			GL11.glPushMatrix();
			// rightArm.f is converted from radians to degrees so the item follows the arm's X
			// rotation.
			GL11.glRotatef(180F * model.rightArm.f / (float) Math.PI, 1F, 0F, 0F);
			GL11.glTranslatef(-0.6F, 1.25F, -0.6F);
			GL11.glRotatef(90F, 1F, 0F, 0F);
			float itemScale = 0.5F;
			GL11.glScalef(itemScale, -itemScale, itemScale);
			int brightness = entityliving.getBrightnessForRender(f);
			// Splits the packed value into its low and high 16-bit halves; 0x00F000F0 gives 240
			// and 240.
			int blockLight = brightness % 0x10000;
			int skyLight = brightness / 0x10000;
			OpenGlHelper.setLightmapTextureCoords(OpenGlHelper.lightmapTexUnit, blockLight / 1.0F, skyLight / 1.0F);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			if (stack.a >= 256) {
				GL11.glTranslatef(0.0F, -0.5F, 0.5F);
			}
			renderManager.itemRenderer.renderItem(entityliving, stack, 0);
			GL11.glPopMatrix();
		}
	}

	@Override
	protected void renderEquippedItems(acq entityliving, float f)
	{
		renderGolemItem((WzGolem)entityliving, f);
	}

	/**
	 * These overrides cast unchecked, so passing an entity that is not a WzGolem throws
	 * ClassCastException.
	 */
	@Override
	protected void a(acq entityliving, float f, float f1, float f2)
	{
		rotateGolemCorpse((WzGolem)entityliving, f, f1, f2);
	}

	@Override
	public void a(acq entityliving, double d, double d1, double d2, float f, float f1)
	{
		renderGolemLiving((WzGolem)entityliving, d, d1, d2, f, f1);
	}

	@Override
	public void a(nn entity, double d, double d1, double d2, float f, float f1)
	{
		renderGolemLiving((WzGolem)entity, d, d1, d2, f, f1);
	}
}
