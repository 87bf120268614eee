// Stand-in for the game's damage source: g() is the entity that caused the damage.
package unnamed;

public class lh {
	private final lq cause;

	public lh(lq cause) {
		this.cause = cause;
	}

	public lq g() {
		return cause;
	}
}
