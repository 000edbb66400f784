// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;

public class Items {
	public static final Item AIR = Registry.register(BuiltInRegistries.ITEM, Identifier.parse("air"), new BlockItem(Blocks.AIR, new Item.Properties()));
	public static final Item BUCKET = Registry.register(BuiltInRegistries.ITEM, Identifier.parse("bucket"), new BucketItem(Fluids.EMPTY, new Item.Properties().stacksTo(16)));
}
