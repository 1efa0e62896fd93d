/*
 * Resolves a URL through the GrsApi SDK. fetchGrsUrl fills a GrsBaseInfo with build fields, a
 * fixed app name, the service country and the app's version name, then hands it to
 * synGetGrsUrlFromServer. That method copies each field through stripWhitespace, initialises the
 * SDK with the copy and makes a blocking lookup for a fixed service with key "ROOT". Both methods
 * throw IllegalThreadStateException on the main looper's thread. The result is "" when the lookup
 * returns nothing.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import com.hihonor.framework.network.grs.GrsApi;
import com.hihonor.framework.network.grs.GrsBaseInfo;

/**
 * This class is used to fetch the GRS Url through the GRS SDK.
 */
public final class GrsUrlFetcher {

    /**
     * Fetch grs url.
     *
     * @param context The Context
     * @param country The country
     * @return the result returned
     */
    public final String fetchGrsUrl(Context context, String country) {
        // The check runs before any work, so a main-thread call fails at once instead of blocking
        // the UI.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalThreadStateException("must not be called on the UI thread");
        }
        GrsBaseInfo grsBaseInfo = new GrsBaseInfo();
        grsBaseInfo.setAndroidVersion(Build.VERSION.RELEASE);
        grsBaseInfo.setDeviceModel(Build.MODEL);
        grsBaseInfo.setRomVersion(MagicUiVersion.MAGIC_UI_VERSION);
        grsBaseInfo.setAppName("YOUR_GRS_APP_NAME");

        // Null or empty country falls back to "CN".
        if (TextUtils.isEmpty(country)) {
            country = "CN";
        }
        grsBaseInfo.setSerCountry(country);

        // Stays "" if there is no package manager, no package info or version name, or the package
        // is not found.
        String versionName = "";
        PackageManager packageManager = context.getPackageManager();
        if (packageManager != null) {
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(),
                        0);
                if (packageInfo != null && packageInfo.versionName != null) {
                    versionName = packageInfo.versionName;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package is reported and not rethrown, so the lookup still goes ahead
                // with an empty version name.
                AppUtils2.reportError("PackageUtils", "An error occurred" + e.getMessage());
            }
        }
        grsBaseInfo.setVersionName(versionName);
        return synGetGrsUrlFromServer(context, grsBaseInfo);
    }


    /**
     * Remove spaces in the parameter string.
     *
     * @param text The text to remove space
     * @return the result returned
     */
    public static String stripWhitespace(String text) {
        // Null becomes "", and every whitespace character is removed; for example, "10 Pro"
        // becomes "10Pro".
        if (text == null) {
            return "";
        }
        return text.replaceAll("\\s", "");
    }

    private String synGetGrsUrlFromServer(Context context, GrsBaseInfo grsBaseInfo) {
        String result = "";
        // The method is blocked and cannot be run on the UI thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalThreadStateException("must not be called on the UI thread");
        }

        // Makes sure the copied info below never carries an empty app name.
        if (TextUtils.isEmpty(grsBaseInfo.getAppName())) {
            grsBaseInfo.setAppName("YOUR_GRS_APP_NAME");
        }
        // A fresh info gets each field through stripWhitespace, so the SDK never sees spaces or
        // nulls. Issue country, reg country and uid are never set by fetchGrsUrl and are copied as
        // "" if their getters return null.
        GrsBaseInfo info = new GrsBaseInfo();
        info.setAndroidVersion(stripWhitespace(grsBaseInfo.getAndroidVersion()));
        info.setAppName(stripWhitespace(grsBaseInfo.getAppName()));
        info.setDeviceModel(stripWhitespace(grsBaseInfo.getDeviceModel()));
        info.setIssueCountry(stripWhitespace(grsBaseInfo.getIssueCountry()));
        info.setRegCountry(stripWhitespace(grsBaseInfo.getRegCountry()));
        info.setRomVersion(stripWhitespace(grsBaseInfo.getRomVersion()));
        info.setSerCountry(stripWhitespace(grsBaseInfo.getSerCountry()));
        info.setUid(stripWhitespace(grsBaseInfo.getUid()));
        info.setVersionName(stripWhitespace(grsBaseInfo.getVersionName()));
        // Initialisation with the normalised info comes before the lookup on the next line.
        GrsApi.grsSdkInit(context, info);
        String synGetGrsUrl = GrsApi.synGetGrsUrl("com.dorbebex.cloud.hianalytics", "ROOT");
        // A null or empty answer leaves result as "".
        if (!TextUtils.isEmpty(synGetGrsUrl)) {
            result = synGetGrsUrl;
        }
        return result;
    }
}
