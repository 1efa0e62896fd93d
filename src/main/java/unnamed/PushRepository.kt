package unnamed

import com.hihonor.servicecardcenter.feature.push.data.network.model.SupportBusiness

/** Registers the push token with the app's server (implemented by PushRepositoryImpl). */
interface PushRepository {
    suspend fun updaterPushToken(pushToken: String?, supportBusiness: SupportBusiness?): Boolean
}
