// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;

public class LiquidBlock extends Block {
	protected final FlowingFluid fluid;

	public LiquidBlock(FlowingFluid fluid, BlockBehaviour.Properties properties) { super(properties); this.fluid = fluid; }
	/**
	 * Ignores the state's level, unlike Minecraft.
	 */
	protected FluidState getFluidState(BlockState state) { return fluid.defaultFluidState(); }
}
