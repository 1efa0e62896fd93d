/*
 * Pairs an ItemHeader with an immutable copy of its entries, so later changes to the caller's list
 * are not seen.
 */
package unnamed;

import java.util.List;
import com.google.common.collect.ImmutableList;

public final class ItemGroup {

    public final ItemHeader header;
    public final ImmutableList<ItemEntry> itemList;

    public ItemGroup(ItemHeader header, List<ItemEntry> itemList) {
        this.header = header;
        this.itemList = ImmutableList.copyOf(itemList);
    }
}
