package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel

/**
 * One row of a mini-game ranking list: the game and its rank, counted from 1 (GameRankingMoreActivity
 * builds them; MoreGameItemProxy shows the rank as a medal icon or a number).
 */
data class GameRankingItem(
    @JvmField val uniformModel: UniformModel,
    @JvmField val position: Int,
)
