package unnamed

import android.view.View
import androidx.lifecycle.Observer

/**
 * SearchMatchingFragment's observer of its notice status (SearchErrorViewModel.noticeState.status):
 * the binding shows the notice itself; the association list is shown only while the notice is
 * hidden (status 8, content) and hidden while loading, offline or empty.
 */
class NetworkStatusHandler(private val fragment: SearchMatchingFragment) : Observer<Int> {
    override fun onChanged(value: Int) {
        fragment.binding?.searchMatchingRv?.visibility = if (value == 8) View.VISIBLE else View.GONE
    }
}
