package unnamed

/**
 * Puts the shelf page's notice view in the given state (0 content, 1 loading, 2 no network,
 * 5 no data / load failed), as FastServiceShelfFragment.updateNoticeState decides.
 */
class FastServiceShelfFragmentStateUpdater(private val fragment: FastServiceShelfFragment) : (Int) -> Unit {
    override fun invoke(state: Int) {
        fragment.shelfBinding?.noticeView?.state = state
    }
}
