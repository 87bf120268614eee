// Stand-in for the game's NBT compound: named values written and read back.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class bq {
	private final Map<String, Object> values = new HashMap<String, Object>();

	public void a(String key, Object value) {
		values.put(key, value);
	}

	public boolean n(String key) {
		return Boolean.TRUE.equals(values.get(key));
	}

	public int e(String key) {
		return values.containsKey(key) ? (Integer) values.get(key) : 0;
	}

	public float g(String key) {
		return values.containsKey(key) ? (Float) values.get(key) : 0F;
	}

	public double getDouble(String key) {
		// A missing key throws here when unboxing null, while the game's compound returns 0.
		return (Double) values.get(key);
	}
}
