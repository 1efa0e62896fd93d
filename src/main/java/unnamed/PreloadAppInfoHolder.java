package unnamed;

import android.util.SparseArray;

import com.hihonor.hos.api.operation.OperationResource;
import com.hihonor.hos.api.operation.model.PreloadAppInfoModel;

public final class PreloadAppInfoHolder implements OperationResource.IRecallAppInfo {
    public final Object value;

    /**
     * Type 2 stores a PreloadCache; any other type stores an empty SparseArray.
     */
    public PreloadAppInfoHolder(int type) {
        switch (type) {
            case 2:
                this.value = new PreloadCache();
                return;
            default:
                this.value = new SparseArray();
                return;
        }
    }

    /**
     * Valid only for holders built with type 2; otherwise the cast throws ClassCastException.
     */
    public final void reset() {
        ((PreloadCache) this.value).result.set(null);
    }

    @Override // com.hihonor.hos.api.operation.OperationResource.IRecallAppInfo
    public final String getAppPackName() {
        // Expects value to be a PreloadAppInfoModel, as passed to the Object constructor; a null
        // value yields null.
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
