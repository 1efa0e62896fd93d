/*
 * Span-size lookup for a grid layout that passes every position to
 * RecommendCardManager.getSpanSize, together with the owner and the shared item list.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SpanSizeLookupImpl extends GridLayoutManager.SpanSizeLookup {
    public final RecommendCardManager owner;

    /**
     * A copy-on-write list, so a read during the grid's layout sees a stable snapshot even if
     * items change at the same time.
     */
    public final CopyOnWriteArrayList<BaseShelfItem> listeners;

    public SpanSizeLookupImpl(RecommendCardManager owner, CopyOnWriteArrayList<BaseShelfItem> listeners) {
        super();
        this.owner = owner;
        this.listeners = listeners;
    }

    @Override
    public final int getSpanSize(int position) {
        return RecommendCardManager.getSpanSize(this.owner, position, this.listeners);
    }
}
