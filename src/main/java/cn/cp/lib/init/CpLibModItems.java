/*
 * Registers the mod's standalone items under cp_lib:<name> when the class initializes; block items
 * come from CpLibModBlocks instead. Most are plain Item instances, while the embryo shards, the
 * wet sponge chunk and the two buckets use their own classes. Each EmbryoShardItem constructor
 * also installs a dispenser behaviour for itself, so those behaviours exist as soon as this class
 * has loaded.
 */
package cn.cp.lib.init;

import cn.cp.lib.CpLibMod;
import cn.cp.lib.item.DragonBreathItem;
import cn.cp.lib.item.EmbryoShardItem;
import cn.cp.lib.item.ExcessivelySweetWaterItem;
import cn.cp.lib.item.WetSpongeChunkItem;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public class CpLibModItems {
	public static final Item BLANK_REACTOR_MODULE = register("blank_reactor_module", Item::new);
	public static final Item AUTOSMELTING_REACTOR_MODULE = register("autosmelting_reactor_module", Item::new);
	public static final Item XP_REACTOR_MODULE = register("xp_reactor_module", Item::new);
	public static final Item AUTOGATHER_REACTOR_MODULE = register("autogather_reactor_module", Item::new);
	public static final Item FORTUNE_REACTOR_MODULE = register("fortune_reactor_module", Item::new);
	public static final Item AGRICULTURE_REACTOR_MODULE = register("agriculture_reactor_module", Item::new);
	/**
	 * Eight shard items share one class. Each instance binds its own dispenser behaviour, keyed by
	 * itself, when it is constructed here.
	 */
	public static final Item OVERWORLD_EMBRYO_SHARD = register("overworld_embryo_shard", EmbryoShardItem::new);
	public static final Item NETHER_EMBRYO_SHARD = register("nether_embryo_shard", EmbryoShardItem::new);
	public static final Item END_EMBRYO_SHARD = register("end_embryo_shard", EmbryoShardItem::new);
	public static final Item SWEET_EMBRYO_SHARD = register("sweet_embryo_shard", EmbryoShardItem::new);
	public static final Item TOUGH_EMBRYO_SHARD = register("tough_embryo_shard", EmbryoShardItem::new);
	public static final Item BIOMASS_EMBRYO_SHARD = register("biomass_embryo_shard", EmbryoShardItem::new);
	public static final Item AETHER_EMBRYO_SHARD = register("aether_embryo_shard", EmbryoShardItem::new);
	public static final Item MARINE_EMBRYO_SHARD = register("marine_embryo_shard", EmbryoShardItem::new);
	public static final Item HONEY_CREAM = register("honey_cream", Item::new);
	public static final Item CONDENSED_DRAGON_BREATH = register("condensed_dragon_breath", Item::new);
	public static final Item SPONGE_CHUNK = register("sponge_chunk", Item::new);
	public static final Item WET_SPONGE_CHUNK = register("wet_sponge_chunk", WetSpongeChunkItem::new);
	public static final Item OBSIDIAN_SHARDS = register("obsidian_shards", Item::new);
	public static final Item CRYING_OBSIDIAN_SHARDS = register("crying_obsidian_shards", Item::new);
	/**
	 * The tests cast both buckets to BucketItem and use emptyContents to release their fluid
	 * beside farmland.
	 */
	public static final Item EXCESSIVELY_SWEET_WATER_BUCKET = register("excessively_sweet_water_bucket", ExcessivelySweetWaterItem::new);
	public static final Item DRAGON_BREATH_BUCKET = register("dragon_breath_bucket", DragonBreathItem::new);

	/**
	 * CpLibMod calls this after CpLibModBlocks, so the block items are already registered when
	 * these are added.
	 */
	public static void load() {
		// Loading this class registers the items above.
	}

	/**
	 * The properties get the item's resource key before the factory builds the item from them; for
	 * example, sponge_chunk becomes cp_lib:sponge_chunk.
	 */
	private static Item register(String registryName, Function<Item.Properties, Item> factory) {
		Identifier id = Identifier.fromNamespaceAndPath(CpLibMod.MODID, registryName);
		return Registry.register(BuiltInRegistries.ITEM, id, factory.apply(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id))));
	}
}
