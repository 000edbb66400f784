/*
 * Lets a living entity advance a crop by one "age" step with an embryo shard held in either hand.
 * The held item's registry id is cut down to the part before "_embryo_shard", and that part picks
 * a cp_lib:crop_dimension_ block tag. The main hand is tried first, and the off hand only if the
 * main hand did not match. A match swings that hand, uses up one shard for a survival-mode player,
 * raises the age and shows composter particles.
 */
package cn.cp.lib.procedures;

import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class CropRipeningProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		if (entity == null)
			return;
		double nameLocation = 0;
		String objectTag = "";
		String mainHandItem = "";
		String offHandItem = "";
		boolean hasCompatible = false; // 标记是否成功匹配并使用了胚胎物质

		hasCompatible = false;

		// An entity that is not living reports an empty stack, whose item is air, so it can never
		// match a shard.
		mainHandItem = BuiltInRegistries.ITEM.getKey((entity instanceof LivingEntity _livEnt1 ? _livEnt1.getMainHandItem() : ItemStack.EMPTY).getItem()).toString();
		offHandItem = BuiltInRegistries.ITEM.getKey((entity instanceof LivingEntity _livEnt2 ? _livEnt2.getOffhandItem() : ItemStack.EMPTY).getItem()).toString();

		// --- 检测主手 (Main Hand) ---
		nameLocation = -1;
		nameLocation = mainHandItem.indexOf("_embryo_shard", 0);
		// indexOf gives -1 when the marker is missing, and a position of 0 is refused too. For
		// cp_lib:overworld_embryo_shard the marker sits at 16, so substring(7, 16) skips the seven
		// characters of cp_lib: and keeps overworld.
		if (nameLocation > 0) {
			// 构造标签，例如 cp_lib:crop_dimension_overworld
			objectTag = "cp_lib:crop_dimension_" + mainHandItem.substring(7, (int) nameLocation);
			// The shard is used only if the crop is in the matching dimension tag and its age is at
			// most 6, as for the dispenser.
			if (blockstate.is(TagKey.create(Registries.BLOCK, Identifier.parse(objectTag.toLowerCase(Locale.ENGLISH)))) && (getPropertyByName(blockstate, "age") instanceof IntegerProperty _ip ? blockstate.getValue(_ip) : -1) <= 6) {
				hasCompatible = true;
				if (entity instanceof LivingEntity _entity)
					_entity.swing(InteractionHand.MAIN_HAND, true);
				// Only a player in survival mode loses the shard; other game modes and non-player
				// entities keep it.
				if (entity instanceof Player _player && _player.gameMode() == GameType.SURVIVAL)
					(entity instanceof LivingEntity _livEnt3 ? _livEnt3.getMainHandItem() : ItemStack.EMPTY).shrink(1);
			}
		}

		// --- 检测副手 (Off Hand) ---
		if (!hasCompatible) {
			// This runs only when the main hand gave no match, so at most one shard is used per
			// call.
			nameLocation = offHandItem.indexOf("_embryo_shard", 0);
			if (nameLocation > 0) {
				objectTag = "cp_lib:crop_dimension_" + offHandItem.substring(7, (int) nameLocation);
				if (blockstate.is(TagKey.create(Registries.BLOCK, Identifier.parse(objectTag.toLowerCase(Locale.ENGLISH)))) && (getPropertyByName(blockstate, "age") instanceof IntegerProperty _ip ? blockstate.getValue(_ip) : -1) <= 6) {
					hasCompatible = true;
					if (entity instanceof LivingEntity _entity)
						_entity.swing(InteractionHand.OFF_HAND, true);
					if (entity instanceof Player _player && _player.gameMode() == GameType.SURVIVAL)
						(entity instanceof LivingEntity _livEnt3 ? _livEnt3.getOffhandItem() : ItemStack.EMPTY).shrink(1);
				}
			}
		}

		// 如果触发了匹配，增加一个等级的生长度属性
		if (hasCompatible) {
			{
				// The age is read from the passed state, and the write is skipped if the block now
				// in the world has no "age" property or the next value falls outside its allowed
				// set.
				int _setval = ((getPropertyByName(blockstate, "age") instanceof IntegerProperty _getip23 ? (blockstate.getValue(_getip23)) : -1) + 1);
				BlockPos _bp = BlockPos.containing(x, y, z);
				BlockState _bs = world.getBlockState(_bp);
				Property<?> _property = _bs.getBlock().getStateDefinition().getProperty("age");
				if (_property instanceof IntegerProperty _integerProp && _integerProp.getPossibleValues().contains(_setval))
					world.setBlock(_bp, _bs.setValue(_integerProp, _setval), 3);
			}
			// Particles are sent only on the server side, where the level is a ServerLevel.
			if (world instanceof ServerLevel _level) {
				_level.sendParticles(ParticleTypes.COMPOSTER, x + 0.5, y + 0.4, z + 0.5, 10, 0.2, 0.2, 0.2, 0.1);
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
