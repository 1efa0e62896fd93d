/*
 * Routes a view click by `type`: 1 opens search from a SmallGameFragment, with source tags picked
 * from the current tab; 0 finishes a GameCardMoreListActivity; any other value calls onBackPressed
 * on a BaseMoreGameListActivity. Each branch ignores the click when DoubleClickUtils reports a
 * double click. `instance` must match `type`, or the cast throws ClassCastException.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.GameCardMoreListActivity
import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.base.BaseMoreGameListActivity
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.Logger

class ClickDispatchListener(
    val instance: Any,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            1 -> {
                val fragment = instance as SmallGameFragment

                if (!DoubleClickUtils.isDoubleClick()) {
                    Logger.d("SmallGameFragment", "searchBtnClickListener,,,," + v.alpha)
                    // Search starts only when the button is visible (alpha above 0), so a
                    // faded-out button ignores taps.
                    if (v.alpha > 0) {
                        val searchParams = SearchParams().apply {
                            label = "searchFromBtn"
                            count = 0
                            enabled = true
                        }
                        val tabId = fragment.viewPager?.currentItem
                        // 按当前tab区分搜索来源页
                        when (tabId) {
                            0 -> {
                                searchParams.subtitle = "SB4"
                                searchParams.summary = "featured_game_page"
                            }
                            fragment.rankTabIndex -> {
                                searchParams.subtitle = "SB8"
                                searchParams.summary = "rank_game_page"
                            }
                            else -> {
                                searchParams.subtitle = "SB9"
                                searchParams.summary = "sort_game_page"
                            }
                        }
                        fragment.jumpToSearch(searchParams)
                    }
                }
            }
            0 -> {
                val activity = instance as GameCardMoreListActivity
                // Unlike the search branch, the check here is given the clicked view.
                if (!DoubleClickUtils.isDoubleClick(v)) {
                    activity.finish()
                }
            }
            else -> {
                val activity = instance as BaseMoreGameListActivity<*, *>
                if (!DoubleClickUtils.isDoubleClick(v)) {
                    activity.onBackPressed()
                }
            }
        }
    }
}
