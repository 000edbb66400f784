/*
 * Bucket item for the dragon breath fluid; it leaves an empty bucket when used in crafting and
 * does not stack.
 */
package cn.cp.lib.item;

import cn.cp.lib.init.CpLibModFluids;

import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class DragonBreathItem extends BucketItem {
    public DragonBreathItem(Item.Properties properties) {
        super(CpLibModFluids.DRAGON_BREATH, properties.craftRemainder(Items.BUCKET).stacksTo(1));
    }
}
