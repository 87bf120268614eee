// Stand-in for the game's world: flat ground below y 4, its entities, sounds and particles.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class yc {
	public final boolean I;
	public final java.util.Random t = new java.util.Random();
	public final List<lq> entities = new ArrayList<lq>();

	public yc(boolean remote) {
		I = remote;
	}

	/**
	 * Always adds the entity and returns true, while the game's world returns false when the
	 * entity's chunk is not loaded.
	 */
	public boolean d(lq entity) {
		Minecraft.out.accept("spawned " + entity.id + " " + name(entity));
		return entities.add(entity);
	}

	public static String name(lq e) {
		return e instanceof qx ? ((qx) e).bR : lv.b(e);
	}

	public List a(Class c, aoe box) {
		List<lq> found = new ArrayList<lq>();
		for (lq e : entities) {
			if (c.isInstance(e) && !e.L && e.D.intersects(box)) found.add(e);
		}
		return found;
	}

	/** The block id at a place: stone under y 4, air above. */
	public int a(int i, int j, int k) {
		return j < 4 ? amq.stone.id : 0;
	}

	public void tick() {
		for (lq e : new ArrayList<lq>(entities)) {
			if (!e.L) e.j_();
		}
		removeDead();
	}

	public void removeDead() {
		for (lq e : entities) {
			if (e.L) Minecraft.out.accept("gone " + e.id + " " + name(e));
		}
		entities.removeIf(e -> e.L);
	}

	/** This world is dimension 0 (j()). */
	public yc K() {
		return this;
	}

	public int j() {
		return 0;
	}

	public void a(lq e, String sound, float volume, float pitch) {
		a(e.t, e.u, e.v, sound, volume, pitch, false);
	}

	public void a(double x, double y, double z, String sound, float volume, float pitch, boolean delayed) {
		if (sound != null) Minecraft.playSound(sound, String.format("at %.1f %.1f %.1f volume %s", x, y, z, volume));
	}

	public void a(String particle, double x, double y, double z, double dx, double dy, double dz) {
		Minecraft.out.accept(String.format("particle %s at %.1f %.1f %.1f", particle, x, y, z));
	}
}
