// Stand-in for the game's item: kept by id, with a name, stack size, damage and the uses a player makes of it.
package unnamed;

public class up {
	public static final up[] items = new up[32000];
	public static final up o = new up(265).b("Iron Ingot"), p = new up(266).b("Gold Ingot"),
			M = new up(289).b("Gunpowder"), aC = new up(331).b("Redstone"), aW = new up(351).b("Dye");
	public final int cj;
	public int ck = 64;
	public int maxDamage;
	public String name;

	public up(int id) {
		cj = id;
		// Stored at the raw id with no shift and no clash check, unlike the game's item, which
		// stores itself at id plus 256.
		items[id] = this;
	}

	public up a(tj tab) {
		return this;
	}

	public up e(int damage) {
		maxDamage = damage;
		return this;
	}

	public up b(String name) {
		this.name = name;
		return this;
	}

	public String l(ur stack) {
		return name;
	}

	public int b(int damage) {
		return 0;
	}

	public String getTextureFile() {
		return "/gui/items.png";
	}

	public boolean n_() {
		return false;
	}

	public ur a(ur stack, yc world, qx player) {
		return stack;
	}

	public boolean a(ur stack, qx player, yc world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		return false;
	}

	public boolean a(ur stack, md target, md attacker) {
		return false;
	}

	public int a(lq target) {
		return 1;
	}
}
