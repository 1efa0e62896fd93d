/*
 * Process-wide singleton that sets up an analytics instance, logs an app-version banner, and
 * replays queued events. Events go out only through the instance that init creates. If init has
 * not run, flushPendingEvents drops the queued events without sending them. The pending list also
 * serves as its own lock.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.hihonor.hianalytics.process.HiAnalyticsConfig;
import com.hihonor.hianalytics.process.HiAnalyticsInstance;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public final class HiAnalyticsTracker {

    public static final HiAnalyticsTracker INSTANCE = new HiAnalyticsTracker();
    /**
     * Null until init runs; flushPendingEvents skips sending while it is null.
     */
    public HiAnalyticsInstance analyticsInstance;
    /**
     * Set by logAppVersion to the versionName, or to an empty string when the version cannot be
     * read.
     */
    public String hnIdVersion;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Guarded by synchronizing on the list itself, so any other code that adds to it needs the
     * same lock.
     */
    public ArrayList<SdkInfo> pendingEvents = new ArrayList<>();

    public final void init(Context context, String collectUrl) {
        // The operational and maintenance configs are built the same way: the same collect URL,
        // with UDID, serial number and IMEI collection all turned off.
        HiAnalyticsConfig operConf = new HiAnalyticsConfig.Builder()
                .setCollectURL(collectUrl)
                .setEnableUDID(false)
                .setEnableSN(false)
                .setEnableImei(false)
                .build();
        HiAnalyticsConfig maintConf = new HiAnalyticsConfig.Builder()
                .setCollectURL(collectUrl)
                .setEnableUDID(false)
                .setEnableSN(false)
                .setEnableImei(false)
                .build();
        // A second init call replaces the previous instance.
        analyticsInstance = new HiAnalyticsInstance.Builder(context).setOperConf(operConf).setMaintConf(maintConf)
                .create("honorid");
        analyticsInstance.setHansetBrandId("ACME");
        analyticsInstance.setHandsetManufacturer("ACME");
        analyticsInstance.setAccountBrandId("1");
        analyticsInstance.setAppBrandId("2");
        analyticsInstance.setAppid("YOUR_APP_ID");
    }

    public final void logAppVersion(Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("\n")
                .append("============================================================")
                .append("\n");
        // Defaults kept when lookup fails: an empty name and code "0".
        String[] versionInfo = {"", "0"};
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            AppUtils2.error("PackageUtils", "Failed to get instance of PackageManager.");
        } else {
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                if (packageInfo != null) {
                    String versionName = packageInfo.versionName;
                    versionInfo[0] = versionName != null ? versionName : "";
                    versionInfo[1] = String.valueOf(packageInfo.versionCode);
                } else {
                    AppUtils2.error("PackageUtils", "An error occurred while read Package-Info(versionName and versionCode).");
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package only logs; the defaults stay and the banner is still written.
                AppUtils2.error("PackageUtils", new StringBuilder()
                        .append("An error occurred while read Package-Info(versionName and versionCode).")
                        .append(e.getMessage()).toString());
            }
        }
        // Assigned even on failure, so hnIdVersion is an empty string in that case.
        hnIdVersion = versionInfo[0];
        // Example: versionName 1.2 and code 5 give the line "====== HnID-1.2 (5)
        // ============================" between two rule lines.
        stringBuilder.append(new StringBuilder().append("====== HnID-").append(hnIdVersion).append(" (").append(versionInfo[1])
                .append(") ============================").toString()).append("\n")
                .append("============================================================");
        AppUtils2.info("Tracker", stringBuilder.toString(), true);
    }

    public final void flushPendingEvents() {
        synchronized (pendingEvents) {
            if (!pendingEvents.isEmpty()) {
                for (SdkInfo sdkInfo : pendingEvents) {
                    // Null entries are skipped. Each other entry is sent as event type 1 with its
                    // token and parameters.
                    if (sdkInfo != null) {
                        LinkedHashMap<String, String> sdkParams = sdkInfo.sdkParams;
                        String token = sdkInfo.token;
                        HiAnalyticsInstance instance = this.analyticsInstance;
                        if (instance != null) {
                            instance.onEvent(1, token, sdkParams);
                        }
                    }
                }
                // The queue is cleared even when no instance existed, so events flushed before
                // init are lost.
                pendingEvents.clear();
            }
        }
    }

}
