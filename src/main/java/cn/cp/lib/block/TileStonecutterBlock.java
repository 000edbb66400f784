/*
 * Sends a bare-hand use of this block to RightClickStonecutterProcedure with the world, the block
 * position and the player.
 */
package cn.cp.lib.block;

import cn.cp.lib.procedures.RightClickStonecutterProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Used with the hand, it cuts the embryo material held into shards.
 */
public class TileStonecutterBlock extends Block {
	public TileStonecutterBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	protected InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		RightClickStonecutterProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
		// SUCCESS is returned whatever the procedure did, even when the player holds nothing it
		// can cut, so the interaction always counts as handled.
		return InteractionResult.SUCCESS;
	}
}
