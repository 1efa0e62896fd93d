/*
 * Asks the adapter to load more on click, ignoring double clicks.
 */
package unnamed

import android.view.View

import com.hihonor.servicecore.utils.DoubleClickUtils

class ViewClickListener(private val host: RecommendSubjectAdapter) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (DoubleClickUtils.isDoubleClick()) {
            return
        }
        // This fires only when more data exists and loadMoreStatus equals 3. Otherwise the click
        // does nothing.
        if (host.hasMore && host.loadMoreStatus == 3) {
            host.loadMoreListener?.invoke()
        }
    }
}
