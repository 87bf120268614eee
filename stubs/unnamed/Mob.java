// Stand-in for the game's own mobs (Zombie, Pig ...): a living entity known by its name.
package unnamed;

public class Mob extends md {
	public final String name;

	public Mob(yc world, String name) {
		super(world);
		this.name = name;
	}

	public int aT() {
		return 20;
	}
}
