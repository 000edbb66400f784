// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
