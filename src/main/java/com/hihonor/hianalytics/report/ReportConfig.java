/*
 * Holds one reporting configuration: whether reporting is on, the app id, channel, tracking flag,
 * cache and session limits, and several optional identifiers next to a DeviceIdentifierSet. The
 * copy constructor clones a config through the setters. countIdentifiers and hasIdentifier measure
 * how many identifiers are present, compare ranks two configs by how complete they are, and
 * describe builds a log string with identifiers masked.
 */
package com.hihonor.hianalytics.report;

import android.text.TextUtils;

import com.hihonor.hianalytics.util.SystemUtils;

import java.util.Comparator;
import java.util.Map;

public class ReportConfig
        implements Comparator<ReportConfig> {
    private boolean enabled;
    private String channel;
    private String appId;
    private String aaid;
    private boolean allowTracking;
    private Map<String, String> extras;
    private String uuid;
    /**
     * Starts non-null, but the copy constructor copies this reference, so a config and its copy
     * share one DeviceIdentifierSet and changes to it show in both.
     */
    private DeviceIdentifierSet deviceInfo = new DeviceIdentifierSet();
    private int maxCacheCount = 10;
    private int sessionTimeout = 7;
    private boolean isUuidEnabled = false;
    /**
     * These identifiers default to empty strings, while uuid and aaid default to null;
     * TextUtils.isEmpty treats both the same, so either way the identifier counts as absent.
     */
    private String upid = "";
    private String oaid = "";
    private String strOsversion = "";
    private String honorOaid = "";
    private String serviceTag = "";
    private long maxStorage = 0L;

    public ReportConfig() {
    }

    public ReportConfig(ReportConfig reportConfig) {
        // The DeviceIdentifierSet and the extras map are assigned by reference, not duplicated, so
        // this is a shallow copy.
        this.deviceInfo = reportConfig.deviceInfo;
        setEnabled(reportConfig.enabled);
        setChannel(reportConfig.channel);
        setAppId(reportConfig.appId);
        setOaid(reportConfig.oaid);
        setHonorOaid(reportConfig.honorOaid);
        setOsVersion(reportConfig.strOsversion);
        setServiceTag(reportConfig.serviceTag);
        setUpid(reportConfig.upid);
        setAllowTracking(reportConfig.allowTracking);
        setMaxCacheCount(reportConfig.maxCacheCount);
        setSessionTimeout(reportConfig.sessionTimeout);
        setUuidEnabled(reportConfig.isUuidEnabled);
        setUuid(reportConfig.uuid);
        setExtras(reportConfig.extras);
        setMaxStorage(reportConfig.maxStorage);
        setAaid(reportConfig.aaid);
    }

    // Returns -1 when no app id is set, otherwise the number of available identifiers.
    public int countIdentifiers() {
        if (!hasAppId()) {
            return -1;
        }
        // A null deviceInfo counts as zero device identifiers instead of throwing.
        int count = this.deviceInfo == null ? 0 : this.deviceInfo.countIdentifiers();
        // The uuid is counted whenever it is enabled, even if the uuid string itself is empty;
        // hasIdentifier is stricter and also needs a non-empty uuid. Example: app id set,
        // deviceInfo reports 2, uuid enabled, aaid "x", others empty gives 2 + 1 + 1 = 4.
        if (isUuidEnabled) {
            ++count;
        }
        if (!TextUtils.isEmpty(this.aaid)) {
            ++count;
        }
        if (!TextUtils.isEmpty(this.oaid)) {
            ++count;
        }
        if (!TextUtils.isEmpty(this.honorOaid)) {
            ++count;
        }
        if (!TextUtils.isEmpty(this.upid)) {
            ++count;
        }
        return count;
    }

    public void setSessionTimeout(int sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setAllowTracking(boolean allowTracking) {
        this.allowTracking = allowTracking;
    }

    public void setAaid(String aaid) {
        this.aaid = aaid;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean hasAppId() {
        // Both null and "" mean no app id; a string of spaces still counts as present.
        return this.appId != null && !this.appId.isEmpty();
    }

    public void setUuidEnabled(boolean uuidEnabled) {
        this.isUuidEnabled = uuidEnabled;
    }

    public boolean isUuidEnabled() {
        return this.isUuidEnabled;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setUpid(String upid) {
        this.upid = upid;
    }

    public String getUuid() {
        return this.uuid;
    }

    public String getUpid() {
        return this.upid;
    }

    public boolean isTrackingAllowed() {
        return this.allowTracking;
    }

    public String getAppId() {
        return this.appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return this.channel;
    }

    public void setOsVersion(String osVersion) {
        this.strOsversion = osVersion;
    }

    public String getOsVersion() {
        return this.strOsversion;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getOaid() {
        return this.oaid;
    }

    public void setHonorOaid(String honorOaid) {
        this.honorOaid = honorOaid;
    }

    public String getHonorOaid() {
        return this.honorOaid;
    }

    public void setServiceTag(String serviceTag) {
        this.serviceTag = serviceTag;
    }

    public String getServiceTag() {
        return this.serviceTag;
    }

    public void setMaxCacheCount(int maxCacheCount) {
        this.maxCacheCount = maxCacheCount;
    }

    public int getMaxCacheCount() {
        return this.maxCacheCount;
    }

    public int getSessionTimeout() {
        return this.sessionTimeout;
    }

    public DeviceIdentifierSet getDeviceInfo() {
        return this.deviceInfo;
    }

    public boolean hasIdentifier() {
        // True as soon as any single source supplies an identifier, and it does not look at the
        // app id. An enabled but empty uuid does not count here.
        return this.deviceInfo != null && this.deviceInfo.hasIdentifier() || this.isUuidEnabled && !TextUtils.isEmpty(this.uuid) || !TextUtils.isEmpty(this.aaid) || !TextUtils.isEmpty(this.upid) || !TextUtils.isEmpty(this.oaid) || !TextUtils.isEmpty(this.honorOaid);
    }

    // Ranks configs: app id first, then device identifiers, then any identifier at all.
    @Override
    public int compare(ReportConfig first, ReportConfig second) {
        // The result reflects only the two arguments; the instance this method is called on plays
        // no part. A null argument ranks below any non-null config, and a return of 1 means first
        // is the more complete one, so an ascending sort puts the most complete config last.
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        boolean firstHasAppId = first.hasAppId();
        boolean secondHasAppId = second.hasAppId();
        // The app id check decides before anything else. Example: first has an app id but no
        // device identifiers, second has device identifiers but no app id; this returns 1 and the
        // later checks never run.
        if (firstHasAppId && !secondHasAppId) {
            return 1;
        }
        if (!firstHasAppId && secondHasAppId) {
            return -1;
        }
        boolean firstHasDeviceId = first.deviceInfo != null && first.deviceInfo.hasIdentifier();
        boolean secondHasDeviceId = second.deviceInfo != null && second.deviceInfo.hasIdentifier();
        if (firstHasDeviceId && !secondHasDeviceId) {
            return 1;
        }
        if (!firstHasDeviceId && secondHasDeviceId) {
            return -1;
        }
        // Reached only when both configs tie on app id and on device identifiers, so this step
        // tells them apart only by the other identifiers, such as uuid, aaid, upid or the oaids.
        boolean firstHasIdentifier = first.hasIdentifier();
        boolean secondHasIdentifier = second.hasIdentifier();
        if (firstHasIdentifier && !secondHasIdentifier) {
            return 1;
        }
        if (!firstHasIdentifier && secondHasIdentifier) {
            return -1;
        }
        // Configs that tie on all three checks compare as equal even when their field values
        // differ.
        return 0;
    }

    public Map<String, String> getExtras() {
        return this.extras;
    }

    public void setExtras(Map<String, String> extras) {
        this.extras = extras;
    }

    public void setMaxStorage(long maxStorage) {
        this.maxStorage = maxStorage;
    }

    public long getMaxStorage() {
        return this.maxStorage;
    }

    public String describe() {
        StringBuilder stringBuilder = new StringBuilder();
        // Each identifier passes through SystemUtils.mask before it is appended; app id, channel
        // and extras are left out of the string.
        stringBuilder.append("isUUIDEnabled=").append(this.isUuidEnabled).append(",uuid=").append(SystemUtils.mask(this.uuid)).append(",aaid=").append(SystemUtils.mask(this.aaid)).append(",upid=").append(SystemUtils.mask(this.upid)).append(",strOAID=").append(SystemUtils.mask(this.oaid)).append(",honorOAID=").append(SystemUtils.mask(this.honorOaid)).append(",deviceInfo=(");
        // Prints "empty" instead of calling describe on a null deviceInfo.
        return stringBuilder.append(this.deviceInfo == null ? "empty" : this.deviceInfo.describe()).append(")").toString();
    }

    public String getAaid() {
        return this.aaid;
    }
}
