/*
 * Handles the result of resuming an app download: it logs the status code, has the status callback
 * refresh the item with that status, then lets the download manager start an activity for the
 * status if it needs one. When no activity is started, the download callback is registered for the
 * category instead.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.AgAdModel;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.CategoryService;
import com.hihonor.servicecore.utils.Logger;
import com.huawei.appgallery.agd.api.ResultCallback;
import com.huawei.appmarket.framework.coreservice.Status;

public final class DownloadResultCallback implements ResultCallback {
   public final AppStatusRefresher downloadCallback;
   public final CategoryService model;
   public final AgdDownloadManager downloader;
   public final String categoryId;
   public final String sessionId;
   public final String taskId;

   public DownloadResultCallback(AppStatusRefresher downloadCallback, CategoryService model, AgdDownloadManager downloader, String categoryId, String sessionId, String taskId) {
      this.downloadCallback = downloadCallback;
      this.model = model;
      this.downloader = downloader;
      this.categoryId = categoryId;
      this.sessionId = sessionId;
      this.taskId = taskId;
   }

   @Override
   public final void onResult(Status status) {
      AppStatusRefresher downloadCallback = this.downloadCallback;
      CategoryService model = this.model;
      AgdDownloadManager downloader = this.downloader;
      String categoryId = this.categoryId;
      String sessionId = this.sessionId;
      String taskId = this.taskId;
      Logger.Companion.d("AgdDownloadManager", "resumeDownload, onResult=" + status.getStatusCode());
      // Both casts assume the concrete types; any other AppStatusRefresher or CategoryService
      // throws ClassCastException here.
      AgDownloadCallback statusCallback = (AgDownloadCallback) downloadCallback;
      AgAdModel adModel = (AgAdModel) model;
      statusCallback.refreshStatus(status, "3", adModel);
      // The manager is also passed to its own method as the first argument.
      boolean started = downloader.startAgdActivityIfNeeded(downloader, AppContext.getContext(), status, categoryId, sessionId, taskId, statusCallback, adModel);
      if (!started) {
         downloader.registerDownloadCallback(categoryId, downloadCallback, model);
      }

   }
}
