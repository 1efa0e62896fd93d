/*
 * Callbacks for a card item being bound, and later updated, on a given page.
 */
package unnamed;

public interface CardItemListener {
    void onItemBound(FetchRequest placeId, int pageNo);

    void onItemUpdated(FetchRequest placeId, int pageNo, boolean isDesktopCard);
}
