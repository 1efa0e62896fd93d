/*
 * Supplies GridLayoutManager span sizes for a card grid. It passes each adapter position, with the
 * card list given at construction, to RecommendCardManager's static getSpanSize.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CardSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final RecommendCardManager owner;

    public final CopyOnWriteArrayList<BaseShelfItem> cards;

    public CardSpanSizeLookup(RecommendCardManager owner, CopyOnWriteArrayList<BaseShelfItem> cards) {
        super();
        this.owner = owner;
        this.cards = cards;
    }

    @Override
    public int getSpanSize(int position) {
        return RecommendCardManager.getSpanSize(owner, position, cards);
    }
}
