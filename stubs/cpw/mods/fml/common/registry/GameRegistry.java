// Stand-in for the mod loader's game registry: it keeps the recipes, each its output and its pattern.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import unnamed.ur;

public class GameRegistry {
	public static final List<Object[]> recipes = new ArrayList<Object[]>();

	public static void addRecipe(ur output, Object... pattern) {
		recipes.add(new Object[] {output, pattern});
	}
}
