/*
 * Reports whether a tagged crop that is not past age 6 stands in a 16-block line beside (x,y,z) in
 * the given direction. The block tag comes from the item's registry id. For example, an id of the
 * form "cp_lib:nether_embryo_shard" yields the tag "cp_lib:crop_dimension_nether".
 */
package cn.cp.lib.procedures;

import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class IfCanRipenProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Direction direction, ItemStack itemstack) {
		// A null direction always reports no crop.
		if (direction == null)
			return false;
		boolean HasCompatibleCrop = false;
		String objectTag = "";
		double sx = 0;
		double setX = 0;
		double setZ = 0;
		double sz = 0;
		double xRepeat = 0;
		double zRepeat = 0;
		double nameLocation = 0;
		HasCompatibleCrop = false;
		nameLocation = BuiltInRegistries.ITEM.getKey(itemstack.getItem()).toString().indexOf("_embryo_shard", 0);
		// The check requires the index to be greater than 0, so an id that does not contain
		// "_embryo_shard" leaves objectTag unset. substring(7, ...) skips the seven characters of
		// a "cp_lib:" prefix.
		if (nameLocation > 0) {
			objectTag = "cp_lib:crop_dimension_" + BuiltInRegistries.ITEM.getKey(itemstack.getItem()).toString().substring(7, (int) nameLocation);
		}
		setX = 0;
		xRepeat = 1;
		zRepeat = 1;
		// EAST scans x+16 down to x+1, and WEST scans x-1 down to x-16. SOUTH and NORTH do the
		// same along z. UP and DOWN leave both repeats at 1, so only (x,y,z) itself is checked.
		if (direction == Direction.EAST) {
			setX = 16;
			xRepeat = 16;
		} else if (direction == Direction.WEST) {
			setX = -1;
			xRepeat = 16;
		} else if (direction == Direction.SOUTH) {
			setZ = 16;
			zRepeat = 16;
		} else if (direction == Direction.NORTH) {
			setZ = -1;
			zRepeat = 16;
		}
		sx = setX;
		for (int index0 = 0; index0 < (int) xRepeat; index0++) {
			sz = setZ;
			for (int index1 = 0; index1 < (int) zRepeat; index1++) {
				// A tagged block with no integer "age" property reads -1, which also passes the
				// age limit of 6.
				if (world.getBlockState(BlockPos.containing(x + sx, y, z + sz)).is(TagKey.create(Registries.BLOCK, Identifier.parse(objectTag.toLowerCase(Locale.ENGLISH)))) && (getPropertyByName(world.getBlockState(BlockPos.containing(x + sx, y, z + sz)), "age") instanceof IntegerProperty _getip158 ? world.getBlockState(BlockPos.containing(x + sx, y, z + sz)).getValue(_getip158) : -1) <= 6) {
					HasCompatibleCrop = true;
					// The break leaves only the inner loop. The outer loop keeps running, but the
					// flag stays true, so the result does not change.
					break;
				}
				sz = sz - 1;
			}
			sx = sx - 1;
		}
		return HasCompatibleCrop;
	}

	private static Property<?> getPropertyByName(BlockState state, String name) {
		for (Property<?> property : state.getProperties()) {
			if (property.getName().equals(name)) {
				return property;
			}
		}
		return null;
	}
}
