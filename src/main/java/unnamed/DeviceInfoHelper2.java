package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Color;

import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.Logger;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoHelper2 implements PointParser, Transformer2 {
    public static String cachedUdid = "";
    public static String cachedAlias = "";
    public static final DeviceInfoHelper2 byteArrayMapper = new DeviceInfoHelper2();
    public static final DeviceInfoHelper2 widgetInformer = new DeviceInfoHelper2();
    public static final DeviceInfoHelper2 colorDecoder = new DeviceInfoHelper2();

    /**
     * A non-empty cached value is returned at once. An empty result is stored as "", so later
     * calls repeat both lookups.
     */
    public static final String getUdid() {
        DeviceInfoBridge bridge;
        DeviceInfoBridge bridge2;
        String str = "";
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
                obj = serviceCoreReflect.invoke();
            } catch (Exception exception) {
                LogUtils.Companion_2.i("toDoActionSafely->%s->e:%s", "ServiceCoreReflect", exception.getMessage());
                LogUtils.Companion_2.e(exception);
            }
            String str2;
            if (obj == null) {
                // Fall back to the secondary lookup when the first one yields nothing
                ServiceCoreFallback fallback = new ServiceCoreFallback(bridge2);
                try {
                    obj = fallback.invoke();
                } catch (Exception exception2) {
                    LogUtils.Companion_2.i("toDoActionSafely->%s->e:%s", "ServiceCoreReflect", exception2.getMessage());
                    LogUtils.Companion_2.e(exception2);
                }
                // A non-String result throws here. The outer catch logs it and leaves the cache
                // unchanged.
                str2 = (String) obj;
                if (obj == null) {
                    str2 = "";
                }
            } else {
                str2 = (String) obj;
            }

            str = str2;
            cachedUdid = str;
            
            long currentTimeMillis2 = System.currentTimeMillis();
            AppLogger.logger.info("getUDID:%s, time:%s", cachedUdid, currentTimeMillis2 - currentTimeMillis);
        } catch (Throwable th) {
            AppLogger.logger.error(th, "getUDID error");
        }
        return cachedUdid;
    }

    @Override
    public Object apply(Object obj) {
        // This is an identity mapping. Any input that is not a byte[] throws ClassCastException.
        return (byte[]) obj;
    }

    /**
     * The bigger widget is checked first, and the normal widget only when none is placed.
     */
    public void informRecentWidgetRefresh(Context context, String str) {
        Intrinsics.checkNotNullParameter(str, "method");
        Logger.Companion.d("WidgetUtil", "widget_recent_card informRecentWidgetRefresh");
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName cn1 = new ComponentName("com.hihonor.servicecenter", "com.hihonor.servicecardcenter.feature.mainpage.presentation.widget.RecentServiceBiggerWidgetProvider");
        int widgetId[] = appWidgetManager.getAppWidgetIds(cn1);
        Intrinsics.checkNotNullExpressionValue(widgetId, "appWidgetIds");
        ComponentName cn2 ;
        if((widgetId.length == 0) == true) {
            AppWidgetManager appWidgetManager2 = AppWidgetManager.getInstance(context);
            cn2 = new ComponentName("com.hihonor.servicecenter", "com.hihonor.servicecardcenter.feature.mainpage.presentation.widget.RecentServiceNormalWidgetProvider");
            widgetId = appWidgetManager2.getAppWidgetIds(cn2);
        }

            Intrinsics.checkNotNullExpressionValue(widgetId, "appWidgetIds");
            // This returns without notifying when neither widget has an instance. Otherwise the
            // provider's /data URI is called with the method name.
            if (!((widgetId.length == 0) ^ true)) {
                return;
            }
            String concat = "content://com.hihonor.servicecardcenter.provider.recentServiceCard".concat("/data");
            ProviderNotifier.call(context, concat, str, null, null);
    }

    @Override
    public Object readColor(JsonReader2 jsonReader, float f) throws IOException {
        int filterLevel;
        // When peek() returns 1, the values are wrapped, so the array is opened and closed around
        // the reads.
        if (jsonReader.peek() == 1) {
            filterLevel = 1;
        } else {
            filterLevel = 0;
        }
        if (filterLevel != 0) {
            jsonReader.beginArray();
        }
        double x = jsonReader.nextDouble();
        double y = jsonReader.nextDouble();
        double z = jsonReader.nextDouble();
        double w = 1.0d;
        // The fourth value is read only when peek() returns 7. Otherwise alpha defaults to 1.0,
        // which scales to 255.
        if (jsonReader.peek() == 7) {
            w = jsonReader.nextDouble();
        }
        if (filterLevel != 0) {
            jsonReader.endArray();
        }
        // Components given in the 0..1 range are scaled up to 0..255
        if (x <= 1.0d && y <= 1.0d && z <= 1.0d) {
            x *= 255.0d;
            y *= 255.0d;
            z *= 255.0d;
            if (w <= 1.0d) {
                w *= 255.0d;
            }
        }
        // The (int) casts truncate, so 127.5 becomes 127.
        return Color.argb((int) w, (int) x, (int) y, (int) z);
    }

}
