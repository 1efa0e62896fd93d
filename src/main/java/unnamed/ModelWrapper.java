/*
 * Adapts a single wrapped object to two interfaces: download app info read from an AppInfoModel,
 * and icon info read from an IconInfoModel. Each getter casts the wrapped object to the model its
 * family needs, so an instance should only be asked for the family matching what it wraps. A
 * non-null object of the other type makes the cast throw ClassCastException. The two families
 * handle absent data differently: app getters return null, and icon getters return an empty
 * string.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;
import com.hihonor.android.util.HwNotchSizeUtil;
import com.hihonor.hos.api.operation.OperationResource;
import com.hihonor.hos.api.operation.model.AppInfoModel;
import com.hihonor.hos.api.operation.model.IconBaseInfoModel;
import com.hihonor.hos.api.operation.model.IconInfoModel;
import com.hihonor.hos.api.operation.model.IconPresentInfoModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ModelWrapper implements OperationResource.IIconInfo, OperationResource.IDownloadAppInfo {
    /**
     * May be null, in which case every getter returns its family's empty result.
     */
    public final Object wrapped;

    public ModelWrapper(Object obj) {
        this.wrapped = obj;
    }

    @Override
    public final String getApkVersion() {
        // App-info getters pass values through unchanged, including null, and return null when
        // nothing is wrapped.
        AppInfoModel appInfoModel = (AppInfoModel) this.wrapped;
        if (appInfoModel != null) {
            return appInfoModel.getApkVersion();
        }
        return null;
    }

    @Override
    public final String getAppIcon() {
        AppInfoModel appInfoModel = (AppInfoModel) this.wrapped;
        if (appInfoModel != null) {
            return appInfoModel.getAppIcon();
        }
        return null;
    }

    @Override
    public final String getAppName() {
        AppInfoModel appInfoModel = (AppInfoModel) this.wrapped;
        if (appInfoModel != null) {
            return appInfoModel.getAppName();
        }
        return null;
    }

    @Override
    public final String getAppPackName() {
        AppInfoModel appInfoModel = (AppInfoModel) this.wrapped;
        if (appInfoModel != null) {
            // The interface's pack name is read from the model's getAppPkgName.
            return appInfoModel.getAppPkgName();
        }
        return null;
    }

    @Override
    public final Long getAppSize() {
        AppInfoModel appInfoModel = (AppInfoModel) this.wrapped;
        if (appInfoModel != null) {
            // The model's apk size is returned as the boxed Long the interface expects, so it can
            // be null.
            return appInfoModel.getApkSize();
        }
        return null;
    }

    @Override
    public final String getBrandName() {
        String brandName;
        IconInfoModel iconInfoModel = (IconInfoModel) this.wrapped;
        if (iconInfoModel != null) {
            IconPresentInfoModel presentInfo = iconInfoModel.getPresentInfo();
            // Icon getters fall back to "" when the wrapped model, its present info, or the value
            // itself is null.
            return (presentInfo == null || (brandName = presentInfo.getBrandName()) == null) ? "" : brandName;
        }
        return "";
    }

    @Override
    public final String getBrief() {
        String brief;
        IconInfoModel iconInfoModel = (IconInfoModel) this.wrapped;
        if (iconInfoModel != null) {
            IconPresentInfoModel presentInfo = iconInfoModel.getPresentInfo();
            return (presentInfo == null || (brief = presentInfo.getBrief()) == null) ? "" : brief;
        }
        return "";
    }

    @Override
    public final String getCornerMarkUrl() {
        String cornerMarkLargeUrl;
        IconInfoModel iconInfoModel = (IconInfoModel) this.wrapped;
        if (iconInfoModel != null) {
            IconPresentInfoModel presentInfo = iconInfoModel.getPresentInfo();
            // Only the large corner-mark URL is exposed through this getter.
            return (presentInfo == null || (cornerMarkLargeUrl = presentInfo.getCornerMarkLargeUrl()) == null) ? "" : cornerMarkLargeUrl;
        }
        return "";
    }

    @Override
    public final String getDownloadUrl() {
        AppInfoModel appInfoModel = (AppInfoModel) this.wrapped;
        if (appInfoModel != null) {
            return appInfoModel.getApkDownloadUrl();
        }
        return null;
    }

    @Override
    public final String getIconUrl() {
        String iconUrl;
        IconInfoModel iconInfoModel = (IconInfoModel) this.wrapped;
        if (iconInfoModel != null) {
            IconPresentInfoModel presentInfo = iconInfoModel.getPresentInfo();
            return (presentInfo == null || (iconUrl = presentInfo.getIconUrl()) == null) ? "" : iconUrl;
        }
        return "";
    }

    @Override
    public final String getLandingPageUrl() {
        AppInfoModel appInfoModel = (AppInfoModel) this.wrapped;
        if (appInfoModel != null) {
            return appInfoModel.getLandingPageUrl();
        }
        return null;
    }

    @Override
    public final List getPermissions() {
        AppInfoModel appInfoModel = (AppInfoModel) this.wrapped;
        if (appInfoModel != null) {
            return appInfoModel.getPermissions();
        }
        return null;
    }

    @Override
    public final String getPermissionsUrl() {
        AppInfoModel appInfoModel = (AppInfoModel) this.wrapped;
        if (appInfoModel != null) {
            return appInfoModel.getPermissionsUrl();
        }
        return null;
    }

    @Override
    public final String getPrivacyPageUrl() {
        AppInfoModel appInfoModel = (AppInfoModel) this.wrapped;
        if (appInfoModel != null) {
            return appInfoModel.getPrivacyPageUrl();
        }
        return null;
    }

    @Override
    public final String getSdkUser() {
        AppInfoModel appInfoModel = (AppInfoModel) this.wrapped;
        if (appInfoModel != null) {
            return appInfoModel.getSdkUser();
        }
        return null;
    }

    @Override
    public final String getServiceId() {
        String serviceId;
        IconInfoModel iconInfoModel = (IconInfoModel) this.wrapped;
        if (iconInfoModel != null) {
            // Service id, service uid and state are read from the icon base info; the other icon
            // fields come from the present info.
            IconBaseInfoModel iconBaseInfo = iconInfoModel.getIconBaseInfo();
            return (iconBaseInfo == null || (serviceId = iconBaseInfo.getServiceId()) == null) ? "" : serviceId;
        }
        return "";
    }

    @Override
    public final String getServiceName() {
        String serviceName;
        IconInfoModel iconInfoModel = (IconInfoModel) this.wrapped;
        if (iconInfoModel != null) {
            IconPresentInfoModel presentInfo = iconInfoModel.getPresentInfo();
            return (presentInfo == null || (serviceName = presentInfo.getServiceName()) == null) ? "" : serviceName;
        }
        return "";
    }

    @Override
    public final String getServiceUid() {
        String serviceUId;
        IconInfoModel iconInfoModel = (IconInfoModel) this.wrapped;
        if (iconInfoModel != null) {
            IconBaseInfoModel iconBaseInfo = iconInfoModel.getIconBaseInfo();
            return (iconBaseInfo == null || (serviceUId = iconBaseInfo.getServiceUId()) == null) ? "" : serviceUId;
        }
        return "";
    }

    @Override
    public final String getSign() {
        AppInfoModel appInfoModel = (AppInfoModel) this.wrapped;
        if (appInfoModel != null) {
            // Sign comes from the model's apk signature, and getSourceUrl below comes from the
            // official website URL.
            return appInfoModel.getApkSign();
        }
        return null;
    }

    @Override
    public final String getSourceUrl() {
        AppInfoModel appInfoModel = (AppInfoModel) this.wrapped;
        if (appInfoModel != null) {
            return appInfoModel.getOfficialWebsiteUrl();
        }
        return null;
    }

    @Override
    public final String getState() {
        String pState;
        IconInfoModel iconInfoModel = (IconInfoModel) this.wrapped;
        if (iconInfoModel != null) {
            IconBaseInfoModel iconBaseInfo = iconInfoModel.getIconBaseInfo();
            // State is read from the base info's getPState.
            return (iconBaseInfo == null || (pState = iconBaseInfo.getPState()) == null) ? "" : pState;
        }
        return "";
    }

    public void setNotchPadding(int bottom) {
        boolean needsPadding;
        // Padding always applies when DeviceInfoHelper.INSTANCE.isBelowApi33() is true. Otherwise
        // it applies only if HwNotchSizeUtil reports a notch on the screen.
        if (DeviceInfoHelper.INSTANCE.isBelowApi33()) {
            needsPadding = true;
        } else {
            needsPadding = HwNotchSizeUtil.hasNotchInScreen();
        }
        // This path casts the wrapped object to NotchPaddingHandler, a third type separate from
        // the two model types the getters use.
        if (needsPadding) {
            ((com.hihonor.hosmananger.NotchPaddingHandler) this.wrapped).applyNotchPadding(bottom);
        }
    }
}
