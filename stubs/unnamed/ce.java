// Stand-in for the game's network manager, which the stand-in connection does without.
package unnamed;

public interface ce {}
