// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;

public class BuiltInRegistries {
	public static final Registry<Block> BLOCK = new Registry<>(Identifier.parse("air"));
	public static final Registry<Item> ITEM = new Registry<>(Identifier.parse("air"));
	public static final Registry<Fluid> FLUID = new Registry<>(Identifier.parse("empty"));
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>(null);
	public static final Registry<SoundEvent> SOUND_EVENT = new Registry<>(null);
}
