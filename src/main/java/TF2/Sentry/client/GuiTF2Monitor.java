package TF2.Sentry.client;

import TF2.Sentry.common.PacketHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.Button;
import unnamed.Screen;
import unnamed.lq;
import unnamed.lv;
import unnamed.md;

/**
 * The Sentry Monitor: a button for each living entity the game knows, showing whether sentries
 * target it. A click toggles it and sends the client's list to the server.
 */
public class GuiTF2Monitor extends Screen {

	private final List<String> names = new ArrayList<String>();

	@Override
	public void init() {
		this.names.clear();
		for (Map.Entry<String, Class<? extends lq>> entry : lv.classes.entrySet()) {
			if (md.class.isAssignableFrom(entry.getValue())) {
				this.names.add(entry.getKey());
			}
		}
		for (int i = 0; i < this.names.size(); i++) {
			String name = this.names.get(i);
			this.buttons.add(new Button(i, name + (PacketHandler.targetsClient.contains(name) ? ": ON" : ": OFF")));
		}
	}

	@Override
	public void draw() {
		this.drawString("Sentry Monitor: the sentries shoot what is ON");
	}

	@Override
	protected void actionPerformed(Button button) {
		String name = this.names.get(button.id);
		if (!PacketHandler.targetsClient.remove(name)) {
			PacketHandler.targetsClient.add(name);
		}
		PacketHandler.sendTargetsListToServer();
	}
}
