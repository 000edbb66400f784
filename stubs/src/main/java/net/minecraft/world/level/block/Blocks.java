// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;

public class Blocks {
	public static final Block AIR = register("air", new Block(BlockBehaviour.Properties.of()));
	public static final Block WATER = register("water", new LiquidBlock(Fluids.WATER, BlockBehaviour.Properties.of()));
	public static final Block DISPENSER = register("dispenser", new DispenserBlock(BlockBehaviour.Properties.of()));
	public static final Block HONEYCOMB_BLOCK = register("honeycomb_block", new Block(BlockBehaviour.Properties.of()));

	static {
		// Each name is registered as a plain block with default properties, unlike Minecraft,
		// where some, such as basalt, are specialised block types.
		for (String name : "cobbled_deepslate cobblestone granite andesite diorite dripstone_block tuff basalt blackstone end_stone obsidian crying_obsidian soul_sand soul_soil prismarine dark_prismarine".split(" "))
			register(name, new Block(BlockBehaviour.Properties.of()));
	}

	private static Block register(String name, Block block) { return Registry.register(BuiltInRegistries.BLOCK, Identifier.parse(name), block); }
}
