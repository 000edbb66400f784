/*
 * Registers one creative-menu tab holding the library's farmland, machines, embryo blocks, reactor
 * modules, shards, loose materials and seeds, then adds some of those same entries to three
 * vanilla tabs. All of it happens inside load: the tab is built and put into the creative tab
 * registry under TAB_CROPARIUM, and then three Fabric output listeners are attached. Blocks and
 * items from CpLibModBlocks and CpLibModItems are read only inside lambdas, so those fields are
 * read when the menu contents are built, not when load runs. The order of accept calls in each
 * lambda is the order the entries appear in the menu.
 */
package cn.cp.lib.init;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;

public class CpLibModTabs {
    /**
     * Key the tab is stored under, with namespace cp_lib and path croparium, so its id reads
     * cp_lib:croparium. Registry.register below uses this same key, so anything that looks the tab
     * up by key depends on this value.
     */
    public static ResourceKey<CreativeModeTab> TAB_CROPARIUM = ResourceKey.create(
            Registries.CREATIVE_MODE_TAB,
            Identifier.fromNamespaceAndPath("cp_lib", "croparium")
    );

    /**
     * Meant to run once at mod startup. A second call would register the same key again and attach
     * every listener a second time, so each vanilla tab would get its extra entries twice.
     */
    public static void load() {
        // The builder puts the tab in the top row at column 0. The title is a translation key, so
        // the displayed name comes from the language files rather than from this string.
        Registry.register(
                BuiltInRegistries.CREATIVE_MODE_TAB, CpLibModTabs.TAB_CROPARIUM,
                CreativeModeTab.builder(CreativeModeTab.Row.TOP, 0)
                        .title(Component.translatable("item_group.cp_lib.croparium"))
                        .icon(() -> new ItemStack(CpLibModBlocks.TILE_STONECUTTER))
                        .displayItems((parameters, tabData) -> {
                            // Twenty farmland variants come first, one for each base stone or
                            // block.
                            tabData.accept(CpLibModBlocks.COBBLED_DEEPSLATE_FARMLAND.asItem());
                            tabData.accept(CpLibModBlocks.COBBLESTONE_FARMLAND.asItem());
                            tabData.accept(CpLibModBlocks.GRANITE_FARMLAND.asItem());
                            tabData.accept(CpLibModBlocks.ANDESITE_FARMLAND.asItem());
                            tabData.accept(CpLibModBlocks.DIORITE_FARMLAND.asItem());
                            tabData.accept(CpLibModBlocks.DRIPSTONE_FARMLAND.asItem());
                            tabData.accept(CpLibModBlocks.TUFF_FARMLAND.asItem());
                            tabData.accept(CpLibModBlocks.BASALT_FARMLAND.asItem());
                            tabData.accept(CpLibModBlocks.BLACKSTONE_FARMLAND.asItem());
                            tabData.accept(CpLibModBlocks.END_STONE_FARMLAND.asItem());
                            tabData.accept(CpLibModBlocks.HONEYCOMB_BLOCK_FARMLAND.asItem());
                            tabData.accept(CpLibModBlocks.OBSIDIAN_FARMLAND.asItem());
                            tabData.accept(CpLibModBlocks.CRYING_OBSIDIAN_FARMLAND.asItem());
                            tabData.accept(CpLibModBlocks.DEADROCK_FARMLAND.asItem());
                            tabData.accept(CpLibModBlocks.SOUL_SAND_FARMLAND.asItem());
                            tabData.accept(CpLibModBlocks.CRAWLING_SLATE_FARMLAND.asItem());
                            tabData.accept(CpLibModBlocks.SOUL_SOIL_FARMLAND.asItem());
                            tabData.accept(CpLibModBlocks.HOLYSTONE_FARMLAND.asItem());
                            tabData.accept(CpLibModBlocks.PRISMARINE_FARMLAND.asItem());
                            tabData.accept(CpLibModBlocks.DARK_PRISMARINE_FARMLAND.asItem());

                            // The three machines; the same three are also added to the vanilla
                            // functional blocks tab below.
                            tabData.accept(CpLibModBlocks.TILE_STONECUTTER.asItem());
                            tabData.accept(CpLibModBlocks.REACTOR_CORE.asItem());
                            tabData.accept(CpLibModBlocks.REINFORCED_REACTOR_CORE.asItem());

                            // Two plain blocks, then eight embryo blocks; the eight embryo blocks
                            // are also added to the vanilla building blocks tab below.
                            tabData.accept(CpLibModBlocks.ROTTEN_FLESH_BLOCK.asItem());
                            tabData.accept(CpLibModBlocks.FERMENTED_BIOMASS_BLOCK.asItem());
                            tabData.accept(CpLibModBlocks.OVERWORLD_EMBRYO_BLOCK.asItem());
                            tabData.accept(CpLibModBlocks.NETHER_EMBRYO_BLOCK.asItem());
                            tabData.accept(CpLibModBlocks.END_EMBRYO_BLOCK.asItem());
                            tabData.accept(CpLibModBlocks.SWEET_EMBRYO_BLOCK.asItem());
                            tabData.accept(CpLibModBlocks.TOUGH_EMBRYO_BLOCK.asItem());
                            tabData.accept(CpLibModBlocks.BIOMASS_EMBRYO_BLOCK.asItem());
                            tabData.accept(CpLibModBlocks.AETHER_EMBRYO_BLOCK.asItem());
                            tabData.accept(CpLibModBlocks.MARINE_EMBRYO_BLOCK.asItem());

                            // Fields from CpLibModItems are passed as they are, without asItem;
                            // the blank module comes first, followed by five more.
                            tabData.accept(CpLibModItems.BLANK_REACTOR_MODULE);
                            tabData.accept(CpLibModItems.AUTOSMELTING_REACTOR_MODULE);
                            tabData.accept(CpLibModItems.XP_REACTOR_MODULE);
                            tabData.accept(CpLibModItems.AUTOGATHER_REACTOR_MODULE);
                            tabData.accept(CpLibModItems.FORTUNE_REACTOR_MODULE);
                            tabData.accept(CpLibModItems.AGRICULTURE_REACTOR_MODULE);

                            // Eight embryo shards, in the same order as the embryo blocks above.
                            tabData.accept(CpLibModItems.OVERWORLD_EMBRYO_SHARD);
                            tabData.accept(CpLibModItems.NETHER_EMBRYO_SHARD);
                            tabData.accept(CpLibModItems.END_EMBRYO_SHARD);
                            tabData.accept(CpLibModItems.SWEET_EMBRYO_SHARD);
                            tabData.accept(CpLibModItems.TOUGH_EMBRYO_SHARD);
                            tabData.accept(CpLibModItems.BIOMASS_EMBRYO_SHARD);
                            tabData.accept(CpLibModItems.AETHER_EMBRYO_SHARD);
                            tabData.accept(CpLibModItems.MARINE_EMBRYO_SHARD);

                            // Six loose materials; each wet or crying variant comes right after
                            // its plain form.
                            tabData.accept(CpLibModItems.HONEY_CREAM);
                            tabData.accept(CpLibModItems.CONDENSED_DRAGON_BREATH);
                            tabData.accept(CpLibModItems.SPONGE_CHUNK);
                            tabData.accept(CpLibModItems.WET_SPONGE_CHUNK);
                            tabData.accept(CpLibModItems.OBSIDIAN_SHARDS);
                            tabData.accept(CpLibModItems.CRYING_OBSIDIAN_SHARDS);

                            // The seeds come last, forty-one of them, each a block passed through
                            // asItem.
                            tabData.accept(CpLibModBlocks.AMETHYST_SEEDS.asItem());
                            tabData.accept(CpLibModBlocks.CLAY_SEEDS.asItem());
                            tabData.accept(CpLibModBlocks.COAL_SEEDS.asItem());
                            tabData.accept(CpLibModBlocks.COPPER_SEEDS.asItem());
                            tabData.accept(CpLibModBlocks.DIAMOND_SEEDS.asItem());
                            tabData.accept(CpLibModBlocks.DRIPSTONE_SEEDS.asItem());
                            tabData.accept(CpLibModBlocks.EMERALD_SEEDS.asItem());
                            tabData.accept(CpLibModBlocks.FLINT_SEEDS.asItem());
                            tabData.accept(CpLibModBlocks.GOLD_SEEDS.asItem());
                            tabData.accept(CpLibModBlocks.IRON_SEEDS.asItem());
                            tabData.accept(CpLibModBlocks.LAPIS_SEEDS.asItem());
                            tabData.accept(CpLibModBlocks.REDSTONE_SEEDS.asItem());
                            tabData.accept(CpLibModBlocks.PRISMARINE_SHARD_SEEDS.asItem());
                            tabData.accept(CpLibModBlocks.PRISMARINE_CRYSTALS_SEEDS.asItem());
                            tabData.accept(CpLibModBlocks.SPONGE_SEEDS.asItem());
                            tabData.accept(CpLibModBlocks.SEA_HEART_SEEDS.asItem());
                            tabData.accept(CpLibModBlocks.ANCIENT_DEBRIS_SEEDS.asItem());
                            tabData.accept(CpLibModBlocks.GLOWSTONE_SEEDS.asItem());
                            tabData.accept(CpLibModBlocks.QUARTZ_SEEDS.asItem());
                            tabData.accept(CpLibModBlocks.LEATHER_SEEDS.asItem());
                            tabData.accept(CpLibModBlocks.GUNPOWDER_SEEDS.asItem());
                            tabData.accept(CpLibModBlocks.GLOW_INK_SAC_SEEDS.asItem());
                            tabData.accept(CpLibModBlocks.GHAST_TEAR_SEEDS.asItem());
                            tabData.accept(CpLibModBlocks.ENDER_PEARL_SEEDS.asItem());
                            tabData.accept(CpLibModBlocks.ECHO_SHARD_SEEDS.asItem());
                            tabData.accept(CpLibModBlocks.BREEZE_ROD_SEEDS.asItem());
                            tabData.accept(CpLibModBlocks.DRAGON_BREATH_SEEDS.asItem());
                            tabData.accept(CpLibModBlocks.BLAZE_ROD_SEEDS.asItem());
                            tabData.accept(CpLibModBlocks.ARMADILLO_SCUTE_SEEDS.asItem());
                            tabData.accept(CpLibModBlocks.MAGMA_CREAM_SEEDS.asItem());
                            tabData.accept(CpLibModBlocks.NAUTILUS_SHELL_SEEDS.asItem());
                            tabData.accept(CpLibModBlocks.PHANTOM_MEMBRANE_SEEDS.asItem());
                            tabData.accept(CpLibModBlocks.SHULKER_SHELL_SEEDS.asItem());
                            tabData.accept(CpLibModBlocks.SLIMEBALL_SEEDS.asItem());
                            tabData.accept(CpLibModBlocks.TURTLE_SCUTE_SEEDS.asItem());
                            tabData.accept(CpLibModBlocks.INK_SAC_SEEDS.asItem());
                            tabData.accept(CpLibModBlocks.HONEY_SEEDS.asItem());
                            tabData.accept(CpLibModBlocks.HONEYCOMB_SEEDS.asItem());
                            tabData.accept(CpLibModBlocks.OBSIDIAN_SEEDS.asItem());
                            tabData.accept(CpLibModBlocks.CRYING_OBSIDIAN_SEEDS.asItem());
                            tabData.accept(CpLibModBlocks.EVERROSE_SEEDS.asItem());
                        })
                        .build()
        );

        // Fabric's output event for a vanilla tab fires when that tab's entries are built and lets
        // this listener add more. The three machines therefore show up here as well as in the
        // croparium tab.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.FUNCTIONAL_BLOCKS).register(tabData -> {
            tabData.accept(CpLibModBlocks.TILE_STONECUTTER.asItem());
            tabData.accept(CpLibModBlocks.REACTOR_CORE.asItem());
            tabData.accept(CpLibModBlocks.REINFORCED_REACTOR_CORE.asItem());
        });

        // The two fluid buckets are listed only in this tools tab; the croparium tab does not
        // include them.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.TOOLS_AND_UTILITIES).register(tabData -> {
            tabData.accept(CpLibModItems.EXCESSIVELY_SWEET_WATER_BUCKET);
            tabData.accept(CpLibModItems.DRAGON_BREATH_BUCKET);
        });

        // Only the eight embryo blocks go to building blocks; the rotten flesh and fermented
        // biomass blocks appear only in the croparium tab.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.BUILDING_BLOCKS).register(tabData -> {
            tabData.accept(CpLibModBlocks.OVERWORLD_EMBRYO_BLOCK.asItem());
            tabData.accept(CpLibModBlocks.NETHER_EMBRYO_BLOCK.asItem());
            tabData.accept(CpLibModBlocks.END_EMBRYO_BLOCK.asItem());
            tabData.accept(CpLibModBlocks.SWEET_EMBRYO_BLOCK.asItem());
            tabData.accept(CpLibModBlocks.TOUGH_EMBRYO_BLOCK.asItem());
            tabData.accept(CpLibModBlocks.BIOMASS_EMBRYO_BLOCK.asItem());
            tabData.accept(CpLibModBlocks.AETHER_EMBRYO_BLOCK.asItem());
            tabData.accept(CpLibModBlocks.MARINE_EMBRYO_BLOCK.asItem());
        });
    }
}
