/*
 * Builds six parts on a 128 by 128 texture sheet in the constructor and poses them in two steps.
 * The seven-argument a calls the six-argument one, which sets head angles from yaw and pitch and
 * swings the legs, then passes scale to each part's a. The four-argument a sets the arm angles
 * from an EntityLargeGolem's timers. Both steps use swing, so legs and arms share the same 13-unit
 * period while walking.
 */
package dalreLio;

import unnamed.acq;
import unnamed.ho;
import unnamed.nn;
import unnamed.qp;

/**
 * Iron-golem-sized model: head, body, two long arms and two legs on a 128 by 128 sheet. The arms
 * swing up with a large golem's hit timer, hold out with its animation timer, and swing as it
 * walks otherwise.
 */
public class ModelLargeGolem extends ho
{
    qp head;
    qp body;
    qp rightArm;
    qp leftArm;
    qp rightLeg;
    qp leftLeg;

    public ModelLargeGolem()
    {
        head = new qp(this).b(128, 128);
        head.a(0.0F, -7.0F, -2.0F);
        head.a(0, 0).a(-4.0F, -12.0F, -5.5F, 8, 10, 8, 0.0F);
        body = new qp(this).b(128, 128);
        body.a(0.0F, -7.0F, 0.0F);
        body.a(0, 40).a(-9.0F, -2.0F, -6.0F, 18, 12, 11, 0.0F);
        rightArm = new qp(this).b(128, 128);
        rightArm.a(0.0F, -7.0F, 0.0F);
        rightArm.a(60, 21).a(-13.0F, -2.5F, -3.0F, 4, 30, 6, 0.0F);
        leftArm = new qp(this).b(128, 128);
        leftArm.a(0.0F, -7.0F, 0.0F);
        leftArm.a(60, 58).a(9.0F, -2.5F, -3.0F, 4, 30, 6, 0.0F);
        rightLeg = new qp(this).b(128, 128);
        rightLeg.a(-4.0F, 11.0F, 0.0F);
        rightLeg.a(37, 0).a(-3.5F, -3.0F, -3.0F, 6, 16, 5, 0.0F);
        leftLeg = new qp(this).b(128, 128);
        leftLeg.a(5.0F, 11.0F, 0.0F);
        leftLeg.a(60, 0).a(-3.5F, -3.0F, -3.0F, 6, 16, 5, 0.0F);
    }

    @Override
    public void a(nn entity, float limbSwing, float limbSwingAmount, float age, float yaw, float pitch, float scale)
    {
        a(limbSwing, limbSwingAmount, age, yaw, pitch, scale);
        head.a(scale);
        body.a(scale);
        rightArm.a(scale);
        leftArm.a(scale);
        rightLeg.a(scale);
        leftLeg.a(scale);
    }

    @Override
    public void a(float limbSwing, float limbSwingAmount, float age, float yaw, float pitch, float scale)
    {
        // Dividing degrees by 57.295776, the degrees in a radian, gives radians: a yaw of 90
        // becomes about 1.571.
        head.g = yaw / 57.295776F;
        head.f = pitch / 57.295776F;
        // The legs take opposite signs, so at limbSwing 0, where swing gives 1, the right leg sits
        // at -1.5 times limbSwingAmount and the left at +1.5 times.
        rightLeg.f = -1.5F * swing(limbSwing, 13.0F) * limbSwingAmount;
        leftLeg.f = 1.5F * swing(limbSwing, 13.0F) * limbSwingAmount;
    }

    @Override
    public void a(acq entity, float limbSwing, float limbSwingAmount, float partialTicks)
    {
        // Any other entity gets 0 for both timers and falls through to the walking pose.
        int hitTime = entity instanceof EntityLargeGolem ? ((EntityLargeGolem)entity).getHitTime() : 0;
        int animationTime = entity instanceof EntityLargeGolem ? ((EntityLargeGolem)entity).getAnimationTime() : 0;

        if (hitTime > 0)
        {
            // The hit timer wins over the animation timer; at hitTime 10 and partialTicks 0,
            // swing(10, 10) is 1, so both arms sit at -2 + 1.5 = -0.5.
            rightArm.f = -2.0F + 1.5F * swing(hitTime - partialTicks, 10.0F);
            leftArm.f = rightArm.f;
        }
        else if (animationTime > 0)
        {
            rightArm.f = -0.8F + 0.025F * swing(animationTime, 70.0F);
            leftArm.f = 0.0F;
        }
        else
        {
            rightArm.f = (-0.2F + 1.5F * swing(limbSwing, 13.0F)) * limbSwingAmount;
            leftArm.f = (-0.2F - 1.5F * swing(limbSwing, 13.0F)) * limbSwingAmount;
        }
    }

    /** Triangle wave from -1 to 1 that repeats every period. */
    private float swing(float value, float period)
    {
        return (Math.abs(value % period - period * 0.5F) - period * 0.25F) / (period * 0.25F);
    }
}
