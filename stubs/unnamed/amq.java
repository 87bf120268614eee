// Stand-in for the game's blocks: each kept by id in p, with its slipperiness cC.
package unnamed;

public class amq {
	public static final amq[] p = new amq[4096];
	public static final amq stone = new amq(1), P = new amq(20), S = new amq(23), aU = new amq(55);
	public final int id;
	public float cC = 0.6F;

	public amq(int id) {
		this.id = id;
		p[id] = this;
	}
}
