// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public class BucketItem extends Item {
	private final Fluid content;

	public BucketItem(Fluid content, Item.Properties properties) { super(properties); this.content = content; }
	/**
	 * Always places the fluid's block, unlike Minecraft, which first checks the target block.
	 */
	public boolean emptyContents(LivingEntity user, Level level, BlockPos pos, BlockHitResult hitResult) { return level.setBlock(pos, content.defaultFluidState().createLegacyBlock(), 11); }
}
