// Stand-in for the game's start: vanilla content, the Fabric mods on the class path, then the server; main prints the mods and their creative tabs.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;

public class Main {
	private static MinecraftServer server;

	/** Starts the game once per run and gives its server. */
	public static synchronized MinecraftServer start() {
		if (server == null) {
			Identifier stonecutter = Identifier.parse("ui.stonecutter.take_result");
			Registry.register(BuiltInRegistries.SOUND_EVENT, stonecutter, new SoundEvent(stonecutter));
			// Loading these classes registers the vanilla content, before the mods initialize.
			Fluids.EMPTY.getClass();
			Blocks.AIR.getClass();
			Items.AIR.getClass();
			CreativeModeTabs.BUILDING_BLOCKS.getClass();
			FabricLoader.getInstance().load();
			server = new MinecraftServer();
			ServerLifecycleEvents.SERVER_STARTING.invoker().onServerStarting(server);
		}
		return server;
	}

	public static void main(String[] args) {
		start();
		System.out.println("Mods loaded: " + String.join(", ", FabricLoader.getInstance().getModIds()));
		for (Identifier id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
			if (id.getNamespace().equals("minecraft"))
				continue;
			CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id);
			System.out.println("Creative tab " + id + ": " + tab.getDisplayName().getString());
			for (ItemStack stack : tab.getDisplayItems())
				System.out.println("  " + BuiltInRegistries.ITEM.getKey(stack.getItem()));
		}
	}
}
