// Stand-in for the mod loader's pre-init event: it names the mod's config file.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {
	private final File config;

	public FMLPreInitializationEvent(File config) {
		this.config = config;
	}

	public File getSuggestedConfigurationFile() {
		return config;
	}
}
