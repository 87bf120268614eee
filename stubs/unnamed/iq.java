// Stand-in for the game's player on the server, with its connection a.
package unnamed;

public class iq extends qx {
	public final ServerConnection a = new ServerConnection(this);

	public iq(yc world, String name) {
		super(world, name);
	}
}
