/*
 * A model of three parts, head, leg and foot, each built and placed once in the constructor; every
 * render call first sets the head's two angles from the angle arguments, then calls a(f5) on each
 * part.
 */
package dalreLio;

import unnamed.ho;
import unnamed.nn;
import unnamed.qp;

public class ModelTurret extends ho
{
    qp head;
    qp leg;
    qp foot;
    
   public ModelTurret()
   {
      l = 64;
      m = 32;
      
      head = new qp(this, 0, 8);
      head.a(-6F, -12F, -6F, 12, 12, 12);
      head.a(0F, 4F, 0F);
      leg = new qp(this, 56, 12);
      leg.a(-1F, 0F, -1F, 2, 18, 2);
      leg.a(0F, 4F, 0F);
      foot = new qp(this, 36, 0);
      foot.a(-6F, -6F, -2F, 12, 12, 2);
      foot.a(0F, 22F, 0F);
   }
   
    @Override
    public void a(nn entity, float f, float f1, float f2, float f3, float f4,
            float f5) {
    	super.a(entity, f, f1, f2, f3, f4, f5);
    	
        a(f, f1, f2, f3, f4, f5);
        head.a(f5);
        leg.a(f5);
        foot.a(f5);
    }
   
   public void a(float f, float f1, float f2, float f3, float f4, float f5)
   {
      // Dividing by 57.295776, about 180/π, turns a degree value into radians: 90 becomes about
      // 1.5708.
      head.g = f3 / 57.295776F;
      head.f = f4 / 57.295776F;
      
      // The foot's f is set to π/2 on every call, whatever the inputs.
      foot.f = 1.570796F;
   }
}
