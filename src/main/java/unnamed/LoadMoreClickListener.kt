/*
 * Runs the adapter's load-more callback on click, unless the click counts as a double click or the
 * adapter reports no more items.
 */
package unnamed

import android.view.View
import com.hihonor.servicecore.utils.DoubleClickUtils

internal class LoadMoreClickListener(
    private val owner: FastAppMoreListAdapter,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val adapter: FastAppMoreListAdapter = owner
        if (!DoubleClickUtils.isDoubleClick(v) && adapter.hasMore) {
            adapter.loadMoreListener?.invoke()
        }
    }
}
