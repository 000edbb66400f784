// Stand-in for Minecraft.
package net.minecraft.server;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.server.players.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;

public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final RegistryAccess registryAccess;

	public MinecraftServer() {
		Registry<Enchantment> enchantments = new Registry<>(null);
		Registry.register(enchantments, Enchantments.FORTUNE, new Enchantment());
		Registry.register(enchantments, Enchantments.LOOTING, new Enchantment());
		// Only enchantments are reachable; any other registry lookup gives null.
		registryAccess = new RegistryAccess(Map.of(Registries.ENCHANTMENT, enchantments));
		for (ResourceKey<Level> dimension : List.of(Level.OVERWORLD, Level.NETHER, Level.END))
			levels.put(dimension, new ServerLevel(this, dimension));
	}

	public ServerLevel getLevel(ResourceKey<Level> dimension) { return levels.get(dimension); }
	/**
	 * A new list on each call; the game keeps one.
	 */
	public PlayerList getPlayerList() { return new PlayerList(); }
	public RegistryAccess registryAccess() { return registryAccess; }
}
