/*
 * Base for the game tests. Before each test it turns teams off and routes everything the game
 * prints into out. start writes any config lines, clears the client target list and starts the mod
 * in a fresh temporary folder. The helpers then search the server world's entities.
 */
package TF2.Sentry;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import TF2.Sentry.common.EntityTF2Sentry;
import TF2.Sentry.common.PacketHandler;
import TF2.Sentry.common.TF2SentryMod;
import net.minecraft.client.Minecraft;
import unnamed.lq;

/** Starts the game as the launcher does, in a folder of its own, and keeps what it prints. */
public abstract class GameTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	protected final List<String> out = new ArrayList<String>();

	@Before
	public void reset() {
		// teamsEnabled is static and assigning a team turns it on, so without this reset one
		// test's teams would carry into the next.
		TF2SentryMod.teamsEnabled = false;
		Minecraft.out = out::add;
	}

	protected void start(String... config) throws Exception {
		if (config.length > 0) {
			File file = new File(folder.getRoot(), "config/example-dev_TF2_Sentry.cfg");
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), String.join("\n", config).getBytes());
		}
		// The client list is static, so it is emptied before start; the server's list reaches it
		// again at login.
		PacketHandler.targetsClient.clear();
		Minecraft.start(TF2SentryMod.class.getName(), folder.getRoot());
		// Cleared after starting so that start-up output is never counted; LooksTest expects
		// exactly 7 lines.
		out.clear();
	}

	protected void act(String... lines) throws Exception {
		for (String line : lines) Minecraft.act(line);
	}

	protected <T> List<T> all(Class<T> c) {
		List<T> found = new ArrayList<T>();
		for (lq e : Minecraft.server.world.entities) {
			if (c.isInstance(e)) found.add(c.cast(e));
		}
		return found;
	}

	protected EntityTF2Sentry sentry() {
		// The first sentry in world order; it throws when there is none.
		return all(EntityTF2Sentry.class).get(0);
	}

	protected void printed(String line) {
		assertTrue(line + " not in " + out, out.contains(line));
	}
}
