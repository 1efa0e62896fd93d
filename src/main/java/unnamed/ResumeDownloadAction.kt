package unnamed

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.CategoryService
import com.huawei.appgallery.agd.api.AgdApi
import com.huawei.appmarket.service.externalservice.distribution.download.request.StartDownloadV2IPCRequest

/**
 * Runs once the app-gallery client is connected: asks it to continue the paused download of
 * packageName with the ad's download parameters; the answer goes to DownloadResultCallback
 * ("resumeDownload", function "3"). Guess: resuming re-sends the V2 start request, as the start
 * path does with the same three values.
 */
class ResumeDownloadAction(
    private val packageName: String,
    private val manager: AgdDownloadManager,
    private val callback: AgDownloadCallback,
    private val model: CategoryService,
    private val downloadParams: String,
    private val installType: String,
) : (Boolean) -> Unit {
    override fun invoke(connected: Boolean) {
        val request = StartDownloadV2IPCRequest().apply {
            this.packageName = this@ResumeDownloadAction.packageName
            this.downloadParams = this@ResumeDownloadAction.downloadParams
            this.installType = this@ResumeDownloadAction.installType
        }
        AgdApi.startDownloadTaskV2(manager.apiClient, request).setResultCallback(
            DownloadResultCallback(callback, model, manager, packageName, downloadParams, installType)
        )
    }
}
