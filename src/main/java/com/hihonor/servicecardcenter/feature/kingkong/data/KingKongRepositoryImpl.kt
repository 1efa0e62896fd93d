/*
 * Fetches second-page data through the injected Retrofit service, resolved from the application's
 * DI container, and returns the payload or null.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data

import com.hihonor.servicecardcenter.feature.kingkong.data.network.KingKongRetrofitService
import com.hihonor.servicecardcenter.feature.kingkong.data.network.model.KingKongSecondPageRequest
import com.hihonor.servicecardcenter.feature.kingkong.data.network.model.KingKongSecondPageServiceJson
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.withTimeout
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import unnamed.AppContext
import unnamed.KingKongRemoteDataSource

class KingKongRepositoryImpl : KingKongRemoteDataSource, DIAware {
    /**
     * Lazy, so the application is looked up on first injection; it must implement DIAware or the
     * cast throws.
     */
    override val di: DI by lazy { (AppContext.getApplication() as DIAware).di }

    companion object {

        private const val TAG = "KingKongRepositoryImpl"
    }

    private val retrofitService: KingKongRetrofitService by instance()

    override suspend fun remoteKingKongSecondPage(request: KingKongSecondPageRequest): KingKongSecondPageServiceJson? {
        try {
            // 15 000 ms limit; if exceeded, withTimeout throws, and the catch below turns that
            // into null.
            val jsonObject = withTimeout(1000 * 15L) {
                val templateData = retrofitService.remoteKingKongSecondPage(request)
                // "1" marks a successful response
                if ("1" == templateData.code) {
                    templateData.data
                } else {
                    null
                }
            }
            return jsonObject
        } catch (t: Throwable) {
            Logger.e(TAG, "remoteKingKongSecondPage Throwable : $t")
        }
        return null
    }
}
