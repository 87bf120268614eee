// Stand-in for the game's data watcher: numbered slots that an entity shares with the client.
package unnamed;

import java.util.Map;
import java.util.TreeMap;

public class DataWatcher {
	private final Map<Integer, Object> slots = new TreeMap<Integer, Object>();

	public void a(int slot, Object value) {
		slots.put(slot, value);
	}

	public void b(int slot, Object value) {
		slots.put(slot, value);
	}

	public byte a(int slot) {
		return (Byte) slots.get(slot);
	}

	public int c(int slot) {
		return (Integer) slots.get(slot);
	}

	public String toString() {
		return slots.toString();
	}
}
