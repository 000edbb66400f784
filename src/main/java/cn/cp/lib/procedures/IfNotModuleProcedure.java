/*
 * Returns false for item stacks in the cp_lib:reactor_module item tag, and true for every other
 * stack.
 */
package cn.cp.lib.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;

public class IfNotModuleProcedure {
	public static boolean execute(ItemStack itemstack) {
		boolean ifModule = false;
		ifModule = false;
		if (itemstack.is(TagKey.create(Registries.ITEM, Identifier.parse("cp_lib:reactor_module")))) {
			ifModule = true;
		}
		return !ifModule;
	}
}
