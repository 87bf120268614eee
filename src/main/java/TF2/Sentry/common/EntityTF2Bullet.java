package TF2.Sentry.common;

import java.util.List;

import unnamed.aoe;
import unnamed.ke;
import unnamed.lh;
import unnamed.lq;
import unnamed.md;
import unnamed.yc;

/**
 * A sentry's bullet. It starts 0.6 above the sentry's base, where attackEntity aims from, and
 * flies its course; the first living entity on a tick's path, never its own sentry, is hurt with
 * the sentry as the damage's source.
 */
public class EntityTF2Bullet extends lq {
	protected EntityTF2Sentry sentry;
	protected int damage = 2;
	private int life = 40;

	public EntityTF2Bullet(yc world) {
		super(world);
		this.a(0.25F, 0.25F);
	}

	public EntityTF2Bullet(yc world, EntityTF2Sentry sentry) {
		this(world);
		this.sentry = sentry;
		this.b(sentry.t, sentry.u + 0.6, sentry.v);
	}

	/**
	 * Sets the course: the direction (dx, dy, dz) at speed, deviated at random by spread.
	 */
	public void setArrowHeading(double dx, double dy, double dz, float speed, float spread) {
		double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
		this.w = (dx / length + this.aa.nextGaussian() * 0.0075 * spread) * speed;
		this.x = (dy / length + this.aa.nextGaussian() * 0.0075 * spread) * speed;
		this.y = (dz / length + this.aa.nextGaussian() * 0.0075 * spread) * speed;
	}

	public void j_() {
		super.j_();
		for (int step = 1; step <= 10; step++) {
			double posX = this.t + this.w / 10, posY = this.u + this.x / 10, posZ = this.v + this.y / 10;
			this.b(posX, posY, posZ);
			List entities = this.p.a(md.class, aoe.a().a(posX - 0.2, posY - 0.2, posZ - 0.2, posX + 0.2, posY + 0.2, posZ + 0.2));
			entities.remove(this.sentry);
			if (!entities.isEmpty()) {
				this.hit((lq) entities.get(0));
				return;
			}
			if (this.p.a(ke.c(posX), ke.c(posY), ke.c(posZ)) != 0) {
				this.hit(null);
				return;
			}
		}
		if (--this.life <= 0) {
			this.x();
		}
	}

	/**
	 * Hurts what was hit, if anything, and is gone.
	 */
	protected void hit(lq entity) {
		if (entity != null) {
			entity.a(new lh(this.sentry), this.damage);
		}
		this.x();
	}
}
