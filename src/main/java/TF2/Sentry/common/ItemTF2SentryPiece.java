/*
 * One item class serves as both sentry parts: the returned name and the value from b depend on
 * whether this item's cj equals the cj of TF2SentryMod.sentryBase, so that field must be set
 * before either method runs.
 */
package TF2.Sentry.common;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import unnamed.tj;
import unnamed.up;
import unnamed.ur;

public class ItemTF2SentryPiece extends up {

	public ItemTF2SentryPiece(int id) {
		super(id);
		ck = 1;
		this.a(tj.f);
	}
	
	@Override
    public String l(ur par1ItemStack)
    {
		if(this.cj == TF2SentryMod.sentryBase.cj)
			return "Sentry Base";
		else
			return "Sentry Head";
    }
	
	@SideOnly(Side.CLIENT)
	@Override
	public int b(int renderPass)
    {
		if(this.cj == TF2SentryMod.sentryBase.cj)
			return 18;
		else
			return 19;
	}
	
	@Override
	public String getTextureFile()
    {
		return TF2SentryMod.itemsPath;
    }
}
