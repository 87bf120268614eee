// Stand-in for the mod loader's log.
package cpw.mods.fml.common;

import java.util.logging.Level;
import java.util.logging.Logger;

public class FMLLog {
	public static final Logger LOG = Logger.getLogger("ForgeModLoader");

	public static void log(Level level, Throwable thrown, String format, Object... args) {
		LOG.log(level, String.format(format, args), thrown);
	}

	public static void severe(String format, Object... args) {
		log(Level.SEVERE, null, format, args);
	}
}
