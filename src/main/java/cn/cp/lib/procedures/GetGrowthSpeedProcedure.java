/*
 * Scores crop growth speed at (x,y,z) from the block below and from the farmland in the 3x3x3 cube
 * around the crop. Moisture on the block below adds 24 and its absence subtracts 3. Each
 * surrounding farmland block adds 1 if dry or 3 if moist, with a different formula once 18 are
 * found. A base of 22 is then added. The private helper finds block-state properties by name for
 * the moisture checks.
 */
package cn.cp.lib.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class GetGrowthSpeedProcedure {
	public static double execute(LevelAccessor world, double x, double y, double z) {
		double dSpeed_moist = 0;
		double dSpeed_farmlandAround = 0;
		double Speed = 0;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double farmland_count = 0;
		double farmland_moist_count = 0;

		// 湿润地球+24
		if ((getPropertyByName(world.getBlockState(BlockPos.containing(x, y - 1, z)), "moisture") instanceof IntegerProperty _getip11 ? world.getBlockState(BlockPos.containing(x, y - 1, z)).getValue(_getip11) : -1) >= 1) {
			dSpeed_moist = 24;
		} else {
			dSpeed_moist = -3;
		}

		sx = -1;
		farmland_count = 0;
		farmland_moist_count = 0;

		// 地皮计数逻辑
		for (int index0 = 0; index0 < 3; index0++) {
			sy = -1;
			for (int index1 = 0; index1 < 3; index1++) {
				sz = -1;
				for (int index2 = 0; index2 < 3; index2++) {
					if (world.getBlockState(BlockPos.containing(x + sx, y + sy, z + sz)).is(TagKey.create(Registries.BLOCK, Identifier.parse("cp_lib:farmlands")))) {
						// 对地皮的湿润检测
						if ((getPropertyByName(world.getBlockState(BlockPos.containing(x + sx, y + sy, z + sz)), "moisture") instanceof IntegerProperty _getip25 ? world.getBlockState(BlockPos.containing(x + sx, y + sy, z + sz)).getValue(_getip25) : -1) >= 1) {
							farmland_moist_count = farmland_moist_count + 1;
						} else {
							farmland_count = farmland_count + 1;
						}
					}
					sz += 1;
				}
				sy += 1;
			}
			sx += 1;
		}

		// 地皮总逻辑
		if (farmland_count + farmland_moist_count >= 18) {
			// 检测周边地皮是否周周湿润
			if (farmland_moist_count >= 18) {
				// At 18 moist, the formula below would also give 54, so this fixes the bonus at 54
				// for 18 or more moist blocks.
				dSpeed_farmlandAround = 54;
			} else {
				dSpeed_farmlandAround = farmland_moist_count * 3 + 18 - farmland_moist_count;
			}
		} else {
			// 计算增幅
			dSpeed_farmlandAround = farmland_count + farmland_moist_count * 3;
		}

		// The result ranges from 19 (dry below, no farmland) to 100 (24 + 54 + 22).
		Speed = dSpeed_moist + dSpeed_farmlandAround + 22;
		return Speed;
	}

	/**
	 * Returns null when the state lacks the property, and callers' instanceof tests treat that as
	 * false.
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
