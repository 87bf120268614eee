// Stand-in for an item lying in the world; its stack is in data watcher slot 10.
package unnamed;

public class DroppedItem extends lq {
	public DroppedItem(yc world) {
		super(world);
	}

	public DroppedItem(yc world, double x, double y, double z, ur stack) {
		this(world);
		b(x, y, z);
		ag.a(10, stack);
	}
}
