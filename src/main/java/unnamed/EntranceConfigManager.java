/*
 * Sets an Intent's data URI from cached entrance operation configuration. The first
 * interceptIntent call blocks while it loads an OperationInfo for each of the three entrance keys
 * into locationCache, marks the manager initialized and applies the deeplink for the requested
 * location. Later calls read the cached deeplink and use it while the cached activity's time
 * window holds. Outside that window they block on a fresh load for that location, store the result
 * and apply its deeplink. All state is static, so every caller shares one cache and one flag.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.hihonor.servicecore.reddot.bean.ActivityInfo;
import com.hihonor.servicecore.reddot.bean.RedDotOperation;
import com.hihonor.servicecore.reddot.model.database.model.OperationInfo;
import com.hihonor.servicecore.utils.Logger;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * entrance配置数据管理类
 *
 */
public final class EntranceConfigManager {

    public static final EntranceConfigManager INSTANCE = new EntranceConfigManager();

    /**
     * Only these locations are loaded on the first call. Any other location has no cache entry,
     * and later calls do not fetch when the cached deeplink is empty, so such a location never
     * receives a deeplink.
     */
    public static List<String> entranceKeys = CollectionsKt.listOf(new String[]{"hiboard_plus_entrance", "launcher_icon_entrance", "gesture_slide_up_entrance"});

    /**
     * Keyed by location; it holds only non-null results, in insertion order.
     */
    public static LinkedHashMap<String, OperationInfo> locationCache = new LinkedHashMap();

    /**
     * Set only after the first full load has finished.
     */
    public static AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * str is the location key. The loads run through runBlocking on the calling thread, which is
     * why an interruption surfaces as InterruptedException.
     */
    public static void interceptIntent(String str, Intent intent) throws InterruptedException {

        String str2 = null;
        if (!initialized.get()) {
            // Drops any earlier entries, so the cache holds only the results of this load.
            locationCache.clear();
            Iterator it = entranceKeys.iterator();
            while (it.hasNext()) {
                String str3 = (String) it.next();
                // runBlocking waits for each key's load to finish before the next key is tried.
                OperationInfo operationInfo = (OperationInfo) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new OperationInfoContinuation(str3, null));
                if (operationInfo != null) {
                    locationCache.put(str3, operationInfo);
                }
                if (operationInfo == null) {
                    Logger.Companion.i("EntranceConfigurationManager", "requestOperationInfo operationInfo:null");
                }
            }
            initialized.set(true);
            Logger.Companion.i("EntranceConfigurationManager", "requestOperationInfo update end locationCacheMap.size:" + locationCache.size());
            OperationInfo operationInfo2 = (OperationInfo) locationCache.get(str);
            if (operationInfo2 != null) {
                ActivityInfo activityInfo = operationInfo2.getActivityInfo();
                if (activityInfo != null) {
                    RedDotOperation redDotOperation = activityInfo.getActivityContent();
                    if (redDotOperation != null) {
                        String str4 = redDotOperation.getDeeplink();
                        if (str4 != null) {
                            // On the first call the deeplink is applied without checking the time
                            // window.
                            setDeepLink(intent, str4);
                            str2 = "deeplink";
                        }
                    }
                }
            }
            if (str2 == null) {
                Logger.Companion.i("EntranceConfigurationManager", "interceptIntent deeplink null");
            }
        } else {
            OperationInfo operationInfo3 = (OperationInfo) locationCache.get(str);
            ActivityInfo activityInfo2;
            RedDotOperation redDotOperation2;
            String str5;
            if (operationInfo3 == null || (activityInfo2 = operationInfo3.getActivityInfo()) == null || (redDotOperation2 = activityInfo2.getActivityContent()) == null || (str5 = redDotOperation2.getDeeplink()) == null) {
                // Any missing link in the chain gives an empty deeplink, which skips both the
                // window check and the refresh.
                str5 = "";
            }
            if (str5.length() > 0) {
                OperationInfo operationInfo4 = (OperationInfo) locationCache.get(str);
                ActivityInfo activityInfo4;
                long j;
                long j2;
                if (operationInfo4 == null || (activityInfo4 = operationInfo4.getActivityInfo()) == null) {
                    // A missing start time reads as 0.
                    j = 0;
                } else {
                    j = activityInfo4.getStartTime();
                }
                OperationInfo operationInfo5 = (OperationInfo) locationCache.get(str);
                ActivityInfo activityInfo5;
                if (operationInfo5 == null || (activityInfo5 = operationInfo5.getActivityInfo()) == null) {
                    // A missing end time reads as 0.
                    j2 = 0;
                } else {
                    j2 = activityInfo5.getEndTime();
                }
                {
                    Logger.Companion companion = Logger.Companion;
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("startTime:");
                    stringBuilder.append(j);
                    stringBuilder.append(",");
                    stringBuilder.append("endTime:");
                    stringBuilder.append(j2);
                    stringBuilder.append(",");
                    stringBuilder.append("locationCacheMap：");
                    stringBuilder.append(locationCache.size());
                    stringBuilder.append(", ");
                    stringBuilder.append("locationCacheDeeplink:");
                    stringBuilder.append(str5);
                    companion.d("EntranceConfigurationManager", stringBuilder.toString());
                }
//                先加载内存缓存，如果不在时间范围内则请求新的
                long currentTimeMillis = System.currentTimeMillis();
                // The cached link is used when now lies in [start, end], when the start has passed
                // and end is 0, or when both are 0. Example: start 1000, end 0, now 5000 uses the
                // cache; start 1000, end 2000, now 5000 refetches.
                if ((j <= currentTimeMillis && currentTimeMillis <= j2) || (System.currentTimeMillis() >= j && j2 == 0) || (j == 0 && j2 == 0)) {
                    str2 = str5;
                } else {
                    // Outside the window, block on a fresh load for this one location.
                    OperationInfo operationInfo6 = (OperationInfo) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new GetLocationCacheOperation(str, null));
                    if (operationInfo6 != null) {
                        // A null result leaves the old entry in the cache.
                        locationCache.put(str, operationInfo6);
                        ActivityInfo activityInfo6 = operationInfo6.getActivityInfo();
                        RedDotOperation redDotOperation6;
                        String str6 = null;
                        if (!(activityInfo6 == null || (redDotOperation6 = activityInfo6.getActivityContent()) == null)) {
                            str6 = redDotOperation6.getDeeplink();
                        }
                        Logger.Companion.d("EntranceConfigurationManager", "getLocationCache pull data：" + str6);
                    }
                    if (operationInfo6 == null) {
                        Logger.Companion.i("EntranceConfigurationManager", "getLocationCache pull data null");
                    }
                    ActivityInfo activityInfo7;
                    RedDotOperation redDotOperation7;
                    if (operationInfo6 != null && (activityInfo7 = operationInfo6.getActivityInfo()) != null && (redDotOperation7 = activityInfo7.getActivityContent()) != null) {
                        str2 = redDotOperation7.getDeeplink();
                    }
                    // If the fresh load gives no deeplink, str5 becomes null and the intent is
                    // left unchanged.
                    str5 = str2;
                }
            } else {
                Logger.Companion.d("EntranceConfigurationManager", "getLocationCache locationCacheDeeplink：null");
            }

            if (str5 != null && str5.length() != 0) {
                Logger.Companion.i("EntranceConfigurationManager", "interceptIntent memory cache not empty，location：" + str);
                setDeepLink(intent, str5);
            }
        }
    }

    /**
     * Sets str as the intent's data URI, logging instead when the intent or the link is null.
     * Exceptions from parsing or setting the URI are caught and logged, so they never reach the
     * caller. unit only marks which inputs were present: it stays null only for a null intent,
     * which produces the final log.
     */
    public static void setDeepLink(Intent intent, String str) {
        Unit unit = null;
        if (intent != null) {
            if (str != null) {
                try {
                    intent.setData(Uri.parse(str));
                } catch (NullPointerException e) {
                    Logger.Companion.e("EntranceConfigurationManager", "ruleMatch e:" + e.getMessage());
                } catch (Exception e2) {
                    Logger.Companion.e("EntranceConfigurationManager", "exception e:" + e2.getMessage());
                }
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                Logger.Companion.e("EntranceConfigurationManager", "ruleMatch dp:null");
            }
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            Logger.Companion.i("EntranceConfigurationManager", "ruleMatch intent：null");
        }
    }
}
