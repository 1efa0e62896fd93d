/*
 * Loads scene business resources through the remote HOS service. After the listener is set with
 * setGroupSceneBizResourceLoadedListener and build is called, loadSceneBizResource checks three
 * things in order: SDK init, that apiVersion, bizCode and requestId are non-empty, and that the
 * active network is validated. Only when all three pass does it send the parameters as JSON to
 * remoteSceneBizRes, with a SceneBizResourceLoadCallback built on the shared
 * SceneBizResourceLoaderInf. Each failed check instead reports onCommonResFailed with its own
 * error code. Unlike GroupResourceLoader, the context comes from HosGlobalCore rather than
 * AppContext.
 */
package com.hihonor.hos.api.operation

import unnamed.LogUtils4
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.hihonor.hos.api.global.GroupSceneBizResourceLoadedListener
import com.hihonor.hos.api.global.HosGlobal
import com.hihonor.hos.utils.toJson
import unnamed.HosGlobalCore
import unnamed.HosServiceClient
import unnamed.InstallRequest
import unnamed.SceneBizCallbackWrapper
import unnamed.SceneBizResourceLoadCallback
import unnamed.SceneBizResourceLoaderInf
import unnamed.toMap

class GroupSceneBizResourceLoader private constructor(builder: Builder){
    private val resourceLoaderInf = SceneBizResourceLoaderInf(builder)

    /**
     * 加载接入的资源对象
     * @param param [SceneBizResourceParam] 资源加载参数对象
     */
    fun loadSceneBizResource(param: SceneBizResourceParam) {
        // The listener and error code are set once in whichever failure branch runs, so one
        // onCommonResFailed call at the end covers all three failures.
        val resourceLoaderInf = this.resourceLoaderInf
        val groupSceneBizResourceLoadedListener: GroupSceneBizResourceLoadedListener
        val errorCode: Int
        if (!HosGlobal.checkInit()) {
            LogUtils4.error(
                "log_hos_sdk->" + "GroupSceneBizResourceLoader->loadSceneBizResource:  has not init"
            )
            groupSceneBizResourceLoadedListener = resourceLoaderInf.builder.getGroupSceneBizResourceLoadedListener()
            // Error code 256 is reported when the SDK is not initialized; this is checked before
            // the parameters.
            errorCode = 256
        } else if (param.apiVersion.isNotEmpty() && param.bizCode.isNotEmpty() && param.requestId.isNotEmpty()) {
            // A null context, manager or network leaves capabilities null, so the check below
            // fails and the request is handled as having no network.
            val context: Context? = HosGlobalCore.getInstance().context
            val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val network: Network? = manager?.activeNetwork
            val capabilities: NetworkCapabilities? = manager?.getNetworkCapabilities(network)
            if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true) {
                val params = hashMapOf<String, Any?>()
                params["apiVersion"] = param.apiVersion
                params["bizCode"] = param.bizCode
                params["bodyParam"] = param.bodyParam
                params["pathParam"] = param.pathParam
                params["queryParam"] = param.queryParam
                params["requestId"] = param.requestId
                // The extra key is added only when extraData is non-null, after converting the
                // Bundle to a map for serialization.
                param.extraData?.let {
                    params["extra"] = it.toMap()
                }
                val convert = params.toJson()
                LogUtils4.info(
                    "log_hos_sdk->" + "GroupSceneBizResourceLoader->loadSceneBizResource->param:%s",
                    convert
                )
                // The remote result reaches SceneBizResourceLoadCallback through
                // SceneBizCallbackWrapper, and that callback holds the same loader state.
                HosServiceClient.holder.getInstance().callRemote(
                    InstallRequest(
                        "remoteSceneBizRes",
                        convert,
                        SceneBizCallbackWrapper(SceneBizResourceLoadCallback(resourceLoaderInf))
                    ),
                    isCheckPermission = true
                )
                // Returning here keeps a request that was sent from also being reported as a
                // failure.
                return
            }
            LogUtils4.error(
                "log_hos_sdk->" + "GroupSceneBizResourceLoader->loadSceneBizResource:  has not network"
            )
            groupSceneBizResourceLoadedListener = resourceLoaderInf.builder.getGroupSceneBizResourceLoadedListener()
            // Error code 768 is reported when no validated network is found.
            errorCode = 768
        } else {
            LogUtils4.error(
                "log_hos_sdk->" + "GroupSceneBizResourceLoader->loadSceneBizResource:  param error"
            )
            groupSceneBizResourceLoadedListener = resourceLoaderInf.builder.getGroupSceneBizResourceLoadedListener()
            // Error code 260 is reported when a required parameter is empty.
            errorCode = 260
        }
        // Every local failure passes an empty message; only the error code tells the failures
        // apart.
        groupSceneBizResourceLoadedListener.onCommonResFailed(errorCode, "")
      }

    /**
     * The listener is lateinit and build does not check it. If it was never set, any failure path
     * in loadSceneBizResource throws instead of notifying.
     */
    class Builder {
        private lateinit var resourceLoadedListener: GroupSceneBizResourceLoadedListener
        companion object {
            const val TAG = "GroupSceneBizResourceLoader.Builder"
        }

        fun setGroupSceneBizResourceLoadedListener(resourceLoadedListener: GroupSceneBizResourceLoadedListener): Builder {
            this.resourceLoadedListener = resourceLoadedListener
            return this
        }

        fun build(): GroupSceneBizResourceLoader {
            LogUtils4.info("log_hos_sdk->" + "GroupSceneBizResourceLoader.Builder->build")
            return GroupSceneBizResourceLoader(this)
        }

        fun getGroupSceneBizResourceLoadedListener(): GroupSceneBizResourceLoadedListener {
            return resourceLoadedListener
        }
    }
}
