// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.dispenser.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class DispenserBlock extends Block {
	public static final EnumProperty<Direction> FACING = EnumProperty.create("facing", Direction.class);
	private static final Map<Item, OptionalDispenseItemBehavior> DISPENSER_REGISTRY = new HashMap<>();

	public DispenserBlock(BlockBehaviour.Properties properties) { super(properties); }
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(FACING); }
	public static void registerBehavior(ItemLike item, OptionalDispenseItemBehavior behavior) { DISPENSER_REGISTRY.put(item.asItem(), behavior); }

	public ItemStack dispenseFrom(ServerLevel level, BlockPos pos, ItemStack stack) {
		// An item with no registered behaviour is returned unchanged, unlike Minecraft, which
		// falls back to a default behaviour that ejects it.
		OptionalDispenseItemBehavior behavior = DISPENSER_REGISTRY.get(stack.getItem());
		return behavior == null ? stack : behavior.dispense(new BlockSource(level, pos, level.getBlockState(pos)), stack);
	}
}
