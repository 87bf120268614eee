/*
 * Checks the target list. It is kept in TF2SentryTargetlist.txt in the game folder and read as
 * properties, with a server copy and a client copy. The tests also cover the monitor's toggle and
 * the opsOnly rule.
 */
package TF2.Sentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Properties;

import org.junit.Test;

import TF2.Sentry.common.PacketHandler;

public class TargetsTest extends GameTest {

	private File list() {
		return new File(folder.getRoot(), "TF2SentryTargetlist.txt");
	}

	private Properties file() throws Exception {
		Properties p = new Properties();
		// Keys are entity names; values are true or false.
		p.load(new FileInputStream(list()));
		return p;
	}

	@Test
	public void missingListIsCreatedWithDefaultsAndSentToThePlayerAtLogin() throws Exception {
		start();
		// The eight default names, written to the file when it is missing.
		HashSet<Object> defaults = new HashSet<Object>(Arrays.asList("Creeper", "Skeleton", "Spider", "Giant", "Zombie", "Slime", "Ghast", "PigZombie"));
		assertEquals(defaults, file().keySet());
		assertEquals(defaults, new HashSet<Object>(PacketHandler.targetsServer));
		// The server's list reached the client at login.
		assertEquals(PacketHandler.targetsServer, PacketHandler.targetsClient);
	}

	@Test
	public void editedListIsWhatTheServerUses() throws Exception {
		start();
		// Only keys set to true become targets, so Pig=false is left out.
		Files.write(list().toPath(), "Zombie=true\nSpider=true\nPig=false\n".getBytes());
		start();
		assertEquals(new HashSet<Object>(Arrays.asList("Zombie", "Spider")), new HashSet<Object>(PacketHandler.targetsServer));
	}

	@Test
	public void monitorClickTogglesTheTargetOnServerClientAndFile() throws Exception {
		start();
		// 12821 is the monitor item and rightclick opens it. Button ids follow the monitor's list
		// of living entity names, which puts Zombie at 4 and Pig at 8.
		act("give 12821", "rightclick");
		printed("button 4: Zombie: ON");
		printed("button 8: Pig: OFF");
		// One click removes Zombie from the client list and sends it. The server's list and the
		// file follow, and the button line is printed again as OFF.
		act("click 4");
		assertFalse(PacketHandler.targetsServer.contains("Zombie"));
		assertFalse(file().containsKey("Zombie"));
		printed("button 4: Zombie: OFF");
		// Cleared so the ON line checked next must come from the second click.
		out.clear();
		act("click 4");
		assertTrue(PacketHandler.targetsServer.contains("Zombie"));
		assertTrue(file().containsKey("Zombie"));
		printed("button 4: Zombie: ON");
	}

	@Test
	public void onlyOpsMayChangeTheTargetsWhenOpsOnlyIsOn() throws Exception {
		start("general.opsOnly=true");
		// Without op status the click is refused with a chat message. The client list, which the
		// monitor had already changed, ends equal to the server's, so Zombie is back in it.
		act("give 12821", "rightclick", "click 4");
		printed("chat to Player: Only OPs are allowed to change the targets!");
		assertTrue(PacketHandler.targetsServer.contains("Zombie"));
		assertEquals(PacketHandler.targetsServer, PacketHandler.targetsClient);
		assertTrue(file().containsKey("Zombie"));
		// The same click succeeds once the player is op.
		act("op Player", "click 4");
		assertFalse(PacketHandler.targetsServer.contains("Zombie"));
	}
}
