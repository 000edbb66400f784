/*
 * Gives a crop one more "age" step on a random roll while its age is at most 6, so it can reach 7.
 * The odds rise with a speed score built from the block below and from the dry and moist
 * cp_lib:farmlands blocks in the surrounding 3x3x3 cube. EndRequiredMoistingProcedure also runs it
 * for the crop above end farmland.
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

public class CropGrowingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		double Speed = 0;
		double sx = 0;
		double sy = 0;
		double dSpeed_farmlandAround = 0;
		double sz = 0;
		double farmland_moist_count = 0;
		double farmland_count = 0;
		double dSpeed_moist = 0;
		double chance = 0.0;

		if (((getPropertyByName(blockstate, "age") instanceof IntegerProperty _getip7 ? (blockstate.getValue(_getip7)) : -1)) <= (6)) {
			// 1. 检测底下耕地是否湿润
			if (((getPropertyByName(world.getBlockState(BlockPos.containing(x, y - 1, z)), "moisture") instanceof IntegerProperty _getip10 ? (world.getBlockState(BlockPos.containing(x, y - 1, z)).getValue(_getip10)) : -1)) >= (1)) {
				dSpeed_moist = 24;
			} else {
				dSpeed_moist = -3;
			}
			// 2. 检测周围3x3x3范围内耕地湿润情况
			sx = -1;
			farmland_count = 0;
			farmland_moist_count = 0;
			{
				for (int i = 0; i < 3; i++) {
					sy = -1;
					{
						for (int j = 0; j < 3; j++) {
							sz = -1;
							{
								for (int k = 0; k < 3; k++) {
									// 通过 cp_lib:farmlands 标签判断是否为耕地
									if (world.getBlockState(BlockPos.containing(x + sx, y + sy, z + sz)).is(TagKey.create(Registries.BLOCK, Identifier.parse("cp_lib:farmlands")))) {
										// 判断具体的湿润状态
										if (((getPropertyByName(world.getBlockState(BlockPos.containing(x + sx, y + sy, z + sz)), "moisture") instanceof IntegerProperty _getip23 ? (world.getBlockState(BlockPos.containing(x + sx, y + sy, z + sz)).getValue(_getip23)) : -1)) >= (1)) {
											farmland_moist_count = farmland_moist_count + 1;
										} else {
											farmland_count = farmland_count + 1;
										}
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
			// Moist blocks take the 18 scored slots first at 3 points each, and dry ones fill the
			// rest at 1 point; for example, 5 moist among 20 gives 15 + 13 = 28.
			if ((farmland_count + farmland_moist_count) >= 18) {
				if (farmland_moist_count >= 18) {
					dSpeed_farmlandAround = 54;
				} else {
					dSpeed_farmlandAround = farmland_moist_count * 3 + 18 - farmland_moist_count;
				}
			} else {
				dSpeed_farmlandAround = farmland_count + farmland_moist_count * 3;
			}
			// 3. 计算生长速度
			Speed = dSpeed_moist + dSpeed_farmlandAround + 22;
			// 4. 应用生长概率公式
			chance = 1.0 - Math.pow(20.0 / Speed, 2.0);
			// Worked example: dry farmland below plus five more dry ones give farmland_count 6, so
			// Speed is -3 + 6 + 22 = 25 and chance is 1 - 0.64 = 0.36. With no farmland at all,
			// Speed is 19, the chance is negative and the crop never grows.
			if (Math.random() < chance) {
				{
					int _setval = ((getPropertyByName(blockstate, "age") instanceof IntegerProperty _getip38 ? (blockstate.getValue(_getip38)) : -1) + 1);
					BlockPos _bp = BlockPos.containing(x, y, z);
					BlockState _bs = world.getBlockState(_bp);
					Property<?> _property = _bs.getBlock().getStateDefinition().getProperty("age");
					// The allowed-values check skips the write when the block now in the world has
					// no "age" property or the next value is out of range.
					if (_property instanceof IntegerProperty _integerProp && _integerProp.getPossibleValues().contains(_setval))
						world.setBlock(_bp, _bs.setValue(_integerProp, _setval), 3);
				}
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
