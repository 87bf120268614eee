// Stand-in for the mod loader: reads the mod's annotations, sets its proxy and handlers and calls its events.
package cpw.mods.fml.common;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartedEvent;
import cpw.mods.fml.common.network.IConnectionHandler;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.NetworkMod;

public class Loader {
	public static IPacketHandler packetHandler;
	public static IConnectionHandler connectionHandler;
	private static Object mod;

	/**
	 * This stub handles one named mod and runs its pre-init, init and post-init in one call. The
	 * real loader finds the mods itself and runs each phase across all mods before the next.
	 */
	public static void load(String modClass, boolean client, File configFolder) throws Exception {
		Class<?> c = Class.forName(modClass);
		for (Field f : c.getFields()) {
			SidedProxy proxy = f.getAnnotation(SidedProxy.class);
			if (proxy != null) f.set(null, Class.forName(client ? proxy.clientSide() : proxy.serverSide()).newInstance());
		}
		NetworkMod network = c.getAnnotation(NetworkMod.class);
		packetHandler = network.packetHandler().newInstance();
		connectionHandler = network.connectionHandler().newInstance();
		mod = c.newInstance();
		String modid = c.getAnnotation(Mod.class).modid();
		call(Mod.PreInit.class, new FMLPreInitializationEvent(new File(configFolder, modid + ".cfg")));
		call(Mod.Init.class, new FMLInitializationEvent());
		call(Mod.PostInit.class, new FMLPostInitializationEvent());
	}

	public static void serverStarted() throws Exception {
		call(Mod.ServerStarted.class, new FMLServerStartedEvent());
	}

	private static void call(Class<? extends Annotation> event, Object argument) throws Exception {
		for (Method m : mod.getClass().getMethods()) {
			if (m.isAnnotationPresent(event)) m.invoke(mod, argument);
		}
	}
}
