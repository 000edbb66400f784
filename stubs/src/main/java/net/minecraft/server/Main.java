// Stand-in for the game's start, with Fabric Loader's.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.fabricmc.loader.api.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;

public class Main {
	private static MinecraftServer server;

	/**
	 * Not the game's entry point: it builds the stub world once and keeps it, so every test class
	 * shares one server.
	 */
	public static MinecraftServer start() {
		if (server == null) {
			Identifier stonecutter = Identifier.parse("ui.stonecutter.take_result");
			Registry.register(BuiltInRegistries.SOUND_EVENT, stonecutter, new SoundEvent(stonecutter));
			// Loading these registers the vanilla content before the mods initialize.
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
