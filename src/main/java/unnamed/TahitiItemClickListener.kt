package unnamed

import android.view.View

/**
 * Tap on an all-service search result's inner row (unfolded or pad layout): opens the result's card
 * page.
 */
class TahitiItemClickListener(
    private val adapter: SearchResultAdapter,
    private val searchInfo: SearchFullTextInfo
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.openServiceCard(v, searchInfo)
    }
}
