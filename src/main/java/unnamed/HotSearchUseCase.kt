/*
 * Wraps the repository's remote recommend-list call so that any thrown exception becomes a failed
 * Result.
 */
package unnamed

class HotSearchUseCase(val searchRepository: SearchDataSource) {
    suspend fun getHotSearchList(): kotlin.Result<List<HotSearchEntity>> {
        return runCatching {
            searchRepository.remoteSearchRecommendList()
        }
    }
}
