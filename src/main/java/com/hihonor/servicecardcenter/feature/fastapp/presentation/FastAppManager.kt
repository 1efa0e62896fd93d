/*
 * Implements the fast-app manager contract: it supplies the fast-service fragment, records a
 * recently used fast app and checks HiBoard protocol consent. Dependencies come lazily from the
 * application's DI container. Both data calls launch in GlobalScope on the IO dispatcher and
 * return at once, so callers get no completion signal except the consent callback.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation

import android.content.Context

import androidx.fragment.app.Fragment

import com.hihonor.servicecardcenter.contract.fastapp.IFastAppEntity
import com.hihonor.servicecardcenter.contract.fastapp.IFastAppManager
import com.hihonor.servicecardcenter.contracts.person.IRecentServiceManager
import com.hihonor.servicecardcenter.feature.fastapp.data.database.model.FastAppEntity
import com.hihonor.servicecardcenter.feature.fastapp.data.database.model.toInterface
import com.hihonor.servicecardcenter.feature.fastapp.data.network.model.FastAppActionJson
import com.hihonor.servicecardcenter.feature.fastapp.data.network.model.ParametersJson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

import unnamed.AppContext as ApplicationHolder
import unnamed.FastServiceFragment
import unnamed.GetFastAppUseCase
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.toJson
import unnamed.HiBoardUtils

class FastAppManager : IFastAppManager, DIAware {

    /**
     * Resolved on first use by casting the application to DIAware, and that cast throws if the
     * application does not implement it.
     */
    override val di: DI by lazy {
        val servicecardcenterComponent = ApplicationHolder.getApplication() as DIAware
        servicecardcenterComponent.di
    }

    private val getFastAppUseCase: GetFastAppUseCase by lazy { GetFastAppUseCase.INSTANCE }

    /**
     * Resolved through the container above when first accessed, so the first insertRecentApp call
     * triggers the DI lookup.
     */
    private val recentManager: IRecentServiceManager by instance()

    /**
     * Each call creates a new fragment.
     */
    override fun getFastAppFragment(): Fragment = FastServiceFragment()

    override fun insertRecentApp(context: Context, fastAppEntity: IFastAppEntity) {
        GlobalScope.launch(Dispatchers.IO) { //数据在线程里取
            LogUtils.d("GetFastAppUseCase insertRecentApp")
            // Null service and category IDs become empty strings, and the trace, brief, user-type
            // and state fields are null. A present action list is mapped to JSON models and
            // serialised to one string.
            recentManager.saveRecentFastApp(FastAppEntity(
                serviceId = fastAppEntity.serviceId() ?: "",
                picIconSmallUrl = fastAppEntity.picIconSmallUrl(),
                cornerMarkUrl = fastAppEntity.cornerMarkUrl(),
                serviceName = fastAppEntity.serviceName(),
                brandName = fastAppEntity.brandName(),
                categoryId = fastAppEntity.categoryId() ?: "",
                algoTraceId = null, algoId = null, brief = null, adaptUserType = null, pState = null,
                actionlist = fastAppEntity.actionlist()?.map {
                    // Each action is copied field by field. Its parameters stay null when the
                    // source has none.
                    FastAppActionJson(
                        actionType = it.actionType(),
                        deepLink = it.deepLink(),
                        appName = it.appName(),
                        pkgName = it.pkgName(),
                        minVersionCode = it.minVersionCode(),
                        minAndroidApiLevel = it.minAndroidApiLevel(),
                        minPlatformVersion = it.minPlatformVersion(),
                        parameters = it.parameters()?.let { parameters ->
                            ParametersJson(
                                appId = parameters.appId(),
                                type = parameters.type(),
                                path = parameters.path(),
                                key = parameters.key()
                            )
                        }
                    )
                }?.toJson()
            ).toInterface())
        }

    }

    /**
     * 判断Hiboard协议是否同意
     */
    override fun isHiboardProtocolAgree(context: Context?, onFinish: ((Boolean) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) { //数据在线程里取
            LogUtils.d("GetFastAppUseCase getHiboardStatus")
            // A null context yields false without querying HiBoardUtils.
            val agree = context?.let { HiBoardUtils.isHiBoardProtocolAgree(it) } ?: false
            // The callback runs on an IO worker thread, so a caller that updates views must switch
            // threads itself.
            onFinish?.invoke(agree)
        }
    }

}
