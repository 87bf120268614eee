// Stand-in for the game's player: name bR, inventory bJ, chat, and hitting with the held item.
package unnamed;

import cpw.mods.fml.common.network.Player;
import net.minecraft.client.Minecraft;

public class qx extends md implements Player {
	public String bR;
	public InventoryPlayer bJ = new InventoryPlayer();

	public qx(yc world, String name) {
		super(world);
		bR = name;
	}

	public String an() {
		return bR;
	}

	public void a(String chat) {
		Minecraft.out.accept("chat to " + bR + ": " + chat);
	}

	public void attack(lq target) {
		ur held = bJ.g();
		if (target.a(new lh(this), held == null ? 1 : held.getItem().a(target)) && held != null && target instanceof md) {
			held.getItem().a(held, (md) target, this);
		}
	}

	public float e() {
		return 1.62F;
	}

	public int aT() {
		return 20;
	}
}
