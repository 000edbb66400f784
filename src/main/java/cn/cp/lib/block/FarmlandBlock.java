/*
 * Provides one block type for every farmland: the watering and growth rule comes from outside as a
 * Moisting callback, so farmlands that behave differently differ only in the callback they were
 * built with. The callback gets the position as doubles and the state from the start of the tick.
 */
package cn.cp.lib.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * A farmland with a moisture of 0 to 7; each random tick runs its moisting procedure, which also
 * grows the crop on it.
 */
public class FarmlandBlock extends Block {
	/**
	 * Added to the state definition below, so every state of this block carries it. The default
	 * state holds 0, which is why the first tick in the tests yields 1.
	 */
	public static final IntegerProperty MOISTURE = IntegerProperty.create("moisture", 0, 7);
	private final Moisting moisting;

	public FarmlandBlock(BlockBehaviour.Properties properties, Moisting moisting) {
		// randomTicks() is forced on whatever properties are passed in. Without it the game never
		// schedules randomTick, and the callback would never run.
		super(properties.randomTicks());
		this.moisting = moisting;
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(MOISTURE);
	}

	@Override
	protected void randomTick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.randomTick(blockstate, world, pos, random);
		// The callback may replace the whole block, as when dry farmland turns back into stone, so
		// nothing after this call should rely on blockstate.
		moisting.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
	}

	@FunctionalInterface
	public interface Moisting {
		void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate);
	}
}
