package TF2.Sentry.common;

import java.util.List;

import unnamed.aoe;
import unnamed.lh;
import unnamed.lq;
import unnamed.md;
import unnamed.yc;

/**
 * A level-three sentry's rocket: it flies like a bullet and explodes where it hits, hurting the
 * living entities within 3 blocks, never its own sentry.
 */
public class EntityTF2Rocket extends EntityTF2Bullet {

	public EntityTF2Rocket(yc world) {
		super(world);
	}

	public EntityTF2Rocket(yc world, EntityTF2Sentry sentry) {
		super(world, sentry);
		this.damage = 6;
	}

	protected void hit(lq entity) {
		PacketHandler.sendEffect(4, (int) this.t, (int) this.u, (int) this.v, this.p.K().j());
		List entities = this.p.a(md.class, aoe.a().a(this.t - 3, this.u - 3, this.v - 3, this.t + 3, this.u + 3, this.v + 3));
		entities.remove(this.sentry);
		for (Object near : entities) {
			((lq) near).a(new lh(this.sentry), this.damage);
		}
		this.x();
	}
}
