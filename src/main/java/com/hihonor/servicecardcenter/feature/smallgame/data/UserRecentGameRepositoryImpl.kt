/*
 * Stores the games a user recently tapped in a local database through a DAO, and returns them
 * either as domain models or as recent-service beans, once or as LiveData. Saving inserts a row,
 * trims the table once it holds more than 50 rows, then asks the game card and the recent widget
 * to refresh. Deleting asks only the recent widget to refresh. One shared instance comes from
 * getInstance, and the DAO is opened lazily on first use.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.hihonor.servicecardcenter.feature.smallgame.data.database.UserRecentGameDao
import com.hihonor.servicecardcenter.feature.smallgame.data.database.UserRecentGameDatabase
import com.hihonor.servicecardcenter.feature.smallgame.data.mapper.toGameModel
import com.hihonor.servicecardcenter.feature.smallgame.data.mapper.toRecentGameService
import com.hihonor.servicecardcenter.feature.smallgame.data.mapper.toUserRecentEntity
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel
import com.hihonor.servicecore.utils.Logger
import unnamed.AppContext
import unnamed.DeviceInfoHelper2
import com.hihonor.servicecardcenter.feature.mainpage.presentation.widget.data.bean.RecentGameService
import unnamed.SmallGameCardManager
import unnamed.UserRecentGameRepository

class UserRecentGameRepositoryImpl : UserRecentGameRepository {

    /**
     * The database is reached only when a method first touches the DAO, not when the repository is
     * built.
     */
    private val recentGamesDao: UserRecentGameDao by lazy { UserRecentGameDatabase.getInstance().getRecentGamesDao() }

    /**
     * The result is whatever count the DAO delete returns. The widget is told to refresh even when
     * that count is zero.
     */
    override suspend fun deleteRecentGame(serviceId: String): Int {
        val res = recentGamesDao.deleteRecentGame(serviceId)
        DeviceInfoHelper2.widgetInformer.informRecentWidgetRefresh(
            AppContext.getAppContext(),
            "refreshRecentCardData"
        )
        return res
    }

    override suspend fun saveRecentlyClickedGame(game: GameUniformModel) {
        val recentGame = game.toUserRecentEntity()

        val updatePrimaryId = recentGamesDao.insertRecentGame(recentGame)
        val gameName = game.uniformModel.iconInfo?.presentInfo?.serviceName
        Logger.i("SmallGameTag->", "insert game 2 db,game name = $gameName,updatePrimaryId = $updatePrimaryId")
        val rowCount = recentGamesDao.getRowCount()
        // Keep only the newest RECENT_GAME_LOCAL_MAX_COUNT entries; drop the oldest surplus
        if (rowCount > RECENT_GAME_LOCAL_MAX_COUNT) {
            // The surplus count is passed here, so 53 rows give 3. The DAO turns that count into a
            // timestamp, and the timestamp is then used as the cutoff for deleting.
            val timestamp = recentGamesDao.getRecentGames4MinimumTime(rowCount - RECENT_GAME_LOCAL_MAX_COUNT)
            val deleteResult = recentGamesDao.deleteGames(timestamp)
            Logger.i("SmallGameTag->", "delete game, deleteResult = $deleteResult")
        }
        // Both surfaces are notified after the insert and any trim, so they read the final table.
        SmallGameCardManager.informCardRefresh(AppContext.getAppContext(), "refreshGameCardData")
        DeviceInfoHelper2.widgetInformer.informRecentWidgetRefresh(
            AppContext.getAppContext(),
            "refreshRecentCardData"
        )
    }

    override fun getRecentGameObservable(): LiveData<List<RecentGameService>> {
        // The query is capped at 50 rows, and each emitted list is converted again on every
        // change.
        return recentGamesDao.getRecentGameObservable(RECENT_GAME_LOCAL_MAX_COUNT).map { gameList ->
            gameList.map { it.toRecentGameService() }
        }
    }

    override suspend fun getRecentGames(): List<GameUniformModel> {
        // A database or mapping failure is logged and yields an empty list instead of propagating.
        return try {
            recentGamesDao.getAllRecentGames().map { it.toGameModel() }
        } catch (e: Exception) {
            Logger.e("SmallGameTag->", "getRecentGames Exception：${e.message}")
            emptyList()
        }
    }

    override suspend fun getRecentServices(): List<RecentGameService> {
        val records = recentGamesDao.getRecentGames(RECENT_GAME_LOCAL_MAX_COUNT)
            .map { it.toRecentGameService() }
        // A card refresh is requested only when at least one record exists.
        if (records.isNotEmpty()) {
            SmallGameCardManager.informCardRefresh(AppContext.getAppContext(), "refreshGameCardData")
        }
        return records
    }

    companion object {
        private const val RECENT_GAME_LOCAL_MAX_COUNT = 50

        @Volatile
        private var INSTANCE: UserRecentGameRepository? = null

        fun getInstance(): UserRecentGameRepository {
            // Double-checked locking: the volatile read skips the lock once set, and the second
            // null check stops two threads from both creating an instance.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: run {
                    val instance = UserRecentGameRepositoryImpl()
                    INSTANCE = instance
                    instance
                }
            }
        }
    }

}
