/*
 * Moves a farmland block's integer "moisture" property one step up when water is found in a
 * 9-by-2-by-9 region and one step down when it is not. It first grows a tagged crop above the
 * block. At moisture 0 with no water, FarmlandChangesToRawProcedure takes over. The current
 * moisture is read from the blockstate argument, but the new value is written onto the state read
 * from the world at that position.
 */
package cn.cp.lib.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class WaterRequiredMoistingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		double sx = 0;
		double sy = 0;
		double sz = 0;
		boolean found = false;
		if (world.getBlockState(BlockPos.containing(x, y + 1, z)).is(TagKey.create(Registries.BLOCK, Identifier.parse("cp_lib:crops")))) {
			CropGrowingProcedure.execute(world, x, y + 1, z, world.getBlockState(BlockPos.containing(x, y + 1, z)));
		}
		found = false;
		sx = -4;
		for (int index0 = 0; index0 < 9; index0++) {
			sy = 0;
			for (int index1 = 0; index1 < 2; index1++) {
				sz = -4;
				for (int index2 = 0; index2 < 9; index2++) {
					// Water counts as a block in cp_lib:required_by_waterfarmlands, any block
					// whose "waterlogged" property is true, or a fluid whose block form is in that
					// tag.
					if (world.getBlockState(BlockPos.containing(x + sx, y + sy, z + sz)).is(TagKey.create(Registries.BLOCK, Identifier.parse("cp_lib:required_by_waterfarmlands")))
							|| (getPropertyByName(world.getBlockState(BlockPos.containing(x + sx, y + sy, z + sz)), "waterlogged") instanceof BooleanProperty _bp
									? world.getBlockState(BlockPos.containing(x + sx, y + sy, z + sz)).getValue(_bp) : false)
							|| world.getFluidState(BlockPos.containing(x + sx, y + sy, z + sz)).createLegacyBlock()
									.is(TagKey.create(Registries.BLOCK, Identifier.parse("cp_lib:required_by_waterfarmlands")))) {
						found = true;
						break;
					}
					sz = sz + 1;
				}
				sy = sy + 1;
			}
			sx = sx + 1;
		}
		if (found) {
			// Moisture up to 6 is raised by one, e.g. 6 becomes 7; a block without the property
			// reads -1 and gives 0, but the write below then finds no property and skips it.
			if ((getPropertyByName(blockstate, "moisture") instanceof IntegerProperty _ip ? blockstate.getValue(_ip) : -1) <= 6) {
				int newValue = (getPropertyByName(blockstate, "moisture") instanceof IntegerProperty _ip ? blockstate.getValue(_ip) : -1) + 1;

				BlockPos pos = BlockPos.containing(x, y, z);
				BlockState state = world.getBlockState(pos);

				// The write happens only if the block in the world has an integer "moisture" that
				// allows the new value, so a value past its range leaves the block unchanged.
				if (state.getBlock().getStateDefinition().getProperty("moisture") instanceof IntegerProperty intProperty && intProperty.getPossibleValues().contains(newValue)) {
					world.setBlock(pos, state.setValue(intProperty, newValue), 3);
				}
			}
		} else {
			// Moisture of 1 or more drops by one, e.g. 5 becomes 4; -1 for a missing property
			// fails both this test and the == 0 test, so nothing happens.
			if ((getPropertyByName(blockstate, "moisture") instanceof IntegerProperty _ip ? blockstate.getValue(_ip) : -1) >= 1) {
				int newValue = (getPropertyByName(blockstate, "moisture") instanceof IntegerProperty _ip ? blockstate.getValue(_ip) : -1) - 1;

				BlockPos pos = BlockPos.containing(x, y, z);
				BlockState state = world.getBlockState(pos);

				if (state.getBlock().getStateDefinition().getProperty("moisture") instanceof IntegerProperty intProperty && intProperty.getPossibleValues().contains(newValue)) {
					world.setBlock(pos, state.setValue(intProperty, newValue), 3);
				}
			} else {
				if ((getPropertyByName(blockstate, "moisture") instanceof IntegerProperty _ip ? blockstate.getValue(_ip) : -1) == 0) {
					FarmlandChangesToRawProcedure.execute(world, x, y, z, blockstate);
				}
			}
		}
	}

	/**
	 * Linear search by property name that returns null when the state has no such property, which
	 * the callers' instanceof checks treat as missing.
	 */
	private static Property<?> getPropertyByName(BlockState state, String name) {
		for (Property<?> property : state.getProperties()) {
			if (property.getName().equals(name)) {
				return property;
			}
		}
		return null;
	}
}
