/*
 * Spends embryo shards to advance matching crops along a 16-block row beside a position, in the
 * given horizontal direction. The shard's item id is cut down to a crop tag name. Each block on
 * the row at the same y that is in that tag and has an age of at most 6 is passed to
 * CropGrowingProcedure and gets composter particles, costing one shard. The method returns a copy
 * of the input stack with its count set to the shards left, or an empty stack when the direction
 * is null.
 */
package cn.cp.lib.procedures;

import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class ShardShootRipeningProcedure {
    public static ItemStack execute(LevelAccessor world, double x, double y, double z, Direction direction, ItemStack itemstack) {
        if (direction == null)
            return ItemStack.EMPTY;
        {
            String objectTag = "";
            boolean stopThisTime = false;
            ItemStack returnStack = ItemStack.EMPTY;
            double setX = 0;
            double sx = 0;
            double sz = 0;
            double nameLocation = 0;
            double zRepeat = 0;
            double setZ = 0;
            double xRepeat = 0;
            double stackNum = 0;
            // indexOf gives -1 when the text is absent and 0 when it starts the id, and neither
            // passes the check below, so a tag is built only for ids with text before
            // "_embryo_shard".
            nameLocation = BuiltInRegistries.ITEM.getKey(itemstack.getItem()).toString().indexOf("_embryo_shard", 0);
            if (nameLocation > 0) {
                // substring(7, ...) drops the first seven characters, the length of "cp_lib:";
                // e.g. "cp_lib:wheat_embryo_shard" has the suffix at index 12, giving the tag
                // "cp_lib:crop_dimension_wheat".
                objectTag = "cp_lib:crop_dimension_" + BuiltInRegistries.ITEM.getKey(itemstack.getItem()).toString().substring(7, (int) nameLocation);
            }
            // The start offset and repeat count pick the row: east starts at +16 and steps down 16
            // times, covering x+1..x+16, and west covers x-16..x-1; south and north do the same
            // along z. Up and down leave both counts at 1, so only the block at offset (0, 0) is
            // checked.
            setX = 0;
            xRepeat = 1;
            zRepeat = 1;
            if (direction == Direction.EAST) {
                setX = 16;
                xRepeat = 16;
            } else if (direction == Direction.WEST) {
                setX = -1;
                xRepeat = 16;
            } else if (direction == Direction.SOUTH) {
                setZ = 16;
                zRepeat = 16;
            } else if (direction == Direction.NORTH) {
                setZ = -1;
                zRepeat = 16;
            }
            // The input stack is not resized here; the shards left are counted in stackNum and
            // written to the copy at the end.
            returnStack = itemstack.copy();
            stackNum = itemstack.getCount();
            stopThisTime = false;
            sx = setX;
            for (int index0 = 0; index0 < (int) (xRepeat); index0++) {
                sz = setZ;
                for (int index1 = 0; index1 < (int) (zRepeat); index1++) {
                    // Age is read through the property named "age"; a block without an integer age
                    // reads as -1, which also passes <= 6, so only the tag check keeps such blocks
                    // out.
                    if (world.getBlockState(BlockPos.containing(x + sx, y, z + sz)).is(TagKey.create(Registries.BLOCK, Identifier.parse(objectTag.toLowerCase(Locale.ENGLISH)))) && (getPropertyByName(world.getBlockState(BlockPos.containing(x + sx, y, z + sz)), "age") instanceof IntegerProperty _ip ? world.getBlockState(BlockPos.containing(x + sx, y, z + sz)).getValue(_ip) : -1) <= 6) {
                        // Running out only breaks the inner loop, which has one step for east and
                        // west rows, so the outer loop continues but grows nothing more because
                        // stackNum stays 0.
                        if (stackNum == 0) {
                            returnStack = new ItemStack(Blocks.AIR).copy();
                            break;
                        }
                        CropGrowingProcedure.execute(world, x + sx, y, z + sz, world.getBlockState(BlockPos.containing(x + sx, y, z + sz)));
                        // Four bursts are sent at points inset 0.2 from each corner of the crop
                        // block, 0.3 above its base.
                        if (world instanceof ServerLevel _level)
                            _level.sendParticles(ParticleTypes.COMPOSTER, x + sx + 0.2, y + 0.3, z + sz + 0.8, 3, 0, 0.1, 0.1, 0.1);
                        if (world instanceof ServerLevel _level)
                            _level.sendParticles(ParticleTypes.COMPOSTER, x + sx + 0.2, y + 0.3, z + sz + 0.2, 3, 0.1, 0.1, 0, 0.1);
                        if (world instanceof ServerLevel _level)
                            _level.sendParticles(ParticleTypes.COMPOSTER, x + sx + 0.8, y + 0.3, z + sz + 0.2, 3, 0.1, 0.1, 0, 0.1);
                        if (world instanceof ServerLevel _level)
                            _level.sendParticles(ParticleTypes.COMPOSTER, x + sx + 0.8, y + 0.3, z + sz + 0.8, 3, 0, 0.1, 0.1, 0.1);
                        stackNum = stackNum - 1;
                    }
                    sz = sz - 1;
                }
                sx = sx - 1;
            }
            // Remaining count; zero empties the stack once every shard has been used
            returnStack.setCount((int) stackNum);
            return returnStack;
        }
    }

    /**
     * Linear search by property name that returns null when the state has no such property; the
     * caller's instanceof check treats null as a missing age.
     */
    private static Property<?> getPropertyByName(BlockState state, String name) {
        for (Property<?> property : state.getProperties()) {
            if (property.getName().equals(name)) {
                return property;
            }
        }
        return null;
    }
}
