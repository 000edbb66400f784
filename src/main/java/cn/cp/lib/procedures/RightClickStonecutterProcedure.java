/*
 * Converts one embryo-material item held by an entity into a 30% chance of shards. The main hand
 * is checked first and the off hand only when the main hand does not hold an item in the
 * cp_lib:embryo_materials tag. In either branch one item is removed from that stack and a
 * stonecutter sound plays. On a successful roll, the stack returned by ExtractShardsProcedure is
 * dropped as an item entity above the given position. A non-living entity is seen as holding an
 * empty stack, so nothing happens for it.
 */
package cn.cp.lib.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class RightClickStonecutterProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// result stays empty unless the roll succeeds, and success alone decides whether anything
		// is dropped at the end.
		ItemStack result = ItemStack.EMPTY;
		boolean success = false;
		success = false;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
				.is(TagKey.create(Registries.ITEM, Identifier.parse("cp_lib:embryo_materials")))) {
			// Math.random() is uniform in [0,1), so this passes about 3 times in 10; it runs
			// before shrink(1), so ExtractShardsProcedure sees the held stack with its full count.
			if (Math.random() < 0.3) {
				// copy() gives result its own stack, so shrinking the held stack on the next step
				// cannot change what is dropped.
				result = ExtractShardsProcedure.execute(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
				success = true;
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
			if (world instanceof Level _level) {
				// On the server the sound is broadcast to nearby players (a null player excludes
				// no one); on the client it is only played locally.
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("ui.stonecutter.take_result")), SoundSource.BLOCKS, 0.5f, 1.5f);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("ui.stonecutter.take_result")), SoundSource.BLOCKS, 0.5f,
							1.5f, false);
				}
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)
				.is(TagKey.create(Registries.ITEM, Identifier.parse("cp_lib:embryo_materials")))) {
			if (Math.random() < 0.3) {
				result = ExtractShardsProcedure.execute(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).copy();
				success = true;
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).shrink(1);
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("ui.stonecutter.take_result")), SoundSource.BLOCKS, 0.5f, 1.5f);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("ui.stonecutter.take_result")), SoundSource.BLOCKS, 0.5f,
							1.5f, false);
				}
			}
		}
		if (success) {
			// Spawning happens only on a server level, at the block centre one block up, e.g. (10,
			// 64, -3) gives (10.5, 65, -2.5), with a 10-tick pickup delay.
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 1), (z + 0.5), result);
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
		}
	}
}
