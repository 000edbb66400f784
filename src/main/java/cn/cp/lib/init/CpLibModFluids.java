package cn.cp.lib.init;

import cn.cp.lib.CpLibMod;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.FluidState;

public class CpLibModFluids {
	/**
	 * The block is named through a lambda, because CpLibModBlocks.DRAGON_BREATH is still null
	 * while the fluids load first, and that block needs this field to exist.
	 */
	public static final FlowingFluid DRAGON_BREATH = register("dragon_breath", () -> CpLibModBlocks.DRAGON_BREATH);
	public static final FlowingFluid EXCESSIVELY_SWEET_WATER = register("excessively_sweet_water", () -> CpLibModBlocks.EXCESSIVELY_SWEET_WATER);

	public static void load() {
		// Loading this class registers the fluids above.
	}

	/**
	 * A source fluid that stands in the world as its liquid block; the block is read only when the
	 * fluid is placed, since the block is made from the fluid.
	 */
	private static FlowingFluid register(String registryName, Supplier<Block> block) {
		return Registry.register(BuiltInRegistries.FLUID, Identifier.fromNamespaceAndPath(CpLibMod.MODID, registryName), new FlowingFluid() {
			@Override
			protected BlockState createLegacyBlock(FluidState state) {
				// Each call reads the block field anew, so it sees the block once CpLibModBlocks
				// has loaded.
				return block.get().defaultBlockState();
			}
		});
	}
}
