// Stand-in for the game's entity list: each entity's name, and making an entity by name.
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class lv {
	public static final Map<String, Class<? extends lq>> classes = new LinkedHashMap<String, Class<? extends lq>>();
	private static final Map<Class<?>, String> names = new HashMap<Class<?>, String>();

	static {
		for (String name : "Creeper Skeleton Spider Giant Zombie Slime Ghast PigZombie Pig".split(" ")) {
			classes.put(name, Mob.class);
		}
		register(ml.class, "Wolf");
		register(DroppedItem.class, "Item");
	}

	public static void register(Class<? extends lq> c, String name) {
		classes.put(name, c);
		names.put(c, name);
	}

	public static String b(lq entity) {
		return entity instanceof Mob ? ((Mob) entity).name : names.get(entity.getClass());
	}

	public static lq a(String name, yc world) throws ReflectiveOperationException {
		Class<? extends lq> c = classes.get(name);
		// An unknown name throws a NullPointerException here, while the game's entity list returns
		// null.
		return c == Mob.class ? new Mob(world, name) : c.getConstructor(yc.class).newInstance(world);
	}
}
