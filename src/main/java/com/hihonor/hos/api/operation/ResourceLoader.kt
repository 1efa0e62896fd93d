/*
 * Requests operation resources for a set of booths from a remote service. Callers configure a
 * Builder with a listener and pass the booth list to build, and ResourceLoaderHelper wraps that
 * builder. loadResource checks SDK initialisation and then a validated network. It then packs the
 * booths, request options and a timestamp into a JSON map and hands it to HosServiceClient with a
 * RemoteBoothCallback over the helper. The remote reply goes to that callback, and only the two
 * local failures are reported directly here.
 */
package com.hihonor.hos.api.operation

import com.hihonor.servicecore.utils.LogUtils
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import androidx.annotation.Keep
import com.hihonor.hos.api.global.HosGlobal
import com.hihonor.hos.api.operation.model.BoothInfo
import com.hihonor.hos.utils.toJson
import unnamed.AppContext
import unnamed.HosSdkUtil
import unnamed.HosServiceClient
import unnamed.InstallRequest
import unnamed.RemoteBoothCallback
import unnamed.ResultCallbackWrapper
import unnamed.CallbackResult
import unnamed.ResourceLoaderHelper
import unnamed.toMap
import java.util.HashMap

@Keep
class ResourceLoader private constructor(builder: Builder) {

    private val resourceLoaderInf = ResourceLoaderHelper(builder)

    @Keep
    class Builder {
        // lateinit: both failure paths of loadResource read it, so setResourceLoadedListener must
        // be called first or the read throws UninitializedPropertyAccessException.
        lateinit var resourceLoadedListener: ResourceLoadedListener
            private set
        private lateinit var boothInfoList: List<BoothInfo>

        val booths: List<BoothInfo>
            get() = boothInfoList

        fun setResourceLoadedListener(resourceLoadedListener: ResourceLoadedListener): Builder {
            this.resourceLoadedListener = resourceLoadedListener
            return this
        }

        // The booth list is supplied only here, and loadResource later reads it back through
        // booths.
        fun build(boothInfoList: List<BoothInfo>): ResourceLoader {
            LogUtils.i("log_hos_sdk->" + "ResourceLoader.Builder->build")
            this.boothInfoList = boothInfoList
            return ResourceLoader(this)
        }

        companion object {
            const val TAG = "ResourceLoader.Builder"
        }
    }

    fun loadResource(resourceReqParam: ResourceReqParam) {
        val resourceLoaderInf = this.resourceLoaderInf
        val resourceLoadedListener: ResourceLoadedListener
        val code: Int
        // Not initialised: fails with code 256 without touching the network.
        if (!HosGlobal.checkInit()) {
            LogUtils.e("log_hos_sdk->" + "ResourceLoader->loadResource:%s", "has not init")
            resourceLoadedListener = resourceLoaderInf.builder.resourceLoadedListener
            code = 256
        } else {
            // A null context or manager leaves capabilities null, which the check below treats
            // like no network, giving code 768.
            val context: Context? = AppContext.getContext()
            val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val network: Network? = manager?.activeNetwork
            val capabilities: NetworkCapabilities? = manager?.getNetworkCapabilities(network)
            // only request when the active network has validated internet access
            if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true) {
                val map = HashMap<String, Any?>()
                map["sdkVersionCode"] = "80008100"
                map["cityCode"] = resourceReqParam.getCityCode()
                map["isRequestLocation"] = HosSdkUtil.toFlag(resourceReqParam.isRequestLocation())
                map["boothInfo"] = resourceLoaderInf.builder.booths
                map["switches"] = resourceReqParam.getSwitches()
                // Wall-clock time in milliseconds at the moment the request is built.
                map["eventTime"] = System.currentTimeMillis()
                val extraData: Bundle? = resourceReqParam.getExtraData()
                if (extraData != null) {
                    // The extra key is added only when a Bundle was given, so the JSON omits it
                    // instead of carrying null.
                    map["extra"] = extraData.toMap()
                }
                val param = map.toJson()
                LogUtils.i("log_hos_sdk->" + "ResourceLoader->loadResource->param:%s", param)
                val request = InstallRequest("remoteResourceData", param, ResultCallbackWrapper(RemoteBoothCallback(resourceLoaderInf) as (String, CallbackResult) -> Unit))
                // Returns right after dispatch; the reply is handled by RemoteBoothCallback and
                // never reaches onResourceFailed below.
                HosServiceClient.holder.getInstance().callRemote(request, true)
                return
            }
            LogUtils.e("log_hos_sdk->" + "ResourceLoader->loadResource:%s", "has not network")
            resourceLoadedListener = resourceLoaderInf.builder.resourceLoadedListener
            code = 768
        }
        // Shared exit for both local failures: 256 when the SDK is not initialised, 768 when there
        // is no validated network.
        resourceLoadedListener.onResourceFailed(code)
    }
}
