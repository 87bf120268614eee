/*
 * Item that, when used, calls the proxy's openGUI for the player and returns the same stack; its
 * name and texture file are fixed.
 */
package TF2.Sentry.common;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import unnamed.qx;
import unnamed.tj;
import unnamed.up;
import unnamed.ur;
import unnamed.yc;

public class ItemTF2Monitor extends up{

	public ItemTF2Monitor(int id){
		super(id);
        this.ck = 1;
        this.a(tj.f);
	}
	
	public ur a(ur itemstack, yc world, qx entityplayer) {
		TF2SentryMod.proxy.openGUI(entityplayer);
		return itemstack;
    }
	
	public String l(ur par1ItemStack)
	{
		return "Sentry Monitor";
	}
	
	@SideOnly(value = Side.CLIENT)
	public int b(int par1) {
		return 20;
	}
	
	public String getTextureFile() {
		return TF2SentryMod.itemsPath;
    }
}
