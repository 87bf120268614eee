/*
 * One item class backs both the wrench and the golden wrench. The constructor takes a separate
 * maxDamage for each variant. The name and the b value are chosen by comparing cj with that of
 * TF2SentryMod.wrench.
 */
package TF2.Sentry.common;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import unnamed.lq;
import unnamed.md;
import unnamed.tj;
import unnamed.up;
import unnamed.ur;

public class ItemTF2Wrench extends up
{
		
    protected ItemTF2Wrench(int id, int maxDamage)
    {
        super(id);
        this.ck = 1;
        this.e(maxDamage);
        this.a(tj.f);
    }
    

    public boolean a(ur par1ItemStack, md par2EntityLiving, md par3EntityLiving)
    {
        // Calls a on the stack with 2 and the third argument, then returns true.
        par1ItemStack.a(2, par3EntityLiving);
        return true;
    }


    public int a(lq par1Entity)
    {
        return 3;
    }
    @Override
    public boolean n_()
    {
        return true;
    }
    
    @Override
    public String l(ur par1ItemStack)
    {
		// Any instance whose cj differs from the plain wrench's, such as wrenchGolden, gets the
		// golden name; this depends on TF2SentryMod.load having created wrench.
		if(this.cj == TF2SentryMod.wrench.cj)
			return "Wrench";
		else
			return "Golden Wrench";
    }
    
    @SideOnly(Side.CLIENT)
	@Override
	public int b(int renderPass)
    {
		if(this.cj == TF2SentryMod.wrench.cj)
			return 21;
		else
			return 22;
	}
	
	@Override
	public String getTextureFile()
    {
		return TF2SentryMod.itemsPath;
    }
}
