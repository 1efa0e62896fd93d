/*
 * Forwards red-dot work to the service held in the static operationModule. That work is click and
 * exposure reports, querying the operation list and clearing records. Each of these runs on a
 * coroutine scope made from the service's dispatcher. queryOperationList and clearOperationRecords
 * share OperationPreferences.activityQueryLastTime: the query reads it to throttle, and clearing
 * resets it to zero, which lifts the throttle for the next query. The two static helpers at the
 * end store a string in a private SharedPreferences file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.hihonor.framework.common.ContextHolder;
import com.hihonor.framework.common.Logger;
import com.hihonor.framework.common.StrictHostnameVerifier;
import com.hihonor.servicecore.reddot.bean.PresetSpaceInfo;
import com.hihonor.servicecore.reddot.bean.RedDotRequest;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.NetworkUtils;
import com.hihonor.servicecore.utils.SPUtils;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

@NBSInstrumented
public final class RedDotHelper {

    public static String sdkUuidPrimary = "0";

    public static String sdkUuidBackup = "0";

    /**
     * An instance of the red dot module
     */
    public static CoreComponents operationModule;

    public static final RedDotHelper INSTANCE = new RedDotHelper();

    public RedDotHelper() {
    }

    public static CoreComponents getOperationModule() {
        return operationModule;
    }

    /**
     * Report a click for given operation.
     *
     * @param location    The space code where the popup will be showed.
     * @param operationId The id of the popup which as is known as popup service id.
     * @param relativeId  The popup id.
     * @return The method returns nothing.
     */
    public void reportClick(String location, String operationId, String relativeId) {
        // Only location and operationId are checked. A null relativeId is allowed and is replaced
        // by "-1" below.
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        CoreComponents components = operationModule;
        if (components != null) {
            OperationService operationService = components.manager;
            if (operationService != null) {
                String mRelativeId = relativeId;
                if (mRelativeId == null) {
                    mRelativeId = "-1";
                }

                SerializableLong create = new SerializableLong();

                // The time is read once and stored in the SerializableLong. The coroutine
                // therefore gets the time at which reportClick ran, not the time at which it
                // starts.
                long currentTime = System.currentTimeMillis();
                create.value = currentTime;
                com.hihonor.servicecore.utils.Logger.Companion.d("Operationscope", "clickOperationInf location = " + location + " ; " + "operationId = " + operationId + "; relativeId = " + mRelativeId + ";currentTime = " + create.value + ' ');
                // Launches and returns at once; the report is not awaited.
                ClickOperationInfCoroutineKt.launchClickOperationInf(SystemUtils2.createScope(operationService.getDispatcher()), operationService, location, operationId, mRelativeId, create);

            }
        }
    }

    /**
     * Report a exposure for given operation.
     *
     * @param location    The space code where the popup will be showed.
     * @param operationId The id of the popup which as is known as popup service id.
     * @param relativeId  The popup id.
     * @return The method returns nothing.
     */
    public void reportExposure(String location, String operationId, String relativeId) {
        // Only location is checked here, so a null operationId reaches the log and the coroutine.
        Intrinsics.checkNotNullParameter(location, "location");
        CoreComponents components = operationModule;
        if (components != null) {
            OperationService operationService = components.manager;
            if (operationService != null) {
                String mRelativeId = relativeId;
                if (mRelativeId == null) {
                    mRelativeId = "-1";
                }
                com.hihonor.servicecore.utils.Logger.Companion.i("Operationscope", "exposureOperationInf location =" + location + " ; " + "operationId =" + operationId + " ;relativeId = " + mRelativeId + ';');
                new ExposureOperationInfContinuation(operationService, location, operationId, mRelativeId).launchIn(SystemUtils2.createScope(operationService.getDispatcher()));
            }
        }
    }

    /**
     * Get the red dot module list for the space where the red dot is showed.
     *
     * @param redDotRequest  The request carrying the package name of the app which needs the red dot.
     * @param spaceCode      The location where the red dot will be showed.
     * @param redDotCallback The callback which receives the results of getting the red dot list.
     * @return {@link Unit#INSTANCE}.
     */
    public Object queryOperationList(RedDotRequest redDotRequest, String spaceCode,
                                     Function1 redDotCallback) {
        // Unit.INSTANCE is returned on every path, including when the module or its service is
        // missing.
        CoreComponents components = operationModule;
        if (components != null) {
            OperationService operationService = components.manager;
            if (operationService != null) {
                com.hihonor.servicecore.utils.Logger.Companion companion;
                String s;
                boolean isContainBlock = false;

                NetworkUtils networkUtils = NetworkUtils.INSTANCE;
                Context context = operationService.getContext();
                // With no network the method only logs. The callback is not registered and nothing
                // is queried.
                boolean isNetworkConnected = networkUtils.isNetworkConnected(context);
                if (!isNetworkConnected) {
                    companion = com.hihonor.servicecore.utils.Logger.Companion;
                    s = "queryOperationListInf is network error";
                    companion.i("Operationscope", s);
                } else if (redDotRequest.getAppPkgName() != null) {
                    // Compares the target of each weak reference with the callback using equals. A
                    // cleared reference gives null, which never matches a non-null callback.
                    for (WeakReference<Function1<Boolean, Unit>> weakBlock : operationService.getListeners()) {
                        Object isEqual = weakBlock.get();
                        if (Intrinsics.areEqual(isEqual, redDotCallback)) {
                            isContainBlock = true;
                            break;
                        }
                    }

                    // A callback that is already registered makes the call return without
                    // registering it again or starting another query.
                    if (isContainBlock) {
                        companion = com.hihonor.servicecore.utils.Logger.Companion;
                        s = "queryOperationListInf isContainBlock is true = return; location =" + spaceCode;
                        companion.i("Operationscope", s);
                    } else {
                        // A WeakReference does not keep the caller's callback from being garbage
                        // collected.
                        WeakReference weakReference = new WeakReference(redDotCallback);
                        operationService.getListeners().add(weakReference);
                        operationService.setAppPackageName(redDotRequest.getAppPkgName());

                        //This variable is used for cache
                        operationService.setSpaceCode(OperationUtils.getInfoMapKeyByLocation(spaceCode, redDotRequest.getAppPkgName()));


                        // The default interval is 7200 (2 × 60 × 60). It is treated as seconds,
                        // since it is multiplied by 1000 before being compared with milliseconds.
                        long delayTime = 2 * 60 * 60;

                        PresetSpaceInfo o3 = (PresetSpaceInfo) CoreComponents.cache.get(operationService.getSpaceCode());


                        // If there is no cached entry or its interval is null, the 7200 default is
                        // kept.
                        if (o3 != null) {
                            Long fetchInterval = o3.getActivityFetchInterval();
                            if (fetchInterval != null) {
                                delayTime = fetchInterval.longValue();

                            }

                        }

                        com.hihonor.servicecore.utils.Logger.Companion.i("Operationscope", "queryOperationListInf appPkgName = " + redDotRequest.getAppPkgName() + " ; " + "location = " + spaceCode + ';');
                        long activityQueryLastTime = OperationPreferences.activityQueryLastTime;

                        com.hihonor.servicecore.utils.Logger.Companion.i("Operationscope", "queryOperationListInf activityQueryLastTime = " + activityQueryLastTime + " ; " + "fetchInerval= " + delayTime);
                        long currentTime = System.currentTimeMillis();

                        // Throttle check. For example, with a last query time of 1,000,000 ms and
                        // an interval of 7200, calls are skipped until 8,200,000 ms. A last time
                        // of 0 turns the check off. A clock earlier than or equal to the last time
                        // also passes through.
                        if (activityQueryLastTime != 0 && currentTime > activityQueryLastTime && currentTime < activityQueryLastTime + (delayTime * 1000)) {
                            com.hihonor.servicecore.utils.Logger.Companion.i("Operationscope", "queryOperationListInf lasttime is small");
                            // The callback registered just above is removed again, so a later call
                            // can register it afresh.
                            operationService.removeBlock(redDotCallback);
                        } else {
                            // When the service is already initialized, no query starts, but the
                            // callback stays registered.
                            if (operationService.getInitialized().get()) {
                                companion = com.hihonor.servicecore.utils.Logger.Companion;
                                s = "queryOperationListInf isQueryNet = return; location =" + spaceCode;
                                companion.i("Operationscope", s);
                            } else {
                                // Any exception from building or launching the coroutine is logged
                                // and not rethrown. The callback stays registered.
                                try {
                                    new QueryOperationListCoroutine(operationService, redDotRequest, spaceCode).launchIn(SystemUtils2.createScope(operationService.getDispatcher()));

                                } catch (Exception e) {
                                    com.hihonor.servicecore.utils.Logger.Companion.e("Operationscope", "queryOperationListInf Exception : " + e.getMessage());
                                }


                            }
                        }
                    }
                } else {
                    companion = com.hihonor.servicecore.utils.Logger.Companion;
                    s = "queryOperationListInf appPkgName is null";
                    companion.i("Operationscope", s);
                }

            }

        }

        return Unit.INSTANCE;
    }

    /**
     * Clean up the data in the popup module,including the following Settings:
     * 1. Clean up the popup service ID delayed query task queue and
     * reset the query interval.
     * 2.Delete the popup data records of all services saved in the
     * current memory.
     * 3.Report data cleaning operations.
     *
     * @param opClearType The reason for cleaning data.
     * @return The method returns nothing.
     */
    public void clearOperationRecords(String opClearType) {
        CoreComponents components = operationModule;
        if (components != null) {
            OperationService operationService = components.manager;
            if (operationService != null) {
                // The in-memory expiry times and the last query time are reset before the release
                // coroutine starts. A query made right after this is therefore not throttled.
                operationService.getLastExpireTimes().clear();

                Context context = operationService.getContext();
                Intrinsics.checkNotNullParameter(context, "context");
                String packageName = context.getPackageName();

                OperationPreferences.activityQueryLastTime = 0L;

                LogUtils.Companion.d("releaseRecordQueryTime appPkgName = " + packageName);
                // Only the first of the two compared package names has its stored request time
                // deleted from SharedPreferences.
                if (Intrinsics.areEqual(packageName, "com.hihonor.hiboard")) {
                    SPUtils.INSTANCE.delete(context, "sp_red_dot_hiboard", "hiboardActivityRequestTime");

                } else {
                    Intrinsics.areEqual(packageName, "com.hihonor.servicecenter");
                }

                ReleaseOperationCacheDataKt.launchReleaseOperationCacheData(SystemUtils2.createScope(operationService.getDispatcher()), operationService);

            }
            // Reporting runs whenever localStorage is set, even when the manager was null above.
            OperationReporter operationReporter = components.localStorage;
            if (operationReporter != null) {
                String subEventId;
                LinkedHashMap<String, String> map = new LinkedHashMap();
                map.put("op_clear_type", opClearType);
                String packageName = operationReporter.appContext.getPackageName();
                // Each of the two host packages reports under its own fixed sub-event id. Any
                // other package sends no report.
                if (Intrinsics.areEqual(packageName, "com.hihonor.hiboard")) {
                    StatisticsReporter statisticsReporter = operationReporter.tracker;
                    subEventId = "880503010020";
                    statisticsReporter.report(subEventId, map);
                } else if (Intrinsics.areEqual(packageName, "com.hihonor.servicecenter")) {
                    StatisticsReporter statisticsReporter = operationReporter.tracker;
                    subEventId = "880603010003";
                    statisticsReporter.report(subEventId, map);
                }
            }
        }
    }

    /**
     * Opened with Context.MODE_PRIVATE. Returns null when opening throws IllegalStateException, so
     * callers must null-check.
     */
    public static SharedPreferences getUuidPreferences(Context context) {
        SharedPreferences mapKey = null;
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("sdk_uuid_infos_file", Context.MODE_PRIVATE);
            mapKey = sharedPreferences;
        } catch (IllegalStateException ex) {
            Log.e("SPTools", Intrinsics.stringPlus("getSharedPreferences message=", ex.getMessage()));
        }
        return mapKey;
    }

    /**
     * The object is cast to String, so any other type throws ClassCastException. When the
     * preferences cannot be opened, nothing is written. apply() writes in the background and does
     * not report failure.
     */
    public static void saveUuidInfo(Context context, Object object) {
        if (("sdk_uuid_infos_file") == null || "sdk_uuid_infos_file".length() == 0) {
        } else if (("sdk_hos_uuid_info_key") == null || "sdk_hos_uuid_info_key".length() == 0) {
        } else {
            SharedPreferences preferences = getUuidPreferences(context);
            SharedPreferences.Editor editor = preferences == null ? null : preferences.edit();
            if (editor != null) {
                editor.putString("sdk_hos_uuid_info_key", (String) object);
            }
            if (editor != null) {
                editor.apply();
            }
        }
    }
}
