// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;

public class Items {
	public static final Item AIR = Registry.register(BuiltInRegistries.ITEM, Identifier.parse("air"), new BlockItem(Blocks.AIR, new Item.Properties()));
	public static final Item BUCKET = Registry.register(BuiltInRegistries.ITEM, Identifier.parse("bucket"), new BucketItem(Fluids.EMPTY, new Item.Properties().stacksTo(16)));
}
