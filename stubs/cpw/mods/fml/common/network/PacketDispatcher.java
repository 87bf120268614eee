// Stand-in for the mod loader's packet dispatcher: packets reach the mod's handler on the other side at once.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.Loader;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import unnamed.di;
import unnamed.iq;

public class PacketDispatcher {
	public static void sendPacketToServer(di packet) {
		Loader.packetHandler.onPacketData(null, packet, Minecraft.player);
	}

	public static void sendPacketToAllAround(double x, double y, double z, double range, int dimension, di packet) {
		for (iq player : MinecraftServer.D().ad().players) {
			double dx = player.t - x, dy = player.u - y, dz = player.v - z;
			if (player.p.K().j() == dimension && dx * dx + dy * dy + dz * dz < range * range) player.a.b(packet);
		}
	}
}
