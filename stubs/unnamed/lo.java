// Stand-in for the game's marker interface of hostile entities.
package unnamed;

public interface lo {}
