/*
 * Gates requests on the privacy agreement and rewrites their base address. Without a signed
 * agreement a request is answered locally with an empty 402. Otherwise, requests whose host equals
 * HOST_NAME get their scheme, host and port replaced by the first address found in this order:
 * DeviceUtils.EV, then the cached sdkUrl, then on early calls the address from local data while
 * sdkUrl is fetched from the GRS cache for later calls. Path and query stay as they were, the
 * interfaceType header is removed and URL build errors are rethrown as IOException.
 */
package com.hihonor.servicecore.network.interceptor

import com.hihonor.servicecore.grs.domain.model.GrsRequestInfo
import com.hihonor.servicecore.grs.prestation.manager.GrsLocalDataService
import com.hihonor.servicecore.grs.prestation.manager.GrsManagerService
import com.hihonor.servicecore.grs.utils.GrsUtils
import com.hihonor.servicecore.network.innerContext
import com.hihonor.servicecore.utils.AppUtils
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import okhttp3.internal.EMPTY_RESPONSE
import unnamed.AppContext
import unnamed.HonorWidgetUtils
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * 基于BaseUrl拦截处理
 */
internal class BaseUrlInterceptor : Interceptor {

    companion object {
        private const val TAG = "BaseUrlInterceptor"
        private const val HOST_NAME = "grs.com.hihonor.hiboard"
        private const val GRS_ADDRESS_ROOT = "ROOT"
    }

    /**
     * Shared across requests: it is filled by the first matching request that finds it empty, and
     * while getCacheUrl still returns null or empty, each matching request asks again.
     */
    private var sdkUrl: String? = null

    /**
     * Loaded once per interceptor instance, on the first matching request that needs it.
     */
    private val sdkSyncUrl: String by lazy {
        val grsLocalData = GrsLocalDataService(innerContext)
        grsLocalData.loadJsonData(
            AppUtils.packageInfo.packageName,
            GrsUtils.getGrsCountryCode(AppContext.get()),
            GRS_ADDRESS_ROOT
        )
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        LogUtils.d("$TAG, intercept")
        val originRequest: Request = chain.request()

        if (!HonorWidgetUtils.checkAgreementStatus()) {
            LogUtils.i("$TAG, privacy protocol is not signed, return fail")
            return Response.Builder()
                .request(originRequest)
                .protocol(Protocol.HTTP_1_1)
                .code(402)
                .message("error")
                .body(EMPTY_RESPONSE)
                .build()
        }
        val hiBoardUrl: HttpUrl = originRequest.url
        LogUtils.d("oldUrl: %s", hiBoardUrl)
        val grsUrl: HttpUrl? = if (hiBoardUrl.host == HOST_NAME) {
            // The scheme test is a substring match, so an http request also accepts an EV holding
            // an https URL. An unparsable EV gives null, and the request then keeps its original
            // address.
            if (DeviceUtils.EV.isNotEmpty() && DeviceUtils.EV.contains(hiBoardUrl.scheme)) {
                LogUtils.d("grsUrl EV is not null")
                DeviceUtils.EV.toHttpUrlOrNull()
            } else {
                // sdkUrl 为空时先使用本地数据中的地址，同时从GRS缓存中获取sdkUrl
                if (sdkUrl.isNullOrEmpty()) {
                    val localAddress = sdkSyncUrl.let {
                        if (it.isNotEmpty() && it.contains(hiBoardUrl.scheme)) {
                            val address = it.toHttpUrlOrNull()
                            LogUtils.d("grsUrl localAddress: %s, oldUrl %s", address, hiBoardUrl)
                            address
                        } else {
                            null
                        }
                    }
                    LogUtils.d("sdkUrl is null getSdkUrl")
                    val managerService = GrsManagerService(innerContext)
                    sdkUrl = managerService.getCacheUrl(
                        GrsRequestInfo(
                            "servicecenter",
                            AppUtils.packageInfo.packageName,
                            GRS_ADDRESS_ROOT,
                            GrsUtils.getGrsCountryCode(AppContext.get())
                        )
                    )
                    // This request uses the local address even though sdkUrl was just set; the
                    // cached URL applies from the next request onward.
                    localAddress
                } else {
                    val url = sdkUrl?.toHttpUrlOrNull()
                    LogUtils.d("sdkUrl is notNull grsUrl: %s,", url)
                    url
                }
            }
        } else {
            null
        }
        LogUtils.d("grsUrl: %s,", grsUrl)
        val newHttpUrl: HttpUrl = if (grsUrl == null) hiBoardUrl else {
            hiBoardUrl.newBuilder()
                .scheme(grsUrl.scheme)
                .host(grsUrl.host)
                .port(grsUrl.port)
                .build()
        }
        LogUtils.d("newUrl: %s", newHttpUrl)
        return try {
            chain.proceed(
                originRequest.newBuilder()
                    .url(newHttpUrl)
                    .removeHeader("interfaceType")
                    .build()
            )
        } catch (e: IllegalStateException) {
            //通过build生成request时，入参校验报错，抛出为IOException
            throw IOException(e.message)
        }
    }

}
