/*
 * Second sentry level: keeps the base targeting and bullet fire but with attackDelay 5, the
 * level-two ranges, 15 for aT(), 100 ammo and 20 progress points to upgrade. Its upgradeSentry
 * builds an EntityTF2Sentry3 the way the base builds this class, carrying over position, angles,
 * ax, kills and team.
 */
package TF2.Sentry.common;

import unnamed.bq;
import unnamed.lh;
import unnamed.qx;
import unnamed.ur;
import unnamed.yc;

public class EntityTF2Sentry2 extends EntityTF2Sentry {

	public EntityTF2Sentry2(yc par1World) {
		super(par1World);
		this.aG = "/TF2/Sentry/sprites/TF2Sentry2Red.png";
		this.aR = this.aT();
		this.attackDelay = 5;
		this.upgradesNeeded = 20;
		this.range = TF2SentryMod.range2;
		this.rangeUpDown = TF2SentryMod.rangeUpDown2;
	}

	/**
	 * Same wrench handling as the base with this level's limits, so reaching level three takes 20
	 * plain or 10 golden wrench hits, since progress restarts at 0 after the base upgrade.
	 */
	public boolean a(lh par1DamageSource, int amount) {
		if (par1DamageSource.g() instanceof qx){
			ur currentTool = ((qx) par1DamageSource.g()).bJ.g();
			if (currentTool != null){
				if (currentTool.c == TF2SentryMod.wrench.cj || currentTool.c == TF2SentryMod.wrenchGolden.cj){
					this.B();
					if(this.aR < this.aT()) {
						this.i(1);
						if(currentTool.c == TF2SentryMod.wrenchGolden.cj) {
							this.i(1);
						}
						this.showHearts();
					}
					
					if(ag.c(19) < this.getMaxAmmo()) {
						ag.b(19, ag.c(19) + 10);
						if(currentTool.c == TF2SentryMod.wrenchGolden.cj) {
							ag.b(19, ag.c(19) + 10);
						}
						if(ag.c(19) > this.getMaxAmmo()) {
							ag.b(19, this.getMaxAmmo());
						}
						this.showHearts();
					}
					
					ag.b(18, ag.c(18) + 1);
					if(currentTool.c == TF2SentryMod.wrenchGolden.cj) {
						ag.b(18, ag.c(18) + 1);
					}
					if(ag.c(18) >= this.upgradesNeeded) {
						this.upgradeSentry();
					}
					
					this.p.a(this, "sentry_upgrading", TF2SentryMod.upgradeVolume, 1f);
					
					return true;
				}
			}
		}
		
		return super.a(par1DamageSource, amount);
	}
	
	protected void a(boolean flag, int i){
		this.b(this.bb(), 2);
	}
	
	/**
	 * Kills are copied through sentry3.v() rather than its ag field; ammo and progress start from
	 * EntityTF2Sentry3's own defaults.
	 */
	public void upgradeSentry() {
		this.p.a(this, "sentry_finish", 0.3F, 1f);
		if(this.p.I) return;
		EntityTF2Sentry3 sentry3 = new EntityTF2Sentry3(this.p);
        sentry3.a(this.t, this.u, this.v, this.z, this.A);
        sentry3.ax = this.ax;
        sentry3.v().b(17, this.ag.c(17));
        if(this.isBlue()) {
        	sentry3.setBlue();
        }
        this.p.d(sentry3);
        this.x();
	}
	
	public void b(bq par1NBTTagCompound)
	{
		super.b(par1NBTTagCompound);
		if(this.isBlue()) {
			par1NBTTagCompound.a("Blue", true);
		}
	}

	public void a(bq par1NBTTagCompound)
	{
		super.a(par1NBTTagCompound);
		if(par1NBTTagCompound.n("Blue")) {
			this.setBlue();
		}
	}
	
	/**
	 * Passes the same sentryBlue or sentryRed item id to b as the base does, not a level-specific
	 * one.
	 */
	public void a(lh damagesource){
		if (damagesource.g() instanceof qx){
			if(this.isBlue()) {
				this.b(TF2SentryMod.sentryBlue.cj, 1);
			}
			else {
				this.b(TF2SentryMod.sentryRed.cj, 1);
			}
		}
		else {
			super.a(damagesource);
		}
	}
	
	public String getBlueTexture() {
		return "/TF2/Sentry/sprites/TF2Sentry2Blue.png";
	}
	
	protected String getShootSound() {
    	return "sentry_2shoot";
    }
	
	public boolean bs(){
		return false;
	}
	
	/**
	 * With 15, the smoke threshold is 7, so smoke shows from aR 6 down.
	 */
	public int aT() {
    	return 15;
    }
	
	public int getMaxAmmo() {
    	return 100;
    }

}
