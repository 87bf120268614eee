/*
 * End-to-end combat checks. Each test starts the game, places or spawns sentries through console
 * lines, ticks the world and then checks printed sounds, data watcher slots and health. Slots 19,
 * 17 and 20 are the values the status screen labels ammo, kills and rockets.
 */
package TF2.Sentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

import TF2.Sentry.common.EntityTF2Sentry;
import TF2.Sentry.common.EntityTF2Sentry3;
import TF2.Sentry.common.PacketHandler;
import TF2.Sentry.common.TF2SentryMod;
import unnamed.Mob;
import unnamed.qx;

public class CombatTest extends GameTest {

	/**
	 * Finds a player by the name it was created with and returns its aR, or 0 for a name not
	 * found.
	 */
	private int health(String name) {
		for (qx p : all(qx.class)) {
			if (p.bR.equals(name)) return p.aR;
		}
		return 0;
	}

	@Test
	public void sentryTurnsToAZombieInRangeShootsAndCountsTheKill() throws Exception {
		start();
		// Item 12820 used on block 0 3 0 with face 1 puts a red sentry on the block above, and the
		// zombie at 5 4 0 is in reach after one tick.
		act("give 12820", "use 0 3 0 1", "spawn Zombie 5 4 0", "tick 1");
		EntityTF2Sentry sentry = sentry();
		printed("sound sentry_spot at 0.5 4.0 0.5 volume 0.2");
		// The shot sound is printed at whole-number coordinates while the spot sound keeps the
		// sentry's 0.5 offsets, so the two lines differ in position.
		printed("sound sentry_1shoot at 0.0 4.0 0.0 volume 0.2");
		// After one tick the sentry's z must read -15, and slot 19 must drop from the full 50 to
		// 49, one round spent.
		assertEquals(-15F, sentry.z, 0.01F);
		assertEquals(49, sentry.v().c(19));
		act("tick 100");
		assertTrue(all(Mob.class).isEmpty());
		assertEquals(1, sentry.v().c(17));
		// 50 down to 40 is ten rounds in all for the one kill.
		assertEquals(40, sentry.v().c(19));
	}

	@Test
	public void pigOutOfListZombieOutOfRangeAndTamedWolfAreLeftAlone() throws Exception {
		start();
		PacketHandler.targetsServer.add("Wolf");
		// Pig is not in the default list, and the zombie at x 16 lies beyond range1, which
		// defaults to 15. Wolf was just added to the server list.
		act("give 12820", "use 0 3 0 1", "spawn Pig 3 4 3", "spawn Zombie 16 4 0", "spawn Wolf -3 4 0");
		// The interact on the first ml entity, made before ticking, is what must keep the listed
		// wolf from being shot.
		act("interact " + all(unnamed.ml.class).get(0).id, "tick 30");
		// Full ammo and no spot sound after 30 ticks show that none of the three was targeted.
		assertEquals(50, sentry().v().c(19));
		assertFalse(out.contains("sound sentry_spot at 0.5 4.0 0.5 volume 0.2"));
	}

	@Test
	public void outOfAmmoPlaysEmptyUnlessAmmoIsInfinite() throws Exception {
		start();
		act("give 12820", "use 0 3 0 1", "spawn Zombie 5 4 0");
		// Slot 19 at 0 before the first tick makes the sentry try to fire with nothing left.
		sentry().v().b(19, 0);
		act("tick 1");
		printed("sound sentry_empty at 0.0 4.0 0.0 volume 0.2");
		assertFalse(out.contains("sound sentry_1shoot at 0.0 4.0 0.0 volume 0.2"));
		// Second start with infiniteAmmo on: the shot sound plays, yet slot 19 stays 0 after
		// firing.
		start("general.infiniteAmmo=true");
		act("give 12820", "use 0 3 0 1", "spawn Zombie 5 4 0");
		sentry().v().b(19, 0);
		act("tick 1");
		printed("sound sentry_1shoot at 0.0 4.0 0.0 volume 0.2");
		assertEquals(0, sentry().v().c(19));
	}

	@Test
	public void withTeamsOnSentriesShootPlayersOfTheOtherTeamOnly() throws Exception {
		start();
		// With teamsEnabled false from reset, neither player loses any of the 20 health.
		act("player Red 3 4 0 0", "player Blu -3 4 0 0", "give 12820", "use 0 3 0 1", "tick 30");
		assertEquals(20, health("Red"));
		assertEquals(20, health("Blu"));
		// Assigning teams switches teams on. After that, exactly one spot sound is printed and
		// only Blu is hurt by the red sentry.
		act("team Red red", "team Blu blue", "tick 30");
		assertEquals(1, Collections.frequency(out, "sound sentry_spot at 0.5 4.0 0.5 volume 0.2"));
		assertEquals(20, health("Red"));
		assertTrue(health("Blu") < 20);
		sentry().x();
		// A blue sentry (12824) is placed and Blu moves out to 30 4 30, leaving Red as the one
		// enemy in reach.
		act("give 12824", "use 0 3 0 1", "player Blu 30 4 30 0", "tick 30");
		assertTrue(health("Red") < 20);
	}

	@Test
	public void levelThreeFiresRocketsThatExplodeAndHurtAroundUntilItHasNone() throws Exception {
		start();
		// Level three with a zombie and a pig side by side. By tick 41 a rocket has been fired and
		// slot 20 has fallen from 20 to 19.
		act("spawn TF2 Sentry 3 0.5 4 0.5", "spawn Zombie 6 4 0", "spawn Pig 6 4 1", "tick 41");
		printed("sound sentry_rocket at 0.0 4.0 0.0 volume 0.2");
		assertEquals(19, sentry().v().c(20));
		act("tick 2");
		// The explosion is reported at the rocket's whole-number position 5 5 0, at its own volume
		// 0.5 rather than the shot volume.
		printed("sound sentry_explode at 5.0 5.0 0.0 volume 0.5");
		printed("particle hugeexplosion at 5.0 5.0 0.0");
		// The rocket's 6 damage takes the first remaining Mob from 20 to 14.
		assertEquals(14, all(Mob.class).get(0).aR);
		sentry().v().b(20, 0);
		act("spawn Zombie 6 4 0", "tick 40");
		// With slot 20 at 0 the next target gets the empty sound.
		printed("sound sentry_empty at 0.0 4.0 0.0 volume 0.2");
	}
}
