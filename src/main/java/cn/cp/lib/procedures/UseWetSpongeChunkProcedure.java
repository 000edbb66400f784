/*
 * Consumes one of the used item in the Nether and gives a player one sponge chunk; in any other
 * dimension nothing changes.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.init.CpLibModItems;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;

public class UseWetSpongeChunkProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// A level that is neither a Level nor a WorldGenLevel is treated as the overworld, so
		// nothing happens there.
		if (Level.NETHER == (world instanceof Level _lvl ? _lvl.dimension() : (world instanceof WorldGenLevel _wgl ? _wgl.getLevel().dimension() : Level.OVERWORLD))) {
			// The item is used up for any entity, but only a Player receives the chunk.
			itemstack.shrink(1);
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CpLibModItems.SPONGE_CHUNK).copy();
				_setstack.setCount(1);
				_player.addItem(_setstack);
			}
		}
	}
}
