/*
 * Mutable holder for a shelf model, its card data and an app card state.
 */
package unnamed;

public final class ShelfCardState {
    public ShelfModel shelfModel;
    public CardData cardData;
    public AppCardState config;
}
