/*
 * Golem body model. The constructor builds six qp parts on a 128x128 texture. The render method
 * a(nn, …) first sets the head and leg angles through the six-float a, then draws every part, with
 * alpha blending for WzGolemIce. The acq overload sets the arm angles from the attack delay, else
 * the hold timer, else the walk swing, and a tamed golem with stay set overrides all three.
 * triangleWave supplies the periodic values for legs and arms.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class WzModelGolem extends ho
{
    /** Golem's head model. */
    public qp head;
    /** Golem's body model. */
    public qp chest;
    /** Golem's arm model. */
    public qp rightArm;
    /** Golem's arm model. */
    public qp leftArm;
    /** Golem's leg model. */
    public qp rightLeg;
    /** Golem's leg model. */
    public qp leftLeg;

    public WzModelGolem()
    {
        this(0.0F);
    }

    public WzModelGolem(float expand)
    {
        // The default yOffset of -7 shifts the head, chest and legs, while the arms are placed at
        // -7 whatever yOffset is.
        this(expand, -7.0F);
    }

    public WzModelGolem(float expand, float yOffset)
    {
        char textureWidth = 128;
        char textureHeight = 128;
        this.head = (new qp(this)).b(textureWidth, textureHeight);
        this.head.a(0.0F, 0.0F + yOffset, -2.0F);
        this.head.a(0, 0).a(-4.0F, -12.0F, -5.5F, 8, 10, 8, expand);
        this.head.a(24, 0).a(-1.0F, -5.0F, -7.5F, 2, 4, 2, expand);
        this.chest = (new qp(this)).b(textureWidth, textureHeight);
        this.chest.a(0.0F, 0.0F + yOffset, 0.0F);
        this.chest.a(0, 40).a(-9.0F, -2.0F, -6.0F, 18, 12, 11, expand);
        // This lower chest box is expanded 0.5 more than the other boxes.
        this.chest.a(0, 70).a(-4.5F, 10.0F, -3.0F, 9, 5, 6, expand + 0.5F);
        this.rightArm = (new qp(this)).b(textureWidth, textureHeight);
        this.rightArm.a(0.0F, -7.0F, 0.0F);
        this.rightArm.a(60, 21).a(-13.0F, -2.5F, -3.0F, 4, 30, 6, expand);
        this.leftArm = (new qp(this)).b(textureWidth, textureHeight);
        this.leftArm.a(0.0F, -7.0F, 0.0F);
        this.leftArm.a(60, 58).a(9.0F, -2.5F, -3.0F, 4, 30, 6, expand);
        this.rightLeg = (new qp(this, 0, 22)).b(textureWidth, textureHeight);
        this.rightLeg.a(-4.0F, 18.0F + yOffset, 0.0F);
        this.rightLeg.a(37, 0).a(-3.5F, -3.0F, -3.0F, 6, 16, 5, expand);
        this.leftLeg = (new qp(this, 0, 22)).b(textureWidth, textureHeight);
        this.leftLeg.i = true;
        this.leftLeg.a(60, 0).a(5.0F, 18.0F + yOffset, 0.0F);
        this.leftLeg.a(-3.5F, -3.0F, -3.0F, 6, 16, 5, expand);
    }

    /**
     * Sets the models various rotation angles then renders the model.
     */
    @Override
    public void a(nn entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale)
    {
        this.a(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale);

        if(entity instanceof WzGolemIce){
        	 // ice golems are rendered translucent
        	 GL11.glEnable(GL11.GL_NORMALIZE);
        	 GL11.glEnable(GL11.GL_BLEND);
             // This blend function mixes each part with what lies behind it according to the
             // texture's alpha.
             GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
             this.head.a(scale);
             this.chest.a(scale);
             this.rightLeg.a(scale);
             this.leftLeg.a(scale);
             this.rightArm.a(scale);
             this.leftArm.a(scale);
             GL11.glDisable(GL11.GL_BLEND);
        }
        else{
        	this.head.a(scale);
	        this.chest.a(scale);
	        this.rightLeg.a(scale);
	        this.leftLeg.a(scale);
	        this.rightArm.a(scale);
	        this.leftArm.a(scale);
        }
        
        
    }

    /**
     * Set the model rotation angles for this model mob.
     */
    @Override
    public void a(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale)
    {
        // Dividing degrees by 180/pi gives radians: a headYaw of 90 gives about 1.571.
        this.head.g = headYaw / (180F / (float)Math.PI);
        this.head.f = headPitch / (180F / (float)Math.PI);
        // The two legs take opposite signs of the same wave, so they swing out of step, and a
        // limbSwingAmount of 0 leaves both at 0.
        this.rightLeg.f = -1.5F * this.triangleWave(limbSwing, 13.0F) * limbSwingAmount;
        this.leftLeg.f = 1.5F * this.triangleWave(limbSwing, 13.0F) * limbSwingAmount;
        this.rightLeg.g = 0.0F;
        this.leftLeg.g = 0.0F;
    }

    /**
     * Used for easily adding entity-dependent animations. The second and third float params here are the same second
     * and third as in the setRotationAngles method.
     */
    @Override
    public void a(acq entity, float limbSwing, float limbSwingAmount, float partialTicks)
    {
        WzGolem golem = (WzGolem)entity;
        int attackTimer = golem.getAttackDelay();

        if (attackTimer > 0)
        {
            // Subtracting partialTicks moves the angle between ticks. With attackTimer 10 and
            // partialTicks 0: 10%10 = 0, |0-5| = 5, (5-2.5)/2.5 = 1, so both arms sit at -0.5.
            this.rightArm.f = -2.0F + 1.5F * this.triangleWave(attackTimer - partialTicks, 10.0F);
            this.leftArm.f = -2.0F + 1.5F * this.triangleWave(attackTimer - partialTicks, 10.0F);
        }
        else
        {
            int holdTimer = golem.getHoldTimer();

            if (holdTimer > 0)
            {
                // An amplitude of 0.025 keeps the right arm between -0.825 and -0.775 over a
                // 70-tick cycle.
                this.rightArm.f = -0.8F + 0.025F * this.triangleWave(holdTimer, 70.0F);
                this.leftArm.f = 0.0F;
            }
            else
            {
                this.rightArm.f = (-0.2F + 1.5F * this.triangleWave(limbSwing, 13.0F)) * limbSwingAmount;
                this.leftArm.f = (-0.2F - 1.5F * this.triangleWave(limbSwing, 13.0F)) * limbSwingAmount;
            }
        }
        
        // This runs after the other branches, so stay overrides them with the raw value -45.
        if(entity instanceof WzGolemTamed && ((WzGolemTamed) entity).stay){
        	this.rightArm.f = -45;
        	this.leftArm.f = -45;
        }
    }

    private float triangleWave(float value, float period)
    {
        // For non-negative value the result runs from 1 at 0 down to -1 at half the period and
        // back up: with period 13 and value 6.5, |6.5-6.5| = 0 gives (0-3.25)/3.25 = -1.
        return (Math.abs(value % period - period * 0.5F) - period * 0.25F) / (period * 0.25F);
    }
}
