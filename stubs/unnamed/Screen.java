// Stand-in for the game's screen: the text it draws, its buttons, and what a click does.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Screen {
	public final List<Button> buttons = new ArrayList<Button>();
	public final List<String> lines = new ArrayList<String>();

	public void init() {}

	public void draw() {}

	protected void actionPerformed(Button button) {}

	protected void drawString(String text) {
		lines.add(text);
	}

	public void click(int id) {
		for (Button b : new ArrayList<Button>(buttons)) {
			if (b.id == id) actionPerformed(b);
		}
	}
}
