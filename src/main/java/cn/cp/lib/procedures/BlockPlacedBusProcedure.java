/*
 * Constructing it registers a block-place listener that runs execute, returns the static
 * eventResult and resets it to true.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.event.BlockEvents;

public class BlockPlacedBusProcedure {
	public static boolean eventResult = true;

	public BlockPlacedBusProcedure() {
		BlockEvents.BLOCK_PLACE.register((position, entity, placed, placedAgainst) -> {
			execute();
			boolean result = eventResult;
			eventResult = true;
			return result;
		});
	}

	public static void execute() {
	}
}
