// Stand-in for the mod loader's language registry: translations by key and language.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

public class LanguageRegistry {
	private static final LanguageRegistry INSTANCE = new LanguageRegistry();
	public final Map<String, String> strings = new HashMap<String, String>();

	public static LanguageRegistry instance() {
		return INSTANCE;
	}

	public void addStringLocalization(String key, String language, String value) {
		strings.put(language + ":" + key, value);
	}
}
