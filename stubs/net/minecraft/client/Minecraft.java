// Stand-in for the game's client and its single-player launcher: it loads the mod named on the command line
// on the client side, starts the integrated server in ./run, logs the player in and then takes one action a
// line from standard input, printing what happens.
package net.minecraft.client;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

import TF2.TeamAddon.common.TF2TeamAddon;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.Loader;
import net.minecraft.server.MinecraftServer;
import unnamed.Button;
import unnamed.Render;
import unnamed.Screen;
import unnamed.bq;
import unnamed.iq;
import unnamed.lq;
import unnamed.lv;
import unnamed.md;
import unnamed.qx;
import unnamed.up;
import unnamed.ur;
import unnamed.yc;

public class Minecraft {
	public static Consumer<String> out = System.out::println;
	public static MinecraftServer server;
	public static yc world;
	public static iq player;
	public static Screen screen;
	public static final Map<String, URL> sounds = new HashMap<String, URL>();
	private static final List<String> textures = new ArrayList<String>();

	public static void main(String[] args) throws Exception {
		start(args[0], new File("run"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");) {
			try {
				act(line.trim());
			} catch (Exception e) {
				out.accept("error: " + e);
			}
		}
		System.exit(0);
	}

	public static void start(String modClass, File folder) throws Exception {
		world = new yc(true);
		screen = null;
		Loader.load(modClass, true, new File(folder, "config"));
		server = new MinecraftServer(folder);
		Loader.serverStarted();
		join(player = new iq(server.world, "Player"));
	}

	private static void join(iq p) {
		p.b(0.5, 4, -3.5);
		server.world.d(p);
		server.ad().players.add(p);
		Loader.connectionHandler.playerLoggedIn(p);
	}

	public static void act(String line) throws Exception {
		String[] a = line.split(" +");
		yc w = server.world;
		ur held = player.bJ.g();
		switch (a[0]) {
		case "give":
			player.bJ.held = new ur(up.items[Integer.parseInt(a[1])], a.length > 2 ? Integer.parseInt(a[2]) : 1);
			out.accept("holding " + player.bJ.held);
			break;
		case "use":
			if (held != null) held.getItem().a(held, player, w, i(a[1]), i(a[2]), i(a[3]), i(a[4]), 0.5F, 0.5F, 0.5F);
			break;
		case "rightclick":
			if (held != null) player.bJ.held = held.getItem().a(held, w, player);
			break;
		case "spawn":
			int at = a.length - 3;
			lq e = lv.a(String.join(" ", Arrays.copyOfRange(a, 1, at)), w);
			e.b(d(a[at]), d(a[at + 1]), d(a[at + 2]));
			w.d(e);
			break;
		case "player":
			iq p = null;
			for (iq q : server.ad().players) {
				if (q.bR.equals(a[1])) p = q;
			}
			if (p == null) join(p = new iq(w, a[1]));
			p.a(d(a[2]), d(a[3]), d(a[4]), (float) d(a[5]), 0F);
			break;
		case "team":
			TF2TeamAddon.setTeam(a[1], a[2].equals("blue"));
			break;
		case "op":
			server.ad().ops.add(a[1]);
			break;
		case "hit":
			player.attack(entity(a[1]));
			break;
		case "interact":
			entity(a[1]).a((qx) player);
			break;
		case "tick":
			for (int n = i(a[1]); n > 0; n--) w.tick();
			for (lq r : w.entities) {
				Render render = RenderingRegistry.renderers.get(r.getClass());
				if (render != null) render.doRender(r, r.t, r.u, r.v, r.z, 1F);
			}
			break;
		case "list":
			for (lq r : w.entities) {
				String living = r instanceof md ? " health " + ((md) r).aR + (((md) r).aG == null ? "" : " texture " + ((md) r).aG) : "";
				out.accept(String.format("%d %s at %.2f %.2f %.2f yaw %.0f%s %s", r.id, yc.name(r), r.t, r.u, r.v, r.z, living, r.v()));
			}
			break;
		case "reload":
			for (int n = 0; n < w.entities.size(); n++) {
				lq old = w.entities.get(n);
				if (old instanceof md && !(old instanceof qx)) {
					bq nbt = new bq();
					old.b(nbt);
					lq fresh = lv.a(lv.b(old), w);
					fresh.a(nbt);
					w.entities.set(n, fresh);
				}
			}
			break;
		case "click":
			screen.click(i(a[1]));
			if (screen != null) display(screen);
			break;
		case "close":
			screen = null;
			break;
		default:
			out.accept("actions: give, use, rightclick, spawn, player, team, op, hit, interact, tick, list, reload, click, close, quit");
		}
		w.removeDead();
	}

	private static int i(String s) {
		return Integer.parseInt(s);
	}

	private static double d(String s) {
		return Double.parseDouble(s);
	}

	private static lq entity(String id) {
		for (lq e : server.world.entities) {
			if (e.id == i(id)) return e;
		}
		throw new IllegalArgumentException("no entity " + id);
	}

	/** Shows a screen: its text, then its buttons. */
	public static void display(Screen s) {
		screen = s;
		s.buttons.clear();
		s.lines.clear();
		s.init();
		s.draw();
		for (String line : s.lines) out.accept("screen: " + line);
		for (Button b : s.buttons) out.accept("button " + b.id + ": " + b.label);
	}

	public static void addSound(String name, URL file) {
		sounds.put(name, Objects.requireNonNull(file, name));
	}

	public static void playSound(String name, String where) {
		out.accept((sounds.containsKey(name) ? "sound " : "unknown sound ") + name + " " + where);
	}

	/** Reads the texture at a resource path; a path with no image fails. */
	public static int loadTexture(String path) {
		if (!textures.contains(path)) {
			// The game draws through a render engine that uploads the image and returns a graphics
			// texture id, with a placeholder image for a file it cannot read; this stub only
			// checks that the image decodes, throws when it does not, and returns the path's
			// position in its list.
			try (InputStream in = Minecraft.class.getResourceAsStream(path)) {
				ImageIO.read(Objects.requireNonNull(in, path)).getWidth();
			} catch (Exception e) {
				throw new IllegalStateException("texture " + path, e);
			}
			textures.add(path);
		}
		return textures.indexOf(path);
	}
}
