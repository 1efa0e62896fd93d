/*
 * Plain holder for an app's package, name, version, user, source, trace, size, icon and type data,
 * with a readable text form.
 */
package unnamed;

import com.hihonor.updater.installsdk.api.TraceUrlData;

public final class RecallAppInfo {
    public String packageName;
    public String appName;
    public String appVersion;
    public String sdkUser;
    public boolean supportMobileNet;
    public String appSource;
    public String traceId;
    public String traceUrl;
    public long apkSize;
    public String appIcon;
    public String appType;
    public TraceUrlData traceUrlData;

    /**
     * Argument order differs from field order: traceUrl comes before apkSize, traceId is near the
     * end, and appUser is stored in sdkUser.
     */
    public RecallAppInfo(String packageName, String appName, String appVersion, String appUser, String appSource, String traceUrl,
                         long apkSize, String appIcon, String appType, String traceId, TraceUrlData traceUrlData) {
        this.packageName = packageName;
        this.appName = appName;
        this.appVersion = appVersion;
        this.sdkUser = appUser;
        // supportMobileNet always starts false, since the constructor takes no value for it.
        this.supportMobileNet = false;
        this.appSource = appSource;
        this.traceUrl = traceUrl;
        this.apkSize = apkSize;
        this.appIcon = appIcon;
        this.appType = appType;
        this.traceId = traceId;
        this.traceUrlData = traceUrlData;
    }
    @Override
    public String toString() {
        // The text leaves out appVersion, appSource, appIcon and appType, and shows tud as
        // traceUrlData's JSON, or null when it is absent.
        return RecallUtils.newStringBuilder("HmAppInfo(packageName: ")
                .append(packageName)
                .append(", appName: ")
                .append(appName)
                .append(", sdkUser: ")
                .append(sdkUser)
                .append(", supportMobileNet: ")
                .append(supportMobileNet)
                .append(" traceId: ")
                .append(traceId)
                .append(", traceUrl: ")
                .append(traceUrl)
                .append(", apkSize:")
                .append(apkSize)
                .append(", tud: ")
                .append(traceUrlData != null ? traceUrlData.writeToJSON() : null)
                .append(")")
                .toString();
    }
}
