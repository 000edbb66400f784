package cn.cp.lib.item;

import cn.cp.lib.procedures.UseWetSpongeChunkProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

/**
 * A wet sponge chunk, dried into a sponge chunk when used in the Nether.
 */
public class WetSpongeChunkItem extends Item {
	public WetSpongeChunkItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		// The result of the default use is returned as it is, whatever the procedure below
		// changes.
		InteractionResult result = super.use(world, entity, hand);
		// The procedure gets the stack from the hand that was used.
		UseWetSpongeChunkProcedure.execute(world, entity, entity.getItemInHand(hand));
		return result;
	}
}
