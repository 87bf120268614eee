/*
 * Checks placing sentries from items: where each lands, how it faces, its colour and the limits
 * teams put on colour.
 */
package TF2.Sentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import TF2.Sentry.common.EntityTF2Sentry;
import net.minecraft.client.Minecraft;

public class PlacingTest extends GameTest {

	@Test
	public void sentryIsPlacedOnTheNextBlockFacingAsThePlayerAndTheItemIsUsedUp() throws Exception {
		start();
		// Red item on block 2 3 2, face 1, must land at 2.5 4.0 2.5 facing the player's 90. Blue
		// item on 5 4 5, face 4, must land one x lower at 4.5 4.0 5.5, facing 180.
		act("give 12820", "player Player 0.5 4 -3.5 90", "use 2 3 2 1", "give 12824", "player Player 0.5 4 -3.5 180", "use 5 4 5 4");
		// The held slot is empty, so both items were used up.
		assertNull(Minecraft.player.bJ.g());
		EntityTF2Sentry red = all(EntityTF2Sentry.class).get(0), blue = all(EntityTF2Sentry.class).get(1);
		// The red sentry's facing is read from ax, the blue one's below from z.
		assertEquals("2.5 4.0 2.5 90.0 false", red.t + " " + red.u + " " + red.v + " " + red.ax + " " + red.isBlue());
		assertEquals("4.5 4.0 5.5 180.0 true", blue.t + " " + blue.u + " " + blue.v + " " + blue.z + " " + blue.isBlue());
	}

	@Test
	public void withTeamsOnAPlayerPlacesOnlyTheOwnColour() throws Exception {
		start();
		// A red player's blue item places nothing.
		act("team Player red", "give 12824", "use 0 3 0 1");
		assertTrue(all(EntityTF2Sentry.class).isEmpty());
		// After switching to blue, the red item at 2 3 0 places nothing, so the count stays at
		// one.
		act("give 12820", "use 0 3 0 1", "team Player blue", "give 12820", "use 2 3 0 1");
		assertEquals(1, all(EntityTF2Sentry.class).size());
		act("give 12824", "use 2 3 0 1");
		// The blue sentry is second in world order, after the earlier red one.
		assertTrue(all(EntityTF2Sentry.class).get(1).isBlue());
		assertFalse(all(EntityTF2Sentry.class).get(0).isBlue());
	}
}
