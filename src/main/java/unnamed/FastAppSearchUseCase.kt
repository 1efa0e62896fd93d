/*
 * Runs a keyword search with a 15-second limit and turns any failure into an empty list.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.fastapp.data.FastAppSearchRepositoryImpl
import com.hihonor.servicecardcenter.feature.fastapp.data.model.FastAppSearchService
import com.hihonor.servicecardcenter.feature.fastapp.data.network.model.req.FastAppSearchReq
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.withTimeout

class FastAppSearchUseCase {

    private val repository by lazy {
        FastAppSearchRepositoryImpl()
    }

    suspend fun searchFastApp(query: String): List<FastAppSearchService> {
        return try {
            // A timeout throws TimeoutCancellationException, which is an Exception. It is
            // therefore caught below, logged and answered with an empty list, like any repository
            // error.
            withTimeout(15000) { // timeout设置为15秒
                val fastAppSearchReq = FastAppSearchReq(
                    keyWord = query,
                    serviceType = "2"
                )
                return@withTimeout repository.searchFastApp(fastAppSearchReq)
            }
        } catch (e: Exception) {
            Logger.e("FastAppSearchUseCase", e)
            return emptyList()
        }
    }
}
