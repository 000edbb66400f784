/*
 * Grows a tagged crop above a sweet farmland block, then checks a 9-by-2-by-9 region for sweet
 * liquid and switches the block between its dry and "_moist" forms by rewriting its registry id.
 * Whether the block is moist is read from its id containing "_farmland_moist" or only "_farmland".
 * An id with neither broadcasts error 101 and stops there. A replacement id that looks up to air
 * broadcasts error 102 or 103. SweetRequiredMoistingRoyalProcedure falls back to this method when
 * it finds no royal jelly.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.init.CpLibModBlocks;

import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class SweetRequiredMoistingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double nameLocation = 0;
		boolean found = false;
		boolean nameOK = false;
		boolean if_moist = false;
		boolean ChangingRequired = false;
		BlockState ChangedBlock = Blocks.AIR.defaultBlockState();
		BlockState honey = Blocks.AIR.defaultBlockState();
		// Crop growth runs before the id checks, so it happens even when the block turns out not
		// to be farmland.
		if (world.getBlockState(BlockPos.containing(x, y + 1, z)).is(TagKey.create(Registries.BLOCK, Identifier.parse("cp_lib:crops")))) {
			CropGrowingProcedure.execute(world, x, y + 1, z, world.getBlockState(BlockPos.containing(x, y + 1, z)));
		}
		nameOK = true;
		if_moist = false;
		ChangingRequired = false;
		nameLocation = -520;
		// "_farmland_moist" is tested first because "_farmland" also matches inside it; when it
		// matches, nameLocation keeps its index, which is where the moist id is cut below.
		nameLocation = BuiltInRegistries.BLOCK.getKey(blockstate.getBlock()).toString().indexOf("_farmland_moist", 0);
		if (nameLocation > 0) {
			if_moist = true;
		} else {
			nameLocation = BuiltInRegistries.BLOCK.getKey(blockstate.getBlock()).toString().indexOf("_farmland", 0);
			if (nameLocation > 0) {
				if_moist = false;
			} else {
				nameOK = false;
				if (world instanceof ServerLevel _level)
					_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("Croparium Error 101"), false);
			}
		}
		if (nameOK) {
			found = false;
			sx = -4;
			// Scans x and z from -4 to +4 at the block's y and one above, 162 positions; the break
			// leaves only the innermost loop, but found stays true through the rest.
			for (int index0 = 0; index0 < 9; index0++) {
				sy = 0;
				for (int index1 = 0; index1 < 2; index1++) {
					sz = -4;
					for (int index2 = 0; index2 < 9; index2++) {
						// If the honey fluid block is not registered, the lookup yields air, and
						// the air check in the last clause stops it from matching every position
						// with no fluid.
						honey = BuiltInRegistries.BLOCK.getValue(Identifier.parse("the_bumblezone:honey_fluid_block")).defaultBlockState();
						// A position counts as sweet if it holds an excessively sweet water block,
						// a block or fluid block form in cp_lib:required_by_sweet_farmlands, or
						// the honey fluid.
						if (CpLibModBlocks.EXCESSIVELY_SWEET_WATER == world.getBlockState(BlockPos.containing(x + sx, y + sy, z + sz)).getBlock()
								|| world.getFluidState(BlockPos.containing(x + sx, y + sy, z + sz)).createLegacyBlock()
								.is(TagKey.create(Registries.BLOCK, Identifier.parse("cp_lib:required_by_sweet_farmlands")))
								|| world.getBlockState(BlockPos.containing(x + sx, y + sy, z + sz))
										.is(TagKey.create(Registries.BLOCK, Identifier.parse("cp_lib:required_by_sweet_farmlands")))
								|| (Blocks.AIR != honey.getBlock() && honey.getBlock() == world.getFluidState(BlockPos.containing(x + sx, y + sy, z + sz)).createLegacyBlock().getBlock())) {
							found = true;
							break;
						}
						sz = sz + 1;
					}
					sy = sy + 1;
				}
				sx = sx + 1;
			}
			// Dry farmland near liquid gets "_moist" appended, e.g.
			// "cp_lib:honeycomb_block_farmland" becomes "cp_lib:honeycomb_block_farmland_moist";
			// moist farmland near liquid is left as it is.
			if (found && if_moist == false) {
				ChangingRequired = true;
				ChangedBlock = BuiltInRegistries.BLOCK.getValue(Identifier.parse((BuiltInRegistries.BLOCK.getKey(blockstate.getBlock()).toString() + "_moist").toLowerCase(Locale.ENGLISH)))
						.defaultBlockState();
				if (Blocks.AIR == ChangedBlock.getBlock() && world instanceof ServerLevel _level)
					_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("Croparium Error 102"), false);
			} else if (!found) {
				ChangingRequired = true;
				if (if_moist == true) {
					// The id is cut at the "_farmland_moist" index and "_farmland" is re-added, so
					// "cp_lib:x_farmland_moist" becomes "cp_lib:x_farmland".
					ChangedBlock = BuiltInRegistries.BLOCK
							.getValue(Identifier.parse((BuiltInRegistries.BLOCK.getKey(blockstate.getBlock()).toString().substring(0, (int) nameLocation) + "_farmland").toLowerCase(Locale.ENGLISH)))
							.defaultBlockState();
					if (Blocks.AIR == ChangedBlock.getBlock() && world instanceof ServerLevel _level)
						_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("Croparium Error 103"), false);
				} else {
					// Dry honeycomb farmland with no liquid turns back into a plain honeycomb
					// block; other dry farmland is left as it is.
					if (CpLibModBlocks.HONEYCOMB_BLOCK_FARMLAND == blockstate.getBlock())
						ChangedBlock = Blocks.HONEYCOMB_BLOCK.defaultBlockState();
					else
						ChangingRequired = false;
				}
			}
			// Each property of the current state is copied onto the new state by name, so shared
			// values such as moisture carry over; a value the new block rejects throws, which is
			// ignored, leaving its default.
			if (ChangingRequired) {
				{
					BlockPos _bp = BlockPos.containing(x, y, z);
					BlockState _bs = ChangedBlock;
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
					// Flag 3 both notifies neighbours and sends the change to clients.
					world.setBlock(_bp, _bs, 3);
				}
			}
		}
	}
}
