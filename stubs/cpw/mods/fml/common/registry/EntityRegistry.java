// Stand-in for the mod loader's entity registry: it fills the game's entity list.
package cpw.mods.fml.common.registry;

import unnamed.lq;
import unnamed.lv;

public class EntityRegistry {
	public static void registerModEntity(Class<? extends lq> c, String name, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
		lv.register(c, name);
	}

	public static void registerGlobalEntityID(Class<? extends lq> c, String name, int id) {
		lv.register(c, name);
	}
}
