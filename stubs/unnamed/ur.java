// Stand-in for the game's item stack: item id c, count a, and damage.
package unnamed;

public class ur {
	public int c, a, damage;

	public ur(up item, int count) {
		this(item, count, 0);
	}

	public ur(up item, int count, int damage) {
		c = item.cj;
		a = count;
		this.damage = damage;
	}

	public up getItem() {
		return up.items[c];
	}

	/** Wears the stack; past its item's most damage it breaks. */
	public void a(int amount, md user) {
		if (getItem().maxDamage > 0 && (damage += amount) > getItem().maxDamage) a--;
	}

	public String toString() {
		return a + "x " + getItem().l(this) + (damage > 0 ? " damage " + damage : "");
	}
}
