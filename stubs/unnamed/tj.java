// Stand-in for the game's creative tabs.
package unnamed;

public class tj {
	public static final tj f = new tj();
}
