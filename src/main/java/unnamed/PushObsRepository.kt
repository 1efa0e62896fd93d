/*
 * Fetches push OBS message data by passing each message id straight to a Retrofit-built service.
 * The application context must implement DIAware, because both the DI container and Retrofit come
 * from it. Retrofit and the service are created on the first fetch and reused afterwards.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.push.business.data.model.ObsMessageInfo
import com.hihonor.servicecardcenter.feature.push.business.presentation.model.PushDirectServiceObsBean
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import retrofit2.Retrofit
import retrofit2.create

class PushObsRepository : ObsMessageService,DIAware{

    override val di by lazy { (AppContext.getAppContext() as DIAware).di }

    private val retrofit by lazy { (AppContext.getAppContext() as DIAware).di.direct.instance<Retrofit>() }
    private val mPushObsService by lazy { retrofit.create<PushObsService>() }

    override suspend fun fetchObsMessage(messageId: String): ObsMessageInfo {
        return mPushObsService.remoteObsMsg(messageId)
    }

    override suspend fun fetchDirectServiceObs(messageId: String): PushDirectServiceObsBean {
        return mPushObsService.remoteObsMessage(messageId)
    }
}
