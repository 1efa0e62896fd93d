package unnamed

import android.view.View
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.RankCategoryGameUniformModel
import com.hihonor.servicecore.utils.DoubleClickUtils

/**
 * The open button of a games rank list row (GameRankListAdapter): opens the game through the
 * adapter's item action like a row tap (GameRankItemClickListener), with media tag "1" for the button.
 */
class RankOpenButtonClickListener(
    private val owner: GameRankListAdapter,
    private val model: RankCategoryGameUniformModel,
    private val positionInRank: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!DoubleClickUtils.isDoubleClick(v)) {
            owner.onItemAction.invoke(model, "1", positionInRank)
        }
    }
}
