// Stand-in for the Team Addon mod: it keeps each player's team, and giving teams turns the sentries' teams on.
package TF2.TeamAddon.common;

import java.util.HashMap;
import java.util.Map;

import TF2.Sentry.common.TF2SentryMod;

public class TF2TeamAddon {
	private static final Map<String, Boolean> blueByName = new HashMap<String, Boolean>();

	public static boolean isPlayerInTeam(String name, boolean blue) {
		return Boolean.valueOf(blue).equals(blueByName.get(name));
	}

	public static void setTeam(String name, boolean blue) {
		blueByName.put(name, blue);
		TF2SentryMod.teamsEnabled = true;
	}
}
