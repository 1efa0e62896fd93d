/*
 * Helpers for the account SDK. They build a HonorAccount from a Bundle of account fields and
 * compare the installed version code of com.hihonor.id with a required minimum. Version lookups
 * never throw: every failure is logged and treated as version 0.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.hihonor.honorid.core.data.HonorAccount;

public final class SdkUtils {
    public static AccountLoginListener sdkHelper;

    /**
     * A null bundle returns a fresh account with all fields at their defaults.
     */
    public static HonorAccount buildAccount(Context context, Bundle bundle) {
        HonorAccount honorAccount = new HonorAccount();
        if (bundle != null) {
            String string = bundle.getString("accountName");
            String string2 = bundle.getString("userId");
            String string3 = bundle.getString("deviceId");
            String string4 = bundle.getString("subDeviceId");
            String string5 = bundle.getString("deviceType");
            // A missing int key yields 0, and "homeZone" also defaults to 0. A missing string key
            // yields null.
            int i = bundle.getInt("siteId");
            String string6 = bundle.getString("serviceToken");
            String string7 = bundle.getString("accountType");
            String string8 = bundle.getString("loginUserName");
            String string9 = bundle.getString("countryIsoCode");
            String string10 = bundle.getString("uuid");
            String string11 = bundle.getString("as_server_domain");
            String string12 = bundle.getString("cas_server_domain");
            String string13 = bundle.getString("siteDomain");
            int i2 = bundle.getInt("homeZone", 0);
            honorAccount.d = string;
            honorAccount.h = string3;
            honorAccount.i = string4;
            honorAccount.j = string5;
            honorAccount.f = i;
            honorAccount.c = string6;
            honorAccount.e = string2;
            // This value comes from AccountUtil.getAccountId(context), not from the bundle; the
            // bundle's "userId" is stored separately.
            honorAccount.b = AccountUtil.getAccountId(context);
            honorAccount.k = string7;
            honorAccount.l = string8;
            honorAccount.m = string9;
            honorAccount.p = string10;
            honorAccount.q = string11;
            honorAccount.r = string12;
            honorAccount.w = string13;
            honorAccount.x = i2;
        }
        return honorAccount;
    }

    public static boolean isVersionBelow(Context context, int i) {
        // A null context returns false, so callers cannot tell it apart from an installed version
        // that is new enough.
        if (context == null) {
            AppUtils2.logWhen("SDKUtil", "context is null", true);
            return false;
        } else if (getVersionCode(context) < i) {
            return true;
        } else {
            return false;
        }
    }

    public static int getVersionCode(Context context) {
        String str = "SDKUtil";
        PackageManager packageManager = context.getPackageManager();
        try {
            int i = packageManager.getPackageInfo("com.hihonor.id", 0).versionCode;
            AppUtils2.logWhen(str, "versionCode " + i, true);
            return i;
        } catch (PackageManager.NameNotFoundException unused) {
            AppUtils2.reportError(str, "NameNotFoundException error");
            return 0;
        } catch (Exception unused2) {
            AppUtils2.reportError(str, "Exception error");
            return 0;
        }
    }
}
