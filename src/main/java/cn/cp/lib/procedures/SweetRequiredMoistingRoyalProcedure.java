/*
 * Handles farmland that can use royal jelly. After growing a tagged crop above, it scans the same
 * 9-by-2-by-9 region for the royal jelly fluid block. If the fluid is found, the block becomes
 * HONEYCOMB_BLOCK_FARMLAND_MOIST_S, and matching properties are copied from the current state.
 * Otherwise SweetRequiredMoistingProcedure decides the block's form. Ids without "_farmland" are
 * ignored without any message.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.init.CpLibModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class SweetRequiredMoistingRoyalProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		boolean found = false;
		boolean nameOK = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double nameLocation = 0;
		if (world.getBlockState(BlockPos.containing(x, y + 1, z)).is(TagKey.create(Registries.BLOCK, Identifier.parse("cp_lib:crops")))) {
			CropGrowingProcedure.execute(world, x, y + 1, z, world.getBlockState(BlockPos.containing(x, y + 1, z)));
		}
		nameOK = true;
		nameLocation = -520;
		nameLocation = BuiltInRegistries.BLOCK.getKey(blockstate.getBlock()).toString().indexOf("_farmland_moist", 0);
		// nameLocation only serves this validity check; the index itself is not used later in this
		// method.
		if (nameLocation <= 0) {
			nameLocation = BuiltInRegistries.BLOCK.getKey(blockstate.getBlock()).toString().indexOf("_farmland", 0);
			if (nameLocation <= 0) {
				nameOK = false;
			}
		}
		if (nameOK) {
			found = false;
			sx = -4;
			for (int index0 = 0; index0 < 9; index0++) {
				sy = 0;
				for (int index1 = 0; index1 < 2; index1++) {
					sz = -4;
					for (int index2 = 0; index2 < 9; index2++) {
						// The air check keeps an unregistered royal jelly block, which looks up to
						// air, from matching positions that hold no fluid.
						if (BuiltInRegistries.BLOCK.getValue(Identifier.parse("the_bumblezone:royal_jelly_fluid_block")) == world.getFluidState(BlockPos.containing(x + sx, y + sy, z + sz))
								.createLegacyBlock().getBlock()
								&& Blocks.AIR != world.getFluidState(BlockPos.containing(x + sx, y + sy, z + sz)).createLegacyBlock().getBlock()) {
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
				// A block already in the target form is not rewritten.
				if (blockstate.getBlock() != CpLibModBlocks.HONEYCOMB_BLOCK_FARMLAND_MOIST_S) {
					{
						BlockPos _bp = BlockPos.containing(x, y, z);
						BlockState _bs = CpLibModBlocks.HONEYCOMB_BLOCK_FARMLAND_MOIST_S.defaultBlockState();
						BlockState _bso = world.getBlockState(_bp);
						for (Property<?> _propertyOld : _bso.getProperties()) {
							Property _propertyNew = _bs.getBlock().getStateDefinition().getProperty(_propertyOld.getName());
							if (_propertyNew != null && _bs.getValue(_propertyNew) != null) {
								try {
									_bs = (BlockState) _bs.setValue(_propertyNew, _bso.getValue(_propertyOld));
								} catch (Exception e) {
								}
							}
						}
						world.setBlock(_bp, _bs, 3);
					}
				}
			} else {
				// That call grows the crop above again and applies the sweet-liquid rules to this
				// block.
				SweetRequiredMoistingProcedure.execute(world, x, y, z, blockstate);
			}
		}
	}
}
