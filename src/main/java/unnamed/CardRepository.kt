package unnamed

import kotlin.Result
import com.hihonor.servicecardcenter.feature.cardservice.data.RankRepositoryImpl
import com.hihonor.servicecardcenter.feature.cardservice.data.bean.RankServiceListData
import com.hihonor.servicecardcenter.feature.cardservice.data.network.model.RankServiceListReq

/**
 * Rank services of one rank for the rank list page, read through RankRepositoryImpl: the local copy
 * (saved by the last successful remote fetch) or the server's list. No data and errors both come
 * back as a failed Result.
 */
class CardRepository {
    private val repository = RankRepositoryImpl.getInstance() as RankRepositoryImpl

    suspend fun fetchRankServices(fromLocal: Boolean, rankId: String?, isRecommend: Boolean): Result<RankServiceListData> = runCatching {
        val id = rankId.orEmpty()
        val data = if (fromLocal) {
            repository.getLocalRankServiceList(id)
        } else {
            repository.remoteRankServiceList(RankServiceListReq(id, if (isRecommend) 1 else 0))
        }
        data ?: throw IllegalStateException("no rank services, rankId = $id")
    }
}
