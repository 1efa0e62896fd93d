/*
 * Reads device and network identifiers for analytics: the MCC/MNC split of the network operator,
 * the telephony device ID, the Android ID and the hardware serial. Each method fetches the shared
 * Context from SystemUtils and returns an empty string or empty pair when it is missing. Most
 * failures are caught, logged through HiLog with a desensitized exception, and turned into empty
 * results instead of being thrown. getSerialNumber tries the static Build.SERIAL field first and
 * only calls getSerial when that value is unusable.
 */
package com.hihonor.hianalytics.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Pair;

import com.hihonor.hianalytics.report.HiLog;

import unnamed.StringBuilderFactory;

public class DeviceIdentifiers {
    /**
     * Splits the operator code after its first three characters, so "46001" yields ("460", "01");
     * a pair of empty strings means no usable value.
     */
    public static Pair<String, String> getMccAndMnc() {
        Context context = SystemUtils.getContext();
        if (context == null) {
            HiLog.error("OSUtils", "getMccAndMnc context null");
            return new Pair("", "");
        }
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
            if (telephonyManager == null) {
                HiLog.error("OSUtils", "getMccAndMnc tm null");
                return new Pair("", "");
            }
            int simState = telephonyManager.getSimState();
            // 5 is TelephonyManager.SIM_STATE_READY
            if (simState != 5) {
                HiLog.debug("OSUtils", "getMccAndMnc illegal simState=" + simState);
                return new Pair("", "");
            }
            String networkOperator = telephonyManager.getNetworkOperator();
            // Some devices report the literal text "null", so it is treated the same as an empty
            // operator.
            if (TextUtils.isEmpty(networkOperator) || TextUtils.equals(networkOperator, "null")) {
                HiLog.debug("OSUtils", "getMccAndMnc illegal operator=" + networkOperator);
                return new Pair("", "");
            } else if (networkOperator.length() > 3) {
                String substring = networkOperator.substring(0, 3);
                String substring2 = networkOperator.substring(3);
                HiLog.debug("OSUtils", "getMccAndMnc mcc=" + substring + ",mnc=" + substring2);
                return new Pair(substring, substring2);
            }
        } catch (Throwable th) {
            HiLog.error("OSUtils", "getMccAndMnc failE=" + SystemUtils.getDesensitizedException(th));
        }
        return new Pair("", "");
    }

    @SuppressLint({"HardwareIds"})
    public static String getDeviceId() {
        Context context = SystemUtils.getContext();
        String str = "getPhon context null";
        if (context != null) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                if (telephonyManager == null) {
                    HiLog.error("OSUtils", "getPhon tm null");
                    return "";
                }
                String deviceId = telephonyManager.getDeviceId();
                HiLog.debug("OSUtils", "getPhon deviceId=" + deviceId);
                return deviceId;
            } catch (Throwable th) {
                StringBuilder b = StringBuilderFactory.create("getPhon failE=");
                b.append(SystemUtils.getDesensitizedException(th));
                str = b.toString();
            }
        }
        HiLog.error("OSUtils", str);
        return "";
    }

    @TargetApi(26)
    private static String getSerial() {
        String str = "getSerial context null";
        // The context is only checked here, not passed on, since Build.getSerial needs none.
        if (SystemUtils.getContext() != null) {
            try {
                String serial = Build.getSerial();
                HiLog.debug("OSUtils", "getSerial sn=" + serial);
                return serial;
            } catch (Throwable th) {
                StringBuilder b = StringBuilderFactory.create("getSerial failE=");
                b.append(SystemUtils.getDesensitizedException(th));
                str = b.toString();
            }
        }
        HiLog.error("OSUtils", str);
        return "";
    }

    @SuppressLint({"HardwareIds"})
    public static String getAndroidId() {
        Context context = SystemUtils.getContext();
        if (context == null) {
            HiLog.error("OSUtils", "getAndroidID context null");
            return "";
        }
        // Unlike the other readers this call is not wrapped in try, so its exceptions reach the
        // caller, and a missing setting gives null.
        String string = Settings.Secure.getString(context.getContentResolver(), "android_id");
        HiLog.debug("OSUtils", "getAndroidID value=" + string);
        return string;
    }

    public static String getSerialNumber() {
        String str = Build.SERIAL;
        // The platform reports "unknown" when the serial is unavailable, which sends the lookup on
        // to getSerial.
        if (!TextUtils.isEmpty(str) && !str.equalsIgnoreCase("unknown")) {
            HiLog.debug("OSUtils", "getSerialNumber value=" + str);
            return str;
        }
        return getSerial();
    }
}
