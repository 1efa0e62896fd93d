/*
 * Dispatches a click to one of two adapters, picked by type. Type 0 reports an add-card tap for
 * the game in the view's tag. Any other type asks the footer to load more.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel
import com.hihonor.servicecore.utils.DoubleClickUtils

/**
 * 数据进行点击事件使用
 */
class ClickActionListener(
    private val target: Any,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Any type other than 0 assumes the target is a CategoryMoreGameAdapter, and the cast
        // throws otherwise.
        when (type) {
            0 -> {
                val adapter = target as CardGroupPagerAdapter
                // This branch uses the global double-click check, while the footer branch below
                // passes the view to the check.
                if (!DoubleClickUtils.isDoubleClick()) {
                    // A tag that is missing or not a GameUniformModel skips the tracking without
                    // error.
                    val model = v.tag as? GameUniformModel
                    if (model != null) {
                        GameBusinessTrackUtils.INSTANCE.handleCardAddBtClick(
                            "SB4",
                            "featured_game_page",
                            adapter.categoryState?.category,
                            model.uniformModel,
                            "GameFeaturePage",
                            "",
                            ""
                        )
                    }
                }
            }

            else -> {
                val footer = target as CategoryMoreGameAdapter
                if (!DoubleClickUtils.isDoubleClick(v)) {
                    // More is requested only while the footer reports isRefreshing as true.
                    if (footer.isRefreshing) {
                        // 加载更多
                        footer.onLoadMoreRequest()
                    }
                }
            }
        }
    }
}
