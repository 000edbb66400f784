// Stand-in for Minecraft's Fluids.
package net.minecraft.world.level.material;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Fluids {
	public static final Fluid EMPTY = Registry.register(BuiltInRegistries.FLUID, Identifier.parse("empty"), new Fluid() {
		@Override
		protected BlockState createLegacyBlock(FluidState state) { return Blocks.AIR.defaultBlockState(); }
	});
	public static final FlowingFluid WATER = Registry.register(BuiltInRegistries.FLUID, Identifier.parse("water"), new FlowingFluid() {
		@Override
		protected BlockState createLegacyBlock(FluidState state) { return Blocks.WATER.defaultBlockState(); }
	});
}
