// Stand-in for Minecraft.
package net.minecraft.world.level.material;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class Fluids {
	public static final Fluid EMPTY = Registry.register(BuiltInRegistries.FLUID, Identifier.parse("empty"), new Fluid() {
		protected BlockState createLegacyBlock(FluidState state) { return Blocks.AIR.defaultBlockState(); }
	});
	public static final FlowingFluid WATER = Registry.register(BuiltInRegistries.FLUID, Identifier.parse("water"), new FlowingFluid() {
		protected BlockState createLegacyBlock(FluidState state) { return Blocks.WATER.defaultBlockState(); }
	});
}
