// Stand-in for the game's button: its id and its label.
package unnamed;

public class Button {
	public final int id;
	public String label;

	public Button(int id, String label) {
		this.id = id;
		this.label = label;
	}
}
