package unnamed

import android.view.View

/**
 * Tap on an all-service search result (phone layout): opens the result's card page.
 */
class SearchItemClickListener(
    private val adapter: SearchResultAdapter,
    private val searchInfo: SearchFullTextInfo
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.openServiceCard(v, searchInfo)
    }
}
