package unnamed

/**
 * Window metrics shared by the shelf "more" screens: the bottom navigation-bar inset that
 * ShelfMoreNavigationBarInsetsListener records for their layouts.
 */
object ShelfMoreConfig {
    @JvmField
    var navigationBarPaddingBottom: Int = 0
}
