/*
 * Turns a download-task query result into a list of DownloadAppInfo and passes it to a
 * DownloadAppsCallback. onResult logs the status code and keeps each task entry whose app status
 * type is non-zero. When the response is null or its task map is empty, it logs which case
 * applied.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.mainpage.data.bean.DownloadAppInfo;
import com.hihonor.servicecore.utils.Logger;
import com.huawei.appgallery.agd.api.ResultCallback;
import com.huawei.appmarket.framework.coreservice.Status;
import com.huawei.appmarket.service.externalservice.distribution.download.response.QueryTaskResponse;
import com.huawei.appmarket.service.externalservice.distribution.download.response.TaskInfo;

import java.util.ArrayList;
import java.util.Map;

public final class DownloadStatusCallback implements ResultCallback {

    public final DownloadAppsCallback callback;

    public DownloadStatusCallback(DownloadAppsCallback downloadAppsCallback) {
        this.callback = downloadAppsCallback;
    }

    @Override // com.huawei.appgallery.agd.api.ResultCallback
    public final void onResult(Status status) {
        DownloadAppsCallback callback = this.callback;
        Logger.Companion companion = Logger.Companion;
        companion.d("AgdDownloadManager", "queryDownloadStatus, resultCode=" + status.getStatusCode());
        // The response is cast to QueryTaskResponse; a null response yields an empty list, not an
        // error.
        QueryTaskResponse response = (QueryTaskResponse) status.getResponse();
        ArrayList arrayList = new ArrayList();
        if (response != null) {
            Map<String, TaskInfo> taskList = ((QueryTaskResponse) status.getResponse()).getTaskList();
            if (!taskList.isEmpty()) {
                for (Map.Entry<String, TaskInfo> entry : taskList.entrySet()) {
                    String str = entry.getKey();
                    TaskInfo value = entry.getValue();
                    // Entries with app status type 0 are dropped, so a map holding only such
                    // entries also ends in an empty list, without the no-tasks log.
                    if (value.getAppStatusType() != 0) {
                        Logger.Companion companion2 = Logger.Companion;
                        companion2.d("AgdDownloadManager", "queryDownloadStatus, packageName = " + str + ", appType = "
                                + value.getAppStatusType() + ", status = " + value.getStatus() + ", progress = "
                                + value.getProgress());
                        DownloadAppInfo downloadAppInfo = new DownloadAppInfo(str, value.getAppStatusType(), value.getStatus(), value.getProgress());
                        arrayList.add(downloadAppInfo);
                    }
                }
            } else {
                companion.d("AgdDownloadManager", "queryDownloadStatus, There are currently no download or install tasks");
            }
        } else {
            companion.d("AgdDownloadManager", "queryDownloadStatus, response is null");
        }
        // The flag is true on every path, including a null response; an empty list is the only
        // sign that no tasks were found.
        callback.onDownloadAppsResult(true, arrayList);
    }
}
