package cn.cp.lib.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class FarmlandChangesToRawProcedure {
	/**
	 * "cp_lib:<stone>_farmland" turns back into "minecraft:<stone>". A farmland whose stone comes
	 * from a mod that is not loaded resolves to air and stays as it is.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		// For example cp_lib:cobbled_deepslate_farmland gives cobbled_deepslate; every "_farmland"
		// in the path is removed and the farmland's namespace is dropped.
		String raw = BuiltInRegistries.BLOCK.getKey(blockstate.getBlock()).getPath().replace("_farmland", "");
		Block block = BuiltInRegistries.BLOCK.getValue(Identifier.fromNamespaceAndPath("minecraft", raw.equals("dripstone") ? "dripstone_block" : raw));
		// Flag 3 updates neighbours and sends the change to clients.
		if (block != Blocks.AIR)
			world.setBlock(BlockPos.containing(x, y, z), block.defaultBlockState(), 3);
	}
}
