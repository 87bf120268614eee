// Stand-in for the mod loader's connection handler interface: told when a player logs in.
package cpw.mods.fml.common.network;

public interface IConnectionHandler {
	void playerLoggedIn(Player player);
}
