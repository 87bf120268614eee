/*
 * Carries the sentry target list and sentry sound and explosion effects over two FML channels:
 * TF2_Sentry_S is read on the server and TF2_Sentry_C on the client. Every payload starts with an
 * int opcode. Opcode 0 is followed by an int count and then that many names, each written as chars
 * and closed by a ';' char. A client sends targetsClient up; the server replaces targetsServer,
 * broadcasts it and saves it through TF2SentryMod.writeTargetList, or sends its own list back when
 * the sender is refused. Opcode 1 carries an effect id and three int coordinates.
 */
package TF2.Sentry.common;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteStreams;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import net.minecraft.server.MinecraftServer;

import unnamed.ce;
import unnamed.di;
import unnamed.iq;
import unnamed.qx;

public class PacketHandler implements IPacketHandler {

	/**
	 * Client-side copy of the target names: handleClientPacket replaces its contents and
	 * sendTargetsListToServer reads from it.
	 */
	public static ArrayList targetsClient = new ArrayList();
	/**
	 * Server-side list, filled by TF2SentryMod.readTargetList and by accepted client uploads, and
	 * written to the file by writeTargetList.
	 */
	public static ArrayList targetsServer = new ArrayList();
	
	@Override
	public void onPacketData(ce manager, di packet, Player player)
    {
		// When c is null the packet is dropped, so both handlers can pass c to ByteStreams without
		// checking it again.
		if (packet.c == null) {
		     return;
		}
		
        
        // The channel name decides which handler parses the packet; packets on any other channel
        // are ignored.
        if(packet.a.equals("TF2_Sentry_S"))
        {
        	handleServerPacket(manager, packet, player);
        }
        else if(packet.a.equals("TF2_Sentry_C")) 
        {
        	handleClientPacket(manager, packet, player);
        }
    }
	
	/**
	 * On client
	 * 0: Load 1: Effects
	 */
	@SuppressWarnings("all")
	private void handleClientPacket(ce manager, di packet, Player player) {
		
		ByteArrayDataInput dat = ByteStreams.newDataInput(packet.c);
		
		switch(dat.readInt())
		{
			case 0: 
			{
				int length;
				// The list is cleared before reading, so each opcode-0 packet replaces the whole
				// client list rather than adding to it.
				targetsClient.clear();
				// The count is in names, not chars. For example, Creeper and Zombie arrive as
				// count 2 followed by the two-byte chars of "Creeper;Zombie;".
				length = dat.readInt();
				
				for(int i = 0; i < length; i++) 
				{
					StringBuilder sb = new StringBuilder();
					
					char c;
					
					// Reads one char at a time until the ';' terminator, so a name can never
					// itself contain ';'.
					while(true) {
						c = dat.readChar();
						if(c == ';') {
							targetsClient.add(sb.toString());
							break;
						} else {
							sb.append(c);
						}
					}
				}
			}
				break;	
				
			//effects
			case 1:
				// Effect ids 1, 2, 3, 5 and 6 each play one sound at the three ints read next. Id
				// 4 plays the explosion sound and also spawns hugeexplosion there. For an unknown
				// id, nothing more is read.
				int effect = dat.readInt();
				switch(effect) {
					case 1:
						TF2SentryMod.proxy.getClientWorld().a(dat.readInt(),dat.readInt(),dat.readInt(), "sentry_1shoot", TF2SentryMod.shootVolume, 1F, false);
						break;
					case 2:
						TF2SentryMod.proxy.getClientWorld().a(dat.readInt(),dat.readInt(),dat.readInt(), "sentry_empty", TF2SentryMod.shootVolume, 1F, false);
						break;
					case 3:
						TF2SentryMod.proxy.getClientWorld().a(dat.readInt(),dat.readInt(),dat.readInt(), "sentry_rocket", TF2SentryMod.shootVolume, 1F, false);
						break;
					case 4:
						// The coordinates are buffered because they are used twice, once for the
						// sound and once for the particle, and the stream can be read only once.
						int[] dataInt = {dat.readInt(),dat.readInt(),dat.readInt()};
						TF2SentryMod.proxy.getClientWorld().a(dataInt[0],dataInt[1],dataInt[2], "sentry_explode", TF2SentryMod.explosionVolume, 1F, false);
						TF2SentryMod.proxy.getClientWorld().a("hugeexplosion",dataInt[0],dataInt[1],dataInt[2], 0d, 0d, 0d);
						break;
					case 5:
						TF2SentryMod.proxy.getClientWorld().a(dat.readInt(),dat.readInt(),dat.readInt(), "sentry_2shoot", TF2SentryMod.shootVolume, 1F, false);
						break;
					case 6:
						TF2SentryMod.proxy.getClientWorld().a(dat.readInt(),dat.readInt(),dat.readInt(), "sentry_3shoot", TF2SentryMod.shootVolume, 1F, false);
						break;
				}
		}
	}

	/**
	 * On server
	 * 0: Load
	 */
	@SuppressWarnings("all")
	private void handleServerPacket(ce manager, di packet, Player player) {
		qx sender = (qx)player;
		ByteArrayDataInput dat = ByteStreams.newDataInput(packet.c);
		
		switch (dat.readInt()) {	
			case 0: //Load
				// With opsOnly false anyone may upload. Otherwise the sender's an() value must
				// pass the check on the server's ad() result, or the upload is refused.
				if(!TF2SentryMod.opsOnly || MinecraftServer.D().ad().e(sender.an())) {
					int length;
					targetsServer.clear();
					length = dat.readInt();
					
					for(int i = 0; i < length; i++) 
					{
						StringBuilder sb = new StringBuilder();
						
						char c;
						
						while(true) {
							c = dat.readChar();
							if(c == ';') {
								targetsServer.add(sb.toString());
								break;
							} else {
								sb.append(c);
							}
						}
					}
					// After replacing the list, the server sends it to clients first and then
					// saves it to the target file.
					sendRefreshTargetsToAll();
					TF2SentryMod.writeTargetList();
				}
				else {
					sender.a("Only OPs are allowed to change the targets!");
					// Sends back the unchanged server list, so the refused client's targetsClient
					// is reset to the server's copy.
					sendTargetsListToPlayer(sender);
				}
		}
	}

	/**
	 * Serialises targetsClient as opcode 0 on the S channel, using the same layout that
	 * handleServerPacket parses: a count, then ';'-terminated names.
	 */
	public static void sendTargetsListToServer() {
		
		String[] targets = (String[])targetsClient.toArray(new String[0]);
		
		if (targets == null) {
			return;
		}
		
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    	DataOutputStream dos = new DataOutputStream(bytes);
		
		try {
			
			dos.writeInt(0);
			dos.writeInt(targets.length);
			
			for (int i = 0; i < targets.length; i++) 
			{
				if(targets[i] == null) continue;
				
				// writeChars emits two bytes per char, which matches readChar on the receiving
				// side.
				dos.writeChars(targets[i]);
				dos.writeChar(';');
			}
		}
		catch (IOException e) {
		}
		
		di pkt = new di();
    	pkt.a = "TF2_Sentry_S";
    	pkt.c = bytes.toByteArray();
    	pkt.b = bytes.size();
		PacketDispatcher.sendPacketToServer(pkt);
	}
	
	/**
	 * Builds the same opcode-0 payload from targetsServer and passes it to a on the server's ad()
	 * result on the C channel; handleServerPacket calls this after an accepted upload.
	 */
	public static void sendRefreshTargetsToAll() {
		
		String[] targets = (String[])targetsServer.toArray(new String[0]);
		
		if (targets == null) {
			return;
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    	DataOutputStream dos = new DataOutputStream(bytes);
		
		try {
			dos.writeInt(0);
			dos.writeInt(targets.length);
			
			for (int i = 0; i < targets.length; i++) 
			{
				if(targets[i] == null) continue;
				
				dos.writeChars(targets[i]);
				dos.writeChar(';');
			}
		}
		catch (IOException e) {
		}
		
		di pkt = new di();
    	pkt.a = "TF2_Sentry_C";
    	pkt.c = bytes.toByteArray();
    	pkt.b = bytes.size();
    	FMLCommonHandler.instance().getMinecraftServerInstance().ad()
    		.a(pkt);
	}
	
	/**
	 * Sends the current server's targets to the player
	 * @param player
	 */
	public static void sendTargetsListToPlayer(qx player) {

		String[] targets = (String[])targetsServer.toArray(new String[0]);
		
		if (targets == null) {
			return;
		}
		
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    	DataOutputStream dos = new DataOutputStream(bytes);
		
		try {
			
			dos.writeInt(0);
			dos.writeInt(targets.length);
			
			for (int i = 0; i < targets.length; i++) 
			{
				if(targets[i] == null) continue;
				
				dos.writeChars(targets[i]);
				dos.writeChar(';');
			}
		}
		catch (IOException e) {
		}
		
		di pkt = new di();
    	pkt.a = "TF2_Sentry_C";
    	pkt.c = bytes.toByteArray();
    	pkt.b = bytes.size();
    	((iq)player).a.b(pkt);
	}
	
	/**
	 * Packs opcode 1, then id, x, y and z, as five ints. For example, id 4 at (10, 64, -3) becomes
	 * 1, 4, 10, 64, -3, which the client reads as the explosion effect at that point. The packet
	 * goes to players within 256 of the point in dimension dim.
	 */
	public static void sendEffect(int id, int x, int y, int z, int dim)  {
		int[] values = {1, id, x, y, z};
    	ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    	DataOutputStream dos = new DataOutputStream(bytes);
    	
    	try {
    		for(int i = 0; i < values.length; i++) {
    			dos.writeInt(values[i]);
    		}
    	}	catch (IOException e) { }
    	
    	di pkt = new di();
    	pkt.a = "TF2_Sentry_C";
    	pkt.c = bytes.toByteArray();
    	pkt.b = bytes.size();
    	PacketDispatcher
    		.sendPacketToAllAround(x, y, z, 256, dim, pkt);

	}
}
