// Stand-in for the mod loader's rendering registry: a renderer for each entity class.
package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import unnamed.Render;

public class RenderingRegistry {
	public static final Map<Class<?>, Render> renderers = new HashMap<Class<?>, Render>();

	public static void registerEntityRenderingHandler(Class<?> c, Render renderer) {
		renderers.put(c, renderer);
	}
}
