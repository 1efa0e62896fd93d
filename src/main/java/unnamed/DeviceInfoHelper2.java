/*
 * Provides a device UDID and a refresh signal for the recent-service home screen widgets. getUdid
 * keeps its result in the shared static cachedUdid. It tries a reflective lookup first and a
 * fallback lookup only when the first gives null. informRecentWidgetRefresh first looks for placed
 * bigger widgets, then normal ones, and calls a content provider only when one of the two kinds
 * exists.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoHelper2 {
    public static String cachedUdid = "";
    public static String cachedAlias = "";
    public static final DeviceInfoHelper2 widgetInformer = new DeviceInfoHelper2();

    public static final String getUdid() {
        DeviceInfoBridge bridge;
        DeviceInfoBridge bridge2;
        String str = "";
        // An empty cache means no UDID yet, so every call retries both lookups until one gives a
        // non-empty value.
        if ((cachedUdid.length() > 0 ? 1 : 0) != 0) {
            return cachedUdid;
        }
        try {
            long currentTimeMillis = System.currentTimeMillis();

            bridge = new DeviceInfoBridge();
            bridge2 = bridge;
            ServiceCoreReflect serviceCoreReflect = new ServiceCoreReflect(bridge2);
            Object obj = null;
            try {
                // A failure is logged and swallowed so that obj stays null and the fallback lookup
                // still runs.
                obj = serviceCoreReflect.invoke();
            } catch (Exception exception) {
                LogUtils.Companion.i("toDoActionSafely->%s->e:%s", "ServiceCoreReflect", exception.getMessage());
                LogUtils.Companion.e(exception);
            }
            String str2;
            if (obj == null) {
                // Fall back to the secondary lookup when the first one yields nothing
                ServiceCoreFallback fallback = new ServiceCoreFallback(bridge2);
                try {
                    obj = fallback.invoke();
                } catch (Exception exception2) {
                    LogUtils.Companion.i("toDoActionSafely->%s->e:%s", "ServiceCoreReflect", exception2.getMessage());
                    LogUtils.Companion.e(exception2);
                }
                str2 = (String) obj;
                // When both lookups give null, the UDID becomes the empty string rather than null.
                if (obj == null) {
                    str2 = "";
                }
            } else {
                str2 = (String) obj;
            }

            str = str2;
            // Storing an empty string here leaves the cache unset, so the next call repeats the
            // lookups.
            cachedUdid = str;
            
            long currentTimeMillis2 = System.currentTimeMillis();
            LogUtils.Companion.i("getUDID:%s, time:%s", cachedUdid, currentTimeMillis2 - currentTimeMillis);
        } catch (Throwable th) {
            LogUtils.Companion.e(th, "getUDID error");
        }
        return cachedUdid;
    }

    public void informRecentWidgetRefresh(Context context, String str) {
        Intrinsics.checkNotNullParameter(str, "method");
        Logger.Companion.d("WidgetUtil", "widget_recent_card informRecentWidgetRefresh");
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName cn1 = new ComponentName("com.hihonor.servicecenter", "com.hihonor.servicecardcenter.feature.mainpage.presentation.widget.RecentServiceBiggerWidgetProvider");
        int widgetId[] = appWidgetManager.getAppWidgetIds(cn1);
        Intrinsics.checkNotNullExpressionValue(widgetId, "appWidgetIds");
        ComponentName cn2 ;
        // The normal-size widget provider is queried only when no bigger widget is placed.
        if((widgetId.length == 0) == true) {
            AppWidgetManager appWidgetManager2 = AppWidgetManager.getInstance(context);
            cn2 = new ComponentName("com.hihonor.servicecenter", "com.hihonor.servicecardcenter.feature.mainpage.presentation.widget.RecentServiceNormalWidgetProvider");
            widgetId = appWidgetManager2.getAppWidgetIds(cn2);
        }

            Intrinsics.checkNotNullExpressionValue(widgetId, "appWidgetIds");
            // The double negation reduces to an empty-array test: with no widget of either kind,
            // no refresh is sent.
            if (!((widgetId.length == 0) ^ true)) {
                return;
            }
            // The URI is the provider authority plus "/data". The caller's method name is passed
            // through with null argument and extras.
            String concat = "content://com.hihonor.servicecardcenter.provider.recentServiceCard".concat("/data");
            ContentProviderHelper.INSTANCE.call(context, concat, str, null, null);
    }


}
