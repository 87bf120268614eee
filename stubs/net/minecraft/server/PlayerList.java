// Stand-in for the server's list of players and ops.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.di;
import unnamed.iq;

public class PlayerList {
	public final List<iq> players = new ArrayList<iq>();
	public final Set<String> ops = new HashSet<String>();

	public boolean e(String name) {
		return ops.contains(name);
	}

	public void a(di packet) {
		for (iq player : players) player.a.b(packet);
	}
}
