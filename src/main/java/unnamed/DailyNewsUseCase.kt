/*
 * Wraps the data source's local and remote news fetches in a DailyNewsResult. A list is accepted
 * only when it holds at least four items. A shortfall or any thrown failure becomes Error.
 */
package unnamed

import com.hihonor.servicecore.utils.LogUtils

class DailyNewsUseCase(private val newsListRepository: NewsDataSource) {

    /**
     * getLocalDailyNewsList datasource
     */
    suspend fun localDailyNewsList(): DailyNewsResult {
        return runCatching {
            val localResult: DailyNewsDataModel? = newsListRepository.localNewsList()
            // A null model, a null item list and an empty item list all give the same Error as a
            // short list.
            if (localResult?.dailyNewsItemsModel.isNullOrEmpty()) {
                DailyNewsResult.Error(Throwable("EMPTY DATA"))
            } else {
                // The non-null assertion holds because the null model was excluded above. For
                // example, three items give Error and four give Success with isCache left false.
                if (localResult!!.dailyNewsItemsModel.size >= 4) {
                    DailyNewsResult.Success(localResult)
                } else {
                    DailyNewsResult.Error(Throwable("EMPTY DATA"))
                }
            }
        }.getOrElse {
            // runCatching catches every Throwable, including coroutine cancellation, so any throw
            // from the data source ends up here.
            DailyNewsResult.Error(it)
        }
    }

    /**
     * getRemoteDailyNewsList datasource
     */
    suspend fun remoteNewsList(): DailyNewsResult {
        return runCatching {
            val remoteResult: DailyNewsDataModel? = newsListRepository.remoteNewsList()
            if (remoteResult?.dailyNewsItemsModel.isNullOrEmpty()) {
                DailyNewsResult.Error(Throwable("EMPTY DATA"))
            } else {
                if (remoteResult!!.dailyNewsItemsModel.size >= 4) {
                    DailyNewsResult.Success(remoteResult)
                } else {
                    DailyNewsResult.Error(Throwable("EMPTY DATA"))
                }
            }

        }.getOrElse {
            // Unlike the local path, a remote failure is logged before it is returned.
            LogUtils.e("remoteNewsList exception->${it.message}")
            DailyNewsResult.Error(it)
        }
    }

    sealed class DailyNewsResult {
        /**
         * isCache defaults to false, and neither method here sets it.
         */
        data class Success(val data: DailyNewsDataModel?, val isCache: Boolean = false) : DailyNewsResult()
        data class Error(val error: Throwable) : DailyNewsResult()
    }
}
