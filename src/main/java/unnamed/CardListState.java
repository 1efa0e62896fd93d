/*
 * An immutable page of card items exposed through PagedData. Its getters hand back the constructor
 * values unchanged, so callers see exactly what the page was built with.
 */
package unnamed;

import com.hihonor.express.data.network.model.CardListBeanItem;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CardListState implements PagedData {
    public final int position;
    public final List<CardListBeanItem> cardList;
    public final boolean hasMore;
    public final String title;

    public CardListState(int position, List<CardListBeanItem> list, boolean hasMore, String title) {
        // The list must be non-null, or this throws at construction; the title is not checked, so
        // it may be null.
        Intrinsics.checkNotNullParameter(list, "list");
        this.position = position;
        this.cardList = list;
        this.hasMore = hasMore;
        this.title = title;
    }

    @Override
    public final int getCount() {
        // This reports the stored position, not the list size: a page built with position 20 and
        // five cards returns 20.
        return this.position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final List<Object> getItems() {
        // This is an unchecked cast that returns the same list instance, so changes made through
        // it affect cardList.
        return (List) this.cardList;
    }

    @Override
    public final boolean hasMore() {
        return this.hasMore;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }
}
