package unnamed

/**
 * Runs once a submitted list is applied: every row gets the divider payload, so only the new last
 * row hides its divider.
 */
class DividerRefreshCallback(private val adapter: KKIconServiceAdapter, private val start: Int) : Runnable {
    override fun run() {
        adapter.notifyItemRangeChanged(start, adapter.itemCount, "pay_load_update_item_divider")
    }
}
