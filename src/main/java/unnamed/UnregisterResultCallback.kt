package unnamed

import com.hihonor.servicecore.utils.Logger
import com.huawei.appgallery.agd.api.ResultCallback
import com.huawei.appmarket.framework.coreservice.Status

/**
 * Answer to unregistering the download-progress callback of packageName: the manager forgets the
 * stored stub whatever the answer (guess), so it is not unregistered twice.
 */
class UnregisterResultCallback(
    private val manager: AgdDownloadManager,
    private val packageName: String,
) : ResultCallback {
    override fun onResult(status: Status) {
        Logger.d("AgdDownloadManager", "unregisterDownloadCallback, packageName=$packageName, onResult=${status.statusCode}")
        manager.callbacks.remove(packageName)
    }
}
