/*
 * Adapts an app-info model to the operation-resource material app-info interface. Each getter
 * casts the stored delegate to MaterialAppInfoModel and forwards to the model getter of the same
 * name, returning null while no delegate is set. Nothing is cached or transformed, so every call
 * reads the model's current value. The getters assume delegate is null or a MaterialAppInfoModel,
 * since any other object makes the cast throw ClassCastException.
 */
package unnamed;

import com.hihonor.hos.api.operation.OperationResource;
import com.hihonor.hos.api.operation.model.DownloadParamModel;
import com.hihonor.hos.api.operation.model.MaterialAppInfoModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class MaterialAppInfoWrapper implements OperationResource.IAppInfo.IHwAdInfo.IMaterial.IMaterialAppInfo {
    /**
     * Public and mutable: whatever is stored here is what every getter reads next, and null makes
     * them all return null.
     */
    public Object delegate;

    /**
     * Accepts any object, including null; its type is checked only when a getter casts it.
     */
    public MaterialAppInfoWrapper(Object obj) {
        this.delegate = obj;
    }

    /**
     * Leaves delegate null, so every getter returns null until the field is assigned.
     */
    public MaterialAppInfoWrapper() {
    }

    /**
     * A null Retrofit fails the Kotlin parameter check with an exception before anything is
     * stored.
     */
    public MaterialAppInfoWrapper(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        this.delegate = retrofit;
    }

    /**
     * The cast comes before the null test, and a null delegate casts without error, so only a
     * non-null object of another type can fail here.
     */
    @Override // com.hihonor.hos.api.operation.OperationResource.IAppInfo.IHwAdInfo.IMaterial.IMaterialAppInfo
    public String getAdDeepLink() {
        MaterialAppInfoModel materialAppInfoModel = (MaterialAppInfoModel) this.delegate;
        if (materialAppInfoModel != null) {
            return materialAppInfoModel.getAdDeepLink();
        }
        return null;
    }

    /**
     * A null return means either no delegate or a null field in the model; callers cannot tell the
     * two apart.
     */
    @Override // com.hihonor.hos.api.operation.OperationResource.IAppInfo.IHwAdInfo.IMaterial.IMaterialAppInfo
    public String getAdWapUrl() {
        MaterialAppInfoModel materialAppInfoModel = (MaterialAppInfoModel) this.delegate;
        if (materialAppInfoModel != null) {
            return materialAppInfoModel.getAdWapUrl();
        }
        return null;
    }

    /**
     * Passed through exactly as the model returns it, with no trimming or validation.
     */
    @Override // com.hihonor.hos.api.operation.OperationResource.IAppInfo.IHwAdInfo.IMaterial.IMaterialAppInfo
    public String getAppId() {
        MaterialAppInfoModel materialAppInfoModel = (MaterialAppInfoModel) this.delegate;
        if (materialAppInfoModel != null) {
            return materialAppInfoModel.getAppId();
        }
        return null;
    }

    @Override // com.hihonor.hos.api.operation.OperationResource.IAppInfo.IHwAdInfo.IMaterial.IMaterialAppInfo
    public String getAppName() {
        MaterialAppInfoModel materialAppInfoModel = (MaterialAppInfoModel) this.delegate;
        if (materialAppInfoModel != null) {
            return materialAppInfoModel.getAppName();
        }
        return null;
    }

    /**
     * Reads its own model field, separate from the one behind getAdDeepLink.
     */
    @Override // com.hihonor.hos.api.operation.OperationResource.IAppInfo.IHwAdInfo.IMaterial.IMaterialAppInfo
    public String getClickDeepLink() {
        MaterialAppInfoModel materialAppInfoModel = (MaterialAppInfoModel) this.delegate;
        if (materialAppInfoModel != null) {
            return materialAppInfoModel.getClickDeepLink();
        }
        return null;
    }

    /**
     * Separate from getAdWapUrl above; the two values are never merged or used as a fallback for
     * each other.
     */
    @Override // com.hihonor.hos.api.operation.OperationResource.IAppInfo.IHwAdInfo.IMaterial.IMaterialAppInfo
    public String getClickWapUrl() {
        MaterialAppInfoModel materialAppInfoModel = (MaterialAppInfoModel) this.delegate;
        if (materialAppInfoModel != null) {
            return materialAppInfoModel.getClickWapUrl();
        }
        return null;
    }

    @Override // com.hihonor.hos.api.operation.OperationResource.IAppInfo.IHwAdInfo.IMaterial.IMaterialAppInfo
    public String getDescription() {
        MaterialAppInfoModel materialAppInfoModel = (MaterialAppInfoModel) this.delegate;
        if (materialAppInfoModel != null) {
            return materialAppInfoModel.getDescription();
        }
        return null;
    }

    @Override // com.hihonor.hos.api.operation.OperationResource.IAppInfo.IHwAdInfo.IMaterial.IMaterialAppInfo
    public String getDeveloperName() {
        MaterialAppInfoModel materialAppInfoModel = (MaterialAppInfoModel) this.delegate;
        if (materialAppInfoModel != null) {
            return materialAppInfoModel.getDeveloperName();
        }
        return null;
    }

    /**
     * A distinct field from getDownloads and getDownloadLink, each forwarded on its own.
     */
    @Override // com.hihonor.hos.api.operation.OperationResource.IAppInfo.IHwAdInfo.IMaterial.IMaterialAppInfo
    public String getDownloadDesc() {
        MaterialAppInfoModel materialAppInfoModel = (MaterialAppInfoModel) this.delegate;
        if (materialAppInfoModel != null) {
            return materialAppInfoModel.getDownloadDesc();
        }
        return null;
    }

    @Override // com.hihonor.hos.api.operation.OperationResource.IAppInfo.IHwAdInfo.IMaterial.IMaterialAppInfo
    public String getDownloadLink() {
        MaterialAppInfoModel materialAppInfoModel = (MaterialAppInfoModel) this.delegate;
        if (materialAppInfoModel != null) {
            return materialAppInfoModel.getDownloadLink();
        }
        return null;
    }

    /**
     * Unlike the String getters, this returns the model's DownloadParamModel object as it is,
     * without adapting it to an interface type.
     */
    @Override // com.hihonor.hos.api.operation.OperationResource.IAppInfo.IHwAdInfo.IMaterial.IMaterialAppInfo
    public DownloadParamModel getDownloadParam() {
        MaterialAppInfoModel materialAppInfoModel = (MaterialAppInfoModel) this.delegate;
        if (materialAppInfoModel != null) {
            return materialAppInfoModel.getDownloadParam();
        }
        return null;
    }

    /**
     * Kept as a String; any numeric parsing is left to the caller.
     */
    @Override // com.hihonor.hos.api.operation.OperationResource.IAppInfo.IHwAdInfo.IMaterial.IMaterialAppInfo
    public String getDownloads() {
        MaterialAppInfoModel materialAppInfoModel = (MaterialAppInfoModel) this.delegate;
        if (materialAppInfoModel != null) {
            return materialAppInfoModel.getDownloads();
        }
        return null;
    }

    @Override // com.hihonor.hos.api.operation.OperationResource.IAppInfo.IHwAdInfo.IMaterial.IMaterialAppInfo
    public String getIcon() {
        MaterialAppInfoModel materialAppInfoModel = (MaterialAppInfoModel) this.delegate;
        if (materialAppInfoModel != null) {
            return materialAppInfoModel.getIcon();
        }
        return null;
    }

    @Override // com.hihonor.hos.api.operation.OperationResource.IAppInfo.IHwAdInfo.IMaterial.IMaterialAppInfo
    public String getMemo() {
        MaterialAppInfoModel materialAppInfoModel = (MaterialAppInfoModel) this.delegate;
        if (materialAppInfoModel != null) {
            return materialAppInfoModel.getMemo();
        }
        return null;
    }

    /**
     * Forwarded unchanged, like the link getters above; no URL checking happens in this wrapper.
     */
    @Override // com.hihonor.hos.api.operation.OperationResource.IAppInfo.IHwAdInfo.IMaterial.IMaterialAppInfo
    public String getOpenUrl() {
        MaterialAppInfoModel materialAppInfoModel = (MaterialAppInfoModel) this.delegate;
        if (materialAppInfoModel != null) {
            return materialAppInfoModel.getOpenUrl();
        }
        return null;
    }

    @Override // com.hihonor.hos.api.operation.OperationResource.IAppInfo.IHwAdInfo.IMaterial.IMaterialAppInfo
    public String getPackageName() {
        MaterialAppInfoModel materialAppInfoModel = (MaterialAppInfoModel) this.delegate;
        if (materialAppInfoModel != null) {
            return materialAppInfoModel.getPackageName();
        }
        return null;
    }

    @Override // com.hihonor.hos.api.operation.OperationResource.IAppInfo.IHwAdInfo.IMaterial.IMaterialAppInfo
    public String getPackageType() {
        MaterialAppInfoModel materialAppInfoModel = (MaterialAppInfoModel) this.delegate;
        if (materialAppInfoModel != null) {
            return materialAppInfoModel.getPackageType();
        }
        return null;
    }

    /**
     * Raw List: the wrapper neither copies nor wraps it, so its element type is whatever the
     * model's getter yields.
     */
    @Override // com.hihonor.hos.api.operation.OperationResource.IAppInfo.IHwAdInfo.IMaterial.IMaterialAppInfo
    public List getPermission() {
        MaterialAppInfoModel materialAppInfoModel = (MaterialAppInfoModel) this.delegate;
        if (materialAppInfoModel != null) {
            return materialAppInfoModel.getPermission();
        }
        return null;
    }

    @Override // com.hihonor.hos.api.operation.OperationResource.IAppInfo.IHwAdInfo.IMaterial.IMaterialAppInfo
    public String getPrivacyUrl() {
        MaterialAppInfoModel materialAppInfoModel = (MaterialAppInfoModel) this.delegate;
        if (materialAppInfoModel != null) {
            return materialAppInfoModel.getPrivacyUrl();
        }
        return null;
    }

    /**
     * Stays an unparsed String; date handling is up to the caller.
     */
    @Override // com.hihonor.hos.api.operation.OperationResource.IAppInfo.IHwAdInfo.IMaterial.IMaterialAppInfo
    public String getReleaseDate() {
        MaterialAppInfoModel materialAppInfoModel = (MaterialAppInfoModel) this.delegate;
        if (materialAppInfoModel != null) {
            return materialAppInfoModel.getReleaseDate();
        }
        return null;
    }

    @Override // com.hihonor.hos.api.operation.OperationResource.IAppInfo.IHwAdInfo.IMaterial.IMaterialAppInfo
    public String getSecCategory() {
        MaterialAppInfoModel materialAppInfoModel = (MaterialAppInfoModel) this.delegate;
        if (materialAppInfoModel != null) {
            return materialAppInfoModel.getSecCategory();
        }
        return null;
    }

    /**
     * A String rather than a number; getSizeDesc below reads a separate model field.
     */
    @Override // com.hihonor.hos.api.operation.OperationResource.IAppInfo.IHwAdInfo.IMaterial.IMaterialAppInfo
    public String getSize() {
        MaterialAppInfoModel materialAppInfoModel = (MaterialAppInfoModel) this.delegate;
        if (materialAppInfoModel != null) {
            return materialAppInfoModel.getSize();
        }
        return null;
    }

    @Override // com.hihonor.hos.api.operation.OperationResource.IAppInfo.IHwAdInfo.IMaterial.IMaterialAppInfo
    public String getSizeDesc() {
        MaterialAppInfoModel materialAppInfoModel = (MaterialAppInfoModel) this.delegate;
        if (materialAppInfoModel != null) {
            return materialAppInfoModel.getSizeDesc();
        }
        return null;
    }

    /**
     * Also a String, so any arithmetic on it needs parsing first.
     */
    @Override // com.hihonor.hos.api.operation.OperationResource.IAppInfo.IHwAdInfo.IMaterial.IMaterialAppInfo
    public String getStars() {
        MaterialAppInfoModel materialAppInfoModel = (MaterialAppInfoModel) this.delegate;
        if (materialAppInfoModel != null) {
            return materialAppInfoModel.getStars();
        }
        return null;
    }

    @Override // com.hihonor.hos.api.operation.OperationResource.IAppInfo.IHwAdInfo.IMaterial.IMaterialAppInfo
    public String getThirdCategory() {
        MaterialAppInfoModel materialAppInfoModel = (MaterialAppInfoModel) this.delegate;
        if (materialAppInfoModel != null) {
            return materialAppInfoModel.getThirdCategory();
        }
        return null;
    }

    /**
     * Version code comes back as a String, so comparing versions requires parsing it.
     */
    @Override // com.hihonor.hos.api.operation.OperationResource.IAppInfo.IHwAdInfo.IMaterial.IMaterialAppInfo
    public String getVersionCode() {
        MaterialAppInfoModel materialAppInfoModel = (MaterialAppInfoModel) this.delegate;
        if (materialAppInfoModel != null) {
            return materialAppInfoModel.getVersionCode();
        }
        return null;
    }

    /**
     * Last of the plain forwarders; it shares the same null-delegate rule as all the others.
     */
    @Override // com.hihonor.hos.api.operation.OperationResource.IAppInfo.IHwAdInfo.IMaterial.IMaterialAppInfo
    public String getVersionName() {
        MaterialAppInfoModel materialAppInfoModel = (MaterialAppInfoModel) this.delegate;
        if (materialAppInfoModel != null) {
            return materialAppInfoModel.getVersionName();
        }
        return null;
    }
}
