/*
 * Handles a click on a game row in a rank list. Unless the click counts as a double click, it
 * passes the row's model, the action code "3" and the row's rank position to the adapter's
 * onItemAction.
 */
package unnamed

import android.view.View

import com.hihonor.servicecardcenter.feature.smallgame.domain.model.RankCategoryGameUniformModel
import com.hihonor.servicecore.utils.DoubleClickUtils

/**
 * 排行榜中游戏条目的点击监听
 */
class GameRankItemClickListener(
    private val owner: GameRankListAdapter,
    private val model: RankCategoryGameUniformModel,
    private val positionInRank: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!DoubleClickUtils.isDoubleClick(v)) {
            owner.onItemAction.invoke(
                model,
                "3",
                positionInRank
            )
        }
    }
}
