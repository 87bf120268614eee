package TF2.Sentry.common;

import unnamed.qx;
import unnamed.yc;

/**
 * The server side's proxy: it has no screens, sounds or renderers, so its hooks do nothing.
 */
public class CommonProxy {

	public void preInit() {
	}

	public void load() {
	}

	public void registerRenderStuff() {
	}

	public void openGUI(qx entityplayer) {
	}

	public void openStatusGUI(qx entityplayer, EntityTF2Sentry sentry) {
	}

	public yc getClientWorld() {
		return null;
	}
}
