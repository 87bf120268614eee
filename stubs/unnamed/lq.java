// Stand-in for the game's entity: position, motion, angles, box, world, data watcher and NBT.
package unnamed;

import java.util.Random;

public abstract class lq {
	private static int nextId;
	public final int id = ++nextId;
	public yc p;
	public double t, u, v, w, x, y;
	public float z, A, N = 0.6F, O = 1.8F;
	public aoe D;
	public boolean L, E;
	public Random aa = new Random();
	protected DataWatcher ag = new DataWatcher();

	public lq(yc world) {
		p = world;
		b(0, 0, 0);
		a();
	}

	protected void a() {}

	public void a(float width, float height) {
		N = width;
		O = height;
		b(t, u, v);
	}

	public void b(double x, double y, double z) {
		t = x;
		u = y;
		v = z;
		D = aoe.a().a(x - N / 2, y, z - N / 2, x + N / 2, y + O, z + N / 2);
	}

	public void a(double x, double y, double z, float yaw, float pitch) {
		this.z = yaw;
		A = pitch;
		b(x, y, z);
	}

	/** Moves by the given amounts; the flat ground stops a fall. */
	public void d(double dx, double dy, double dz) {
		// Only steps up out of solid ground, unlike the game's entity, which clips each axis of
		// movement against every block's box.
		int i = ke.c(t + dx), j = ke.c(u + dy), k = ke.c(v + dz);
		while (p.a(i, j, k) != 0) j++;
		E = u + dy <= j && p.a(i, j - 1, k) != 0;
		if (E) {
			dy = j - u;
			x = 0;
		}
		b(t + dx, u + dy, v + dz);
	}

	public void j_() {
		y();
	}

	public void y() {}

	public void x() {
		L = true;
	}

	public void B() {}

	public float e() {
		return 0;
	}

	public double e(lq other) {
		double dx = other.t - t, dy = other.u - u, dz = other.v - v;
		return dx * dx + dy * dy + dz * dz;
	}

	public float d(lq other) {
		return (float) Math.sqrt(e(other));
	}

	public boolean S() {
		return !L;
	}

	public DataWatcher v() {
		return ag;
	}

	public boolean a(lh source, int amount) {
		return false;
	}

	public boolean a(qx player) {
		return false;
	}

	/**
	 * Stores position and angles only, where the game's entity also saves motion.
	 */
	public void b(bq nbt) {
		nbt.a("x", t);
		nbt.a("y", u);
		nbt.a("z", v);
		nbt.a("yaw", z);
		nbt.a("pitch", A);
	}

	public void a(bq nbt) {
		a(nbt.getDouble("x"), nbt.getDouble("y"), nbt.getDouble("z"), nbt.g("yaw"), nbt.g("pitch"));
	}
}
