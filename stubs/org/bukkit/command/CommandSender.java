package org.bukkit.command;

/** Stand-in for the game server's command sender; by default the console. */
public interface CommandSender {
	default boolean hasPermission(String permission) { return true; }
	default boolean isOp() { return true; }
	void sendMessage(String message);
}
