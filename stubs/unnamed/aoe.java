// Stand-in for the game's axis-aligned box: a, b, c are the low corner, d, e, f the high one.
package unnamed;

public class aoe {
	public final double a, b, c, d, e, f;

	private aoe(double a, double b, double c, double d, double e, double f) {
		this.a = a;
		this.b = b;
		this.c = c;
		this.d = d;
		this.e = e;
		this.f = f;
	}

	/** The pool boxes are taken from. */
	public static aoe a() {
		return new aoe(0, 0, 0, 0, 0, 0);
	}

	public aoe a(double a, double b, double c, double d, double e, double f) {
		return new aoe(a, b, c, d, e, f);
	}

	public boolean intersects(aoe o) {
		return o.d > a && o.a < d && o.e > b && o.b < e && o.f > c && o.c < f;
	}
}
