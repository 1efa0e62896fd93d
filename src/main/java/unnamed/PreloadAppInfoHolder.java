/*
 * Adapts an untyped value to OperationResource.IRecallAppInfo. Each getter casts the value to
 * PreloadAppInfoModel and forwards the package name or the landing page URL, and a null value
 * makes both getters return null.
 */
package unnamed;

import android.util.SparseArray;

import com.hihonor.hos.api.operation.OperationResource;
import com.hihonor.hos.api.operation.model.PreloadAppInfoModel;

public final class PreloadAppInfoHolder implements OperationResource.IRecallAppInfo {
    /**
     * The value is kept as Object and cast only inside each getter, so a value of the wrong type
     * is accepted at construction and fails with ClassCastException on the first getter call.
     */
    public final Object value;

    @Override // com.hihonor.hos.api.operation.OperationResource.IRecallAppInfo
    public final String getAppPackName() {
        PreloadAppInfoModel preloadAppInfoModel = (PreloadAppInfoModel) this.value;
        if (preloadAppInfoModel != null) {
            return preloadAppInfoModel.getAppPkgName();
        }
        return null;
    }

    @Override // com.hihonor.hos.api.operation.OperationResource.IRecallAppInfo
    public final String getLandingPageUrl() {
        PreloadAppInfoModel preloadAppInfoModel = (PreloadAppInfoModel) this.value;
        if (preloadAppInfoModel != null) {
            return preloadAppInfoModel.getLandingPageUrl();
        }
        return null;
    }

    public PreloadAppInfoHolder(Object value) {
        this.value = value;
    }
}
