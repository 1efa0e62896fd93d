/*
 * Wraps the data source's local and remote Weibo list loads in a sealed Result, so callers branch
 * on Success or Error instead of catching exceptions. Both methods apply the same rule: fewer than
 * eight items count as empty data.
 */
package unnamed

class WeiboUseCase(
    private val newsListRepository: NewsDataSource
) {
    sealed class Result {
        /**
         * isCache defaults to false; neither method here sets it.
         */
        data class Success(val data: WeiboDataModel, val isCache: Boolean = false) : Result()
        data class Error(val error: Throwable) : Result()
    }

    suspend fun localWeiboList(): Result {
        return try {
            val data = newsListRepository.localWeiboList()
            // Null data, null items and an empty list all produce the EMPTY DATA error.
            if (data?.items.isNullOrEmpty()) {
                Result.Error(Throwable("EMPTY DATA"))
            } else {
                // For example, 7 items give Error and 8 give Success.
                if (data?.items?.size!! >= 8) {
                    Result.Success(data)
                } else {
                    Result.Error(Throwable("EMPTY DATA"))
                }
            }

        } catch (e: Throwable) {
            // Any Throwable from the data source is wrapped as Error.
            Result.Error(e)
        }
    }

    /**
     * Uses the same rules as localWeiboList, applied to the remote source.
     */
    suspend fun remoteWeiboList(): Result {
        return try {
            val data = newsListRepository.remoteWeiboList()
            if (data?.items.isNullOrEmpty()) {
                Result.Error(Throwable("EMPTY DATA"))
            } else {
                if (data?.items?.size!! >= 8) {
                    Result.Success(data)
                } else {
                    Result.Error(Throwable("EMPTY DATA"))
                }
            }
        } catch (e: Throwable) {
            Result.Error(e)
        }
    }
}
