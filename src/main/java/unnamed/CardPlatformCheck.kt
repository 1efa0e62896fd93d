package unnamed

/** Filter of quick cards (card type 1): shown only when the quick-card engine is new enough. */
object CardPlatformCheck : CardFilter {
    override fun isCardVisible(cardFilterModel: CardFilterInput): Boolean =
        CardFilterUtil.isQuickAppAvailable(cardFilterModel.platformVersion)
}
