/*
 * Supplies a new GameSortRepositoryImpl as the CategorySource on each call, so it can serve as a
 * lazy initializer.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.smallgame.data.GameSortRepositoryImpl

internal object GameSortRepositoryProvider : () -> CategorySource {
    override fun invoke(): CategorySource {
        return GameSortRepositoryImpl()
    }
}
