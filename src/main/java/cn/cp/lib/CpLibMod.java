/*
 * Mod entry point: on initialization it loads the tab, fluid, block and item classes in that
 * order, then constructs GameStartingProcedure and BlockPlacedBusProcedure without keeping the
 * instances.
 */
package cn.cp.lib;

import cn.cp.lib.init.CpLibModBlocks;
import cn.cp.lib.init.CpLibModFluids;
import cn.cp.lib.init.CpLibModItems;
import cn.cp.lib.init.CpLibModTabs;
import cn.cp.lib.procedures.BlockPlacedBusProcedure;
import cn.cp.lib.procedures.GameStartingProcedure;

import net.fabricmc.api.ModInitializer;

public class CpLibMod implements ModInitializer {
	public static final String MODID = "cp_lib";

	@Override
	public void onInitialize() {
		CpLibModTabs.load();
		CpLibModFluids.load();
		CpLibModBlocks.load();
		CpLibModItems.load();
		new GameStartingProcedure();
		new BlockPlacedBusProcedure();
	}
}
