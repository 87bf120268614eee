/*
 * Status screen for one sentry. Each call of draw reads the level from the sentry's runtime class
 * and every other value from its current fields and data watcher, so the lines follow the sentry
 * as it changes.
 */
package TF2.Sentry.client;

import TF2.Sentry.common.EntityTF2Sentry;
import TF2.Sentry.common.EntityTF2Sentry2;
import TF2.Sentry.common.EntityTF2Sentry3;

import unnamed.DataWatcher;
import unnamed.Screen;

/**
 * A sentry's status, read from it as it stands.
 */
public class GuiTF2Status extends Screen {

	private final EntityTF2Sentry sentry;

	public GuiTF2Status(EntityTF2Sentry sentry) {
		this.sentry = sentry;
	}

	@Override
	public void draw() {
		DataWatcher data = this.sentry.v();
		// Any EntityTF2Sentry that is neither EntityTF2Sentry3 nor EntityTF2Sentry2 counts as
		// level 1.
		int level = this.sentry instanceof EntityTF2Sentry3 ? 3 : this.sentry instanceof EntityTF2Sentry2 ? 2 : 1;
		this.drawString("Level: " + level);
		this.drawString("Health: " + this.sentry.aR + " / " + this.sentry.aT());
		this.drawString("Ammo: " + data.c(19) + " / " + this.sentry.getMaxAmmo());
		// Only level 3 shows rockets, and the cast depends on level 3 meaning EntityTF2Sentry3.
		// Lower levels show upgrade progress instead, so five lines are drawn either way.
		if (level == 3) {
			this.drawString("Rockets: " + data.c(20) + " / " + ((EntityTF2Sentry3) this.sentry).getMaxRockets());
		} else {
			this.drawString("Upgrade: " + data.c(18) + " / " + this.sentry.upgradesNeeded);
		}
		this.drawString("Kills: " + data.c(17));
	}
}
