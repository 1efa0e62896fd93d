package unnamed

import android.view.View

/**
 * Tap on an all-service row item (phone layout): opens the service's card page.
 */
class AllServiceCardClickListener(
    private val adapter: AllServiceAdapter,
    private val serviceInfo: AllServiceInfo,
    private val serviceTitle: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.openServiceCard(v, serviceInfo, serviceTitle)
    }
}
