package cn.cp.lib.event;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEvents {
	/**
	 * Fired by the mod's mixin when an entity places a block; the placement goes ahead only when
	 * every listener returns true.
	 */
	public static final Event<BlockPlace> BLOCK_PLACE = EventFactory.createArrayBacked(BlockPlace.class, listeners -> (position, entity, placed, placedAgainst) -> {
		for (BlockPlace listener : listeners) {
			// Stops at the first listener that returns false; the listeners after it are not
			// called.
			if (!listener.onBlockPlace(position, entity, placed, placedAgainst))
				return false;
		}
		// With no listeners registered, every placement goes ahead.
		return true;
	});

	@FunctionalInterface
	public interface BlockPlace {
		boolean onBlockPlace(BlockPos position, Entity entity, BlockState placed, BlockState placedAgainst);
	}
}
