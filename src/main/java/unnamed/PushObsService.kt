package unnamed

import com.hihonor.servicecardcenter.feature.push.business.data.model.ObsMessageInfo
import com.hihonor.servicecardcenter.feature.push.business.presentation.model.PushDirectServiceObsBean
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Retrofit service that fetches a push message's OBS content by its full URL (as the service-card
 * feature's remoteObsMsg does).
 */
interface PushObsService {
    @GET
    suspend fun remoteObsMsg(@Url url: String): ObsMessageInfo

    @GET
    suspend fun remoteObsMessage(@Url url: String): PushDirectServiceObsBean
}
