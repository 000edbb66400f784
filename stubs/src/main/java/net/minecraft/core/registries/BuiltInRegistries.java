// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;

public class BuiltInRegistries {
	public static final Registry<Block> BLOCK = new Registry<>(Identifier.parse("air"));
	public static final Registry<Item> ITEM = new Registry<>(Identifier.parse("air"));
	public static final Registry<Fluid> FLUID = new Registry<>(Identifier.parse("empty"));
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>(null);
	public static final Registry<SoundEvent> SOUND_EVENT = new Registry<>(null);
}
