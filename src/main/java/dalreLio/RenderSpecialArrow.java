/*
 * Draws an EntitySpecialArrow from /item/arrows.png with fixed texture coordinates: two end
 * squares and four shaft quads, all inside one pushed matrix that is moved, turned and scaled,
 * then popped.
 */
package dalreLio;

import org.lwjgl.opengl.GL11;

import unnamed.adz;
import unnamed.gk;
import unnamed.nn;
import unnamed.um;

public class RenderSpecialArrow extends um
{
    public void renderArrow(EntitySpecialArrow par1EntityArrow, double par2, double par4, double par6, float par8, float par9)
    {
        this.a("/item/arrows.png");
        GL11.glPushMatrix();
        GL11.glTranslatef((float)par2, (float)par4, (float)par6);
        // Each angle is blended by par9 from one field toward the other, w to u and x to v; w of
        // 10, u of 20 and par9 of 0.5 give 15 - 90 = -75 degrees about Y.
        GL11.glRotatef(par1EntityArrow.w + (par1EntityArrow.u - par1EntityArrow.w) * par9 - 90.0F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(par1EntityArrow.x + (par1EntityArrow.v - par1EntityArrow.x) * par9, 0.0F, 0.0F, 1.0F);
        adz tess = adz.a;
        float shaftU0 = 0.0F;
        float shaftU1 = 0.5F;
        float tex0 = 0.0F;
        float tex1 = 0.15625F;
        float headV0 = 0.15625F;
        float headV1 = 0.3125F;
        float scale = 0.05625F;
        GL11.glEnable(32826);
        
        // The wobble applies only while arrowShake - par9 is above zero; its angle is -gk.a(3 ×
        // shake) multiplied by shake.
        float shake = par1EntityArrow.arrowShake - par9;
        if (shake > 0.0F)
        {
            float shakeAngle = -gk.a(shake * 3.0F) * shake;
            GL11.glRotatef(shakeAngle, 0.0F, 0.0F, 1.0F);
        }
        
        GL11.glRotatef(45.0F, 1.0F, 0.0F, 0.0F);
        // Vertex units below are scaled by 0.05625, so the shaft's length of 16 spans 0.9, and the
        // following translate of -4 moves it back by 0.225.
        GL11.glScalef(scale, scale, scale);
        GL11.glTranslatef(-4.0F, 0.0F, 0.0F);
        GL11.glNormal3f(scale, 0.0F, 0.0F);
        // Both quads sit at x = -7 with opposite normals and reversed vertex order, so the end
        // square faces both ways; they use v from 0.15625 to 0.3125.
        tess.b();
        tess.a(-7.0D, -2.0D, -2.0D, (double)tex0, (double)headV0);
        tess.a(-7.0D, -2.0D, 2.0D, (double)tex1, (double)headV0);
        tess.a(-7.0D, 2.0D, 2.0D, (double)tex1, (double)headV1);
        tess.a(-7.0D, 2.0D, -2.0D, (double)tex0, (double)headV1);
        tess.a();
        GL11.glNormal3f(-scale, 0.0F, 0.0F);
        tess.b();
        tess.a(-7.0D, 2.0D, -2.0D, (double)tex0, (double)headV0);
        tess.a(-7.0D, 2.0D, 2.0D, (double)tex1, (double)headV0);
        tess.a(-7.0D, -2.0D, 2.0D, (double)tex1, (double)headV1);
        tess.a(-7.0D, -2.0D, -2.0D, (double)tex0, (double)headV1);
        tess.a();
        
        // Each pass turns a further 90 degrees about X before drawing, so the four quads, spanning
        // x from -8 to 8, lie in two crossing planes, each drawn once per facing.
        for (int i = 0; i < 4; ++i)
        {
            GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
            GL11.glNormal3f(0.0F, 0.0F, scale);
            tess.b();
            tess.a(-8.0D, -2.0D, 0.0D, (double)shaftU0, (double)tex0);
            tess.a(8.0D, -2.0D, 0.0D, (double)shaftU1, (double)tex0);
            tess.a(8.0D, 2.0D, 0.0D, (double)shaftU1, (double)tex1);
            tess.a(-8.0D, 2.0D, 0.0D, (double)shaftU0, (double)tex1);
            tess.a();
        }

        // Ends the enable from the start of the draw and pops the matrix pushed there, so neither
        // leaks into later rendering.
        GL11.glDisable(32826);
        GL11.glPopMatrix();
    }

    public void a(nn par1Entity, double par2, double par4, double par6, float par8, float par9)
    {
        this.renderArrow((EntitySpecialArrow)par1Entity, par2, par4, par6, par8, par9);
    }
}
