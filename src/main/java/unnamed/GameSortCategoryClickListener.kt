package unnamed

/**
 * Row taps in the games sort tab's category column: the tapped row becomes the selected one and
 * the pager shows that category's game list (page i pairs with row i).
 */
class GameSortCategoryClickListener(private val fragment: GameSortFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        if (position < 0 || position == fragment.selectedIndex) return
        fragment.selectedIndex = position
        fragment.adapter.setSelectedPosition(position)
        fragment.categoryViewPager?.setCurrentItem(position, false)
    }
}
