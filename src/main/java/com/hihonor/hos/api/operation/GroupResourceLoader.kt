/*
 * Loads resources for a list of booths through the remote HOS service. A Builder collects the
 * listener and the booth list, and build creates the loader around a ResourceLoaderInf that wraps
 * that builder. loadResource first checks that the SDK is initialized, then that the active
 * network is validated. Only then does it serialize the request and call remoteResourceData, with
 * a GroupResourceLoadCallback over the same ResourceLoaderInf. If either check fails, no remote
 * call is made, and the builder's listener receives onResourceFailed with an error code.
 */
package com.hihonor.hos.api.operation

import unnamed.LogUtils4
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.hihonor.hos.api.global.HosGlobal
import com.hihonor.hos.api.operation.model.BoothInfo
import com.hihonor.hos.utils.toJson
import unnamed.ResultCallbackWrapper
import unnamed.AppContext
import unnamed.CallbackResult
import unnamed.GroupResourceLoadCallback
import unnamed.HosServiceClient
import unnamed.InstallRequest
import unnamed.ResourceLoaderInf
import unnamed.HosSdkUtil
import unnamed.toMap

class GroupResourceLoader private constructor(builder: Builder){
    private val resourceLoaderInf = ResourceLoaderInf(builder)

    /**
     * 加载货架位相关资源
     * @param resourceReqParam [ResourceReqParam] 资源加载入参
     */
    fun loadResource(resourceReqParam: ResourceReqParam) {
        // The listener and error code are assigned once in each failure branch, so the single
        // onResourceFailed call at the end serves both failures.
        val resourceLoaderInf = this.resourceLoaderInf
        val resourceLoadedListener: GroupResourceLoadedListener
        val errorCode: Int
        if (!HosGlobal.checkInit()) {
            LogUtils4.error("log_hos_sdk->" + "GroupResourceLoader->loadResource:  has not init")
            resourceLoadedListener = resourceLoaderInf.builder.getResourceLoadedListener()
            // Error code 256 is reported when HosGlobal.checkInit returns false.
            errorCode = 256
        } else {
            // If the context, the manager or the network is null, capabilities ends up null and
            // the check below is false, so that case is handled as no network.
            val context: Context? = AppContext.getContext()
            val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val network: Network? = manager?.activeNetwork
            val capabilities: NetworkCapabilities? = manager?.getNetworkCapabilities(network)
            // A network that is connected but not validated by the system also takes the
            // no-network path.
            if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true) {
                val params = hashMapOf<String, Any?>()
                // The same fixed string is sent with every request from this loader.
                params["sdkVersionCode"] = "80008100"
                params["cityCode"] = resourceReqParam.getCityCode()
                // The boolean is converted by HosSdkUtil.toFlag before it goes into the payload.
                params["isRequestLocation"] = HosSdkUtil.toFlag(resourceReqParam.isRequestLocation())
                params["boothInfo"] = resourceLoaderInf.builder.getBooths()
                params["switches"] = resourceReqParam.getSwitches()
                params["eventTime"] = System.currentTimeMillis()
                // The extra key is added only when extra data exists; the Bundle is converted to a
                // map so it can be serialized.
                resourceReqParam.getExtraData()?.let {
                    params["extra"] = it.toMap()
                }
                val convert = params.toJson()
                LogUtils4.info(
                    "log_hos_sdk->" + "GroupResourceLoader->loadResource->param:%s",
                    convert
                )
                // The function-type cast lets the ResultCallbackWrapper carry
                // GroupResourceLoadCallback, which receives the remote result and the shared
                // ResourceLoaderInf.
                HosServiceClient.holder.getInstance().callRemote(
                    InstallRequest(
                        "remoteResourceData",
                        convert,
                        ResultCallbackWrapper(GroupResourceLoadCallback(resourceLoaderInf) as (String, CallbackResult) -> Unit)
                    ),
                    true
                )
                // Returning here skips the failure dispatch at the end of the method.
                return
            }
            LogUtils4.error("log_hos_sdk->" + "GroupResourceLoader->loadResource: has not network")
            resourceLoadedListener = resourceLoaderInf.builder.getResourceLoadedListener()
            // Error code 768 is reported when no validated network is found.
            errorCode = 768
        }
        resourceLoadedListener.onResourceFailed(errorCode)
      }

    /**
     * Both properties are lateinit. getResourceLoadedListener throws if setResourceLoadedListener
     * was never called, and a failure path in loadResource would then throw instead of notifying
     * anyone.
     */
    class Builder {
        private lateinit var resourceLoadedListener: GroupResourceLoadedListener
        private lateinit var boothInfoList: List<BoothInfo>

        companion object {
            const val TAG = "GroupResourceLoader.Builder"
        }

        fun setResourceLoadedListener(resourceLoadedListener: GroupResourceLoadedListener): Builder {
            this.resourceLoadedListener = resourceLoadedListener
            return this
        }

        fun build(boothInfoList: MutableList<BoothInfo>): GroupResourceLoader {
            LogUtils4.info("log_hos_sdk->" + "GroupResourceLoader.Builder->build")
            // Stores the list reference that was passed in; build is the only place boothInfoList
            // is set.
            this.boothInfoList = boothInfoList
            return GroupResourceLoader(this)
        }

        fun getBooths(): List<BoothInfo> {
            return boothInfoList
        }

        fun getResourceLoadedListener(): GroupResourceLoadedListener {
            return resourceLoadedListener
        }
    }
}
