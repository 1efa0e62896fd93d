/*
 * Fetches an advertising identifier and its limit-tracking flag from one of two vendor identifier
 * clients, chosen by a numeric source code, and wraps the result in a small value object tagged
 * with that code. The public entry rejects a null context, switches to the application context and
 * dispatches to a per-vendor reader. Each reader catches any exception, logs it and returns null
 * instead of throwing. Null also comes back for an unknown source code.
 */
package com.hihonor.adsdk.base.oaid;

import android.content.Context;
import android.util.Log;

import com.hihonor.ads.identifier.AdvertisingIdClient;
import com.hihonor.adsdk.base.log.HiAdsLog;

import unnamed.SystemUtils2;
import unnamed.StringBuilderFactory;

/**
 * 广告Id客户端类
 */
public class AdvertisingIdHelper {
    /**
     * Used only for the null-context log; the vendor readers log under their own tags.
     */
    private static final String TAG = "HnAdvertisingIdClient";

    /**
     * Honor OAID的Id, Limit信息,若获取异常，不Crash，返回null
     *
     * @param context context
     * @return AdIdInfo对象
     */
    private static AdIdInfo getHonorAdInfo(Context context) {
        AdIdInfo adInfo = null;
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            // The result object is created only after the client call returns, so a failure leaves
            // adInfo null rather than half-filled.
            adInfo = new AdIdInfo();
            adInfo.id = info.id;
            adInfo.limited = info.isLimit;
            // Tags the result with the same code that getAdInfo uses to select this reader.
            adInfo.source = 1;
        } catch (Exception e) {
            HiAdsLog.e("HonorOAIDService", SystemUtils2.appendException(e,
                    StringBuilderFactory.create("getHnAdInfo, getAdid error, Exception: ")));
        }
        return adInfo;
    }

    /**
     * 华为OAID的Id, Limit信息,若获取异常，不Crash，返回null
     *
     * @param context context
     * @return AdIdInfo对象
     */
    private static AdIdInfo getHuaweiAdInfo(Context context) {
        AdIdInfo adInfo = null;
        try {
            com.huawei.hms.ads.identifier.AdvertisingIdClient.Info info =
                    com.huawei.hms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context);
            adInfo = new AdIdInfo();
            adInfo.id = info.getId();
            adInfo.limited = info.isLimitAdTrackingEnabled();
            // Code 2 matches the case that routes here in getAdInfo.
            adInfo.source = 2;
        } catch (Exception e) {
            HiAdsLog.e("HwAdidService", SystemUtils2.appendException(e,
                    StringBuilderFactory.create("getHwAdInfo, getAdid error, Exception: ")));
        }
        return adInfo;
    }

    /**
     * 获取广告信息
     *
     * @param context context
     * @return {@link AdIdInfo}
     */
    public static AdIdInfo getAdInfo(Context context) {
        // This overload asks the Honor OAID client (source 1).
        return getAdInfo(context, 1);
    }

    /**
     * 获取广告信息
     *
     * @param context    context
     * @param oaidSource oaid来源,1为Honor OAID,2为HMS OAID,其他值返回null
     * @return {@link AdIdInfo}
     */
    public static AdIdInfo getAdInfo(Context context, int oaidSource) {
        // Checked first so getApplicationContext is never called on a null reference.
        if (context == null) {
            Log.e(TAG, "getAdInfo error params is invalidate");
            return null;
        }
        // Example: oaidSource 2 goes to the HMS reader and 1 to the Honor reader, while 0 or 3
        // reach default and return null without calling either client.
        switch (oaidSource) {
            case 2:
                return getHuaweiAdInfo(context.getApplicationContext());
            case 1:
                return getHonorAdInfo(context.getApplicationContext());
            default:
                return null;
        }
    }

    /**
     * 广告信息对象
     */
    public static class AdIdInfo {
        /**
         * oaid
         */
        public String id;

        /**
         * 是否开启限制
         */
        public boolean limited;

        /**
         * oaid来源,1为Honor OAID,2为HMS OAID
         */
        public int source;
    }
}
