/*
 * Turns a material stack into a single embryo shard by testing it against eight
 * cp_lib:embryo_material_ item tags in a fixed order; the first tag that matches picks the shard.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.init.CpLibModItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class ExtractShardsProcedure {
	public static ItemStack execute(ItemStack materials) {
		ItemStack result = ItemStack.EMPTY;
		// An air stack is empty, so an air input, or one in none of the tags, returns an empty
		// stack.
		result = new ItemStack(Blocks.AIR).copy();
		if (materials.getItem() != Blocks.AIR.asItem()) {
			// Order matters: an item in several tags gets the shard of the earliest tag here. The
			// result holds one shard whatever the input's count.
			if (materials.is(TagKey.create(Registries.ITEM, Identifier.parse("cp_lib:embryo_material_overworld"))))
				result = new ItemStack(CpLibModItems.OVERWORLD_EMBRYO_SHARD).copy();
			else if (materials.is(TagKey.create(Registries.ITEM, Identifier.parse("cp_lib:embryo_material_nether"))))
				result = new ItemStack(CpLibModItems.NETHER_EMBRYO_SHARD).copy();
			else if (materials.is(TagKey.create(Registries.ITEM, Identifier.parse("cp_lib:embryo_material_end"))))
				result = new ItemStack(CpLibModItems.END_EMBRYO_SHARD).copy();
			else if (materials.is(TagKey.create(Registries.ITEM, Identifier.parse("cp_lib:embryo_material_sweet"))))
				result = new ItemStack(CpLibModItems.SWEET_EMBRYO_SHARD).copy();
			else if (materials.is(TagKey.create(Registries.ITEM, Identifier.parse("cp_lib:embryo_material_tough"))))
				result = new ItemStack(CpLibModItems.TOUGH_EMBRYO_SHARD).copy();
			else if (materials.is(TagKey.create(Registries.ITEM, Identifier.parse("cp_lib:embryo_material_biomass"))))
				result = new ItemStack(CpLibModItems.BIOMASS_EMBRYO_SHARD).copy();
			else if (materials.is(TagKey.create(Registries.ITEM, Identifier.parse("cp_lib:embryo_material_aether"))))
				result = new ItemStack(CpLibModItems.AETHER_EMBRYO_SHARD).copy();
			else if (materials.is(TagKey.create(Registries.ITEM, Identifier.parse("cp_lib:embryo_material_marine"))))
				result = new ItemStack(CpLibModItems.MARINE_EMBRYO_SHARD).copy();
		}
		return result;
	}
}
