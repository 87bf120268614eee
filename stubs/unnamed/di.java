// Stand-in for the game's custom payload packet: channel a, length b, data c.
package unnamed;

public class di {
	public String a;
	public int b;
	public byte[] c;
}
