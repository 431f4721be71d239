/*
 * Renders an EntityTurretGolem with a ModelTurret; each inherited entry point casts its argument
 * to EntityTurretGolem and forwards it, so another entity type throws ClassCastException.
 */
package dalreLio;

import org.lwjgl.opengl.GL11;

import unnamed.acq;
import unnamed.fe;
import unnamed.nn;

public class RenderTurret extends fe
{
    public RenderTurret()
    {
        super(new ModelTurret(), 0.5F);
    }

    public void renderTurret(EntityTurretGolem par1EntityTurret, double par2, double par4, double par6, float par8, float par9)
    {
    	super.a(par1EntityTurret, par2, par4, par6, par8, par9);
    }

    public void a(acq par1EntityLiving, double par2, double par4, double par6, float par8, float par9)
    {
    	this.renderTurret((EntityTurretGolem)par1EntityLiving, par2, par4, par6, par8, par9);
    }

    public void a(nn par1Entity, double par2, double par4, double par6, float par8, float par9)
    {
    	this.renderTurret((EntityTurretGolem)par1Entity, par2, par4, par6, par8, par9);
    }
    
    protected void preRenderScale(EntityTurretGolem entity, float f)
    {
        // A scale of 1 on every axis leaves the model at its built size; changing these factors
        // resizes every turret drawn.
        GL11.glScalef(1.0F, 1.0F, 1.0F);
    }
    
    protected void a(acq par1EntityLivingBase, float par2)
    {
        this.preRenderScale((EntityTurretGolem)par1EntityLivingBase, par2);
    }
}
