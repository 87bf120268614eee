/*
 * Models the first sentry level, an entity that, where p.I is false, searches a box around itself
 * for targets, keeps the one with the lowest e() value, turns toward it and fires bullets from an
 * ammo count. A wrench hit from a player does no damage; it repairs, refills ammo and adds upgrade
 * progress instead. Enough progress replaces this entity with an EntityTF2Sentry2 that keeps
 * position, angles, kills and team. Team, kills, progress, ammo and aR live in the ag slots
 * registered in a(), and saving copies most of them. The level-two and level-three classes change
 * ranges, delays, limits, textures and sounds through these fields and overridable getters.
 */
package TF2.Sentry.common;

import TF2.TeamAddon.common.TF2TeamAddon;

import java.util.List;

import unnamed.amq;
import unnamed.aoe;
import unnamed.bq;
import unnamed.ke;
import unnamed.lh;
import unnamed.lo;
import unnamed.lq;
import unnamed.lv;
import unnamed.md;
import unnamed.ml;
import unnamed.qd;
import unnamed.qx;
import unnamed.up;
import unnamed.ur;
import unnamed.yc;

public class EntityTF2Sentry extends md implements lo {
	/**
	 * Half-width of the target search box on x and z, with rangeUpDown as its half-height on y;
	 * range 10 at t = 100 searches from 90 to 110.
	 */
	public int range;
	public int rangeUpDown;
	public lq target = null;
	/**
	 * Copied into aZ after each firing attempt in attackEntity, which only fires while aZ is 0, so
	 * it sets the spacing between shots.
	 */
	public int attackDelay = 10;
	/**
	 * Value that slot 18 must reach during a wrench hit before upgradeSentry runs; level two
	 * raises it to 20.
	 */
	public int upgradesNeeded = 10;
	protected lq entityToAttack;
	protected boolean hasAttacked;

	public EntityTF2Sentry(yc par1World) {
		super(par1World);
		this.aG = "/TF2/Sentry/sprites/TF2SentryRed.png";
        this.a(0.9F, 1.3F);
        this.aR = this.aT();
        this.hasAttacked = true;
        // Level-one values from TF2SentryMod; the level-two and level-three constructors overwrite
        // them after this one returns.
        range = TF2SentryMod.range1;
        rangeUpDown = TF2SentryMod.rangeUpDown1;
	}
	
	public EntityTF2Sentry(yc world, double posX, double posY, double posZ) {
        this(world);
        this.b(posX, posY, posZ);
    }
	
	public EntityTF2Sentry(yc world, double posX, double posY, double posZ, int rotation) {
        this(world);
        // rotation is 0..3 (see ItemTF2Sentry), so ax becomes 0, 90, 180 or 270, and z starts
        // equal to it.
        this.ax = 90*rotation;
    	this.z = this.ax;	
        this.b(posX, posY, posZ);
    }
	
	protected void a()
	{
		super.a();
		// 16: blue flag, 17: kills, 18: upgrade progress, 19: ammo, 21: health
        this.ag.a(16, Byte.valueOf((byte)0));
        this.ag.a(17, Integer.valueOf(0));
        this.ag.a(18, Integer.valueOf(0));
        // getMaxAmmo is overridable, so the ammo slot starts at 100 for EntityTF2Sentry2 and 200
        // for EntityTF2Sentry3.
        this.ag.a(19, Integer.valueOf(getMaxAmmo()));
        this.ag.a(21, Integer.valueOf(aT()));
	}
	
	/**
	 * Keeps aR and slot 21 in step: where p.I is true aR is read from the slot, elsewhere aR is
	 * written to the slot only when they differ; smoke and the y() and c() calls follow.
	 */
	public void j_() {
		if(this.p.I) {
			this.aR = ag.c(21);
		}
		else {
			if(this.aR != ag.c(21))
				this.ag.b(21, aR);
		}
		
		// Integer division sets the threshold: with aT() 10 the limit is 5, so smoke appears from
		// aR 4 down.
		if(this.aR < this.aT() / 2) {
			float smokeX = (float)this.t + this.p.t.nextFloat()/2 - 0.25F;
			float smokeY = (float)this.u + this.p.t.nextFloat()*0.5f + 0.5f;
			float smokeZ = (float)this.v + this.p.t.nextFloat()/2 - 0.25F;
			this.p.a("smoke", smokeX, smokeY, smokeZ, 0.0D, 0.0D, 0.0D);
		}
		
		y();
        c();
	}
	
	/**
	 * Returns the candidate in the search box with the lowest e(ent), starting from the current
	 * target if it is still kept, and stores it in target as well.
	 */
	protected lq findTarget() {		
		boolean changedTarget = false;
		if(target != null && target.L) {
			target = null;
		}
		// Taken after an L-flagged target is dropped but before the other checks, so a target that
		// fails them and is found again counts as unchanged and plays no sound.
		lq lastTarget = target;
		
		if(target != null) {
			// A kept qx is released here on every pass, so the loop below re-checks players
			// against the team rule each time.
			if(target.L || !n(target) || target instanceof qd || target instanceof qx){
				target = null;
			}
		}
		
		List entities = this.p.a(md.class, 
				aoe.a().a(t-range, u-rangeUpDown, v-range, t+range, u+rangeUpDown, v+range));
		for(int i = 0; i < entities.size(); i++) {
			lq ent = (lq) entities.get(i);
			
			// A candidate qualifies as a qx passing canPlayerSetAsTarget, or when lv.b(ent) is in
			// PacketHandler.targetsServer; an ml whose m() is true is skipped.
			if((ent instanceof qx && canPlayerSetAsTarget((qx) ent)) || PacketHandler.targetsServer.contains(lv.b(ent))) {
				if(ent instanceof ml) {
					if(((ml) ent).m()) {
						continue;
					}
				}
				if(target == null && n(ent)){
					target = ent;
					changedTarget = true;
				}
				else if(n(ent) && e(ent) < e(target)) {
					target = ent;
					changedTarget = true;
				}
			}
		}
		
		// The spot sound plays on every call where the chosen target differs from the one kept before it.
		if(changedTarget && target != lastTarget) {
			this.p.a(this, "sentry_spot", TF2SentryMod.spotVolume, 1f);
		}
		
		return target;
	}
	
	/**
	 * False when teams are off or the lookup throws; otherwise a blue sentry accepts players for
	 * whom isPlayerInTeam(bR, false) holds and a red one those for whom isPlayerInTeam(bR, true)
	 * holds.
	 */
	private boolean canPlayerSetAsTarget(qx ent) {
		if(TF2SentryMod.teamsEnabled) {
			try {
				if(this.isBlue()) {
					if(TF2TeamAddon.isPlayerInTeam(ent.bR, false)) {
						return true;
					}
					else {
						return false;
					}
				}
				else {
					if(TF2TeamAddon.isPlayerInTeam(ent.bR, true)) {
						return true;
					}
					else {
						return false;
					}
				}
			}
			catch(Exception ex) {
				return false;
			}
		}
		return false;
	}
	
	/**
	 * The finish sound plays wherever this runs, but the EntityTF2Sentry2 is spawned and x()
	 * called on this entity only where p.I is false; ammo and slot 18 are not copied, so the new
	 * sentry starts from its own defaults.
	 */
	protected void upgradeSentry() {
		this.p.a(this, "sentry_finish", 0.3F, 1f);
		if(this.p.I) return;
		EntityTF2Sentry2 sentry2 = new EntityTF2Sentry2(this.p);
        sentry2.a(this.t, this.u, this.v, this.z, this.A);
        sentry2.ax = this.ax;
        sentry2.ag.b(17, this.ag.c(17));
        if(this.isBlue()) {
        	sentry2.setBlue();
        }
        this.p.d(sentry2);
        this.x();
	}
	
	/**
     * Attack the specified entity using a ranged attack.
     */
    protected void attackEntity(lq entity, float f)
    {
        if(n(entity)) {
        	double dx = entity.t - this.t;
            double dy = entity.u - this.u + entity.e() - 0.6;
            double dz = entity.v - this.v;
        	
			if (this.aZ == 0)
            {
            	if(!TF2SentryMod.infiniteAmmo && ag.c(19) <= 0) {
            		PacketHandler.sendEffect(2, (int)this.t, (int)this.u, (int)this.v, this.p.K().j());
            	}
            	else {
            		EntityTF2Bullet entitybullet = new EntityTF2Bullet(this.p, this);
            		if(this instanceof EntityTF2Sentry2) {
            			PacketHandler.sendEffect(5, (int)this.t, (int)this.u, (int)this.v, this.p.K().j());
            		}
            		else if(this instanceof EntityTF2Sentry3) {
            			PacketHandler.sendEffect(6, (int)this.t, (int)this.u, (int)this.v, this.p.K().j());
            		}
            		else {
            			PacketHandler.sendEffect(1, (int)this.t, (int)this.u, (int)this.v, this.p.K().j());
            		}
            	            		
                    this.p.d(entitybullet);
                    
                    entitybullet.setArrowHeading(dx, dy, dz, 5.0F, 0.0F);
                    if(!TF2SentryMod.infiniteAmmo)
                    	ag.b(19, ag.c(19) - 1);
            	}

                this.aZ = this.attackDelay;
            }
			
        	this.a(entity, 15.0F, 15.0F);
        	this.hasAttacked = true;
        }
    }
	
	/**
	 * Yaw comes from the x/z offset and pitch from the height difference over the horizontal
	 * distance; z and A then move toward them by at most the given limits. For example, dx 0 and
	 * dz 1 give atan2 90 and a yaw of 0, while dx 1 and dz 0 give -90.
	 */
	public void a(lq entity, float maxYawChange, float maxPitchChange)
	{
		double dx = entity.t - this.t;
		double dz = entity.v - this.v;
		double dy;

		if (entity instanceof md)
		{
			dy = this.u + this.e() - (entity.u + entity.e());
		}
		else
		{
			dy = (entity.D.b + entity.D.e) / 2.0D - (this.u + this.e());
		}

		double distance = ke.a(dx * dx + dz * dz);
		float yaw = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
		float pitch = (float)(Math.atan2(dy, distance) * 180.0D / Math.PI);
		this.A = this.updateRotation(this.A, pitch, maxPitchChange);
		this.z = this.updateRotation(this.z, yaw, maxYawChange);
	}

	/**
	 * Moves angle toward targetAngle by ke.g of the difference, clamped to plus or minus maxChange.
	 * A maxChange of 0, as passed from bn, returns angle unchanged.
	 */
	private float updateRotation(float angle, float targetAngle, float maxChange)
	{
		float change = ke.g(targetAngle - angle);

		if (change > maxChange)
		{
			change = maxChange;
		}

		if (change < -maxChange)
		{
			change = -maxChange;
		}

		return angle + change;
	}
	
	/**
	 * A hit from a player holding either wrench is consumed and returns true without reaching
	 * super: i(1) runs once (twice golden) if aR is below aT(), ammo gains 10 (20 golden) up to
	 * getMaxAmmo, and slot 18 gains 1 (2 golden). Any other source goes to super.a.
	 */
	public boolean a(lh par1DamageSource, int amount){
		if (par1DamageSource.g() instanceof qx){
			ur currentTool = ((qx) par1DamageSource.g()).bJ.g();
			if (currentTool != null){
				if (currentTool.c == TF2SentryMod.wrench.cj || currentTool.c == TF2SentryMod.wrenchGolden.cj){
					this.B();
					if(this.aR < this.aT()) {
						this.i(1);
						if(currentTool.c == TF2SentryMod.wrenchGolden.cj)
							this.i(1);
						this.showHearts();
					}
					if(ag.c(19) < this.getMaxAmmo()) {
						ag.b(19, ag.c(19) + 10);
						if(currentTool.c == TF2SentryMod.wrenchGolden.cj) {
							ag.b(19, ag.c(19) + 10);
						}
						// Example: at 45 of 50, a golden wrench reaches 65, which is clamped back
						// to 50.
						if(ag.c(19) > this.getMaxAmmo()) {
							ag.b(19, this.getMaxAmmo());
						}
						this.showHearts();
					}
					
					ag.b(18, ag.c(18) + 1);
					if(currentTool.c == TF2SentryMod.wrenchGolden.cj) {
						ag.b(18, ag.c(18) + 1);
					}
					// With upgradesNeeded 10, a plain wrench needs ten hits and a golden one five;
					// the upgrading sound still plays after upgradeSentry.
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
	
	public void showHearts(){
        double motionX = this.aa.nextGaussian() * 0.02D;
        double motionY = this.aa.nextGaussian() * 0.02D;
        double motionZ = this.aa.nextGaussian() * 0.02D;
        this.p.a("heart", this.t + this.aa.nextFloat() * this.N * 2.0F - this.N, this.u + 0.5D + this.aa.nextFloat() * this.O, this.v + this.aa.nextFloat() * this.N * 2.0F - this.N, motionX, motionY, motionZ);
    }
	
	public boolean a(qx entityplayer) {
		ur itemstack = entityplayer.bJ.g();
		if(itemstack != null) {
			if(itemstack.c == TF2SentryMod.wrench.cj || itemstack.c == TF2SentryMod.wrenchGolden.cj) {
				TF2SentryMod.proxy.openStatusGUI(entityplayer, this);
				return true;
			}
		}
		return super.a(entityplayer);
	}
	
	public float e(){
        return 1f;
    }
	
	/**
	 * Runs only where p.I is false: hasAttacked is reset, findTarget picks the target, a target
	 * whose S() is false is dropped, and one passing n() is attacked.
	 */
	protected void bn()
	{
		if(this.p.I)
		{
			return;
		}
		
			this.hasAttacked = false;
			this.entityToAttack = this.findTarget();
			if (this.entityToAttack != null)
			{
				// Only entityToAttack is cleared; target keeps the entity until findTarget's next
				// pass.
				if(!this.entityToAttack.S())
				{
					this.entityToAttack = null;
				}
				else
				{
					if (this.n(this.entityToAttack))
					{
						this.attackEntity(this.entityToAttack, this.entityToAttack.d(this));
					}
				}
			}
		
		if (this.entityToAttack != null)
		{
			this.a(this.entityToAttack, 0.0F, 0.0F);
		}
	}
	
	public lq getTarget() {
		return this.entityToAttack;
	}
	
	public void setTarget(lq entity) {
		this.entityToAttack = entity;
	}
	
	/**
	 * The same friction is computed twice: 0.91 in the air, 0.546 on ground when the block id is
	 * 0, otherwise that block's cC times 0.91. In the air, frictionFactor is 0.1627714 / 0.7536 ≈
	 * 0.216 and the move factor is 0.02.
	 */
	public void e(float strafe, float forward){
		if (this.p.I) return;
		{
			float friction = 0.91F;

			if (this.E)
			{
				friction = 0.5460001F;
				int blockId = this.p.a(ke.c(this.t), ke.c(this.D.b) - 1, ke.c(this.v));

				if (blockId > 0)
				{
					friction = amq.p[blockId].cC * 0.91F;
				}
			}

			// On ground over block id 0, friction is 0.5460001, whose cube is about 0.1627714, so
			// frictionFactor is about 1 and the move factor is 0.1.
			float frictionFactor = 0.1627714F / (friction * friction * friction);
			this.a(strafe, forward, this.E ? 0.1F * frictionFactor : 0.02F);
			friction = 0.91F;

			if (this.E)
			{
				friction = 0.5460001F;
				int blockId = this.p.a(ke.c(this.t), ke.c(this.D.b) - 1, ke.c(this.v));

				if (blockId > 0)
				{
					friction = amq.p[blockId].cC * 0.91F;
				}
			}

			this.d(this.w, this.x, this.y);
			// Each call subtracts 0.08 from x and then scales it by 0.98. w and y are scaled by
			// friction.
			this.x -= 0.08D;

			this.x *= 0.9800000190734863D;
			this.w *= friction;
			this.y *= friction;
		}
}
	
	/**
	 * When g() is a qx, b gets the sentryBlue or sentryRed item id, matching the team in slot 16,
	 * and 1, instead of super.a being called.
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
	
	protected void a(boolean flag, int i){
		this.b(this.bb(), 1);
	}
	
	public boolean bc(){
		return true;
	}
	
	public boolean bs(){
		return false;
	}
	
	protected boolean bj(){
		return false;
	}

	public boolean M()
    {
        return false;
    }
	
	/**
	 * Blue is written only when set, so an absent key loads as red; yawOffset stores ax so the
	 * placement rotation survives a reload.
	 */
	public void b(bq par1NBTTagCompound)
	{
		super.b(par1NBTTagCompound);
		if(this.isBlue()) {
			par1NBTTagCompound.a("Blue", true);
		}
		
		par1NBTTagCompound.a("yawOffset", this.ax);
		par1NBTTagCompound.a("ammo", ag.c(19));
		par1NBTTagCompound.a("upgrades", ag.c(18));
		par1NBTTagCompound.a("kills", ag.c(17));
	}

	/**
	 * Slot 16 is only set here, never cleared, and ammo, upgrades and kills go straight back into
	 * their slots.
	 */
	public void a(bq par1NBTTagCompound)
	{
		super.a(par1NBTTagCompound);
		if(par1NBTTagCompound.n("Blue")) {
			this.setBlue();
		}
		this.ax = par1NBTTagCompound.g("yawOffset");
		this.ag.b(19, par1NBTTagCompound.e("ammo"));
		this.ag.b(18, par1NBTTagCompound.e("upgrades"));
		this.ag.b(17, par1NBTTagCompound.e("kills"));
	}
	
	public boolean isBlue() {
		return this.ag.a(16) == 1;
	}
	
	public void setBlue() {
		this.ag.b(16, (byte)1);
	}
	
	public String getBlueTexture() {
		return "/TF2/Sentry/sprites/TF2SentryBlue.png";
	}
	
	public void a(md entityliving) {
		this.ag.b(17, this.ag.c(17) + 1);
	}
	
	public void a(lq entity, int i, double d, double d1) {
		//Do nothing
	}
	
	protected String aY()
    {
		return null;
    }
	
    protected String aZ()
    {
    	return "sentry_damage";
    }
    
    protected String ba()
    {
    	return this.aZ();
    }
    
    protected String getShootSound() {
		return "sentry_1shoot";
    }

    protected float aX()
    {
		return 0.2F;
    }
    
    protected int bb()
    {
    	return up.o.cj;
    }
    
    protected String getEmptySound() {
    	return "sentry_empty";
    }
    
    /**
     * Level-one value used to initialise aR and in the smoke and wrench checks; the higher levels
     * return 15 and 20.
     */
    public int aT() {
    	return 10;
    }
    
    public void setTexture(String par1Str){
    	this.aG = par1Str;
    }
    
    public int getMaxAmmo() {
    	return 50;
    }
}
