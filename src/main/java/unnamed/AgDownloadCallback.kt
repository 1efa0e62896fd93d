package unnamed

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.AgAdModel
import com.huawei.appmarket.framework.coreservice.Status

/**
 * Receiver of an app-gallery ad download: the per-package progress (AppStatusRefresher) and the
 * result of each download request. functionType says which request answered: "1" start,
 * "2" pause, "3" resume.
 */
interface AgDownloadCallback : AppStatusRefresher {
    fun refreshStatus(status: Status?, functionType: String, model: AgAdModel)
}
