/*
 * Sets up the mod across the FML lifecycle. preInit reads item ids, volumes, flags and detection
 * ranges from the suggested config file. load builds the seven items from those ids and registers
 * entities, localisations and crafting recipes. serverStarted loads the target list, which is kept
 * in a properties file with one key per name and the value true, and is mirrored in
 * PacketHandler.targetsServer. readTargetList, writeTargetList and createTargetList move data
 * between that file and the list, and PacketHandler calls writeTargetList after an accepted client
 * upload.
 */
package TF2.Sentry.common;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartedEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Iterator;
import java.util.Properties;
import java.util.logging.Level;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.Configuration;
import net.minecraftforge.common.Property;

import unnamed.amq;
import unnamed.up;
import unnamed.ur;

/**
 * The channel names here must match the strings PacketHandler compares and sets on its packets,
 * and both sides are required to have the mod.
 */
@Mod(modid = "example-dev_TF2_Sentry", name = "TF2 Sentry", version = "1.4.6")
@NetworkMod(channels = {"TF2_Sentry_C", "TF2_Sentry_S"}, clientSideRequired = true, serverSideRequired = true, packetHandler = PacketHandler.class, connectionHandler = ConnectionHandler.class)
public class TF2SentryMod 
{
	// FML fills proxy with the class for the current side before preInit runs, which is why
	// preInit can call proxy.preInit first.
	@SidedProxy (clientSide = "TF2.Sentry.client.ClientProxy", serverSide = "TF2.Sentry.common.CommonProxy")
	public static CommonProxy proxy;
	
	// Configuration Variables
	public static int itemIDSentryRed = 12820, itemIDSentryBlue = 12824, itemIDSentryBase = 12825, itemIDSentryHead = 12826,
			itemIDMonitor = 12821, itemIDWrench = 12822, itemIDGoldenWrench = 12823;
	// shootVolume and explosionVolume are passed to the client sound calls in PacketHandler. All
	// four volumes are parsed straight from the config strings in preInit.
	public static float shootVolume = 0.2F, spotVolume = 0.2F, explosionVolume = 0.5F, upgradeVolume = 0.3F;
	// opsOnly decides whether PacketHandler.handleServerPacket accepts target uploads from any
	// player or only from those who pass its check.
	public static boolean opsOnly = false, infiniteAmmo = false;
	// Detection range for upgrade levels 1 to 3; preInit replaces these defaults with the values
	// from the config file.
	public static int range1 = 15, range2 = 20, range3 = 25;
	public static int rangeUpDown1 = 7, rangeUpDown2 = 7, rangeUpDown3 = 7;

	// The item fields stay null until load runs. ItemTF2SentryPiece and ItemTF2Wrench compare
	// their cj against sentryBase and wrench, so their name and b methods depend on load having
	// run first.
	public static up sentryRed;
	public static up sentryBlue;
	
	public static up sentryBase;
	public static up sentryHead;
	
	public static up monitor;
	
	public static up wrench;
	public static up wrenchGolden;

	public static boolean teamsEnabled = false;
	
	// Texture path returned by getTextureFile in both the piece and wrench item classes.
	public static String itemsPath 		= "/TF2/Sentry/sprites/TF2Items.png";
	
	
	public static String getVersion()
    {
        return "1.4.6";
    }
	
	public static String getModName()
	{
		return "TF2Sentry";
	}

	@Mod.PreInit
    public void preInit(FMLPreInitializationEvent event)
    {
		// The proxy's preInit runs before the config is read, so it still sees the default field
		// values.
		proxy.preInit();
		
		Configuration configuration = new Configuration(event.getSuggestedConfigurationFile());
		
		try {
			configuration.load();
			
			// Each id entry falls back to the default shown; for example, itemIDSentryRed becomes
			// 12820 when the file has no usable value.
			Property prop = configuration.getItem("itemIDSentryRed", 12820);
            itemIDSentryRed = prop.getInt(12820);
            
            prop = configuration.getItem("itemIDSentryBlue", 12824);
	            itemIDSentryBlue = prop.getInt(12824);
	            
            prop = configuration.getItem("itemIDSentryBase", 12825);
            itemIDSentryBase = prop.getInt(12825);
            
            prop = configuration.getItem("itemIDSentryHead", 12826);
            itemIDSentryHead = prop.getInt(12826);
            
            prop = configuration.getItem("itemIDMonitor", 12821);
            itemIDMonitor = prop.getInt(12821);
            
            prop = configuration.getItem("itemIDWrench", 12822);
            itemIDWrench = prop.getInt(12822);
            
            prop = configuration.getItem("itemIDGoldenWrench", 12823);
            itemIDGoldenWrench = prop.getInt(12823);
            
            prop = configuration.get("general", "shootVolume", "0.2");
    		prop.comment = "min: 0.0\tmax 1.0";
    		// Float.valueOf throws on a non-numeric string. The catch below then logs it, and
    		// every setting after that point keeps its field default; for example, a bad
    		// shootVolume leaves spotVolume at 0.2 and range1 at 15.
    		shootVolume = Float.valueOf(prop.value);

    		prop = configuration.get("general", "spotVolume", "0.2");
    		prop.comment = "min: 0.0\tmax 1.0";
    		spotVolume = Float.valueOf(prop.value);

    		prop = configuration.get("general", "explosionVolume", "0.5");
    		prop.comment = "min: 0.0\tmax 1.0";
    		explosionVolume = Float.valueOf(prop.value);
    		
    		prop = configuration.get("general", "upgradeVolume", "0.3");
    		prop.comment = "min: 0.0\tmax 1.0";
    		upgradeVolume = Float.valueOf(prop.value);
    		
    		prop = configuration.get("general", "opsOnly", false);
    		prop.comment = "Set to true, if only OPs are allowed to change the targets!";
    		opsOnly = prop.getBoolean(false);
    		
    		prop = configuration.get("general", "infiniteAmmo", false);
    		prop.comment = "Set to true, if the sentry should have infite ammo!";
    		infiniteAmmo = prop.getBoolean(false);

    		prop = configuration.get("general", "range1", 15);
    		prop.comment = "The detectingrange of sentry upgrade 1, higher range could cause laggs and crashes!";
    		range1 = prop.getInt(15);
    		
    		prop = configuration.get("general", "range2", 20);
    		prop.comment = "The detectingrange of sentry upgrade 2, higher range could cause laggs and crashes!";
    		range2 = prop.getInt(20);
    		
    		prop = configuration.get("general", "range3", 25);
    		prop.comment = "The detectingrange of sentry upgrade 3, higher range could cause laggs and crashes!";
    		range3 = prop.getInt(25);
    		
    		prop = configuration.get("general", "rangeUpDown1", 7);
    		prop.comment = "The up and down detectingrange of sentry upgrade 1, higher range could cause laggs and crashes!";
    		rangeUpDown1 = prop.getInt(7);
    		
    		prop = configuration.get("general", "rangeUpDown2", 7);
    		prop.comment = "The up and down detectingrange of sentry upgrade 2, higher range could cause laggs and crashes!";
    		rangeUpDown2 = prop.getInt(7);
    		
    		prop = configuration.get("general", "rangeUpDown3", 7);
    		prop.comment = "The up and down detectingrange of sentry upgrade 3, higher range could cause laggs and crashes!";
    		rangeUpDown3 = prop.getInt(7);
    		
		} catch (Exception e) {
			FMLLog.log(Level.SEVERE, e, "TF2 Sentry has a problem loading it's configuration", new Object[0]);
			FMLLog.severe(e.getMessage(), new Object[0]);
		} finally {
			// save runs in finally, so the file is written whether or not loading succeeded.
			configuration.save();
		}
        
    }
	
	@Mod.Init
	public void load(FMLInitializationEvent evt)
	{
		// Both colours use ItemTF2Sentry with the same name string; only the configured id
		// differs.
		sentryRed 		= new ItemTF2Sentry(itemIDSentryRed).b("TF2 Sentry");
		sentryBlue 		= new ItemTF2Sentry(itemIDSentryBlue).b("TF2 Sentry");
		
		sentryBase 		= new ItemTF2SentryPiece(itemIDSentryBase).b("Sentry Base");
		sentryHead 		= new ItemTF2SentryPiece(itemIDSentryHead).b("Sentry Head");
		
		monitor 		= new ItemTF2Monitor(itemIDMonitor).b("Sentry Monitor");
		
		// The second argument becomes the maxDamage that the ItemTF2Wrench constructor passes to
		// e: 100 for the wrench and 200 for the golden one.
		wrench 			= new ItemTF2Wrench(itemIDWrench, 100).b("Wrench");
		wrenchGolden 	= new ItemTF2Wrench(itemIDGoldenWrench, 200).b("Golden Wrench");
		
		LanguageRegistry.instance().addStringLocalization("entity.TF2 Bullet.name", "en_US", "TF2 Bullet");
		LanguageRegistry.instance().addStringLocalization("entity.TF2 Rocket.name", "en_US", "TF2 Rocket");
		
		LanguageRegistry.instance().addStringLocalization("entity.TF2 Sentry 1.name", "en_US", "TF2 Sentry 1");
		LanguageRegistry.instance().addStringLocalization("entity.TF2 Sentry 2.name", "en_US", "TF2 Sentry 2");
		LanguageRegistry.instance().addStringLocalization("entity.TF2 Sentry 3.name", "en_US", "TF2 Sentry 3");
		
		// Mod-local entity ids 1 and 2; 160 is the tracking range, 5 the update frequency, and
		// true sends velocity updates.
		EntityRegistry.registerModEntity(EntityTF2Bullet.class, "TF2 Bullet", 1, this, 160, 5, true);
		EntityRegistry.registerModEntity(EntityTF2Rocket.class, "TF2 Rocket", 2, this, 160, 5, true);
		
		// The sentries instead take global entity ids 81 to 83, so these must not clash with any
		// other global id in the game.
		EntityRegistry.registerGlobalEntityID(EntityTF2Sentry.class, "TF2 Sentry 1", 81);
		EntityRegistry.registerGlobalEntityID(EntityTF2Sentry2.class, "TF2 Sentry 2", 82);
		EntityRegistry.registerGlobalEntityID(EntityTF2Sentry3.class, "TF2 Sentry 3", 83);
        
        // The proxy's load and render registration run only after all entities are registered.
        proxy.load();
        proxy.registerRenderStuff();
        
        // The recipes refer to the item fields, so they must come after the items above are
        // created.
        GameRegistry.addRecipe(new ur(sentryBase, 1), new Object[]
            {" X ", " X ", "X X", 'X', up.o});
        
        GameRegistry.addRecipe(new ur(sentryHead, 1), new Object[]
            {"XYX", "O#O", "XYX", 'X', up.o, 'Y', up.aC, 'O', up.M, '#', amq.S});
        
        // The red and blue recipes differ only in the third constructor argument of the top
        // ingredient, 1 for red and 4 for blue.
        GameRegistry.addRecipe(new ur(sentryRed, 1), new Object[]
	        {"#", "X", "Y", 'X', sentryHead, 'Y', sentryBase, '#', new ur(up.aW, 1, 1)});
        
        GameRegistry.addRecipe(new ur(sentryBlue, 1), new Object[]
	        {"#", "X", "Y", 'X', sentryHead, 'Y', sentryBase, '#', new ur(up.aW, 1, 4)});
        
        GameRegistry.addRecipe(new ur(monitor, 1), new Object[]
	        {"XYX", "X#X", "X#X", 'X', up.aC, 'Y', amq.P, '#', amq.aU});
        
        GameRegistry.addRecipe(new ur(wrench, 1), new Object[]
	        {"X  ", "XX ", "  X", 'X', up.o});
        
        GameRegistry.addRecipe(new ur(wrenchGolden, 1), new Object[]
	        {"X  ", "XX ", "  X", 'X', up.p});
        
        // Conversion recipes: a finished blue sentry under the red ingredient yields a red sentry,
        // and the recipe below does the reverse.
        GameRegistry.addRecipe(new ur(sentryRed, 1), new Object[]
	        {"X", "Y", 'Y', sentryBlue, 'X', new ur(up.aW, 1, 1)});
        
        GameRegistry.addRecipe(new ur(sentryBlue, 1), new Object[]
	        {"X", "Y", 'Y', sentryRed, 'X', new ur(up.aW, 1, 4)});
	}
	
	@Mod.PostInit
	public void modsLoaded(FMLPostInitializationEvent evt)
	{
		
	}
	
	@Mod.ServerStarted
    public void serverStarted(FMLServerStartedEvent event)
    {
		// Loads the saved list into targetsServer each time a server starts, creating the file
		// with defaults if it is missing.
		readTargetList();
    }

    // Keeps every key whose value is exactly the string true; for example, a line Zombie=false
    // leaves Zombie out. A missing file goes to createTargetList, which writes defaults and calls
    // this method again.
    public static void readTargetList() {
        try {
            Properties p = new Properties();
            FileInputStream in = new FileInputStream(getPath());
            p.load(in);
            in.close();
            // The list is cleared only after the file has loaded, so a failure opening or reading
            // it leaves the previous list in place.
            PacketHandler.targetsServer.clear();
            for (Iterator it = p.keySet().iterator(); it.hasNext();) {
                String s = (String) it.next();
                if (p.get(s).equals("true")) {
                	PacketHandler.targetsServer.add(s);
                }
            }
        } catch (FileNotFoundException e) {
            createTargetList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Rebuilds the file from scratch with each name in targetsServer as key=true, so names removed
    // from the list also disappear from the file.
    public static void writeTargetList() {
        Properties p = new Properties();
        String loca = getPath();
        try {
            for (Iterator iter = PacketHandler.targetsServer.iterator(); iter.hasNext();) {
                String s = (String) iter.next();
                p.setProperty(s, "true");
            }
            FileOutputStream out = new FileOutputStream(loca);
            p.store(out, "TF2 Sentry Targetlist");
            out.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    // Writes eight default entity names with the value true, then re-reads the file so that
    // targetsServer holds them.
    public static void createTargetList() {
        Properties properties = new Properties();
        File file = new File(getPath());
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            // When the file is not writable the defaults are skipped, and readTargetList loads
            // whatever the file already contains.
            if (file.canWrite()) {
                properties.setProperty("Creeper", "true");
                properties.setProperty("Skeleton", "true");
                properties.setProperty("Spider", "true");
                properties.setProperty("Giant", "true");
                properties.setProperty("Zombie", "true");
                properties.setProperty("Slime", "true");
                properties.setProperty("Ghast", "true");
                properties.setProperty("PigZombie", "true");
                FileOutputStream out = new FileOutputStream(file);
                properties.store(out,
                        "TF2 Sentry Targetlist");
                out.close();
            }
            readTargetList();
        } catch (Exception ex) {
            System.out.println("Could not create TF2SentryTargetlist.cfg");
            ex.printStackTrace();
        }
    }
    
    private static String getPath() {
        // Passes the file name to e on the object returned by MinecraftServer.D(); concatenating
        // with a string turns the result into a String path.
        return "" + MinecraftServer.D().e("/TF2SentryTargetlist.txt");
    }
}
