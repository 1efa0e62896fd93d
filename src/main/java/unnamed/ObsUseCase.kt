/*
 * Fetches a direct-service bean from a URL through a lazily created PushObsRepository, wrapping
 * any thrown exception in a failed Result.
 */
package unnamed

import kotlin.Result
import com.hihonor.servicecardcenter.feature.push.business.presentation.model.PushDirectServiceObsBean
import com.hihonor.servicecore.utils.Logger

class ObsUseCase {
    private val service: ObsMessageService by lazy {
        PushObsRepository()
    }

    suspend fun getDirectServiceObsBean(url: String): Result<PushDirectServiceObsBean> {
        Logger.d("ObsUseCase", "getObsMassageDetail url: $url")
        // runCatching also catches CancellationException, so cancellation comes back as a failure.
        return runCatching {
            service.fetchDirectServiceObs(url)
        }
    }
}
