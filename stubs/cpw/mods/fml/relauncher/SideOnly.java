// Stand-in for the mod loader's mark of code that only one side has.
package cpw.mods.fml.relauncher;

public @interface SideOnly {
	Side value();
}
