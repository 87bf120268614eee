// Stand-in for a player's connection to the server: b(packet) delivers a packet to that player's client.
package unnamed;

import cpw.mods.fml.common.Loader;
import net.minecraft.client.Minecraft;

public class ServerConnection {
	private final iq player;

	public ServerConnection(iq player) {
		this.player = player;
	}

	/** Only the player of this process's client has a client to deliver to. */
	public void b(di packet) {
		if (player == Minecraft.player) Loader.packetHandler.onPacketData(null, packet, player);
	}
}
