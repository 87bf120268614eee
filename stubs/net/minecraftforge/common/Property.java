// Stand-in for Forge's config property: its value as text and its comment.
package net.minecraftforge.common;

public class Property {
	public String value;
	public String comment;

	public Property(String value) {
		this.value = value;
	}

	public int getInt(int fallback) {
		try {
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			return fallback;
		}
	}

	public boolean getBoolean(boolean fallback) {
		return value.equals("true") || value.equals("false") ? Boolean.parseBoolean(value) : fallback;
	}
}
