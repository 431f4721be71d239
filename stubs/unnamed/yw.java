// Plain stand-in for the host game's class (not the real game code).
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Player: name aA, inventory ap, chat messages it was sent. */
public class yw extends acq
{
	public String aA;
	public PlayerInventory ap = new PlayerInventory();
	public Container inventoryContainer = new Container();
	public final List<String> chat = new ArrayList<String>();

	public yw(xd world, String name)
	{
		super(world);
		aA = name;
		H = 1.62F;
		d(o, p, q);
	}

	/** Current item in hand. */
	public aan av() { return ap.b(); }

	public aan getCurrentEquippedItem() { return av(); }

	public aan ae() { return ap.b(); }

	public void sendChatToPlayer(String message)
	{
		chat.add(message);
		System.out.println("[chat to " + aA + "] " + message);
	}

	/** Sets the position (and would tell the client). */
	public void h(double x, double y, double z) { d(x, y, z); }

	/**
	 * What the player looks at within the distance: the first entity box or solid block met on
	 * a straight line from the eyes, or null.
	 */
	public pl a(double distance, float partialTick)
	{
		double yaw = Math.toRadians(u), pitch = Math.toRadians(v);
		double dx = -Math.sin(yaw) * Math.cos(pitch), dy = -Math.sin(pitch), dz = Math.cos(yaw) * Math.cos(pitch);
		List list = k.b(this, y.b(distance, distance, distance));
		for (double along = 0.0D; along <= distance; along += 0.1D)
		{
			double px = o + dx * along, py = p + dy * along, pz = q + dz * along;
			for (int n = 0; n < list.size(); n++)
			{
				nn e = (nn)list.get(n);
				if (e.y.contains(px, py, pz))
				{
					return new pl(e);
				}
			}
			if (k.a(gk.c(px), gk.c(py), gk.c(pz)) != 0)
			{
				return new pl(gk.c(px), gk.c(py), gk.c(pz));
			}
		}
		return null;
	}

	public pl a(int distance, int partialTick) { return a((double)distance, (float)partialTick); }

	/** What the player may do. */
	public PlayerCapabilities aT = new PlayerCapabilities();
	/** Swings the arm; nothing is drawn here. */
	public void ax() {}

	/** Picks up the entity (the host shows it flying to the player). */
	public void b(nn entity, int count) {}

	/** A touched entity learns that a player touched it. */
	public void g(nn other) { other.a(this); }

	/** The player's inventory screen logic. */
	public class Container
	{
		/** A click on a slot; it tidies the inventory, so used-up stacks leave it. */
		public aan slotClick(int slot, int button, boolean shift, boolean flag)
		{
			ap.j();
			return null;
		}
	}
}
