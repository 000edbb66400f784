/*
 * Bucket item for the excessively sweet water fluid; it leaves an empty bucket when used in
 * crafting and does not stack.
 */
package cn.cp.lib.item;

import cn.cp.lib.init.CpLibModFluids;

import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class ExcessivelySweetWaterItem extends BucketItem {
    public ExcessivelySweetWaterItem(Item.Properties properties) {
        super(CpLibModFluids.EXCESSIVELY_SWEET_WATER, properties.craftRemainder(Items.BUCKET).stacksTo(1));
    }
}
