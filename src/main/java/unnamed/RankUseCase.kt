/*
 * Wraps the rank repository so remote and local rank reads return a sealed Success or Error rather
 * than throwing. A non-empty remote list sets the rank-tab preference flag, is saved as entities
 * and returned as fetched; the local read maps stored entities back to Rank.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.cardservice.data.RankRepositoryImpl
import com.hihonor.servicecardcenter.feature.cardservice.data.bean.Rank
import com.hihonor.servicecardcenter.feature.cardservice.data.bean.toRankListEntity
import com.hihonor.servicecardcenter.feature.cardservice.data.database.model.toRankList
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.SPUtils

internal class RankUseCase {

    private val repository = RankRepositoryImpl.getInstance()

    sealed class Result {
        data class Success(val data: List<Rank>) : Result()
        data class Error(val error: Throwable) : Result()
    }

    suspend fun remoteRankList(isUpdateLocalRankList: Boolean?): Result {
        try {
            // Only an explicit true selects remoteRankList; false and null both use
            // remoteRankListWithoutLocal.
            val list = if (isUpdateLocalRankList == true) {
                repository.remoteRankList()
            } else {
                repository.remoteRankListWithoutLocal()
            }
            // A null or empty reply returns before the flag is set and before any save.
            if (list.isNullOrEmpty()) {
                return Result.Error(Throwable("Fail to remote data"))
            }
            SPUtils.save(
                AppContext.getAppContext(),
                "recent_fragment",
                "HasRankTab",
                true
            )
            val rankList = list.map { item ->
                item.toRankListEntity()
            }
            repository.saveRankList(rankList)
            return Result.Success(list)
        } catch (e: Exception) {
            Logger.e("RankUseCase", e)
            return Result.Error(e)
        }
    }

    /**
     * Unlike the remote path, exceptions here are not caught; only a null repository result
     * becomes Error, and an empty list is still Success.
     */
    suspend fun getLocalRankList(): Result {
        val rankListEntity = repository.getLocalRankList() ?: return Result.Error(
            Throwable("")
        )
        return Result.Success(rankListEntity.map { item ->
            item.toRankList()
        })
    }
}
