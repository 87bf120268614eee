// Stand-in for the mod loader's network player.
package cpw.mods.fml.common.network;

public interface Player {}
