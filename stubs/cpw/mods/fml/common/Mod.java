// Stand-in for the mod loader's @Mod and its event annotations.
package cpw.mods.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
	String modid();

	String name();

	String version();

	@Retention(RetentionPolicy.RUNTIME)
	@interface PreInit {}

	@Retention(RetentionPolicy.RUNTIME)
	@interface Init {}

	@Retention(RetentionPolicy.RUNTIME)
	@interface PostInit {}

	@Retention(RetentionPolicy.RUNTIME)
	@interface ServerStarted {}
}
