/*
 * Routes a click by kind. Kind 0 runs the LoadMoreUiInfo's manual load-more block if one is set,
 * and any other kind leaves RecentMoreServicesActivity.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.RecentMoreServicesActivity
import com.hihonor.servicecore.utils.DoubleClickUtils

class ClickDispatcher(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {
    // kind 0: load-more item click; otherwise: back button of RecentMoreServicesActivity
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as LoadMoreUiInfo).manualTriggerLoadMoreBlock?.invoke()
            else -> {
                val activity = target as RecentMoreServicesActivity
                // A click that DoubleClickUtils flags as a repeat is ignored, so a quick second
                // tap does not call onBackPressed again.
                if (!DoubleClickUtils.isDoubleClick(view)) {
                    activity.onBackPressed()
                }
            }
        }
    }
}
