/*
 * Starts the stub game and checks what the mod sets up in it: the contents and order of its
 * Croparium tab and of its additions to three vanilla tabs, the two buckets placing their fluid
 * blocks, the crop mapping string, and the block-place event refusing one placement. Main.start
 * keeps a single server for the whole run, so every test shares the same registries and static mod
 * state, including the flag set in the last test.
 */
package cn.cp.lib;

import static org.junit.jupiter.api.Assertions.*;

import cn.cp.lib.event.BlockEvents;
import cn.cp.lib.init.CpLibModBlocks;
import cn.cp.lib.init.CpLibModFluids;
import cn.cp.lib.init.CpLibModItems;
import cn.cp.lib.network.CpLibModVariables;
import cn.cp.lib.procedures.BlockPlacedBusProcedure;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import org.junit.jupiter.api.Test;

class GameStartTest {
	/**
	 * Initialising the class runs Main.start, which loads every mod entrypoint and fires
	 * SERVER_STARTING before any test body runs; later calls, such as ShardTest's, return this
	 * same server.
	 */
	static final MinecraftServer server = net.minecraft.server.Main.start();

	/**
	 * Keeps display order and repeats but drops stack counts, so tests can check positions and
	 * uniqueness.
	 */
	static List<Item> entries(CreativeModeTab tab) {
		return tab.getDisplayItems().stream().map(ItemStack::getItem).toList();
	}

	/**
	 * The stub tab registry has no default id, so a key that was never registered yields null
	 * here.
	 */
	static List<Item> entries(ResourceKey<CreativeModeTab> key) {
		return entries(BuiltInRegistries.CREATIVE_MODE_TAB.getValue(key.identifier()));
	}

	@Test
	void cropariumTabAndVanillaTabsListTheModsEntries() {
		assertTrue(FabricLoader.getInstance().isModLoaded("cp_lib"));
		CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(Identifier.parse("cp_lib:croparium"));
		// If the name is translatable, getString reads it from the loaded mods' en_us.json files,
		// so this check can also depend on the language file.
		assertEquals("Croparium", tab.getDisplayName().getString());
		List<Item> items = entries(tab);
		assertEquals(94, items.size());
		// A set drops repeats, so equal sizes mean no item appears twice among the 94.
		assertEquals(items.size(), new HashSet<>(items).size());
		assertFalse(items.contains(Items.AIR));
		// Indices 0, 33 and 93, the last of 94, pin the start, the entry just after the
		// building-block run and the end.
		assertEquals(CpLibModBlocks.COBBLED_DEEPSLATE_FARMLAND.asItem(), items.get(0));
		assertEquals(CpLibModItems.BLANK_REACTOR_MODULE, items.get(33));
		assertEquals(CpLibModBlocks.EVERROSE_SEEDS.asItem(), items.get(93));
		// Whole-list equality: each vanilla tab must hold exactly these entries in this order,
		// nothing more.
		assertEquals(List.of(CpLibModBlocks.TILE_STONECUTTER.asItem(), CpLibModBlocks.REACTOR_CORE.asItem(), CpLibModBlocks.REINFORCED_REACTOR_CORE.asItem()),
				entries(CreativeModeTabs.FUNCTIONAL_BLOCKS));
		assertEquals(List.of(CpLibModItems.EXCESSIVELY_SWEET_WATER_BUCKET, CpLibModItems.DRAGON_BREATH_BUCKET), entries(CreativeModeTabs.TOOLS_AND_UTILITIES));
		// subList(25, 33) is end-exclusive, so these are the eight entries at indices 25 to 32, in
		// the same order as the vanilla building blocks tab.
		assertEquals(items.subList(25, 33), entries(CreativeModeTabs.BUILDING_BLOCKS));
	}

	@Test
	void bucketsPlaceTheirFluidAndLeaveABucket() {
		// A fresh level rather than server.getLevel, so blocks placed here stay out of the levels
		// that other tests use.
		ServerLevel level = new ServerLevel(server, Level.OVERWORLD);
		BlockPos pos = new BlockPos(0, 64, 0);
		// Map.of has no fixed iteration order, so either bucket may go first; both empty into the
		// same position and the second overwrites the first, which is why each check runs right
		// after its own placement.
		Map<Item, FlowingFluid> buckets = Map.of(CpLibModItems.DRAGON_BREATH_BUCKET, CpLibModFluids.DRAGON_BREATH, CpLibModItems.EXCESSIVELY_SWEET_WATER_BUCKET,
				CpLibModFluids.EXCESSIVELY_SWEET_WATER);
		buckets.forEach((item, fluid) -> {
			// No player and no hit result are passed, yet the call must still report success.
			assertTrue(((BucketItem) item).emptyContents(null, level, pos, null));
			assertSame(fluid, level.getFluidState(pos).getType());
			// Each fluid must come with its own source block, picked here by which fluid was
			// placed.
			assertSame(fluid == CpLibModFluids.DRAGON_BREATH ? CpLibModBlocks.DRAGON_BREATH : CpLibModBlocks.EXCESSIVELY_SWEET_WATER, level.getBlockState(pos).getBlock());
			// Emptying must leave an empty bucket as the crafting remainder, and a filled bucket
			// must not stack.
			assertSame(Items.BUCKET, item.getCraftingRemainder().getItem());
			assertEquals(1, item.getDefaultMaxStackSize());
		});
	}

	@Test
	void cropMappingIsSetAtServerStartForTheLoadedMods() {
		// Read after SERVER_STARTING has fired, so the test expects this static string to be
		// filled by then.
		String mapping = CpLibModVariables.common_crop_mappings;
		// Every pair has the form crop=item followed by a comma, the last pair included, so
		// startsWith, contains and endsWith match whole pairs.
		assertTrue(mapping.startsWith("cp_lib:glowstone_crop=minecraft:glowstone_dust,cp_lib:slimeball_crop=minecraft:slime_ball,"));
		assertTrue(mapping.contains(",cp_lib:copper_crop=minecraft:raw_copper,cp_lib:obsidian_crop=cp_lib:obsidian_shards,"));
		// Boolean.getBoolean is true only when the system property everrose is "true" in any
		// letter case, and the next line requires that to match whether the everrose mod is
		// loaded.
		boolean everrose = Boolean.getBoolean("everrose");
		assertEquals(everrose, FabricLoader.getInstance().isModLoaded("everrose"));
		assertEquals(everrose, mapping.endsWith(",cp_lib:everrose_crop=everrose:raw_everrose,"));
		// With everrose off, the string must end at the crying obsidian pair; with it on, the
		// everrose pair must come right after it as the last one.
		assertTrue(mapping.endsWith("crying_obsidian_shards," + (everrose ? "cp_lib:everrose_crop=everrose:raw_everrose," : "")));
	}

	@Test
	void blockPlaceBusRefusesOnlyThePlacementItWasToldTo() {
		BlockState placed = CpLibModBlocks.REACTOR_CORE.defaultBlockState();
		// Static flag read by the listener, set before firing so that the next placement is
		// refused.
		BlockPlacedBusProcedure.eventResult = false;
		assertFalse(BlockEvents.BLOCK_PLACE.invoker().onBlockPlace(new BlockPos(0, 64, 0), null, placed, Blocks.AIR.defaultBlockState()));
		// The identical call now passes, so one refusal must use up the flag; the next line shows
		// that another position passes too.
		assertTrue(BlockEvents.BLOCK_PLACE.invoker().onBlockPlace(new BlockPos(0, 64, 0), null, placed, Blocks.AIR.defaultBlockState()));
		assertTrue(BlockEvents.BLOCK_PLACE.invoker().onBlockPlace(new BlockPos(1, 64, 0), null, placed, Blocks.AIR.defaultBlockState()));
	}
}
