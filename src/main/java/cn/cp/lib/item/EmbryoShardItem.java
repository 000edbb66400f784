/*
 * Connects the shard item to the ripening procedures in two ways. A hand use passes the clicked
 * position, the block state there and the player to CropRipeningProcedure. A dispenser shot first
 * asks IfCanRipenProcedure for the dispenser's position and facing, and only when it returns true
 * does ShardShootRipeningProcedure act and decide which stack stays in the dispenser.
 */
package cn.cp.lib.item;

import cn.cp.lib.procedures.CropRipeningProcedure;
import cn.cp.lib.procedures.IfCanRipenProcedure;
import cn.cp.lib.procedures.ShardShootRipeningProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.core.dispenser.OptionalDispenseItemBehavior;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.DispenserBlock;

/**
 * A shard that ripens the crops of its dimension, used by hand on a crop or shot from a dispenser
 * along the row it faces.
 */
public class EmbryoShardItem extends Item {
	public EmbryoShardItem(Item.Properties properties) {
		super(properties);
		// Registered from the constructor, so each shard instance binds a behaviour for itself at
		// the moment CpLibModItems creates it.
		DispenserBlock.registerBehavior(this, new OptionalDispenseItemBehavior() {
			@Override
			protected ItemStack execute(BlockSource blockSource, ItemStack stack) {
				BlockPos pos = blockSource.pos();
				Direction direction = blockSource.state().getValue(DispenserBlock.FACING);
				// This flag drives the dispenser's feedback. When it is false,
				// OptionalDispenseItemBehavior plays the failure sound and the stack is returned
				// untouched.
				this.setSuccess(IfCanRipenProcedure.execute(blockSource.level(), pos.getX(), pos.getY(), pos.getZ(), direction, stack));
				if (this.isSuccess())
					return ShardShootRipeningProcedure.execute(blockSource.level(), pos.getX(), pos.getY(), pos.getZ(), direction, stack);
				return stack;
			}
		});
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		super.useOn(context);
		BlockPos pos = context.getClickedPos();
		CropRipeningProcedure.execute(context.getLevel(), pos.getX(), pos.getY(), pos.getZ(), context.getLevel().getBlockState(pos), context.getPlayer());
		// SUCCESS is returned even when the clicked block is no crop and the procedure changes
		// nothing.
		return InteractionResult.SUCCESS;
	}
}
