package unnamed

import androidx.lifecycle.LiveData
import com.hihonor.servicecardcenter.feature.mainpage.presentation.widget.data.bean.RecentGameService
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel

/**
 * The locally kept recently played mini games (newest first): save, delete, read once or observe.
 */
interface UserRecentGameRepository {
    /** Number of rows deleted. */
    suspend fun deleteRecentGame(serviceId: String): Int

    suspend fun saveRecentlyClickedGame(game: GameUniformModel)

    fun getRecentGameObservable(): LiveData<List<RecentGameService>>

    suspend fun getRecentGames(): List<GameUniformModel>

    suspend fun getRecentServices(): List<RecentGameService>
}
