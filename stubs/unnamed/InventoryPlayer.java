// Stand-in for the player's inventory: the stack in hand, gone once used up.
package unnamed;

public class InventoryPlayer {
	public ur held;

	public ur g() {
		return held != null && held.a > 0 ? held : null;
	}
}
