/*
 * Creates and registers every block of the mod when the class initializes, each through register,
 * which also gives each non-liquid block a block item with the same id. The farmland fields differ
 * only in their Moisting callback: eighteen use WaterRequiredMoistingProcedure, end stone uses
 * EndRequiredMoistingProcedure, and the three honeycomb fields use
 * SweetRequiredMoistingRoyalProcedure. The two liquid blocks wrap fields of CpLibModFluids, whose
 * fluids read these fields back lazily, so the two classes reference each other. Static fields
 * initialize in declaration order, so the registry order follows this list.
 */
package cn.cp.lib.init;

import cn.cp.lib.CpLibMod;
import cn.cp.lib.block.FarmlandBlock;
import cn.cp.lib.block.SeedsBlock;
import cn.cp.lib.block.TileStonecutterBlock;
import cn.cp.lib.procedures.EndRequiredMoistingProcedure;
import cn.cp.lib.procedures.SweetRequiredMoistingRoyalProcedure;
import cn.cp.lib.procedures.WaterRequiredMoistingProcedure;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CpLibModBlocks {
	/**
	 * TileStonecutterBlock takes only Properties, so its constructor reference fits the factory
	 * type directly.
	 */
	public static final Block TILE_STONECUTTER = register("tile_stonecutter", TileStonecutterBlock::new);
	/**
	 * The method reference fits Moisting because execute takes a LevelAccessor, three doubles and
	 * a BlockState. In the tests, water-fed farmland gains one moisture per tick near water up to
	 * 7 and loses one per tick without it. At 0 it turns back into its source stone.
	 */
	public static final Block COBBLED_DEEPSLATE_FARMLAND = register("cobbled_deepslate_farmland", properties -> new FarmlandBlock(properties, WaterRequiredMoistingProcedure::execute));
	public static final Block COBBLESTONE_FARMLAND = register("cobblestone_farmland", properties -> new FarmlandBlock(properties, WaterRequiredMoistingProcedure::execute));
	public static final Block GRANITE_FARMLAND = register("granite_farmland", properties -> new FarmlandBlock(properties, WaterRequiredMoistingProcedure::execute));
	public static final Block ANDESITE_FARMLAND = register("andesite_farmland", properties -> new FarmlandBlock(properties, WaterRequiredMoistingProcedure::execute));
	public static final Block DIORITE_FARMLAND = register("diorite_farmland", properties -> new FarmlandBlock(properties, WaterRequiredMoistingProcedure::execute));
	/**
	 * Stripping _farmland leaves dripstone, which has no block of that name in the minecraft
	 * namespace. FarmlandChangesToRawProcedure maps it to dripstone_block instead.
	 */
	public static final Block DRIPSTONE_FARMLAND = register("dripstone_farmland", properties -> new FarmlandBlock(properties, WaterRequiredMoistingProcedure::execute));
	public static final Block TUFF_FARMLAND = register("tuff_farmland", properties -> new FarmlandBlock(properties, WaterRequiredMoistingProcedure::execute));
	public static final Block BASALT_FARMLAND = register("basalt_farmland", properties -> new FarmlandBlock(properties, WaterRequiredMoistingProcedure::execute));
	public static final Block BLACKSTONE_FARMLAND = register("blackstone_farmland", properties -> new FarmlandBlock(properties, WaterRequiredMoistingProcedure::execute));
	/**
	 * End stone farmland follows its own rule. The tests show that nearby water does not moisten
	 * it and it dries into end stone, while dragon breath released nearby raises its moisture.
	 */
	public static final Block END_STONE_FARMLAND = register("end_stone_farmland", properties -> new FarmlandBlock(properties, EndRequiredMoistingProcedure::execute));
	/**
	 * The three honeycomb fields are separate blocks, not states of one block, and the sweet rule
	 * swaps between them. In the tests, excessively sweet water nearby turns the plain one into
	 * _moist. Removing the water turns it back, and one more dry tick leaves a vanilla honeycomb
	 * block.
	 */
	public static final Block HONEYCOMB_BLOCK_FARMLAND = register("honeycomb_block_farmland", properties -> new FarmlandBlock(properties, SweetRequiredMoistingRoyalProcedure::execute));
	public static final Block HONEYCOMB_BLOCK_FARMLAND_MOIST = register("honeycomb_block_farmland_moist", properties -> new FarmlandBlock(properties, SweetRequiredMoistingRoyalProcedure::execute));
	/**
	 * The _s variant is what the plain honeycomb farmland becomes after two ticks beside a royal
	 * jelly fluid block, as the tests check.
	 */
	public static final Block HONEYCOMB_BLOCK_FARMLAND_MOIST_S = register("honeycomb_block_farmland_moist_s", properties -> new FarmlandBlock(properties, SweetRequiredMoistingRoyalProcedure::execute));
	public static final Block OBSIDIAN_FARMLAND = register("obsidian_farmland", properties -> new FarmlandBlock(properties, WaterRequiredMoistingProcedure::execute));
	public static final Block CRYING_OBSIDIAN_FARMLAND = register("crying_obsidian_farmland", properties -> new FarmlandBlock(properties, WaterRequiredMoistingProcedure::execute));
	/**
	 * minecraft:deadrock is not a registered id, so the drying lookup resolves to air and this
	 * farmland stays as it is, as the tests check.
	 */
	public static final Block DEADROCK_FARMLAND = register("deadrock_farmland", properties -> new FarmlandBlock(properties, WaterRequiredMoistingProcedure::execute));
	public static final Block SOUL_SAND_FARMLAND = register("soul_sand_farmland", properties -> new FarmlandBlock(properties, WaterRequiredMoistingProcedure::execute));
	public static final Block CRAWLING_SLATE_FARMLAND = register("crawling_slate_farmland", properties -> new FarmlandBlock(properties, WaterRequiredMoistingProcedure::execute));
	public static final Block SOUL_SOIL_FARMLAND = register("soul_soil_farmland", properties -> new FarmlandBlock(properties, WaterRequiredMoistingProcedure::execute));
	public static final Block HOLYSTONE_FARMLAND = register("holystone_farmland", properties -> new FarmlandBlock(properties, WaterRequiredMoistingProcedure::execute));
	public static final Block PRISMARINE_FARMLAND = register("prismarine_farmland", properties -> new FarmlandBlock(properties, WaterRequiredMoistingProcedure::execute));
	public static final Block DARK_PRISMARINE_FARMLAND = register("dark_prismarine_farmland", properties -> new FarmlandBlock(properties, WaterRequiredMoistingProcedure::execute));
	/**
	 * Plain Block instances with no behaviour beyond the default, but they still get block items
	 * through register.
	 */
	public static final Block REACTOR_CORE = register("reactor_core", Block::new);
	public static final Block REINFORCED_REACTOR_CORE = register("reinforced_reactor_core", Block::new);
	public static final Block ROTTEN_FLESH_BLOCK = register("rotten_flesh_block", Block::new);
	public static final Block FERMENTED_BIOMASS_BLOCK = register("fermented_biomass_block", Block::new);
	/**
	 * Plain blocks whose names match the *_embryo_shard items in CpLibModItems.
	 */
	public static final Block OVERWORLD_EMBRYO_BLOCK = register("overworld_embryo_block", Block::new);
	public static final Block NETHER_EMBRYO_BLOCK = register("nether_embryo_block", Block::new);
	public static final Block END_EMBRYO_BLOCK = register("end_embryo_block", Block::new);
	public static final Block SWEET_EMBRYO_BLOCK = register("sweet_embryo_block", Block::new);
	public static final Block TOUGH_EMBRYO_BLOCK = register("tough_embryo_block", Block::new);
	public static final Block BIOMASS_EMBRYO_BLOCK = register("biomass_embryo_block", Block::new);
	public static final Block AETHER_EMBRYO_BLOCK = register("aether_embryo_block", Block::new);
	public static final Block MARINE_EMBRYO_BLOCK = register("marine_embryo_block", Block::new);
	/**
	 * SeedsBlock has no tick, so AGE only advances when the farmland underneath runs its callback,
	 * or through direct calls such as CropGrowingProcedure. The block item made by register is
	 * what places the seed.
	 */
	public static final Block AMETHYST_SEEDS = register("amethyst_seeds", SeedsBlock::new);
	public static final Block CLAY_SEEDS = register("clay_seeds", SeedsBlock::new);
	public static final Block COAL_SEEDS = register("coal_seeds", SeedsBlock::new);
	public static final Block COPPER_SEEDS = register("copper_seeds", SeedsBlock::new);
	public static final Block DIAMOND_SEEDS = register("diamond_seeds", SeedsBlock::new);
	public static final Block DRIPSTONE_SEEDS = register("dripstone_seeds", SeedsBlock::new);
	public static final Block EMERALD_SEEDS = register("emerald_seeds", SeedsBlock::new);
	public static final Block FLINT_SEEDS = register("flint_seeds", SeedsBlock::new);
	public static final Block GOLD_SEEDS = register("gold_seeds", SeedsBlock::new);
	public static final Block IRON_SEEDS = register("iron_seeds", SeedsBlock::new);
	public static final Block LAPIS_SEEDS = register("lapis_seeds", SeedsBlock::new);
	public static final Block REDSTONE_SEEDS = register("redstone_seeds", SeedsBlock::new);
	public static final Block PRISMARINE_SHARD_SEEDS = register("prismarine_shard_seeds", SeedsBlock::new);
	public static final Block PRISMARINE_CRYSTALS_SEEDS = register("prismarine_crystals_seeds", SeedsBlock::new);
	public static final Block SPONGE_SEEDS = register("sponge_seeds", SeedsBlock::new);
	public static final Block SEA_HEART_SEEDS = register("sea_heart_seeds", SeedsBlock::new);
	public static final Block ANCIENT_DEBRIS_SEEDS = register("ancient_debris_seeds", SeedsBlock::new);
	public static final Block GLOWSTONE_SEEDS = register("glowstone_seeds", SeedsBlock::new);
	public static final Block QUARTZ_SEEDS = register("quartz_seeds", SeedsBlock::new);
	public static final Block LEATHER_SEEDS = register("leather_seeds", SeedsBlock::new);
	public static final Block GUNPOWDER_SEEDS = register("gunpowder_seeds", SeedsBlock::new);
	public static final Block GLOW_INK_SAC_SEEDS = register("glow_ink_sac_seeds", SeedsBlock::new);
	public static final Block GHAST_TEAR_SEEDS = register("ghast_tear_seeds", SeedsBlock::new);
	public static final Block ENDER_PEARL_SEEDS = register("ender_pearl_seeds", SeedsBlock::new);
	public static final Block ECHO_SHARD_SEEDS = register("echo_shard_seeds", SeedsBlock::new);
	public static final Block BREEZE_ROD_SEEDS = register("breeze_rod_seeds", SeedsBlock::new);
	public static final Block DRAGON_BREATH_SEEDS = register("dragon_breath_seeds", SeedsBlock::new);
	public static final Block BLAZE_ROD_SEEDS = register("blaze_rod_seeds", SeedsBlock::new);
	public static final Block ARMADILLO_SCUTE_SEEDS = register("armadillo_scute_seeds", SeedsBlock::new);
	public static final Block MAGMA_CREAM_SEEDS = register("magma_cream_seeds", SeedsBlock::new);
	public static final Block NAUTILUS_SHELL_SEEDS = register("nautilus_shell_seeds", SeedsBlock::new);
	public static final Block PHANTOM_MEMBRANE_SEEDS = register("phantom_membrane_seeds", SeedsBlock::new);
	public static final Block SHULKER_SHELL_SEEDS = register("shulker_shell_seeds", SeedsBlock::new);
	public static final Block SLIMEBALL_SEEDS = register("slimeball_seeds", SeedsBlock::new);
	public static final Block TURTLE_SCUTE_SEEDS = register("turtle_scute_seeds", SeedsBlock::new);
	public static final Block INK_SAC_SEEDS = register("ink_sac_seeds", SeedsBlock::new);
	public static final Block HONEY_SEEDS = register("honey_seeds", SeedsBlock::new);
	public static final Block HONEYCOMB_SEEDS = register("honeycomb_seeds", SeedsBlock::new);
	public static final Block OBSIDIAN_SEEDS = register("obsidian_seeds", SeedsBlock::new);
	public static final Block CRYING_OBSIDIAN_SEEDS = register("crying_obsidian_seeds", SeedsBlock::new);
	public static final Block EVERROSE_SEEDS = register("everrose_seeds", SeedsBlock::new);
	/**
	 * Reading CpLibModFluids here initializes that class if it has not run yet. Its fluids only
	 * reach back into this class through suppliers evaluated when the fluid is placed, so the
	 * cycle completes without reading a null field.
	 */
	public static final Block DRAGON_BREATH = register("dragon_breath", properties -> new LiquidBlock(CpLibModFluids.DRAGON_BREATH, properties));
	public static final Block EXCESSIVELY_SWEET_WATER = register("excessively_sweet_water", properties -> new LiquidBlock(CpLibModFluids.EXCESSIVELY_SWEET_WATER, properties));

	/**
	 * CpLibMod calls this after the fluids and before the items, so these ids exist in the
	 * registries before any later code looks them up.
	 */
	public static void load() {
		// Loading this class registers the blocks above.
	}

	/**
	 * Registers the block under cp_lib:registryName and, unless it is a liquid, a block item under
	 * the same id.
	 */
	private static Block register(String registryName, Function<BlockBehaviour.Properties, Block> factory) {
		// For example, tile_stonecutter gives cp_lib:tile_stonecutter, and that one id serves the
		// block, its resource key and its block item.
		Identifier id = Identifier.fromNamespaceAndPath(CpLibMod.MODID, registryName);
		// The properties already carry the block's resource key when the factory runs, because the
		// block is built from them. The instance that Registry.register returns is the one kept in
		// the field.
		Block block = Registry.register(BuiltInRegistries.BLOCK, id, factory.apply(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, id))));
		// Only liquid blocks are skipped. Every other name here therefore also takes an id in the
		// item registry, and CpLibModItems must not reuse it.
		if (!(block instanceof LiquidBlock))
			Registry.register(BuiltInRegistries.ITEM, id, new BlockItem(block, new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id))));
		// Returning the registered block means the field and its block item point to the same
		// instance.
		return block;
	}
}
