/*
 * A lazily created singleton that answers three kinds of query once a Context is available. It
 * reads installed version codes for a fixed set of indexed packages and builds JSON from them. It
 * also sends booth-config and common-resource requests to a remote service. Every entry point
 * first checks the weakly held Context. The two remote calls also require a validated active
 * network before anything is sent. Results reach listeners through the callback adapters wrapped
 * in CallResultHandler.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;

import com.hihonor.hos.api.global.BoothConfigListener;
import com.hihonor.hos.api.global.RecommendResListener;
import com.hihonor.hos.utils.HosMoshiUtilsKt;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Lazy;
import kotlin.LazyKt;

@NBSInstrumented
public final class HosGlobal2 {
    /**
     * Created on first use by HosGlobalFactory. Every getInstance call returns this same object.
     */
    public static final Lazy instance = LazyKt.lazy(HosGlobalFactory.INSTANCE);
    /**
     * Maps index keys to package names. The map is built once by PackageNameMapFactory and read by
     * getAppInfo.
     */
    public final Lazy appPackages = LazyKt.lazy(PackageNameMapFactory.INSTANCE);
    /**
     * Held weakly, so the Context can still be collected. Once the referent is gone, isInitialized
     * becomes false and every call fails as if init never happened.
     */
    public WeakReference<Context> contextRef;

    public static final class Companion {
        public final HosGlobal2 getInstance() {
            return (HosGlobal2) HosGlobal2.instance.getValue();
        }
    }

    public static final Companion companion = new Companion();

    public final boolean isInitialized() {
        return getContext() != null;
    }

    public final Context getContext() {
        Reference reference = this.contextRef;
        if (reference != null) {
            return (Context) reference.get();
        }
        return null;
    }

    /**
     * Returns JSON that maps each requested index key to the installed version code, as a string.
     * Returns null if there is no Context or no PackageManager.
     */
    public final String getAppInfo(List<String> indexList) throws JSONException {
        Map appMap;
        PackageManager packageManager;
        PackageInfo packageInfo;
        Number longVersionCode;
        LogUtils4.Companion.info("log_hos_sdk->" + "HosGlobal->getHosAppInfo->start->indexList:" + indexList, new Object[0]);
        boolean isInitialized = isInitialized();
        String str2 = "log_hos_sdk->";
        if (!isInitialized) {
            LogUtils4.Companion.error("log_hos_sdk->HosGlobal->getHosAppInfo:%s", new Object[]{"has not init"});
            return null;
        }
        // No index list: report every known package
        if (indexList == null || indexList.isEmpty()) {
            appMap = (Map) this.appPackages.getValue();
        } else {
            Map map2 = (Map) this.appPackages.getValue();
            // Keeps only the entries whose key appears in indexList. Unknown keys are ignored, so
            // ["1","9"] considers only the "1" package.
            appMap = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
                if (indexList.contains(entry.getKey())) {
                    appMap.put(entry.getKey(), entry.getValue());
                }
            }
        }
        JSONObject jSONObject = new JSONObject();
        Context context2 = getContext();
        if (context2 != null) {
            packageManager = context2.getPackageManager();
        } else {
            packageManager = null;
        }
        if (packageManager == null) {
            return null;
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) appMap.entrySet()) {
            String str3 = (String) entry2.getValue();
            try {
                // A package that is not installed throws here. It is logged and skipped, so its
                // key is simply missing from the result rather than failing the whole call.
                packageInfo = packageManager.getPackageInfo(str3, 0);
            } catch (Exception e) {
                LogUtils4.Companion.error(str2 + "HosGlobal->getHosAppInfo->pkgName:" + str3 + ",e:" + e, new Object[0]);
                LogUtils4.Companion.error(e);
                packageInfo = null;
            }
            LogUtils4.Companion.debug(str2 + "HosGlobal->getPackageInfoByName->pkgName:%s,pkgInfo is not null:%s", new Object[]{str3, Boolean.valueOf(packageInfo != null)});
            if (packageInfo != null) {
                // From API 28 the long version code is used; older devices only expose the int
                // field. For example, a version code of 12 on either path produces {"1":"12"}.
                if (Build.VERSION.SDK_INT >= 28) {
                    longVersionCode = Long.valueOf(packageInfo.getLongVersionCode());
                } else {
                    longVersionCode = Integer.valueOf(packageInfo.versionCode);
                }
                String obj = longVersionCode.toString();
                LogUtils4.Companion.debug("log_hos_sdk->HosGlobal->pkg2AppInfo->pkgName:%s,versionCode:%s,versionName:%s", new Object[]{packageInfo.packageName, obj, packageInfo.versionName});
                jSONObject.put((String) entry2.getKey(), obj);
            }
        }
        return NBSJSONObjectInstrumentation.toString(jSONObject);
    }

    /**
     * On every early return the listener is called exactly once, with a failure code. The init
     * check comes before the network check.
     */
    public final void getBoothConfig(BoothConfigListener boothConfigListener, Map<String, ? extends Object> map) {
        if (!isInitialized()) {
            boothConfigListener.onBothConfigFailed(256);
            LogUtils4.Companion.error("log_hos_sdk->" + "HosGlobal->getBoothConfig:%s", new Object[]{"has not init"});
            return;
        }
        Context context = getContext();
        Object systemService = context != null ? context.getSystemService("connectivity") : null;
        ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
        // If there is no ConnectivityManager or no active network, networkCapabilities ends up
        // null. That case is treated as "no network".
        Network activeNetwork = connectivityManager != null ? connectivityManager.getActiveNetwork() : null;
        NetworkCapabilities networkCapabilities = connectivityManager != null ? connectivityManager.getNetworkCapabilities(activeNetwork) : null;
        // 16: validated network capability
        if (networkCapabilities != null ? !networkCapabilities.hasCapability(16) : true) {
            boothConfigListener.onBothConfigFailed(768);
            LogUtils4.Companion.error("log_hos_sdk->" + "HosGlobal->getBoothConfig:%s", new Object[]{"has not network"});
            return;
        }
        String str = "log_hos_sdk->";
        LogUtils4.Companion.info(str + "HosGlobal->getBoothConfig->start", new Object[0]);
        Map paramMap = new HashMap();
        HosSdkUtil hosSdkUtil = HosSdkUtil.INSTANCE;
        paramMap.put("sdkVersionCode", "80008100");
        paramMap.put("eventTime", Long.valueOf(System.currentTimeMillis()));
        // The caller's map is serialised into a single JSON string under paramInfo. If
        // serialisation returns null, the key is left out rather than stored as null.
        if (map != null) {
            String json = HosMoshiUtilsKt.toJson(map);
            if (json != null) {
                paramMap.put("paramInfo", json);
            }
        }
        String json2 = HosMoshiUtilsKt.toJson(paramMap);
        LogUtils4.Companion.debug(str + "HosGlobal->getBoothConfig->start param:%s", new Object[]{json2});
        // The request uses the name "remoteSpaceConfig" and the JSON parameter string. The reply
        // is routed through BoothConfigCallback to the listener.
        HosServiceClient.holder.getInstance().callRemote(new InstallRequest("remoteSpaceConfig", json2, new CallResultHandler(new BoothConfigCallback(boothConfigListener))), true);
    }

    /**
     * Requires a non-empty JSON parameter string. The checks run in this order: init, network,
     * then the empty-param check. So an empty param with no network reports 768, not 256.
     */
    public final void getCommonResources(String param, RecommendResListener commonResListener, Bundle bundle) throws JSONException {
        boolean isInitialized = isInitialized();
        String str2 = "log_hos_sdk->";
        if (!isInitialized) {
            commonResListener.onCommonResFailed(256);
            LogUtils4.Companion.error("log_hos_sdk->" + "HosGlobal->getCommonResources:%s", new Object[]{"has not init"});
            return;
        }
        Context context = getContext();
        boolean z = false;
        Object systemService = context != null ? context.getSystemService("connectivity") : null;
        ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
        Network activeNetwork = connectivityManager != null ? connectivityManager.getActiveNetwork() : null;
        NetworkCapabilities networkCapabilities = connectivityManager != null ? connectivityManager.getNetworkCapabilities(activeNetwork) : null;
        // 16: validated network capability
        if (networkCapabilities != null ? !networkCapabilities.hasCapability(16) : true) {
            commonResListener.onCommonResFailed(768);
            LogUtils4.Companion.error(str2 + "HosGlobal->getCommonResources:%s", new Object[]{"has not network"});
            return;
        }
        if (param.length() == 0) {
            z = true;
        }
        if (z) {
            commonResListener.onCommonResFailed(256);
            LogUtils4.Companion.error(str2 + "HosGlobal->getCommonResources:%s", new Object[]{"param is null"});
            return;
        }
        // Only a non-empty bundle causes param to be parsed and rewritten. That step throws
        // JSONException if param is not a JSON object.
        if (bundle != null && bundle.size() > 0) {
            JSONObject jSONObject = new JSONObject(param);
            // extraInfo is stored as a JSON string of the bundle's contents, not as a nested
            // object.
            jSONObject.put("extraInfo", HosMoshiUtilsKt.toJson(BundleMapsKt.toMap(bundle)));
            param = NBSJSONObjectInstrumentation.toString(jSONObject);
        }
        LogUtils4.Companion.info(str2 + "HosGlobal->getCommonResources->start", new Object[0]);
        // The request uses the name "remoteCommonRes". The reply reaches the listener through
        // CommonResCallback.
        HosServiceClient.holder.getInstance().callRemote(new InstallRequest("remoteCommonRes", param, new CallResultHandler(new CommonResCallback(commonResListener))), true);
    }
}
