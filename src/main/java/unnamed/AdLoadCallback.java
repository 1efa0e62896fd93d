/*
 * Handles the result of an app-gallery ad request for one card. It passes the returned status to
 * the host and lets the presenter decide whether to open a gallery activity. For status codes 0
 * and 6 only, it also registers the host for download updates on that ad code. The six values
 * captured by the constructor are reused unchanged on every result.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.AgAdModel;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.CategoryService;
import com.huawei.appgallery.agd.api.ResultCallback;
import com.huawei.appmarket.framework.coreservice.Status;
import kotlin.jvm.internal.Intrinsics;

public final class AdLoadCallback implements ResultCallback {
    public final String adCode;
    public final String adSource;
    public final String adType;
    public final CategoryService model;
    public final AgdDownloadManager presenter;
    public final AgDownloadCallback host;

    public AdLoadCallback(AgDownloadCallback host, CategoryService model, AgdDownloadManager presenter, String adCode, String adType, String adSource) {
        this.host = host;
        this.model = model;
        this.presenter = presenter;
        this.adCode = adCode;
        this.adType = adType;
        this.adSource = adSource;
    }

    @Override
    public final void onResult(Status status) {
        AgDownloadCallback host = this.host;
        CategoryService model = this.model;
        AgdDownloadManager presenter = this.presenter;
        String adCode = this.adCode;
        String adType = this.adType;
        String adSource = this.adSource;
        // Throws a NullPointerException right away if model or presenter is null, before any
        // callback runs.
        Intrinsics.checkNotNullParameter(model, "$model");
        Intrinsics.checkNotNullParameter(presenter, "");
        AgDownloadCallback callback = host;
        // The model must be an AgAdModel; any other CategoryService makes this cast throw
        // ClassCastException before the host is told anything.
        AgAdModel adModel = (AgAdModel) model;
        callback.refreshStatus(status, "1", adModel);
        presenter.startAgdActivityIfNeeded(presenter, AppContext.get(), status, adCode, adType, adSource, callback, adModel);
        if (status.getStatusCode() == 0 || status.getStatusCode() == 6) {
            presenter.registerDownloadCallback(adCode, host, model);
        }
    }
}
