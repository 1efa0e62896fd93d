package unnamed

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.CategoryService
import com.hihonor.servicecore.utils.Logger
import com.huawei.appgallery.agd.api.ResultCallback
import com.huawei.appmarket.framework.coreservice.Status

/**
 * Answer to registering a download-progress callback for packageName: on success (code 0) the
 * stub is kept in the manager's callbacks, so the page can unregister it later (guess: any other
 * code keeps nothing and is only logged).
 */
class RegisterResultCallback(
    private val manager: AgdDownloadManager,
    private val packageName: String,
    private val stub: AgdDownloadManager.DownloadCallbackStub,
    private val refresher: AppStatusRefresher?,
    private val model: CategoryService,
) : ResultCallback {
    override fun onResult(status: Status) {
        Logger.d("AgdDownloadManager", "registerDownloadCallback, packageName=$packageName, onResult=${status.statusCode}")
        if (status.statusCode == 0) {
            manager.callbacks[packageName] = stub
        }
    }
}
