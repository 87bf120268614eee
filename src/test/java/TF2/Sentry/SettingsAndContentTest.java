/*
 * Checks the config file and what init registers. Defaults are written on first start and edited
 * values are read back and kept. A value that is no number is logged without losing the file, and
 * the items, entities, names and recipes must all be in place.
 */
package TF2.Sentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.junit.Test;

import TF2.Sentry.common.TF2SentryMod;
import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import unnamed.lv;
import unnamed.up;

public class SettingsAndContentTest extends GameTest {

	private String config() throws Exception {
		// The whole file as text; the checks include "\n" so a value must match up to its line
		// end.
		return new String(Files.readAllBytes(new File(folder.getRoot(), "config/example-dev_TF2_Sentry.cfg").toPath()));
	}

	@Test
	public void firstStartWritesDefaultsAndChangedValuesAreUsed() throws Exception {
		start();
		assertTrue(config().contains("item.itemIDWrench=12822\n"));
		assertTrue(config().contains("general.range1=15\n"));
		// Restart with edited lines. Keys not given keep their defaults and are written back, as
		// spotVolume 0.2 shows.
		start("item.itemIDWrench=5000", "general.infiniteAmmo=true", "general.range1=3", "general.opsOnly=true");
		assertEquals(5000, TF2SentryMod.wrench.cj);
		assertTrue(TF2SentryMod.infiniteAmmo && TF2SentryMod.opsOnly);
		assertEquals(3, TF2SentryMod.range1);
		assertTrue(config().contains("general.range1=3\n"));
		assertTrue(config().contains("general.spotVolume=0.2\n"));
	}

	@Test
	public void valueThatIsNoNumberIsLoggedAndTheFileIsStillSaved() throws Exception {
		final List<String> logged = new ArrayList<String>();
		// Collects every message sent to FMLLog.LOG; it is removed in finally so later tests do
		// not log into this list.
		Handler handler = new Handler() {
			public void publish(LogRecord record) {
				logged.add(record.getMessage());
			}

			public void flush() {}

			public void close() {}
		};
		FMLLog.LOG.addHandler(handler);
		try {
			// "loud" is no number for shootVolume.
			start("general.shootVolume=loud");
		} finally {
			FMLLog.LOG.removeHandler(handler);
		}
		assertTrue(logged.contains("TF2 Sentry has a problem loading it's configuration"));
		// The bad value is saved as written, and the other keys still get their defaults.
		assertTrue(config().contains("general.shootVolume=loud\n"));
		assertTrue(config().contains("item.itemIDSentryRed=12820\n"));
	}

	@Test
	public void initRegistersItemsEntitiesStringsAndRecipes() throws Exception {
		// The recipe list is static and keeps what earlier starts in the same run added, so only
		// the 9 added by this start are counted.
		int recipes = GameRegistry.recipes.size();
		start();
		String[] names = {"Sentry Red", "Sentry Monitor", "Wrench", "Golden Wrench", "Sentry Blue", "Sentry Base", "Sentry Head"};
		// Item ids 12820 to 12826 in this order; each name pairs with its icon index, and all
		// share itemsPath.
		int[] icons = {17, 20, 21, 22, 16, 18, 19};
		for (int i = 0; i < names.length; i++) {
			up item = up.items[12820 + i];
			assertEquals(names[i], item.l(null));
			assertEquals(icons[i], item.b(0));
			assertEquals(TF2SentryMod.itemsPath, item.getTextureFile());
		}
		// Each entity name must be registered and carry the same en_US name.
		for (String name : new String[] {"TF2 Bullet", "TF2 Rocket", "TF2 Sentry 1", "TF2 Sentry 2", "TF2 Sentry 3"}) {
			assertTrue(lv.classes.containsKey(name));
			assertEquals(name, LanguageRegistry.instance().strings.get("en_US:entity." + name + ".name"));
		}
		assertEquals(9, GameRegistry.recipes.size() - recipes);
	}
}
