// Stand-in for an unserved vendor SDK/library (grs routing): GrsBaseInfo holds the routing parameters the app sets.
package com.huawei.hms.framework.network.grs;

public class GrsBaseInfo {
    private String appName;
    private String serCountry;
    private String regCountry;
    private String issueCountry;
    private String countrySource;
    private String versionName;
    private String uid;
    private String androidVersion;
    private String deviceModel;
    private String romVersion;
    public GrsBaseInfo() { }
    public GrsBaseInfo(android.content.Context context) { }
    public String getAppName() { return appName; }
    public void setAppName(String v) { appName = v; }
    public String getSerCountry() { return serCountry; }
    public void setSerCountry(String v) { serCountry = v; }
    public String getRegCountry() { return regCountry; }
    public void setRegCountry(String v) { regCountry = v; }
    public String getIssueCountry() { return issueCountry; }
    public void setIssueCountry(String v) { issueCountry = v; }
    public String getCountrySource() { return countrySource; }
    public void setCountrySource(String v) { countrySource = v; }
    public String getVersionName() { return versionName; }
    public void setVersionName(String v) { versionName = v; }
    public String getUid() { return uid; }
    public void setUid(String v) { uid = v; }
    public String getAndroidVersion() { return androidVersion; }
    public void setAndroidVersion(String v) { androidVersion = v; }
    public String getDeviceModel() { return deviceModel; }
    public void setDeviceModel(String v) { deviceModel = v; }
    public String getRomVersion() { return romVersion; }
    public void setRomVersion(String v) { romVersion = v; }
    public String uniqueCode() { return appName + "#" + serCountry + "#" + regCountry + "#" + issueCountry; }
}
