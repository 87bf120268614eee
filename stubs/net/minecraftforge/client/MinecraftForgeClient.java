// Stand-in for Forge's client helper: preloading a texture.
package net.minecraftforge.client;

import net.minecraft.client.Minecraft;

public class MinecraftForgeClient {
	public static void preloadTexture(String path) {
		Minecraft.loadTexture(path);
	}
}
