/*
 * Computes a random drop count from a base amount, scaled by the Fortune level plus the Looting
 * level on the entity's main-hand item.
 */
package cn.cp.lib.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;

public class GetDropNumFromLootingProcedure {
	public static double execute(LevelAccessor world, Entity entity, double base) {
		// A null entity yields zero drops.
		if (entity == null)
			return 0;
		double lootingLevel = 0;
		double dropNum = 0;
		lootingLevel = 0;
		// Non-living entities read ItemStack.EMPTY, so both enchantment levels are 0.
		lootingLevel = (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getEnchantments().getLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.FORTUNE));
		lootingLevel += (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getEnchantments().getLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.LOOTING));
		// With base 2 and combined level 3, the factor lies in [1,5), giving 2 to 9 after
		// flooring; at level 0 the factor lies in [1,2), giving 2 or 3.
		dropNum = Math.floor(base * (Math.random() * (lootingLevel + 1) + 1));
		return dropNum;
	}
}
