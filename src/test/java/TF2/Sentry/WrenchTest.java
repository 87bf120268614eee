/*
 * Checks the wrench and a sentry's lifecycle: repair, refill and upgrade by hits, the status
 * screen, saving and loading, drops on death, and the wrench used as a weapon.
 */
package TF2.Sentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import TF2.Sentry.common.EntityTF2Sentry;
import TF2.Sentry.common.EntityTF2Sentry2;
import TF2.Sentry.common.EntityTF2Sentry3;
import net.minecraft.client.Minecraft;
import unnamed.DroppedItem;
import unnamed.Mob;
import unnamed.lh;

public class WrenchTest extends GameTest {

	private void hit(int times) throws Exception {
		// sentry() is looked up again for every hit because an upgrade replaces the sentry with a
		// new entity.
		for (int i = 0; i < times; i++) act("hit " + sentry().id);
	}

	@Test
	public void wrenchHitsRepairRefillAndUpgradeKeepingPlaceFacingKillsAndColour() throws Exception {
		start();
		// A blue sentry is placed at 0.5 4 0.5 facing 90, then the player takes 12822, the Wrench.
		act("give 12824", "player Player 0.5 4 -3.5 90", "use 0 3 0 1", "give 12822");
		sentry().aR = 5;
		sentry().v().b(19, 45);
		sentry().v().b(17, 3);
		hit(1);
		// One hit takes aR 5 to 6, slot 19 from 45 to 50 and slot 18 from 0 to 1.
		assertEquals("6 50 1", sentry().aR + " " + sentry().v().c(19) + " " + sentry().v().c(18));
		printed("sound sentry_upgrading at 0.5 4.0 0.5 volume 0.3");
		// Nine more hits bring progress to 10, upgradesNeeded at level one. The sentry becomes an
		// EntityTF2Sentry2 with the same place, facing, colour and 3 kills, and its progress
		// starts again at 0.
		hit(9);
		printed("sound sentry_finish at 0.5 4.0 0.5 volume 0.3");
		EntityTF2Sentry two = sentry();
		assertTrue(two instanceof EntityTF2Sentry2 && two.isBlue());
		assertEquals("0.5 4.0 0.5 90.0 3 0", two.t + " " + two.u + " " + two.v + " " + two.ax + " " + two.v().c(17) + " " + two.v().c(18));
		act("give 12823");
		// The Golden Wrench (12823) adds 2 a hit, so nine hits give 18 and the tenth completes the
		// level-three upgrade.
		hit(9);
		assertEquals(18, sentry().v().c(18));
		hit(1);
		EntityTF2Sentry three = sentry();
		assertTrue(three instanceof EntityTF2Sentry3 && three.isBlue());
		three.v().b(20, 5);
		hit(1);
		// At level three a hit adds rockets, 5 becoming 7, while slot 18 stays 0.
		assertEquals("7 0", three.v().c(20) + " " + three.v().c(18));
		act("give 265", "hit " + three.id);
		assertEquals(19, three.aR);
	}

	@Test
	public void statusScreenShowsTheSentryAsItStands() throws Exception {
		start();
		act("give 12820", "use 0 3 0 1", "give 12822");
		// Interacting with the wrench in hand opens the status screen. A new level one reads 10/10
		// health, 50/50 ammo and 0/10 upgrade.
		act("interact " + sentry().id);
		printed("screen: Level: 1");
		printed("screen: Health: 10 / 10");
		printed("screen: Ammo: 50 / 50");
		printed("screen: Upgrade: 0 / 10");
		printed("screen: Kills: 0");
		// Level three, with the golden wrench, shows rockets 20/20 in place of upgrade and still
		// five lines.
		act("spawn TF2 Sentry 3 9 4 9", "give 12823");
		act("interact " + all(EntityTF2Sentry3.class).get(0).id);
		printed("screen: Level: 3");
		printed("screen: Rockets: 20 / 20");
		assertEquals(5, Minecraft.screen.lines.size());
	}

	@Test
	public void reloadKeepsColourFacingAmmoProgressKillsAndRockets() throws Exception {
		start();
		act("spawn TF2 Sentry 3 0.5 4 0.5");
		EntityTF2Sentry three = sentry();
		three.setBlue();
		three.ax = 270;
		// Slots 17 to 20 each get their own number, so each value read back proves that slot was
		// saved.
		for (int slot = 17; slot <= 20; slot++) three.v().b(slot, slot);
		act("reload");
		EntityTF2Sentry read = sentry();
		// Reload gives a new object that must keep blue, ax 270 and all four slots.
		assertTrue(read != three && read.isBlue());
		assertEquals("270.0 17 18 19 20", read.ax + " " + read.v().c(17) + " " + read.v().c(18) + " " + read.v().c(19) + " " + read.v().c(20));
	}

	@Test
	public void killedByAPlayerDropsItsSentryOtherwiseIronByLevelAndSmokesBelowHalf() throws Exception {
		start();
		act("give 12824", "use 0 3 0 1", "give 265");
		// aR 4 of 10 is below half, so the tick ends with a smoke particle.
		sentry().aR = 4;
		act("tick 1");
		assertTrue(out.get(out.size() - 1).startsWith("particle smoke at 0."));
		sentry().aR = 1;
		// At aR 1 the player's hit kills it and drops the Sentry Blue item itself.
		act("hit " + sentry().id);
		assertEquals("{10=1x Sentry Blue}", all(DroppedItem.class).get(0).v().toString());
		act("spawn TF2 Sentry 2 5 4 5");
		// 20 damage from a source with no entity kills a level two, which drops 2 iron ingots in
		// place of the sentry item.
		sentry().a(new lh(null), 20);
		assertEquals("{10=2x Iron Ingot}", all(DroppedItem.class).get(1).v().toString());
	}

	@Test
	public void wrenchHitsAMobForThreeAndWearsByTwo() throws Exception {
		start();
		act("give 12822", "spawn Zombie 5 4 5");
		// A zombie starts at 20, so the wrench hit leaves 17 and adds 2 to the wrench's damage.
		act("hit " + all(Mob.class).get(0).id);
		assertEquals(17, all(Mob.class).get(0).aR);
		assertEquals(2, Minecraft.player.bJ.g().damage);
	}
}
