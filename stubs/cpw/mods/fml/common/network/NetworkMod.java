// Stand-in for the mod loader's @NetworkMod: the mod's channels and its packet and connection handlers.
package cpw.mods.fml.common.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NetworkMod {
	String[] channels();

	boolean clientSideRequired();

	boolean serverSideRequired();

	Class<? extends IPacketHandler> packetHandler();

	Class<? extends IConnectionHandler> connectionHandler();
}
