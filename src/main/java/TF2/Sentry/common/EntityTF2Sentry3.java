/*
 * Third sentry level: adds a rocket stock in slot 20 and a rocket cooldown on top of bullet fire.
 * rocketTime falls by one per j_ call down to 0; attackEntity launches an EntityTF2Rocket at 0
 * when rockets remain, resets the cooldown to 40 and then runs the base bullet attack. Wrench hits
 * refill aR, ammo and rockets but add no progress and never call upgradeSentry. Rockets are saved
 * and loaded alongside the base state.
 */
package TF2.Sentry.common;

import unnamed.bq;
import unnamed.lh;
import unnamed.lq;
import unnamed.qx;
import unnamed.ur;
import unnamed.yc;

public class EntityTF2Sentry3 extends EntityTF2Sentry {

	public EntityTF2Sentry3(yc par1World) {
		super(par1World);
		this.aG = "/TF2/Sentry/sprites/TF2Sentry3Red.png";
		this.range = TF2SentryMod.range3;
		this.rangeUpDown = TF2SentryMod.rangeUpDown3;
		this.aR = this.aT();
		this.attackDelay = 5;
	}
	
	/**
	 * Starts at 40, so the first rocket waits 40 j_ calls after the sentry appears.
	 */
	public int rocketTime = 40;
	
	protected void a()
	{
		super.a();
		// 20: rockets
        ag.a(20, new Integer(this.getMaxRockets()));
	}
	
	public void j_() {
		super.j_();
		if(this.rocketTime > 0) this.rocketTime--;
	}
	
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
					// One rocket per hit (two golden) up to getMaxRockets: 19 plus 2 gives 21,
					// which is clamped to 20.
					if(ag.c(20) < this.getMaxRockets()) {
						ag.b(20, ag.c(20) + 1);
						if(currentTool.c == TF2SentryMod.wrenchGolden.cj) {
							ag.b(20, ag.c(20) + 1);
						}
						if(ag.c(20) > this.getMaxRockets()) {
							ag.b(20, this.getMaxRockets());
						}
						this.showHearts();
					}
					
					this.p.a(this, "sentry_upgrading", TF2SentryMod.upgradeVolume, 1f);
					
					return true;
				}
			}
		}
		
		return super.a(par1DamageSource, amount);
	}
	
	/**
	 * The rocket cooldown is separate from aZ, so rockets come at most every 40 j_ calls while
	 * bullets keep their attackDelay spacing; an empty rocket stock sends effect 2 and still
	 * restarts the 40-call wait.
	 */
	protected void attackEntity(lq entity, float f) {
	    if(n(entity)) {
	        	double dx = entity.t - this.t;
	            double dy = entity.u - this.u + entity.e() - 0.6F;
	            double dz = entity.v - this.v;
	        	
				if (this.rocketTime == 0)
	            {
	            	if(!TF2SentryMod.infiniteAmmo && ag.c(20) <= 0) {
	            		PacketHandler.sendEffect(2, (int)this.t, (int)this.u, (int)this.v, this.p.K().j());
	            	}
	            	else {
	            		EntityTF2Rocket rocket = new EntityTF2Rocket(this.p, this);
		            	this.p.d(rocket);
		            	rocket.setArrowHeading(dx, dy, dz, 3.0F, 0.0F);
		            	if(!TF2SentryMod.infiniteAmmo)
		            		ag.b(20, ag.c(20) - 1);
		            	
		            	PacketHandler.sendEffect(3, (int)this.t, (int)this.u, (int)this.v, this.p.K().j());
	            	}
	            	
	            	this.rocketTime = 40;
	            }
	            
	        }
	        
	        super.attackEntity(entity, f);
	}
	
	/**
	 * Passes 3 to b where the lower levels pass 1 and 2.
	 */
	protected void a(boolean flag, int i){
		this.b(this.bb(), 3);
	}
	
	public void b(bq par1NBTTagCompound)
	{
		super.b(par1NBTTagCompound);
		if(this.isBlue()) {
			par1NBTTagCompound.a("Blue", true);
		}
		
		par1NBTTagCompound.a("rockets", this.ag.c(20));
	}

	public void a(bq par1NBTTagCompound)
	{
		super.a(par1NBTTagCompound);
		if(par1NBTTagCompound.n("Blue")) {
			this.setBlue();
		}
		this.ag.b(20, par1NBTTagCompound.e("rockets"));
	}
	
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
		return "/TF2/Sentry/sprites/TF2Sentry3Blue.png";
	}
	
	protected String getShootSound() {
    	return "sentry_3shoot";
    }
	
	/**
	 * With 20, the smoke threshold is 10.
	 */
	public int aT() {
    	return 20;
    }
	
	public boolean bs(){
		return false;
	}
	
	public int getMaxAmmo() {
    	return 200;
    }
	
	/**
	 * Cap for rocket refills and the starting rocket count registered in a().
	 */
	public int getMaxRockets() {
		return 20;
	}
}
