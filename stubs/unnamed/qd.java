// Stand-in for the game's kind of entity that a sentry never keeps as its target between scans.
package unnamed;

public abstract class qd extends md {
	public qd(yc world) {
		super(world);
	}
}
