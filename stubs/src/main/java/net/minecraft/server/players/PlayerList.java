// Stand-in for Minecraft.
package net.minecraft.server.players;

import net.minecraft.network.chat.*;

public class PlayerList {
	/**
	 * Prints to stdout and ignores overlay instead of sending to players.
	 */
	public void broadcastSystemMessage(Component message, boolean overlay) { System.out.println(message.getString()); }
}
