/*
 * Draws an EntityUtilityGolem with ModelLargeGolem and adds a side-to-side tilt about the Z axis.
 * Each of the three inherited entry points casts its argument to EntityUtilityGolem and forwards
 * it, so any other entity type throws ClassCastException.
 */
package dalreLio;

import org.lwjgl.opengl.GL11;

import unnamed.acq;
import unnamed.fe;
import unnamed.nn;

public class RenderLargeGolem extends fe
{
    /**
     * Field initializers run after the super constructor returns, so this reads a as that
     * constructor left it.
     */
    private ModelLargeGolem model = (ModelLargeGolem)this.a;

    public RenderLargeGolem()
    {
        super(new ModelLargeGolem(), 0.5F);
    }

    public void renderLargeGolem(EntityUtilityGolem par1EntityLargeGolem, double par2, double par4, double par6, float par8, float par9)
    {
        super.a(par1EntityLargeGolem, par2, par4, par6, par8, par9);
    }

    protected void rotateLargeGolem(EntityUtilityGolem par1EntityLargeGolem, float par2, float par3, float par4)
    {
        super.a(par1EntityLargeGolem, par2, par3, par4);

        // Skips the sway when the hurt time bM is under 0.01, so the golem stands upright
        // unless hurt.
        if (par1EntityLargeGolem.bM < 0.01D)
        {
            return;
        }
        
        float f3 = 13.0F;
        float f4 = par1EntityLargeGolem.bN - par1EntityLargeGolem.bM * (1.0F - par4) + 6.0F;
        // f5 is a triangle wave with a period of 13: f4 % 13 of 0 gives (6.5 - 3.25) / 3.25 = 1,
        // 3.25 gives 0 and 6.5 gives -1, so the tilt swings between +6.5 and -6.5 degrees. A
        // negative f4 makes Java's % negative and pushes f5 above 1.
        float f5 = (Math.abs(f4 % f3 - f3 * 0.5F) - f3 * 0.25F) / (f3 * 0.25F);
        
        GL11.glRotatef(6.5F * f5, 0.0F, 0.0F, 1.0F);
    }

    protected void a(acq par1EntityLivingBase, float par2, float par3, float par4)
    {
        this.rotateLargeGolem((EntityUtilityGolem)par1EntityLivingBase, par2, par3, par4);
    }

    public void a(acq par1EntityLiving, double par2, double par4, double par6, float par8, float par9)
    {
        this.renderLargeGolem((EntityUtilityGolem)par1EntityLiving, par2, par4, par6, par8, par9);
    }

    public void a(nn par1Entity, double par2, double par4, double par6, float par8, float par9)
    {
        this.renderLargeGolem((EntityUtilityGolem)par1Entity, par2, par4, par6, par8, par9);
    }
}
