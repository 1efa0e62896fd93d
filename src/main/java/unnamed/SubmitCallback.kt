package unnamed

/**
 * Runs when the sort list's new game list is committed (SortGameListAdapter.submitModels): the last
 * row is rebound, because its divider follows showLastDivider, which may have changed while the
 * diff kept the row itself. GUESS.
 */
class SubmitCallback(private val adapter: SortGameListAdapter) : Runnable {
    override fun run() {
        val count = adapter.itemCount
        if (count > 0) {
            adapter.notifyItemChanged(count - 1)
        }
    }
}
