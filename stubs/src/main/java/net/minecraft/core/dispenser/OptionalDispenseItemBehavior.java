// Stand-in for Minecraft.
package net.minecraft.core.dispenser;

import net.minecraft.world.item.*;

public abstract class OptionalDispenseItemBehavior {
	private boolean success = true;

	/**
	 * Plays no sound or animation, unlike the game's.
	 */
	public final ItemStack dispense(BlockSource source, ItemStack stack) { return execute(source, stack); }

	protected abstract ItemStack execute(BlockSource source, ItemStack stack);

	public boolean isSuccess() { return success; }
	public void setSuccess(boolean success) { this.success = success; }
}
