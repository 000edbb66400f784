/*
 * Updates an end farmland block once per call. First, if the block above is tagged cp_lib:crops,
 * it gives that crop a growth roll. It then searches a 9x9 area, two blocks high from the
 * farmland's own layer up, for a moisture source. A source raises the "moisture" property by one,
 * up to 7. With no source, moisture drops by one, and farmland already at 0 goes to
 * FarmlandChangesToRawProcedure. If the passed state has moisture of 1 or more, portal particles
 * also appear above the four corners.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.init.CpLibModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class EndRequiredMoistingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		double sx = 0;
		double sy = 0;
		double sz = 0;
		boolean found = false;

		if (world.getBlockState(BlockPos.containing(x, y + 1, z)).is(TagKey.create(Registries.BLOCK, Identifier.parse("cp_lib:crops")))) {
			// The crop grows before the moisture changes, so its roll reads this farmland's
			// current moisture.
			CropGrowingProcedure.execute(world, x, y + 1, z, world.getBlockState(BlockPos.containing(x, y + 1, z)));
		}
		found = false;
		sx = -4;
		{
			for (int i = 0; i < 9; i++) {
				sy = 0;
				{
					for (int j = 0; j < 2; j++) {
						sz = -4;
						{
							for (int k = 0; k < 9; k++) {
								// A source is the dragon-breath block, or any block or fluid in
								// cp_lib:required_by_end_farmlands. createLegacyBlock turns the
								// fluid into its block state, so fluids, including those in
								// waterlogged blocks, are checked against the block tag.
								if (CpLibModBlocks.DRAGON_BREATH == world.getBlockState(BlockPos.containing(x + sx, y + sy, z + sz)).getBlock()
										|| world.getFluidState(BlockPos.containing(x + sx, y + sy, z + sz)).createLegacyBlock()
												.is(TagKey.create(Registries.BLOCK, Identifier.parse("cp_lib:required_by_end_farmlands")))
										|| world.getBlockState(BlockPos.containing(x + sx, y + sy, z + sz))
												.is(TagKey.create(Registries.BLOCK, Identifier.parse("cp_lib:required_by_end_farmlands")))) {
									found = true;
									// This break leaves only the innermost loop. The outer loops
									// keep scanning, but found stays true, so the outcome is the
									// same.
									break;
								}
								sz = sz + 1;
							}
						}
						sy = sy + 1;
					}
				}
				sx = sx + 1;
			}
		}
		if (found) {
			// Moisture rises only from 6 or less, so it tops out at 7.
			if (((getPropertyByName(blockstate, "moisture") instanceof IntegerProperty _getip13 ? (blockstate.getValue(_getip13)) : -1)) <= (6)) {
				{
					int _setval = ((getPropertyByName(blockstate, "moisture") instanceof IntegerProperty _getip14 ? (blockstate.getValue(_getip14)) : -1) + 1);
					BlockPos _bp = BlockPos.containing(x, y, z);
					BlockState _bs = world.getBlockState(_bp);
					Property<?> _property = _bs.getBlock().getStateDefinition().getProperty("moisture");
					if (_property instanceof IntegerProperty _integerProp && _integerProp.getPossibleValues().contains(_setval))
						world.setBlock(_bp, _bs.setValue(_integerProp, _setval), 3);
				}
			}
		} else if (((getPropertyByName(blockstate, "moisture") instanceof IntegerProperty _getip18 ? (blockstate.getValue(_getip18)) : -1)) >= (1)) {
			{
				int _setval = ((getPropertyByName(blockstate, "moisture") instanceof IntegerProperty _getip19 ? (blockstate.getValue(_getip19)) : -1) - 1);
				BlockPos _bp = BlockPos.containing(x, y, z);
				BlockState _bs = world.getBlockState(_bp);
				Property<?> _property = _bs.getBlock().getStateDefinition().getProperty("moisture");
				if (_property instanceof IntegerProperty _integerProp && _integerProp.getPossibleValues().contains(_setval))
					world.setBlock(_bp, _bs.setValue(_integerProp, _setval), 3);
			}
		} else if (((getPropertyByName(blockstate, "moisture") instanceof IntegerProperty _getip24 ? (blockstate.getValue(_getip24)) : -1)) == (0)) {
			// This is reached only when no source is nearby and moisture is already 0; without a
			// source, a block with no "moisture" property reads -1 and is left alone.
			FarmlandChangesToRawProcedure.execute(world, x, y, z, blockstate);
		}
		// This reads the passed state, not the updated block, so farmland drying from 1 to 0 on
		// this call still shows particles.
		if (((getPropertyByName(blockstate, "moisture") instanceof IntegerProperty _getip29 ? (blockstate.getValue(_getip29)) : -1)) >= (1)) {
			if (world instanceof ServerLevel _level) {
				_level.sendParticles(ParticleTypes.PORTAL, x + 0.2, y + 1, z + 0.8, 4, 0, 0, 0, 0.1);
			}
			if (world instanceof ServerLevel _level) {
				_level.sendParticles(ParticleTypes.PORTAL, x + 0.2, y + 1, z + 0.2, 4, 0, 0, 0, 0.1);
			}
			if (world instanceof ServerLevel _level) {
				_level.sendParticles(ParticleTypes.PORTAL, x + 0.8, y + 1, z + 0.2, 4, 0, 0, 0, 0.1);
			}
			if (world instanceof ServerLevel _level) {
				_level.sendParticles(ParticleTypes.PORTAL, x + 0.8, y + 1, z + 0.8, 4, 0, 0, 0, 0.1);
			}
		}
	}

	private static Property<?> getPropertyByName(BlockState state, String name) {
		for (Property<?> property : state.getProperties()) {
			if (property.getName().equals(name))
				return property;
		}
		return null;
	}
}
