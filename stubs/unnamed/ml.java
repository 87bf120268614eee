// Stand-in for the game's tameable animal (the Wolf): using it tames it, and m() tells whether it is tamed.
package unnamed;

public class ml extends md {
	private boolean tamed;

	public ml(yc world) {
		super(world);
	}

	public boolean m() {
		return tamed;
	}

	public boolean a(qx player) {
		tamed = true;
		return true;
	}

	public int aT() {
		return 8;
	}
}
