/*
 * Adds a common set of identifying headers to outgoing OkHttp requests that carry no interfaceType
 * header, and passes all other requests on untouched. For matching requests it builds a map of
 * device, app, locale and time values, makes sure a nonce header exists, and appends the map to
 * the request's existing headers. It can also add a mock marker. The device code part of the map
 * is cached in RecallUtils. On first use it is read from encrypted preferences, or created and
 * written there, under a lock.
 */
package com.hihonor.servicecore.network.interceptor

import com.hihonor.servicecore.utils.AppUtils
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SPUtils
import com.hihonor.servicecore.utils.encrypt.EncryptionUtils
import java.io.IOException
import java.util.TimeZone
import java.util.UUID
import unnamed.AppContext
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import unnamed.MockDataStore
import unnamed.RecallUtils
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        LogUtils.d("HeaderInterceptor, intercept")

        val originRequest: Request = chain.request()

        // A request counts as a service-center call when its interfaceType header is absent or
        // blank. Any non-blank value sends it on unchanged, with no headers added.
        if (!isServiceCenterInterface(originRequest)) {
            LogUtils.d("non ServiceCenter interface")
            return chain.proceed(originRequest)
        }


        val headers = buildHeaderMap()
        // 请求中没有 x-request-nonce 时去掉该请求头并生成新的
        var request = originRequest
        // A missing or blank nonce is removed first, so the request never carries an empty one
        // next to the generated UUID. An existing non-blank nonce is kept as is and is not put in
        // the map, so it is not added a second time. requestId is used only for the log line
        // below.
        val requestId = if (originRequest.header("x-request-nonce").isNullOrBlank()) {
            val builder = originRequest.newBuilder().removeHeader("x-request-nonce")
            request = builder.build()

            headers.put("x-request-nonce", getRequestId())
            headers["x-request-nonce"]
        } else {
            originRequest.header("x-request-nonce")
        }


        // addAll appends rather than replaces, so a header the caller already set, such as
        // Content-Type, ends up present twice, once with each value.
        val newHeaders = request.headers.newBuilder().addAll(headers.toHeaders()).build()

        LogUtils.d("ServiceCenter interface, auto add headers:%s", newHeaders)
        // Only the path segments are logged here, without host or query.
        LogUtils.i("HeaderInterceptor, requestId: $requestId uri: ${request.url.pathSegments.joinToString("/")}")


        // headers() replaces the whole header set with newHeaders; the mock value is read from the
        // store again when it is added.
        request = if (!MockDataStore.getHiboardMock().isBlank()) {
            request.newBuilder().headers(newHeaders).addHeader("x-mock", MockDataStore.getHiboardMock()).build()
        } else {
            request.newBuilder().headers(newHeaders).build()
        }

        return chain.proceed(request)
    }

    /**
     * Values are recomputed on every call, so x-timestamp is the epoch milliseconds at which this
     * particular request was intercepted.
     */
    private fun buildHeaderMap(): HashMap<String, String> {
        val commonHeaders = HashMap<String, String>()

        //定死了,固定类型就所有请求都添加
        commonHeaders["Content-Type"] = "application/json"
        commonHeaders["x-origin-udid"] = RecallUtils.udid

        val udid = RecallUtils.udid
        // 设备码为空时先从本地加密存储中读取，仍为空则生成新的并保存
        try {
            // Locking on RecallUtils makes concurrent requests that find the code empty settle on
            // one code instead of each generating their own. Once the code is set, later calls
            // skip this block. If decryption throws, the error is only logged and the cached code
            // stays empty. That request then sends the udid alone, and the next request tries
            // again.
            synchronized(RecallUtils) { if (RecallUtils.deviceCode.isEmpty()) {
                var code: String? = SPUtils.getString(
                    AppContext.getContext(), "DEVICE_CODE", "DEVICE_UUID_KEY", ""
                )
                if (!code.isNullOrEmpty()) {
                    code = EncryptionUtils.decrypt("ALIAS_ACCOUNT", code)
                }
                RecallUtils.deviceCode = code ?: ""
                if (RecallUtils.deviceCode.isEmpty()) {
                    // A new code is a random UUID with its dashes removed, giving 32 hex
                    // characters. It is stored encrypted so the same code is found again after a
                    // restart.
                    RecallUtils.deviceCode = UUID.randomUUID().toString().replace("-", "")
                    val encrypted = EncryptionUtils.encrypt("ALIAS_ACCOUNT", RecallUtils.deviceCode)
                    SPUtils.save(AppContext.getContext(), "DEVICE_CODE", "DEVICE_UUID_KEY", encrypted)
                }
            } }
        } catch (e: Throwable) {
            LogUtils.e(e)
        }

        // Example: udid "u1" and code "9f3a…" give "u19f3a…"; with an empty udid the header is
        // just the device code.
        val tempDeviceCode = udid + RecallUtils.deviceCode
        commonHeaders["x-origin-devicecode"] = tempDeviceCode
        commonHeaders["x-model"] = model
        commonHeaders["x-brand"] = brand
        commonHeaders["x-app-version-name"] = versionName
        commonHeaders["x-app-version-code"] = versionCode
        commonHeaders["x-rom-version"] = romVersion
        commonHeaders["x-country"] = country
        commonHeaders["x-language"] = language
        commonHeaders["x-timestamp"] = timestamp
        commonHeaders["x-device-type"] = deviceType
        commonHeaders["x-time-zone"] = timeZone
        commonHeaders["x-app-pkg"] = packageName

        return commonHeaders
    }

    private fun isServiceCenterInterface(originRequest: Request): Boolean {
        val path = originRequest.header("interfaceType")
        return path.isNullOrBlank()
    }

    /**
     * Unlike the device code, the nonce keeps its dashes (36 characters), and a new one is made
     * for every request that lacked one.
     */
    private fun getRequestId(): String {
        val nonce = UUID.randomUUID().toString()
        LogUtils.i("request nonce:" + nonce)
        return nonce
    }

    /**
     * 获取包名
     *
     * @return 包名
     */
    private val packageName: String
        get() = AppUtils.packageInfo.packageName

    /**
     * 获取品牌
     *
     * @return 品牌
     */
    private val brand: String
        get() = DeviceUtils.BRAND

    /**
     * 获取设备型号
     *
     * @return 设备型号
     */
    private val model: String
        get() = DeviceUtils.MODEL

    /**
     * 获取应用版本名
     *
     * @return 应用版本名
     */
    private val versionName: String
        get() = AppUtils.APP_VERSION_NAME

    /**
     * 获取应用版本号
     *
     * @return 应用版本号
     */
    private val versionCode: String
        get() = AppUtils.APP_VERSION_CODE.toString()

    /**
     * 获取ROM版本号
     */
    private val romVersion: String
        get() = DeviceUtils.MAGIC_UI_VERSION

    private val country: String
        get() = com.hihonor.servicecore.utils.getCountry()

    private val language: String
        get() = com.hihonor.servicecore.utils.getLanguage()

    private val timestamp: String
        get() = System.currentTimeMillis().toString()

    private val deviceType: String
        get() = DeviceUtils.DEVICE_TYPE


    /**
     * Reports the fixed zone ID for GMT+8, which Java normalizes to "GMT+08:00", whatever the
     * device's own zone is.
     */
    private val timeZone: String
        get() = TimeZone.getTimeZone("GMT+8").id

    companion object {
        private const val TAG = "HeaderInterceptor"
    }
}
