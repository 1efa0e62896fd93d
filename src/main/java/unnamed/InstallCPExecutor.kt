/*
 * Parses the optional JSON `data` into a `Resource` and decides whether a click should be
 * intercepted. It intercepts, with code "200", only when three things hold: a recall entry of type
 * "2" exists, `HonorCardUtils.isExistOfApp` returns exactly false for that entry's package, and
 * the download-install service version is not -1. Every other case, including unparseable data,
 * gets code "400004". Both replies use status 200.
 */
package unnamed

import com.hihonor.dlinstall.DownloadInstallClient
import com.hihonor.hosmananger.provider.model.CPResponse
import com.hihonor.hosmananger.recall.data.bean.Resource
import com.hihonor.servicecore.utils.HonorCardUtils
import com.hihonor.servicecore.utils.MoshiUtils

/**
 * 安装类 API（保留）
 */
class InstallCPExecutor: CpRequestService {
    override fun request(packageName: String, mediaAppVersion: String, data: String?): CPResponse<String> {
        LogUtils4.debug("hos_manager_InstallCPExecutor->InstallCPExecutor doExecuteMethod is Reserved interface, params length:${data?.length}")
        // Any parse exception becomes null, so malformed or null `data` falls into the
        // not-intercept branch instead of throwing.
        val resource: Resource? = data?.run {
            try {
                MoshiUtils.fromJson(this, Resource::class.java)
            } catch (e: Exception) {
                null
            }
        }

        // Only the first entry whose `recallType` is "2" is checked.
        val recallInfo = resource?.recallInfo?.recallList?.find { it.recallType == "2" }
        val noCard = HonorCardUtils.isExistOfApp(AppContext.context, recallInfo?.appInfoForAGSdk?.appPkgName) == false
        if(recallInfo != null && noCard && DownloadInstallClient.getServiceVersion(AppContext.context) != -1L) {
            return CPResponse(200, "InstallCPExecutor doExecuteMethod is success, click_event_intercept", "200")
        }else{
            LogUtils4.debug("hos_manager_InstallCPExecutor->InstallCPExecutor doExecuteMethod recallInfo is null:${recallInfo == null}")
            return CPResponse(200, "InstallCPExecutor doExecuteMethod is success, click_event_not_intercept", "400004")
        }
    }
}
