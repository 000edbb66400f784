// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private final Item craftingRemainder;
	private final int maxStackSize;

	public Item(Properties properties) { craftingRemainder = properties.craftingRemainder; maxStackSize = properties.maxStackSize; }
	public Item asItem() { return this; }
	public ItemStack getCraftingRemainder() { return craftingRemainder == null ? ItemStack.EMPTY : new ItemStack(craftingRemainder); }
	public int getDefaultMaxStackSize() { return maxStackSize; }
	public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
	public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }

	public static class Properties {
		private Item craftingRemainder;
		private int maxStackSize = 64;

		/**
		 * The id is ignored here, unlike Minecraft, which requires it before an item can be built.
		 */
		public Properties setId(ResourceKey<Item> id) { return this; }
		public Properties craftRemainder(Item craftingRemainder) { this.craftingRemainder = craftingRemainder; return this; }
		public Properties stacksTo(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
	}
}
