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

/**
 * The wrapped object must match the interface being used: a keyframe List, an AppInfoModel, an
 * IconInfoModel, a ValueProvider2, TelemetryData or a NotchPaddingHandler. A mismatch throws
 * ClassCastException.
 */
public final class ModelWrapper implements ModelProvider, ValueProvider2, OperationResource.IIconInfo, OperationResource.IDownloadAppInfo, NativeCallbackReceiver, ApiCall.RemoteCall {
    public final Object wrapped;

    public ModelWrapper(Object obj) {
        this.wrapped = obj;
    }

    @Override
    public final KeyframeAnimation createAnimation() {
        // Requires a non-empty list, because get(0) throws on an empty one. A static first
        // keyframe selects the static animation.
        if (((Keyframe) ((List) this.wrapped).get(0)).isStatic()) {
            return new StaticKeyframeAnimation((List) this.wrapped);
        }
        return new PathKeyframeEvaluator((List) this.wrapped);
    }

    @Override
    public final String getApkVersion() {
        // AppInfoModel getters return null when no model is wrapped.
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
            return appInfoModel.getAppPkgName();
        }
        return null;
    }

    @Override
    public final Long getAppSize() {
        AppInfoModel appInfoModel = (AppInfoModel) this.wrapped;
        if (appInfoModel != null) {
            return appInfoModel.getApkSize();
        }
        return null;
    }

    @Override
    public final String getBrandName() {
        String brandName;
        // IconInfoModel getters return "" instead of null when the model, its nested info or the
        // value is missing.
        IconInfoModel iconInfoModel = (IconInfoModel) this.wrapped;
        if (iconInfoModel != null) {
            IconPresentInfoModel presentInfo = iconInfoModel.getPresentInfo();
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
    public Object get() {
        // The clock is fetched before the map is built, but it is only checked for null after all
        // configs have been created.
        Clock clock = (Clock) ((ValueProvider2) this.wrapped).get();
        HashMap<Priority, SchedulerValue.Config> map = new HashMap<>();
        Priority priority = Priority.DEFAULT;
        SchedulerValue.Config.Builder builderA = SchedulerValue.Config.builder();
        builderA.setDuration(30000L);
        builderA.initDefaults();
        map.put(priority, builderA.build());
        Priority priority2 = Priority.HIGHEST;
        SchedulerValue.Config.Builder builderA2 = SchedulerValue.Config.builder();
        builderA2.setDuration(1000L);
        builderA2.initDefaults();
        map.put(priority2, builderA2.build());
        Priority priority3 = Priority.VERY_LOW;
        SchedulerValue.Config.Builder builderA3 = SchedulerValue.Config.builder();
        builderA3.setDuration(86400000L);
        builderA3.initDefaults();
        // Only the VERY_LOW config carries flags: it requires an unmetered network and an idle
        // device.
        SchedulerValue.Flag[] flags = {SchedulerValue.Flag.NETWORK_UNMETERED, SchedulerValue.Flag.DEVICE_IDLE};
        Set setUnmodifiableSet = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(flags)));
        // This cast requires the builder from builder() to be a FlagsBuilder.
        ConfigBuilder.FlagsBuilder flagsBuilder = (ConfigBuilder.FlagsBuilder) builderA3;
        if (setUnmodifiableSet == null) {
            throw new NullPointerException("Null flags");
        }
        flagsBuilder.flags = setUnmodifiableSet;
        map.put(priority3, flagsBuilder.build());
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Every Priority constant needs an entry. Adding a Priority value without a config here
        // makes get() throw IllegalStateException.
        if (map.keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap<>();
        return new SchedulerConfig(clock, map);
    }

    @Override
    public final List getKeyframes() {
        return (List) this.wrapped;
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
            return (iconBaseInfo == null || (pState = iconBaseInfo.getPState()) == null) ? "" : pState;
        }
        return "";
    }

    @Override
    public final boolean isStatic() {
        // True only when there is exactly one keyframe and that keyframe is static.
        return ((List) this.wrapped).size() == 1 && ((Keyframe) ((List) this.wrapped).get(0)).isStatic();
    }

    @Override
    public void accept(Object obj, Object obj2) throws RemoteException {
        TelemetryData telemetryData = (TelemetryData) this.wrapped;
        ConnectionClient client = (ConnectionClient) obj;
        ResultListener resultListener = (ResultListener) obj2;
        RemoteProxy remoteProxy = (ClientTelemetryBinder) client.getService();
        Parcel parcelNewRequestParcel = remoteProxy.newRequestParcel();
        ParcelUtils3.writeParcelable(parcelNewRequestParcel, telemetryData);
        try {
            // Code 1 with flag 1, which is IBinder.FLAG_ONEWAY, makes a one-way call, so there is
            // no reply parcel.
            remoteProxy.remote.transact(1, parcelNewRequestParcel, null, 1);
        } finally {
            // Recycled in finally, so the parcel is released even if transact throws.
            parcelNewRequestParcel.recycle();
        }
        // Reached only when transact did not throw, and the result is always null.
        resultListener.setResult(null);
    }

    public void setNotchPadding(int bottom) {
        boolean needsPadding;
        // When isBelowApi33 reports true, padding is applied without querying the notch. Otherwise
        // it is applied only when the screen has a notch.
        if (DeviceInfoHelper.INSTANCE.isBelowApi33()) {
            needsPadding = true;
        } else {
            needsPadding = HwNotchSizeUtil.hasNotchInScreen();
        }
        if (needsPadding) {
            ((hosmanager.NotchPaddingHandler) this.wrapped).applyNotchPadding(bottom);
        }
    }
}
