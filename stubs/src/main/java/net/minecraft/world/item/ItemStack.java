// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
	private final Item item;
	private final ItemEnchantments enchantments = new ItemEnchantments(new HashMap<>());
	private int count;

	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) { this.item = item.asItem(); this.count = count; }
	public boolean isEmpty() { return item == Items.AIR || count <= 0; }
	public Item getItem() { return isEmpty() ? Items.AIR : item; }
	public int getCount() { return isEmpty() ? 0 : count; }
	public void setCount(int count) { this.count = count; }
	public void shrink(int amount) { count -= amount; }
	/**
	 * Copies an empty stack too, unlike Minecraft, which returns EMPTY for one.
	 */
	public ItemStack copy() { ItemStack copy = new ItemStack(item, count); copy.enchantments.levels().putAll(enchantments.levels()); return copy; }
	public boolean is(TagKey<Item> tag) { return tag.contains(BuiltInRegistries.ITEM.getKey(getItem())); }
	public void enchant(Holder<Enchantment> enchantment, int level) { enchantments.levels().put(enchantment, level); }
	public ItemEnchantments getEnchantments() { return enchantments; }
}
