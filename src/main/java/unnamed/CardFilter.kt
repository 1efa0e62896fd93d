package unnamed

/** A card filter of CardFilterRegistry: whether a card may be shown. */
interface CardFilter {
    fun isCardVisible(cardFilterModel: CardFilterInput): Boolean
}
