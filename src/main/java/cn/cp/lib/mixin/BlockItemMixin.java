/*
 * Hooks the start of BlockItem.placeBlock and fires BLOCK_PLACE with the target position, the
 * placing player, the state about to be placed and the block it was placed against. If any
 * listener returns false, placeBlock returns false and the block is not placed.
 */
package cn.cp.lib.mixin;

import cn.cp.lib.event.BlockEvents;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BlockItem.class)
public abstract class BlockItemMixin {
	@Inject(method = "placeBlock", at = @At("HEAD"), cancellable = true)
	private void onPlaceBlock(BlockPlaceContext context, BlockState state, CallbackInfoReturnable<Boolean> cir) {
		BlockPos position = context.getClickedPos();
		// The clicked position is where the new block goes, so stepping back against the clicked
		// face finds the block it was placed against. Clicking the top face of a block, for
		// example, gives that block.
		BlockState placedAgainst = context.getLevel().getBlockState(position.relative(context.getClickedFace().getOpposite()));
		// getPlayer can be null when no player did the placing, so listeners receive a null entity
		// in that case.
		if (!BlockEvents.BLOCK_PLACE.invoker().onBlockPlace(position, context.getPlayer(), state, placedAgainst))
			cir.setReturnValue(false);
	}
}
