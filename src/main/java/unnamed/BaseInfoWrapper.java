/*
 * Adapts two untyped values to IBaseInfo. The first is read as the booth id String, and the second
 * as a BaseInfoModel that supplies every other getter. Each getter returns an empty string when
 * the holder or the field is null, so callers never receive null. Casts happen on each getter
 * call, so a value of the wrong type fails there with ClassCastException rather than at
 * construction.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.hihonor.hos.api.operation.OperationResource;
import com.hihonor.hos.api.operation.model.BaseInfoModel;

public final class BaseInfoWrapper implements OperationResource.IBaseInfo {
    public final Object first;
    public final Object second;

    /**
     * No checks are made here. Either value may be null, and the types are checked only when a
     * getter casts them.
     */
    public BaseInfoWrapper(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final String getBannerUid() {
        BaseInfoModel baseInfoModel = (BaseInfoModel) this.second;
        String bannerUid = baseInfoModel != null ? baseInfoModel.getBannerUid() : null;
        return bannerUid == null ? "" : bannerUid;
    }

    @Override
    public final String getBoothId() {
        String str = (String) this.first;
        return str == null ? "" : str;
    }

    @Override
    public final String getCloudUniqueId() {
        BaseInfoModel baseInfoModel = (BaseInfoModel) this.second;
        String uniqueId = baseInfoModel != null ? baseInfoModel.getUniqueId() : null;
        return uniqueId == null ? "" : uniqueId;
    }

    @Override
    public final String getCpId() {
        BaseInfoModel baseInfoModel = (BaseInfoModel) this.second;
        String cpId = baseInfoModel != null ? baseInfoModel.getCpId() : null;
        return cpId == null ? "" : cpId;
    }

    @Override
    public final String getRelativeId() {
        BaseInfoModel baseInfoModel = (BaseInfoModel) this.second;
        String relativeId = baseInfoModel != null ? baseInfoModel.getRelativeId() : null;
        return relativeId == null ? "" : relativeId;
    }

    @Override
    public final String getResourceSource() {
        BaseInfoModel baseInfoModel = (BaseInfoModel) this.second;
        String sourceType = baseInfoModel != null ? baseInfoModel.getSourceType() : null;
        return sourceType == null ? "" : sourceType;
    }

    @Override
    public final String getResourceType() {
        BaseInfoModel baseInfoModel = (BaseInfoModel) this.second;
        String resourceType = baseInfoModel != null ? baseInfoModel.getResourceType() : null;
        return resourceType == null ? "" : resourceType;
    }

    /**
     * This getter returns the model's resource id. getCloudUniqueId returns the model's own unique
     * id.
     */
    @Override
    public final String getUniqueId() {
        BaseInfoModel baseInfoModel = (BaseInfoModel) this.second;
        String resourceId = baseInfoModel != null ? baseInfoModel.getResourceId() : null;
        return resourceId == null ? "" : resourceId;
    }
}
