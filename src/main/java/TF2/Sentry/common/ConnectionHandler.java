package TF2.Sentry.common;

import cpw.mods.fml.common.network.IConnectionHandler;
import cpw.mods.fml.common.network.Player;

import unnamed.qx;

public class ConnectionHandler implements IConnectionHandler {

	/**
	 * A player who logs in gets the server's target list.
	 */
	@Override
	public void playerLoggedIn(Player player) {
		PacketHandler.sendTargetsListToPlayer((qx) player);
	}
}
