// Stand-in for the game's entity renderer: it binds a texture and draws a model.
package unnamed;

import net.minecraft.client.Minecraft;

public abstract class Render {
	public abstract void doRender(lq entity, double x, double y, double z, float yaw, float partialTicks);

	protected void loadTexture(String path) {
		Minecraft.loadTexture(path);
	}
}
