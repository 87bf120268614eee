/*
 * Placement item shared by the red and blue sentries: comparing its own id with sentryBlue's picks
 * the team and the name. Where world.I is false, use on a block may be refused through the team
 * addon; otherwise a level-one EntityTF2Sentry is spawned in the block beside the clicked face,
 * rotated by a quarter-turn count taken from the player's z, and one item is removed from the
 * stack.
 */
package TF2.Sentry.common;

import TF2.TeamAddon.common.TF2TeamAddon;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import unnamed.ke;
import unnamed.qx;
import unnamed.tj;
import unnamed.up;
import unnamed.ur;
import unnamed.yc;

public class ItemTF2Sentry extends up{
	
	public ItemTF2Sentry(int id) {
		super(id);
        this.ck = 1;
        this.a(tj.f);
	}
	
	public boolean a(ur itemstack, qx entityplayer, yc world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        if(world.I){
            return true;
        }
        
        // Placement returns false when a blue item's user satisfies isPlayerInTeam(bR, false) or a
        // red item's user satisfies isPlayerInTeam(bR, true); an exception from the lookup lets
        // placement continue.
        if(TF2SentryMod.teamsEnabled) {
			try {
				if(this.cj == TF2SentryMod.sentryBlue.cj) {
					if(TF2TeamAddon.isPlayerInTeam(entityplayer.bR, false)) {
						return false;
					}
				}
				else {
					if(TF2TeamAddon.isPlayerInTeam(entityplayer.bR, true)) {
						return false;
					}
				}
			}
			catch(Exception ex) {
				//Don't worry about it
			}
		}
        
        // The side selects the offset: 0 lowers y, 1 raises y, 2 and 3 change z, and 4 and 5
        // change x.
        if(side == 0)
        {
            y--;
        }
        if(side == 1)
        {
            y++;
        }
        if(side == 2)
        {
            z--;
        }
        if(side == 3)
        {
            z++;
        }
        if(side == 4)
        {
            x--;
        }
        if(side == 5)
        {
            x++;
        }
        // & 3 keeps rotation in 0..3 even for negative or over-360 values of entityplayer.z.
        int rotation = ke.c(entityplayer.z * 4F / 360F + 0.5D) & 3;
        // x and z get 0.5 added to centre the sentry on the block, while y is used as is.
        EntityTF2Sentry sentry = new EntityTF2Sentry(world, x + 0.5, y, z + 0.5, rotation);
        if(this.cj == TF2SentryMod.sentryBlue.cj) {
        	sentry.setBlue();
        }
        world.d(sentry);
        itemstack.a--;
        return true;
    }
	
	public String l(ur par1ItemStack)
	{
		if(this.cj == TF2SentryMod.sentryBlue.cj) {
			return "Sentry Blue";
		}
		return "Sentry Red";
	}
	
	@SideOnly(value = Side.CLIENT)
	public int b(int par1) {
		if(this.cj == TF2SentryMod.sentryBlue.cj) {
			return 16;
		}
		return 17;
	}
	
	public String getTextureFile() {
		return TF2SentryMod.itemsPath;
    }
}
