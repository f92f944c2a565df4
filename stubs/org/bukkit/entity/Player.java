/*
 * sendMessage logs to the Minecraft logger, and permissions ignore op status.
 */
package org.bukkit.entity;

import java.util.Arrays;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;

/** Stand-in for the game server's player. */
public class Player implements CommandSender {
	private final boolean op;
	private final String[] permissions;
	public Player(boolean op, String... permissions) {
		this.op = op;
		this.permissions = permissions;
	}
	public boolean hasPermission(String permission) { return Arrays.asList(this.permissions).contains(permission); }
	public boolean isOp() { return this.op; }
	public void sendMessage(String message) { Logger.getLogger("Minecraft").info(message); }
}
