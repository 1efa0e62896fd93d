package unnamed

/**
 * Receives the notice states worked out from a list page's load state: the first for the page's
 * notice view (0 none, 1 loading, 2 no network, 5 empty), the second for the network tip bar.
 */
fun interface NoticeStateCallback {
    fun invoke(noticeViewState: Int, netWorkNoticeTipViewState: Int)
}
