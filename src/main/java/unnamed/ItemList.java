/*
 * List container of ListEntry items. It has a varargs constructor, a clone that copies the entries
 * into a fresh instance, and a Builder that snapshots the entries into its own ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ItemList extends ListContainer<ListEntry> {
    public ItemList(ListEntry... entries) {
        // Called with no arguments, as create does, this gives an empty list.
        addAll(Arrays.asList(entries));
    }

    public static ItemList create() {
        return new ItemList();
    }

    @Override
    public final ListContainer<ListEntry> clone() {
        // The new container holds the same entry objects; the entries themselves are not copied.
        ListContainer container = create();
        container.addAll(getItems());
        return container;
    }

    public final Builder toBuilder() {
        return new Builder(getItems());
    }

    public static final class Builder {
        /**
         * The entries are added one by one to a new list, so changing this list does not touch the
         * ItemList it came from.
         */
        public final ArrayList items = new ArrayList<>();

        public Builder(List<ListEntry> list) {
            for (ListEntry entry : list) {
                this.items.add(entry);
            }
        }
    }
}
