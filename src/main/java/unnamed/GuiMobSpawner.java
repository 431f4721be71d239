package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

/**
 * Creature spawner GUI
 *
 */
public class GuiMobSpawner extends vp {
	
	// Main GUI parameters
	protected int width = 176;
	protected int height = 166;

	// The spawner we're editing
	private cj spawner;
	
	// The currently selected mob (index into mobs)
	private int selected = -1;
	
	// List scroll parameters
	private int listHeight = 0;
	private int scrollY = 0;
	private int scrollHeight = AREAHEIGHT;
	private boolean isScrolling = false;
	
	// Radio button parameters
	private static final int BUTTONX = 176;
	private static final int BUTTONY = 0;
	private static final int BUTTONWIDTH = 8;
	private static final int BUTTONHEIGHT = 9;
	private static final int ROWOFFSET = 14;
	private static final int COLOFFSET = 80;
	
	private static final int AREAOFFSETX = 10;
	private static final int AREAOFFSETY = 20;
	private static final int AREAWIDTH = 155;
	private static final int AREAHEIGHT = 139;
	
	private static final int SCRBUTTONX = 176;
	private static final int SCRBUTTONY = 9;
	private static final int SCRBUTTONWIDTH = 5;
	
	// List of mobs
	private static List<String> mobs = new ArrayList<String>();

	// Miscellaneous
	private static Minecraft game = ModLoader.getMinecraftInstance();
	private static agd scaling = null;
	
	public GuiMobSpawner(cj spawn) {
		spawner = spawn;
		
		// The mob list is static and built only once, so later screens reuse it. A failed first
		// build leaves it empty, and every later screen tries again.
		if (mobs.size() == 0) {
			// Extract all mappings from class to string name via reflection
			Field idMapField = aao.class.getDeclaredFields()[1];
			idMapField.setAccessible(true);
			
			Map<Class<? extends nn>, String> idMap = null;
			try {
				// The field is read with a null instance, so it must be static. If the read fails,
				// idMap stays null and the list remains empty.
				idMap = (Map<Class<? extends nn>, String>) idMapField.get(null);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			if (idMap != null) {
				// Loop through
				Iterator<Class<? extends nn>> keyIter = idMap.keySet().iterator();
				while(keyIter.hasNext()) {
					Class<? extends nn> clazz = keyIter.next();
					
					// Check for constructor (entity can be spawned)
					try {
						// Only classes assignable to acq that have a public one-argument xd
						// constructor are listed. A missing constructor throws and the class is
						// skipped.
						if (acq.class.isAssignableFrom(clazz) && clazz.getConstructor(xd.class) != null) {
							// Class needs to be creatable also
							if (!Modifier.isAbstract(clazz.getModifiers())) {
								String name = idMap.get(clazz);
								
								// Add this one
								mobs.add(name);
							}
						}
						
					} catch (SecurityException e) {
						e.printStackTrace();
					} catch (NoSuchMethodException e) {
						// Just skip that one
					}
				}
			}
			
			// Sort alphabetically
			Collections.sort(mobs);
		}
		
		// Have a selected index
		if (mobs.size() > 0) {
			// Get list height
			listHeight = ROWOFFSET * ((mobs.size() + 1) / 2) - AREAHEIGHT;
			
			// Get factor between list and scrollbar container
			scrollHeight = (int) ((double)AREAHEIGHT / (listHeight + AREAHEIGHT) * AREAHEIGHT);
			// A list that fits makes the handle fill the whole track. This equality is the flag
			// that every scroll-bar check tests.
			if (scrollHeight <= 0 || scrollHeight >= AREAHEIGHT)
				scrollHeight = AREAHEIGHT;
			
			// Grab current entity type
			String name = spawner.a();
			if (name != null && name.length() > 0) {
				// Only a name that is already in the list is preselected. Any other name leaves
				// the selection at -1, so no radio button is shown as active.
				if (GuiMobSpawner.mobs.contains(spawner.a())) {
					selected = GuiMobSpawner.mobs.indexOf(name);
				}
			}
		}
		
	}
	
	/**
	 * Mouse click
	 */
	@Override
	protected void a(int x, int y, int btn) {
		super.a(x, y, btn);
		
		// Centres the panel on the screen. x and y are then made relative to the panel's top-left
		// corner.
		int xStart = (q - width) >> 1;
		int yStart = (r - height) >> 1;
		
		x -= xStart;
		y -= yStart;
		
		// Ignore unless left
		if (btn != 0)
			return;
		
		// OK, out of range?
		if (x < AREAOFFSETX || x >= AREAOFFSETX + AREAWIDTH || y < AREAOFFSETY || y >= AREAOFFSETY + AREAHEIGHT)
			return;
		
		// Find the clicked radio button
		for(int i=0; i<mobs.size(); i++) {
			// The first hit wins. Hit boxes extend one pixel past each button edge.
			if (mouseInRadioButton(x, y, i)) {
				// Ok, we clicked a button
				selected = i;
				
				// Set name
				spawner.a(mobs.get(i));
				// Returns so that overlapping hit boxes cannot change the selection a second time.
				return;
			}
		}
	}
	
	/**
	 * Background rendering
	 */
	@Override
	public void a(int mousex, int mousey, float par3) {
		i();
		
		int xStart = (q - width) >> 1;
		int yStart = (r - height) >> 1;
		
		int texture = p.p.b("/gui/spawner.png");
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		p.p.b(texture);
		b(xStart, yStart, 0, 0, width, height);
		
		// Scroll bar?
		if (scrollHeight != AREAHEIGHT) {
			drawScrollBar();
		}
		
		// Create scaling object and clip
		scaling = new agd(game.A, game.d, game.e);
		// The scaling is rebuilt every frame so that the scissor rectangle follows resolution
		// changes. It must be set before clip() reads it.
		clip(xStart, yStart);
		
		// Pass 1: background parts for toggles
		for(int i=0; i<mobs.size(); i++) {
			// Find out which column and row
			int column = i & 0x01; // Column
			int row = i >> 1; // Row
			
			int xofs = xStart + AREAOFFSETX + (column == 0 ? 0 : COLOFFSET);
			int yofs = yStart + AREAOFFSETY + row * ROWOFFSET - scrollY;
			
			// The selected state uses the texture strip just right of the normal button, offset by
			// BUTTONWIDTH.
			b(xofs, yofs, BUTTONX + ((selected == i) ? BUTTONWIDTH : 0), BUTTONY, BUTTONWIDTH, BUTTONHEIGHT);
		}
		
		// Ends the clip from clip() before the foreground is drawn. d() sets up its own clip
		// again.
		GL11.glDisable(GL11.GL_SCISSOR_TEST);
		
		GL11.glPushMatrix();
		GL11.glRotatef(180F, 1.0F, 0.0F, 0.0F);
		tf.b();
		GL11.glPopMatrix();		

		GL11.glPushMatrix();
		GL11.glTranslatef(xStart, yStart, 0.0f);
		GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		tf.a();
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		d();
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glPopMatrix();
		
		// Mouse scrolling
		if (scrollHeight != AREAHEIGHT) {
			// Area
			mousex -= xStart;
			mousey -= yStart;

			if (Mouse.isButtonDown(0)) {
				if (mousex >= AREAOFFSETX + AREAWIDTH && mousex < AREAOFFSETX + AREAWIDTH + 5
					&& mousey >= AREAOFFSETY && mousey < AREAOFFSETY + AREAHEIGHT) 
				{
					// Dragging starts only when the press lands on the 5-pixel column right of the
					// list. It then continues while the button is held, even outside that column.
					isScrolling = true;
				}
			} else {
				isScrolling = false;
			}
					
			if (isScrolling) {
				// Maps the mouse position on the track to scrollY. The result is clamped to
				// 0..listHeight.
				scrollY = listHeight * (mousey - AREAOFFSETY) / (AREAHEIGHT - (scrollHeight>>1));
				if (scrollY < 0) scrollY = 0;
				if (scrollY > listHeight) scrollY = listHeight;
			}
			
			// Mouse wheel support
			int wheel = Mouse.getDWheel();
			// A negative wheel delta scrolls down by one row.
			if (wheel < 0) {
				scrollY += ROWOFFSET;
				if (scrollY > listHeight) scrollY = listHeight;
			} else if (wheel > 0) {
				scrollY -= ROWOFFSET;
				if (scrollY < 0) scrollY = 0;
			}
		}
	}
	
	/**
	 * Restricts drawing to the list area
	 */
	private void clip(int xStart, int yStart) {
		// Scissor rectangle parameters
		int scissorX = (xStart + AREAOFFSETX) * GuiMobSpawner.scaling.c;
		// OpenGL scissor y counts from the bottom, while this value is computed from the top.
		int scissorY = (yStart + AREAOFFSETY - ROWOFFSET + 2) * GuiMobSpawner.scaling.c;
		int scissorW = (AREAWIDTH - 2) * GuiMobSpawner.scaling.c;
		int scissorH = AREAHEIGHT * GuiMobSpawner.scaling.c;

		GL11.glEnable(GL11.GL_SCISSOR_TEST);
		GL11.glScissor(scissorX, scissorY, scissorW, scissorH);
	}
	
	public boolean mouseInRadioButton(int x, int y, int index) {
		int ofs = (((index & 0x01) == 0) ? 0 : COLOFFSET);
		int minX = AREAOFFSETX + ofs;
		int maxX = AREAOFFSETX + ofs + BUTTONWIDTH;
		int minY = AREAOFFSETY + (ROWOFFSET * (index >> 1)) - scrollY;
		int maxY = AREAOFFSETY + (ROWOFFSET * (index >> 1)) - scrollY + BUTTONHEIGHT;
		
		if (x >= minX - 1 && x < maxX + 1 && y >= minY - 1 && y < maxY + 1) {
			return true;
		}
		
		return false;
	}

	/**
	 * Foreground (labels)
	 */
	@Override
	protected void d() {
		// Draw title
		u.b("Mob Spawner", 8, 8, 4210752);
		
		int xStart = (q - width) >> 1;
		int yStart = (r - height) >> 1;
		
		// Clipping
		clip(xStart, yStart);		
				
		// Draw list
		for(int i=0; i<mobs.size(); i++) {
			// Find out which column and row
			int column = i & 0x01; // Column
			int row = i >> 1; // Row
			
			int xofs = (column == 0 ? 0 : COLOFFSET) + AREAOFFSETX + 9;
			int yofs = AREAOFFSETY + (row * ROWOFFSET) - scrollY;

			// Description from string
			String key = "entity." + mobs.get(i) + ".name";
			String description = cy.a(key);
			// Reference equality relies on cy.a returning the same key object when it finds no
			// translation. In that case the raw entity name is shown.
			if (description == key) {
				description = mobs.get(i);
			}
			
			u.b(description, xofs, yofs, 0xffffff);
		}

		GL11.glDisable(GL11.GL_SCISSOR_TEST);
	}	

	/**
	 * Draws the scroll bar handle
	 */
	private void drawScrollBar() {
		int xStart = ((q - width) >> 1) + 163;
		// listHeight is above zero here, because this runs only when the handle is shorter than
		// the track.
		int yStart = ((r - height) >> 1) + AREAOFFSETY - 1 + (scrollY * (AREAHEIGHT - scrollHeight)) / listHeight;
		
		// Scroll ends
		int y = yStart;
		b(xStart, y++, SCRBUTTONX, SCRBUTTONY, SCRBUTTONWIDTH, 1);
		// The handle is drawn from 1-pixel slices: a top cap, a repeated middle, and a bottom cap,
		// scrollHeight pixels in total.
		for(; y < yStart + scrollHeight - 1; y++) {
			b(xStart, y, SCRBUTTONX, SCRBUTTONY + 1, SCRBUTTONWIDTH, 1);
		}
		b(xStart, y, SCRBUTTONX, SCRBUTTONY + 2, SCRBUTTONWIDTH, 1);
	}

	@Override
	public boolean b()
	{
		return true;
	}
}
