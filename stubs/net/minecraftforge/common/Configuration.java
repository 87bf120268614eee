// Stand-in for Forge's config file: "category.key=value" lines, each under its comment.
package net.minecraftforge.common;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration {
	private final File file;
	private final Map<String, Property> properties = new LinkedHashMap<String, Property>();

	public Configuration(File file) {
		this.file = file;
	}

	public void load() throws IOException {
		if (!file.exists()) return;
		for (String line : Files.readAllLines(file.toPath())) {
			int equals = line.indexOf('=');
			if (!line.startsWith("#") && equals > 0) properties.put(line.substring(0, equals).trim(), new Property(line.substring(equals + 1).trim()));
		}
	}

	public void save() {
		file.getParentFile().mkdirs();
		try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
			for (Map.Entry<String, Property> e : properties.entrySet()) {
				if (e.getValue().comment != null) out.println("# " + e.getValue().comment);
				out.println(e.getKey() + "=" + e.getValue().value);
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public Property get(String category, String key, String fallback) {
		Property p = properties.get(category + "." + key);
		if (p == null) properties.put(category + "." + key, p = new Property(fallback));
		return p;
	}

	public Property get(String category, String key, boolean fallback) {
		return get(category, key, String.valueOf(fallback));
	}

	public Property get(String category, String key, int fallback) {
		return get(category, key, String.valueOf(fallback));
	}

	/**
	 * This stub returns the stored value or the fallback as it stands, while Forge's getItem moves
	 * to a free item ID when the fallback is already taken.
	 */
	public Property getItem(String key, int fallback) {
		return get("item", key, fallback);
	}
}
