package org.bukkit;

/** Stand-in for the game server's chat colour codes. */
public class ChatColor {
	public static final String BLUE = "\u00a79", RED = "\u00a7c";
}
