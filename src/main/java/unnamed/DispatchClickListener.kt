/*
 * Routes clicks to one of two targets chosen by kind: kind 0 casts target to
 * RecentMoreGamesActivity and calls its back action, and any other kind casts it to LoadMoreUiInfo
 * and runs its optional load-more block. Both paths ignore clicks that DoubleClickUtils reports as
 * double clicks.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.RecentMoreGamesActivity
import com.hihonor.servicecore.utils.DoubleClickUtils

class DispatchClickListener(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // target must match kind, or the cast throws ClassCastException.
        when (kind) {
            0 -> {
                val activity = target as RecentMoreGamesActivity
                Unit.run {
                    if (!DoubleClickUtils.isDoubleClick(view)) {
                        @Suppress("DEPRECATION")
                        activity.onBackPressed()
                    }
                }
            }

            else -> {
                val uiInfo = target as LoadMoreUiInfo
                Unit.run {
                    if (!DoubleClickUtils.isDoubleClick(view)) {
                        uiInfo.manualTriggerLoadMoreBlock?.invoke()
                    }
                }
            }
        }
    }
}
