// Stand-in for the game's model: its boxes, drawn at a scale. There is no screen, so drawing shows nothing.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Model {
	public final List<float[]> boxes = new ArrayList<float[]>();

	public Model addBox(float x, float y, float z, float width, float height, float depth) {
		boxes.add(new float[] {x, y, z, width, height, depth});
		return this;
	}

	public void render(float scale) {}
}
