package unnamed

import android.view.View

/**
 * Tap on a whole all-service row (unfolded or pad layout): opens the service's card page.
 */
class OnServiceCardClickListener(
    private val adapter: AllServiceAdapter,
    private val serviceInfo: AllServiceInfo,
    private val serviceTitle: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.openServiceCard(v, serviceInfo, serviceTitle)
    }
}
