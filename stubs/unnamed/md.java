// Stand-in for the game's living entity: health, heal, damage and death, drops, the AI hook and gravity.
package unnamed;

public abstract class md extends lq {
	public String aG;
	public int aR = aT();
	public float ax;
	public int aZ;

	public md(yc world) {
		super(world);
	}

	public abstract int aT();

	/** One tick of living: the attack timer counts down, the AI acts, the body moves. */
	public void c() {
		if (aZ > 0) aZ--;
		bn();
		e(0F, 0F);
	}

	public void j_() {
		super.j_();
		c();
	}

	protected void bn() {}

	public void e(float strafe, float forward) {
		a(strafe, forward, 0.02F);
		x -= 0.08D;
		d(w, x, y);
	}

	public void a(float strafe, float forward, float factor) {
		double yaw = Math.toRadians(z);
		w += (strafe * Math.cos(yaw) - forward * Math.sin(yaw)) * factor;
		y += (forward * Math.cos(yaw) + strafe * Math.sin(yaw)) * factor;
	}

	public void i(int amount) {
		aR = Math.min(aR + amount, aT());
	}

	public boolean n(lq other) {
		return true; // the flat world has nothing that hides one entity from another
	}

	public boolean a(lh source, int amount) {
		if (L || aR <= 0) return false;
		aR -= amount;
		p.a(this, aR > 0 ? aZ() : ba(), aX(), 1F);
		if (aR <= 0) {
			a(source);
			x();
		}
		return true;
	}

	/** Death: the killer is told, then the drops fall. */
	public void a(lh source) {
		if (source.g() instanceof md) ((md) source.g()).a(this);
		a(true, 0);
	}

	public void a(md killed) {}

	protected void a(boolean byPlayer, int looting) {}

	public void b(int itemId, int count) {
		p.d(new DroppedItem(p, t, u, v, new ur(up.items[itemId], count)));
	}

	protected String aZ() {
		return null;
	}

	protected String ba() {
		return null;
	}

	protected float aX() {
		return 1F;
	}

	public float e() {
		return O * 0.85F;
	}

	public void b(bq nbt) {
		super.b(nbt);
		nbt.a("Health", aR);
	}

	public void a(bq nbt) {
		super.a(nbt);
		aR = nbt.e("Health");
	}
}
