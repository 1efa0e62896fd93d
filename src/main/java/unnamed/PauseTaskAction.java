/*
 * Lambda that asks the download API to pause the download for one package. Its Boolean argument is
 * cast but not used. It sends the pause request through the host's API client and attaches a
 * callback that gets the host and the category service.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.CategoryService;
import com.huawei.appgallery.agd.api.AgdApi;
import com.huawei.appgallery.agd.api.PendingResult;
import com.huawei.appmarket.service.externalservice.distribution.download.request.PauseTaskIPCRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PauseTaskAction extends Lambda implements Function1 {
    public final CategoryService categoryService;
    public final AgdDownloadManager host;
    public final String packageName;

    public PauseTaskAction(String str, AgdDownloadManager agdDownloadManager, CategoryService categoryService2) {
        super(1);
        this.packageName = str;
        this.host = agdDownloadManager;
        this.categoryService = categoryService2;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        PauseTaskIPCRequest pauseTaskIPCRequest = new PauseTaskIPCRequest();
        pauseTaskIPCRequest.setPackageName(this.packageName);
        PendingResult pauseTask = AgdApi.pauseTask(this.host.apiClient, pauseTaskIPCRequest);
        Intrinsics.checkNotNullExpressionValue(pauseTask, "pauseTask(client, pauseTaskIPCRequest)");
        AgdDownloadManager agdDownloadManager = this.host;
        CategoryService categoryService2 = this.categoryService;
        // The pause runs asynchronously; the outcome is handled by the callback, while this lambda
        // returns Unit at once.
        pauseTask.setResultCallback(new AgdPauseResultCallback(agdDownloadManager, categoryService2));
        return Unit.INSTANCE;
    }
}
