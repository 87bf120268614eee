package TF2.Sentry.client;

import TF2.Sentry.common.EntityTF2Sentry;

import unnamed.Model;
import unnamed.Render;
import unnamed.lq;

/**
 * Draws a sentry with its colour's texture. The model is a placeholder box.
 */
public class RenderTF2Sentry extends Render {

	private final Model model = new Model().addBox(-7F, 0F, -7F, 14, 20, 14);

	@Override
	public void doRender(lq entity, double x, double y, double z, float yaw, float partialTicks) {
		EntityTF2Sentry sentry = (EntityTF2Sentry) entity;
		if (sentry.isBlue()) {
			sentry.setTexture(sentry.getBlueTexture());
		}
		this.loadTexture(sentry.aG);
		this.model.render(0.0625F);
	}
}
