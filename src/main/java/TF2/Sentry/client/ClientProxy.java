/*
 * Client-side proxy that gives the mod's hooks their client behaviour. It registers the sentry
 * sounds from the mod's own resources and preloads the items texture. It gives all three sentry
 * classes one shared renderer and opens the monitor and status screens, where the server proxy's
 * hooks do nothing. getClientWorld hands back the client's world.
 */
package TF2.Sentry.client;

import TF2.Sentry.common.CommonProxy;
import TF2.Sentry.common.EntityTF2Sentry;
import TF2.Sentry.common.EntityTF2Sentry2;
import TF2.Sentry.common.EntityTF2Sentry3;
import TF2.Sentry.common.TF2SentryMod;

import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.MinecraftForgeClient;

import unnamed.qx;
import unnamed.yc;

public class ClientProxy extends CommonProxy {

	/**
	 * Each name is both the sound key and the base name of an .ogg file under /TF2/Sentry/sounds/.
	 * A name with no matching file passes a null URL from getResource.
	 */
	public static final String[] SOUNDS = {"sentry_1shoot", "sentry_2shoot", "sentry_3shoot", "sentry_empty", "sentry_rocket",
			"sentry_explode", "sentry_spot", "sentry_finish", "sentry_upgrading", "sentry_damage"};

	@Override
	public void preInit() {
		for (String sound : SOUNDS) {
			Minecraft.addSound(sound, getClass().getResource("/TF2/Sentry/sounds/" + sound + ".ogg"));
		}
	}

	@Override
	public void load() {
		MinecraftForgeClient.preloadTexture(TF2SentryMod.itemsPath);
	}

	@Override
	public void registerRenderStuff() {
		// One renderer instance serves all three classes, since it takes the colour and texture
		// from each entity it is given.
		RenderTF2Sentry render = new RenderTF2Sentry();
		RenderingRegistry.registerEntityRenderingHandler(EntityTF2Sentry.class, render);
		RenderingRegistry.registerEntityRenderingHandler(EntityTF2Sentry2.class, render);
		RenderingRegistry.registerEntityRenderingHandler(EntityTF2Sentry3.class, render);
	}

	@Override
	public void openGUI(qx entityplayer) {
		Minecraft.display(new GuiTF2Monitor());
	}

	@Override
	public void openStatusGUI(qx entityplayer, EntityTF2Sentry sentry) {
		Minecraft.display(new GuiTF2Status(sentry));
	}

	@Override
	public yc getClientWorld() {
		return Minecraft.world;
	}
}
