/*
 * Process-wide holder of four lists. Each list is created empty on its first access through a Lazy
 * and is shared afterwards; a getter returns the same mutable list on every call.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ListHolder {
    public static final ListHolder instance = new ListHolder();
    /**
     * firstList and secondList have no getter here.
     */
    public static final Lazy firstList$delegate = LazyKt.lazy(FirstListInit.instance);
    public static final Lazy secondList$delegate = LazyKt.lazy(SecondListInit.instance);
    public static final Lazy items$delegate = LazyKt.lazy(ItemListInit.instance);
    public static final Lazy entries$delegate = LazyKt.lazy(EntryListInit.instance);

    public final List<MCardGroupHolder> getEntries() {
        return (List) entries$delegate.getValue();
    }

    public final List<GameCardViewHolder> getItems() {
        return (List) items$delegate.getValue();
    }
}
