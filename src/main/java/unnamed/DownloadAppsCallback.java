/*
 * Callback that receives whether a download-app query succeeded, together with the resulting list
 * of app entries.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.mainpage.data.bean.DownloadAppInfo;

import java.util.List;

public interface DownloadAppsCallback {

    public void onDownloadAppsResult(boolean isSuccess, List<DownloadAppInfo> downloadAppInfoList);
}
