/*
 * Runs the repository's local sort, local rank and remote sort queries inside runCatching, so a
 * thrown exception comes back as a failed Result; the repository is built lazily on first use.
 */
package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.category.Category

internal class GameSortUseCase {

    private val repository by lazy(GameSortRepositoryProvider)

    suspend fun getLocalGameSort() = runCatching {
        repository.getLocalSortList()
    }
    suspend fun getLocalGameRank() = runCatching {
        repository.getLocalRankList()
    }

    suspend fun getRemoteGameSort(
        sortKey: String, gameIcon: Boolean, requestType: String?
        ) = runCatching {
        repository.getRemoteSortList(sortKey, gameIcon, requestType)
    }
}
