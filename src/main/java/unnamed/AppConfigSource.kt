package unnamed

import com.hihonor.servicecardcenter.appconfig.domain.model.AppConfigItemBean

/**
 * Where ConfigUseCase gets the client config list (sor/v1/clientconfig/list); ConfigRepositoryImpl
 * fetches it from the server. Null means no usable answer.
 */
interface AppConfigSource {
    suspend fun fetchAppConfigItems(): List<AppConfigItemBean>?
}
