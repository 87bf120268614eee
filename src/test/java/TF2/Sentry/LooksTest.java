/*
 * Checks what the client shows: the sound and particle each effect id produces, and which texture
 * each sentry gets for its colour.
 */
package TF2.Sentry;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import TF2.Sentry.common.EntityTF2Sentry;
import TF2.Sentry.common.PacketHandler;
import net.minecraft.client.Minecraft;

public class LooksTest extends GameTest {

	@Test
	public void eachEffectPlaysItsSoundWhereItHappensWithTheConfiguredVolume() throws Exception {
		start("general.shootVolume=0.7");
		// Ids 1 to 6 are sent at x = id, y 4, z = -id. Id 4, the explosion, plays at 0.5 whatever
		// shootVolume says and adds a particle, so 6 sounds plus 1 particle make 7 lines.
		for (int id = 1; id <= 6; id++) PacketHandler.sendEffect(id, id, 4, -id, 0);
		String[] sounds = {"sentry_1shoot", "sentry_empty", "sentry_rocket", "sentry_explode", "sentry_2shoot", "sentry_3shoot"};
		for (int id = 1; id <= 6; id++) {
			printed("sound " + sounds[id - 1] + " at " + id + ".0 4.0 -" + id + ".0 volume " + (id == 4 ? "0.5" : "0.7"));
		}
		printed("particle hugeexplosion at 4.0 4.0 -4.0");
		assertEquals(7, out.size());
	}

	@Test
	public void sentriesRenderWithTheirColoursTexturesAndEveryTextureLoads() throws Exception {
		start();
		act("spawn TF2 Sentry 1 0 4 0", "spawn TF2 Sentry 2 3 4 0", "spawn TF2 Sentry 3 6 4 0", "spawn TF2 Sentry 3 9 4 0");
		// The first three sentries found are made blue and the fourth, a level three, stays red;
		// the tick comes before the texture check.
		for (int i = 0; i < 3; i++) all(EntityTF2Sentry.class).get(i).setBlue();
		act("tick 1");
		for (EntityTF2Sentry sentry : all(EntityTF2Sentry.class)) {
			Minecraft.loadTexture(sentry.getBlueTexture());
			// Each sentry's texture equals its blue texture exactly when it is blue.
			assertEquals(sentry.isBlue(), sentry.aG.equals(sentry.getBlueTexture()));
		}
		// The red level three keeps its red texture path.
		assertEquals("/TF2/Sentry/sprites/TF2Sentry3Red.png", all(EntityTF2Sentry.class).get(3).aG);
	}
}
