/*
 * Supplies the game rank repository singleton as GameRankUseCase's lazy initializer.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.smallgame.data.GameRankRepositoryImpl

object RankUseCaseRepositoryInit : () -> GameRankRepository {
    override fun invoke(): GameRankRepository {
        return GameRankRepositoryImpl.getInstance()
    }
}
