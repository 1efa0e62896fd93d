package unnamed;

import java.util.List;

/**
 * Pairs one header with its entries; the header is stored without a null check.
 */
public final class ItemGroup {

    public final ItemHeader header;
    public final com.google.common.collect.e<ItemEntry> itemList;

    public ItemGroup(ItemHeader header, List<ItemEntry> itemList) {
        this.header = header;
        this.itemList = com.google.common.collect.e.x(itemList);
    }
}
