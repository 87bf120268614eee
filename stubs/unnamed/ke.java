// Stand-in for the game's math helper.
package unnamed;

public class ke {
	public static float a(double d) {
		return (float) Math.sqrt(d);
	}

	public static int c(double d) {
		return (int) Math.floor(d);
	}

	/** The angle brought into -180..180. */
	public static float g(float angle) {
		angle %= 360F;
		if (angle >= 180F) angle -= 360F;
		if (angle < -180F) angle += 360F;
		return angle;
	}
}
