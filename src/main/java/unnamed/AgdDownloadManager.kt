/*
 * Connects to the AppGallery AgdApi service through a shared AgdApiClient, then uses it to
 * register per-package download status callbacks and to start download tasks for ad models. Both
 * registerDownloadCallback and startDownload run agdConnect first. It reuses a connected client or
 * builds and connects a new one, and each caller sends its IPC request only when the result is
 * true. Request results go to RegisterResultCallback and AdLoadCallback. startAgdActivityIfNeeded
 * decides from a Status whether to hand the download to AgdDownloadActivity. A shared instance is
 * exposed through instance, and its handler, apiClient and callback fields carry state between
 * calls.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Looper
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.AgAdModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.CategoryService
import com.hihonor.servicecardcenter.feature.mainpage.util.AgdDownloadActivity
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.startActivitySafely
import com.huawei.appgallery.agd.api.AgdApi
import com.huawei.appgallery.agd.api.AgdApiClient
import com.huawei.appgallery.agd.api.ConnectionResult
import com.huawei.appmarket.framework.coreservice.Status
import com.huawei.appmarket.service.externalservice.distribution.download.IDownloadCallback
import com.huawei.appmarket.service.externalservice.distribution.download.request.RegisterDownloadCallbackIPCRequest
import com.huawei.appmarket.service.externalservice.distribution.download.request.StartDownloadV2IPCRequest
import java.util.concurrent.ConcurrentHashMap

/**
 * agd广告下载工具类.
 */
class AgdDownloadManager {
    /**
     * Created on the first agdConnect and bound to the main looper; every agdConnect removes its
     * queued messages with what 1001 before checking the connection.
     */
    var handler: ConnectionHandler? = null
    /**
     * Replaced by a newly built client whenever agdConnect finds it null or disconnected; the
     * request calls below pass whichever client is current at that moment.
     */
    @JvmField var apiClient: AgdApiClient? = null
    @JvmField val callbacks: ConcurrentHashMap<String, IDownloadCallback.Stub> = ConcurrentHashMap()

    /**
     * Overwritten by each startDownload that passes the parameter check, so it holds the refresher
     * of the most recent such call.
     */
    var callback: AppStatusRefresher? = null

    /**
     * 检查是否已连接，未连接时发起连接.
     */
    fun agdConnect(onResult: (Boolean) -> Unit) {
        Logger.i(TAG, "agdConnect")

        if (handler == null) {
            handler = ConnectionHandler(this, Looper.getMainLooper())
        }
        handler?.removeMessages(1001)
        // A connected client answers at once with onResult(true); otherwise a new client gets a
        // fresh ConnectCallback wrapping this onResult, and the result arrives later through the
        // connection callbacks.
        if (apiClient == null || apiClient!!.isConnected.not()) {
            Logger.d(TAG, "agdConnect, client not connected")
            apiClient = AgdApiClient
                .Builder(AppContext.getContext())
                .addConnectionCallbacks(ConnectCallback(onResult))
                .build()
            apiClient?.connect()
        } else {
            Logger.i(TAG, "agdConnect, client connected")
            onResult.invoke(true)
        }
    }

    /**
     * 注册下载回调.
     */
    fun registerDownloadCallback(
        packageName: String,
        refresher: AppStatusRefresher?,
        model: CategoryService,
    ) {
        Logger.i(TAG, "registerDownloadCallback")

        agdConnect { connected ->
            if (!connected) return@agdConnect
            // Unchecked cast: a CategoryService that is not an AgAdModel throws ClassCastException
            // inside the connect callback.
            model as AgAdModel
            val request = RegisterDownloadCallbackIPCRequest().also {
                it.packageName = packageName
            }
            // The stub registers under packageName and forwards every status update it receives to
            // refresher.
            val refreshCallback = DownloadCallbackStub(packageName).apply {
                callback = refresher
            }
            request.callback = refreshCallback
            val registerDownloadCallbackCall = AgdApi.registerDownloadCallback(apiClient, request)
            registerDownloadCallbackCall.setResultCallback(
                RegisterResultCallback(
                    this,
                    packageName,
                    refreshCallback,
                    refresher,
                    model
                )
            )
        }
    }

    /**
     * Binder stub given to the download service; getDownloadRegisterKey returns the package name
     * fixed at construction, while refreshAppStatus forwards the package name the service passes
     * in, which shadows the property.
     */
    class DownloadCallbackStub(val packageName: String) : IDownloadCallback.Stub() {
        var callback: AppStatusRefresher? = null

        override fun refreshAppStatus(packageName: String, appType: Int, status: Int, progress: Int) {
            Logger.d(TAG, "refreshAppStatus, packageName=$packageName,appType=$appType,status=$status,progress=$progress")
            callback?.refreshAppStatus(packageName, appType, status, progress)
        }

        override fun getDownloadRegisterKey(): String {
            return packageName
        }
    }

    /**
     * agd连接的回调.
     */
    class ConnectCallback(
        private val onResult: (Boolean) -> Unit
    ) : AgdApiClient.ConnectionCallbacks {
        /**
         * Every connection callback forwards a result, so one connect can call onResult more than
         * once, for example true on connect and later false on suspension.
         */
        override fun onConnected() {
            Logger.i(TAG, "agdConnect, onConnected")
            onResult.invoke(true)
        }

        override fun onConnectionFailed(connectionResult: ConnectionResult) {
            Logger.i(TAG, "agdConnect, onConnectionFailed, statusCode=${connectionResult.statusCode}")
            onResult.invoke(false)
        }

        override fun onConnectionSuspended(cause: Int) {
            Logger.i(TAG, "agdConnect, onConnectionSuspended, cause=$cause")
            onResult.invoke(false)
        }
    }

    /**
     * 开始下载.
     */
    fun startDownload(
        packageName: String?,
        downloadParams: String?,
        installType: String?,
        refresher: AppStatusRefresher?,
        model: CategoryService,
    ) {
        Logger.i(
            TAG,
            "startDownload, packageName=$packageName, installType=$installType, downloadParams=$downloadParams"
        )
        // If any of the three strings is null or empty, the call ends before connecting and before
        // callback is replaced.
        if (packageName.isNullOrEmpty() || downloadParams.isNullOrEmpty() || installType.isNullOrEmpty()) {
            Logger.d(TAG, "startDownload, params error")
            return
        }
        callback = refresher
        // The cast runs before connecting, so a model that is not an AgAdModel throws on the
        // caller's thread.
        model as AgAdModel
        agdConnect { connected ->
            if (!connected) return@agdConnect
            val startDownloadV2IPCRequest = StartDownloadV2IPCRequest().apply {
                this.packageName = packageName
                this.downloadParams = downloadParams
                this.installType = installType
            }
            // refresher must be an AgDownloadCallback; a null or different refresher makes this
            // cast throw inside the connect callback.
            val downloadCallback = refresher as AgDownloadCallback
            AgdApi.startDownloadTaskV2(apiClient, startDownloadV2IPCRequest)
                .setResultCallback(
                    AdLoadCallback(
                        downloadCallback,
                        model,
                        this@AgdDownloadManager,
                        packageName,
                        downloadParams,
                        installType
                    )
                )
        }
    }

    /**
     * 状态码为15、6或2时拉起AgdDownloadActivity并保存下载回调.
     *
     * @param status 安装信息，[Status.getStatusCode]标记当前错误码
     * @param packageName 推广应用包名
     * @param downloadParams 下载参数
     * @param installType 安装类型
     * @param downloadCallback 回调函数
     * @return 是否已交由AgdDownloadActivity处理
     */
    fun startAgdActivityIfNeeded(
        manager: AgdDownloadManager,
        context: Context,
        status: Status?,
        packageName: String,
        downloadParams: String,
        installType: String,
        downloadCallback: AgDownloadCallback,
        model: AgAdModel
    ): Boolean {
        // Only status codes 15, 6 and 2 are handled; a null status or any other code returns false
        // and starts nothing.
        return if (status?.statusCode == 15 || status?.statusCode == 6 ||
            status?.statusCode == 2) {
            // An already active AgdDownloadActivity is not started again, but the callback below
            // is still replaced and true is returned.
            if (AgdDownloadActivity.isActive) {
                Logger.d("AgdDownloadActivity", "agd-- startAgdDownloadActivity isActive ,return")
            } else {
                Logger.d("AgdDownloadActivity", "agd-- startAgdDownloadActivity")
                val intent = Intent(context, AgdDownloadActivity::class.java).apply {
                    putExtra("extra_status", status)
                    putExtra("extra_option", 1)
                    putExtra("package_name", packageName)
                    putExtra("download_params", downloadParams)
                    putExtra("install_type", installType)
                    // The model is passed as Moshi JSON; a null result or a serialization
                    // exception stores an empty string instead.
                    putExtra("ag_model",
                        try {
                            MoshiUtils.getAdapter<AgAdModel>(AgAdModel::class.java).toJson(model) ?: ""
                        } catch (e: Exception) {
                            LogUtils.e("toJson,error Exception!$e")
                            ""
                        }
                    )
                    // NEW_TASK is required to start an activity from a context that is not an
                    // Activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }

                context.startActivitySafely(intent)
            }
            // This static field of the activity receives the callback, replacing any earlier one.
            AgdDownloadActivity.downloadCallback = downloadCallback
            true
        } else {
            false
        }
    }

    companion object {
        const val TAG = "AgdDownloadManager"

        /**获取单例的对象.*/
        @JvmField
        val instance = SingletonHolder.manager
    }

    /**
     * Holds the one manager created when SingletonHolder is first initialized; the companion's
     * instance refers to that same object.
     */
    object SingletonHolder {
        @JvmField
        val manager = AgdDownloadManager()
    }
}
