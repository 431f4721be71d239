/*
 * Screen for editing a WzGolemTamed. c builds six buttons and a text box holding the golem's name,
 * a(abp) writes button presses straight into the golem's fields, and the draw method paints the
 * background, then the stat text, then calls super for the controls. The golem passed in is
 * changed in place while the screen is open. Typed keys reach the text box only while namebox.j()
 * holds.
 */
package unnamed;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class WzGuiTamedGolem extends vp
{
	
	WzGolemTamed golem;
	boolean colorful;
	int color;
	agu namebox;
	
	public WzGuiTamedGolem(WzGolemTamed golem1)
    {
        golem = golem1;
        color = 0;
    }

    /**
     * Adds the buttons (and other controls) to the screen in question.
     */
    @SuppressWarnings("unchecked")
	@Override
    public void c()
    {
        // s is cleared first, so a repeated call to c does not add the buttons twice.
        s.clear();
        Keyboard.enableRepeatEvents(true);
        // Positions are offsets from the screen centre (q/2, r/2). The button id, not the list
        // order, picks the action in a(abp): id 4 is Draw Name Tag and id 3 is Draw HP Bar.
        s.add(new abp(0, q / 2 - 101, r / 2 - 81, 45, 20, "White"));
        s.add(new abp(1, q / 2 + 53, r / 2 - 81, 45, 20, "Colorful"));
        s.add(new abp(2, q / 2 - 101, r / 2 - 60, 116, 20, "Set new golem name"));
        s.add(new abp(4, q / 2 + 17, r / 2 - 60, 80, 20, "Draw Name Tag"));
        s.add(new abp(3, q / 2 + 17 , r / 2 - 40, 80, 20, "Draw HP Bar"));
        s.add(new abp(5, q / 2 - 101, r / 2 - 40, 80, 20, "Set patrol"));
        namebox = new agu(this.u, this.q / 2 - 55, this.r / 2  - 100, 110, 20);
        namebox.b(true);
        namebox.f(16);
        // The box starts with the golem's current name. Edits reach the golem only when button 2
        // is pressed.
        namebox.a(this.golem.golemName);
    }

    /**
     * Fired when a control is clicked. This is the equivalent of GuiScreen.actionPerformed(GuiButton).
     */
    @Override
    protected void a(abp button)
    {
        // Presses are ignored while button.h is false.
        if (!button.h)
        {
            return;
        }

        // Buttons 0 and 1 only set the colour mode read by drawTGStrings.
        if (button.f == 0)
        {
            colorful = false;
        }
        if (button.f == 1)
        {
            colorful = true;
        }
        if (button.f == 2){
        	
        	golem.golemName = namebox.b();
        }
        if (button.f == 3){
        	golem.drawHP = !golem.drawHP;
        }
        if (button.f == 4){
        	golem.drawName = !golem.drawName;
        }
        // Turning patrol on stores the golem's current o, p, q as the patrol point; turning it off
        // keeps the old values. Only this button then calls p.a(null).
        if (button.f == 5){
        	golem.patrol = !golem.patrol;
        	if(golem.patrol){
        		golem.patrolX = golem.o;
        		golem.patrolY = golem.p;
        		golem.patrolZ = golem.q;
        	}
        	p.a((vp)null);
        }
    }
    
    @Override
    protected void a(char typedChar, int keyCode)
    {
    	super.a(typedChar, keyCode);
        if (this.namebox.j())
        {
            this.namebox.a(typedChar, keyCode);
        }
    }

    @Override
    public boolean b()
    {
        return false;
    }

    /**
     * Draws the screen and all the components in it.
     */
    @Override
    public void a(int mouseX, int mouseY, float partialTicks)
    {
    	drawTGBackground();
    	drawTGStrings();
        super.a(mouseX, mouseY, partialTicks);
    }
    
    public void drawTGStrings(){
    	// Each frame a random choice adds 16 to the low byte, 4096 to the middle byte or 1048576
    	// to the high byte, and a byte pushed past 255 carries into the next. Once the sum reaches
    	// 16777215 it wraps to 0, and when colorful is false 16777215 is used instead.
    	int choice = golem.rnd.nextInt(3);
    	if(choice == 0)this.color += 16;
    	if(choice == 1)this.color += 16*256;
    	if(choice == 2)this.color += 16*256*256;
    	if(this.color >= 16777215)this.color = 0;
    	int finalcolor = colorful ? color : 16777215;
    	a(u, namebox.b(), q / 2 - 2, r / 2 - 75, finalcolor);
        // HP and attack are shown halved: an attackStrength of 10 shows ATK:5-10.
        String s1 = "HP:" + (golem.bx / 2) + "/" + (golem.d() / 2);
        b(u, s1, q / 2 - 100, r / 2 + 28, finalcolor);
        String s2 = "ATK:" + (golem.attackStrength/2) + "-" + (golem.attackStrength/2 + 5);
        b(u, s2, q / 2 - 100, r / 2 + 42, finalcolor);
        String s3 = "Armor:" + golem.armorValue;
        b(u, s3, q / 2 - 100, r / 2 + 56, finalcolor);
        String s4 = "SPD:" + golem.speedMult;
        b(u, s4, q / 2 - 100, r / 2 + 70, finalcolor);
        String s5 = "TLP:" + getStringByBool(golem.tele);
        b(u, s5, q / 2 - 30, r / 2 + 28, finalcolor);
        String s6 = "UWB:" + getStringByBool(golem.underwaterBreath);
        b(u, s6, q / 2 - 30, r / 2 + 42, finalcolor);
        String s7 = "EOD:" + getStringByBool(golem.explodeOnDead);
        b(u, s7, q / 2 - 30, r / 2 + 56, finalcolor);
        String s8 = "STH:" + golem.R;
        b(u, s8, q / 2 - 30, r / 2 + 70, finalcolor);
        String s9 = "Level:" + golem.level;
        b(u, s9, q / 2 + 40, r / 2 + 28, finalcolor);
        String s10 = "Exp:" + golem.exp + "/" +golem.getExpToLvlUp(golem.level);
        b(u, s10, q / 2 + 40, r / 2 + 42, finalcolor);
        String s11 = "Is Boss:" + getStringByBool(golem.isBoss());
        b(u, s11, q / 2 + 40, r / 2 + 56, finalcolor);
        // A null tamer shows NOT TAMED in place of a name.
        String s12 = "[" + (golem.tamer != null ? golem.tamer.aA : "NOT TAMED") + "]";
        b(u, s12, q / 2 + 40, r / 2 + 70, finalcolor);
    }
    
    public String getStringByBool(boolean value){
    	return value ? "Yes" : "No";
    }
    
    public void drawTGBackground()
    {
        k();
        int texture = this.p.p.b("/GolemWar/tamedGui.png");
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.p.p.b(texture);
        int w = 220;
        int h = 180;
        // Draws a 220x180 region from the texture's top-left, centred on screen: for q = 480 the
        // left edge is (480-220)/2 = 130.
        b((this.q - w) / 2, (this.r - h) / 2, 0, 0, w, h);
    } 
    
}
