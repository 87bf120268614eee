// Stand-in for the game's integrated server: its folder, its world and its players.
package net.minecraft.server;

import java.io.File;

import unnamed.yc;

public class MinecraftServer {
	private static MinecraftServer instance;
	public final File folder;
	public final yc world = new yc(false);
	private final PlayerList players = new PlayerList();

	public MinecraftServer(File folder) {
		this.folder = folder;
		instance = this;
	}

	public static MinecraftServer D() {
		return instance;
	}

	public File e(String name) {
		return new File(folder, name);
	}

	public PlayerList ad() {
		return players;
	}
}
