package unnamed

/**
 * Page listener of the card-service tab's sub-tab adapter. The adapter also calls it while a page
 * scrolls, so only the position the pager actually shows is passed on to the launcher.
 */
class PageSelectListener(private val fragment: CardServiceFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        if (fragment.viewPager?.currentItem == position) {
            fragment.notifyLauncherTab(position)
        }
    }
}
