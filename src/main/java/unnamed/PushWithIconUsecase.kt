/*
 * Fetches an OBS message from a URL and maps it to the domain bean, returning the outcome as a
 * Result.
 */
package unnamed

import kotlin.Result
import com.hihonor.servicecardcenter.feature.push.business.data.model.toDomainModel
import com.hihonor.servicecardcenter.feature.push.business.domain.model.ObsMessageBean
import com.hihonor.servicecore.utils.Logger

class PushWithIconUsecase {
    private val obsService: ObsMessageService by lazy {
        PushObsRepository()
    }

    suspend fun getObsMassageDetail(url: String): Result<ObsMessageBean?> {
        Logger.d("PushWithIcon", "getObsMassageDetail url: $url")
        // Any Throwable from the fetch or the mapping becomes Result.failure; a null response
        // gives Result.success(null).
        return try {
            val result = obsService.fetchObsMessage(url)
            Logger.d("PushWithIcon", "getObsMassageDetail result: $result")
            Result.success(result?.toDomainModel())
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
