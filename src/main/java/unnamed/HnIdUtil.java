package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.UUID;

/**
 * Account-SDK helpers called by CloudAccountHelper: transaction ids, whether the account app is installed,
 * the caller's package name and the terminal type.
 */
public final class HnIdUtil {
    private HnIdUtil() {
    }

    /** A new transaction id for one account-API call. */
    public static String createTransId(Context context) {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** True when the account app (package com.hihonor.id) is installed. */
    public static boolean isHonorIdInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.hihonor.id", 0);
            return true;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return false;
        }
    }

    public static String getCurrentPackageName(Context context) {
        return context == null ? null : context.getPackageName();
    }

    /** "phone": this app runs on phones, never on TV terminals. */
    public static String getTerminalType() {
        return "phone";
    }
}
