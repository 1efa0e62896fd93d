/*
 * Reads app details out of an ad model's resource, checks that the app market package is present,
 * enabled and declares receivers, and reports two kinds of events through the resource's
 * recordSpecialEvent. Both reporting methods build a Bundle with an actionName and an actionData
 * string; the failed-exposure one also adds a customData JSON. Failed-exposure reporting relies on
 * a per-model flag, so a model reports at most once while that flag stays set. The static maps and
 * flag are shared across the process.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.hos.api.operation.OperationResource;
import com.hihonor.servicecardcenter.bean.SpaceInfo;
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.AgAdFailedExposureBean;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.AgAdModel;
import com.hihonor.servicecardcenter.utils.HosUtils;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.MoshiUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class AgAdUtils {
    /**
     * Shared instance through which callers reach the methods.
     */
    public static final AgAdUtils INSTANCE = new AgAdUtils();

    /**
     * Process-wide maps that several threads may touch; ConcurrentHashMap rejects null keys and
     * null values, so neither may be stored.
     */
    public static final ConcurrentHashMap<String, AgAdModel> agAdModels = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<String, RecyclerView.ViewHolder> viewHolders = new ConcurrentHashMap<>();

    /**
     * Shared atomic flag; the field itself is not final, so the reference can be replaced.
     */
    public static AtomicBoolean failedExposureReported = new AtomicBoolean(false);

    /**
     * Walks hw ad info, then material, then material app info; a null at any of those three levels
     * yields null instead of an exception.
     */
    public final String getAppName(AgAdModel agAdModel) {
        Intrinsics.checkNotNullParameter(agAdModel, "agAdModel");
        OperationResource.IAppInfo.IHwAdInfo hwAdInfo = agAdModel.getResource().getAppInfo().getHwAdInfo();
        if (hwAdInfo != null) {
            OperationResource.IAppInfo.IHwAdInfo.IMaterial material = hwAdInfo.getMaterial();
            if (material != null) {
                OperationResource.IAppInfo.IHwAdInfo.IMaterial.IMaterialAppInfo appInfo = material.getAppInfo();
                if (appInfo != null) {
                    return appInfo.getAppName();
                }
            }
        }
        return null;
    }

    /**
     * Same walk as getAppName but returns the material app info's package name; the
     * failed-exposure report takes its package name from the app base info instead, so the two can
     * differ.
     */
    public final String getPackageName(AgAdModel agAdModel) {
        Intrinsics.checkNotNullParameter(agAdModel, "agAdModel");
        OperationResource.IAppInfo.IHwAdInfo hwAdInfo = agAdModel.getResource().getAppInfo().getHwAdInfo();
        if (hwAdInfo != null) {
            OperationResource.IAppInfo.IHwAdInfo.IMaterial material = hwAdInfo.getMaterial();
            if (material != null) {
                OperationResource.IAppInfo.IHwAdInfo.IMaterial.IMaterialAppInfo appInfo = material.getAppInfo();
                if (appInfo != null) {
                    return appInfo.getPackageName();
                }
            }
        }
        return null;
    }

    /**
     * Returns true only when the app market package passes four checks in order: the installed
     * check, a package lookup, the application being enabled and a non-null receivers array; each
     * failure is logged and yields false.
     */
    public final boolean isHwAppMarketInstalled() {
        HiboardUtils hiboardUtils = HiboardUtils.INSTANCE;
        if (!hiboardUtils.isPackageInstalled("com.huawei.appmarket")) {
            Logger.Companion.i("AgAdUtils", "isHwAppMarketInstalled, app market is not installed!");
            return false;
        }
        PackageManager packageManager = AppContext.getContext().getPackageManager();
        PackageInfo packageInfo;
        try {
            // GET_RECEIVERS is required for packageInfo.receivers to be filled in; without it the
            // receivers check below would see null.
            packageInfo = packageManager.getPackageInfo("com.huawei.appmarket", PackageManager.GET_RECEIVERS);
        } catch (Exception e) {
            Logger.Companion.e("AgAdUtils", "isHwAppMarketInstalled, getPackageInfo failed! The reason is " + e);
            return false;
        }
        if (!packageInfo.applicationInfo.enabled) {
            Logger.Companion.d("AgAdUtils", "isHwAppMarketInstalled, applicationInfo disabled");
            return false;
        }
        // Android leaves this array null, not empty, when the package declares no receivers.
        if (packageInfo.receivers == null) {
            Logger.Companion.d("AgAdUtils", "isHwAppMarketInstalled, no widget found!");
            return false;
        }
        return true;
    }

    /**
     * Builds and sends a one-time FAILED_EXPOSURE event for one ad model; index is optional and
     * copied into the bean only when non-null.
     */
    public final void trackFailedExposure(String errorCode, AgAdModel agAdModel, Integer index) {
        Intrinsics.checkNotNullParameter(agAdModel, "agAdModel");
        // The flag is set before any of the work below, so a failure later in this method still
        // leaves the model marked as reported.
        if (agAdModel.getNeedDoFailedExposure().get()) {
            Logger.Companion.d("AgAdUtils", "trackFailedExposure, appName=" + agAdModel.getAppName() + " has already report failed exposure");
            return;
        }
        agAdModel.getNeedDoFailedExposure().set(true);
        AgAdFailedExposureBean agAdFailedExposureBean = new AgAdFailedExposureBean();
        OperationResource.IAppInfo.IHwAdInfo hwAdInfo = agAdModel.getResource().getAppInfo().getHwAdInfo();
        OperationResource.IAppInfo.IHwAdInfo.IMaterial material;
        OperationResource.IAppInfo.IHwAdInfo.IMaterial.IMaterialAppInfo appInfo;
        // App id and name come from the material app info, each null if any link of the hw ad info
        // chain is missing.
        agAdFailedExposureBean.setAppId((hwAdInfo == null || (material = hwAdInfo.getMaterial()) == null || (appInfo = material.getAppInfo()) == null) ? null : appInfo.getAppId());
        OperationResource.IAppInfo.IHwAdInfo hwAdInfo2 = agAdModel.getResource().getAppInfo().getHwAdInfo();
        OperationResource.IAppInfo.IHwAdInfo.IMaterial material2;
        OperationResource.IAppInfo.IHwAdInfo.IMaterial.IMaterialAppInfo appInfo2;
        agAdFailedExposureBean.setAppName((hwAdInfo2 == null || (material2 = hwAdInfo2.getMaterial()) == null || (appInfo2 = material2.getAppInfo()) == null) ? null : appInfo2.getAppName());
        OperationResource.IAppInfo.IAppBaseInfo appBaseInfo = agAdModel.getResource().getAppInfo().getAppBaseInfo();
        agAdFailedExposureBean.setPackageName(appBaseInfo != null ? appBaseInfo.getAppPkgName() : null);
        if (index != null) {
            index.intValue();
            agAdFailedExposureBean.setIndex(index);
        }
        Logger.Companion logger = Logger.Companion;
        SpaceInfo spaceInfo = agAdModel.getSpaceInfo();
        logger.d("AgAdUtils", "trackFailedExposure, appId=" + agAdFailedExposureBean.getAppId() + ", appName=" + agAdFailedExposureBean.getAppName() + ", pkgName=" + agAdFailedExposureBean.getPackageName() + ", spaceCode=" + (spaceInfo != null ? spaceInfo.getSpaceCode() : null) + ", errorCode=" + errorCode);
        MoshiUtils moshiUtils = MoshiUtils.INSTANCE;
        String json;
        // Serialising the bean falls back to an empty string when the adapter returns null or
        // throws, so the event is still sent with empty customData.
        try {
            json = moshiUtils.getAdapter(AgAdFailedExposureBean.class).toJson(agAdFailedExposureBean);
            if (json == null) {
                json = "";
            }
        } catch (Exception e) {
            LogUtils.Companion.e("toJson,error Exception!" + e);
            json = "";
        }
        HosUtils hosUtils = HosUtils.INSTANCE;
        OperationResource resource = agAdModel.getResource();
        // Only the error code is filled; the other ten fields are passed as null.
        HosUtils.HosReportBean reportBean = new HosUtils.HosReportBean(errorCode, null, null, null, null, null, null, null, null, null, null);
        // The event goes out through the model's own resource, with actionData holding the
        // serialised report bean and customData the bean JSON.
        if (resource != null) {
            Bundle bundle = new Bundle();
            String reportJson = MoshiUtils.INSTANCE.toJson(reportBean, HosUtils.HosReportBean.class);
            bundle.putString("actionName", "FAILED_EXPOSURE");
            bundle.putString("actionData", reportJson);
            bundle.putString("customData", json);
            LogUtils.Companion.i("recordSpecialEvent, and the actionName = FAILED_EXPOSURE,the actionState = " + (String) null + ",the reportJson = " + reportJson + ",serviceName = " + resource.getCardInfo().getServiceName() + ", resourceId = " + resource.getBaseInfo().getUniqueId());
            resource.recordSpecialEvent(bundle);
        }
    }

    /**
     * Sends one HA_DATA_LINK_TRACK event describing a batch through the first resource; a null or
     * empty list sends nothing. Two resources with ids a and b give resourceCount "2" and
     * resourceIds "[a, b]".
     */
    public final void reportLinkTrack(List<OperationResource> resources, String spaceCode, String scene) {
        try {
            if (resources == null || resources.isEmpty()) {
                return;
            }
            Bundle bundle = new Bundle();
            JSONObject jSONObject = new JSONObject();
            bundle.putString("actionName", "HA_DATA_LINK_TRACK");
            jSONObject.put("spaceCode", spaceCode);
            jSONObject.put("resourceCount", String.valueOf(resources.size()));
            List arrayList = new ArrayList(CollectionUtils.sizeOf(resources));
            Iterator<OperationResource> it = resources.iterator();
            while (it.hasNext()) {
                arrayList.add(it.next().getBaseInfo().getUniqueId());
            }
            jSONObject.put("resourceIds", arrayList.toString());
            // nodeId is present only when a scene is given.
            if (scene != null) {
                jSONObject.put("nodeId", scene);
            }
            // customData comes from the first resource only; when its report info is null,
            // JSONObject.put with a null value leaves the key out.
            Object reportInfo = resources.get(0).getLaunchInfo().getReportInfo();
            jSONObject.put("customData", reportInfo != null ? MoshiUtils.INSTANCE.toJson(reportInfo, reportInfo.getClass()) : null);
            bundle.putString("actionData", jSONObject.toString());
            resources.get(0).recordSpecialEvent(bundle);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type T is not checked at runtime, so the original throwable is
        // thrown as is; the RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
