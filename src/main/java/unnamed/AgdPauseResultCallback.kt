package unnamed

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.AgAdModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.CategoryService
import com.hihonor.servicecore.utils.Logger
import com.huawei.appgallery.agd.api.ResultCallback
import com.huawei.appmarket.framework.coreservice.Status

class AgdPauseResultCallback(
    private val downloadManager: AgdDownloadManager,
    private val model: CategoryService
) : ResultCallback {
    /**
     * Forwards the pause result with status "2". The casts throw ClassCastException unless the
     * callback is an AgDownloadCallback and the model an AgAdModel.
     */
    override fun onResult(result: Status) {
        Logger.d(
            "AgdDownloadManager",
            "pauseDownload, onResult=" + result.statusCode
        )
        (downloadManager.callback as AgDownloadCallback).refreshStatus(
            result,
            "2",
            model as AgAdModel
        )
    }
}
