/*
 * Reports analytics events through one HiAnalyticsInstance that is built lazily and shared as a
 * static field. reportEvent first tries to build that instance from the tag/config pair held by
 * TagConfigManager. It then sends the event through either the new or the old event call, as
 * HaSettings selects. While no instance can be built, events are dropped without error.
 * buildCommonParams separately assembles package, process and SDK version fields into an ordered
 * map.
 */
package com.hihonor.hianalytics.event.tasks;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.hihonor.hianalytics.report.HaSettings;
import com.hihonor.hianalytics.report.HiLog2;
import com.hihonor.hianalytics.report.ReportConfig;
import com.hihonor.hianalytics.process.HiAnalyticsConfig;
import com.hihonor.hianalytics.process.HiAnalyticsInstance;
import com.hihonor.hianalytics.process.InstanceTag;
import com.hihonor.hianalytics.process.TagConfigManager;
import com.hihonor.hianalytics.util.SystemUtils;

import java.util.LinkedHashMap;

public class HaOwnDataManager {

    /**
     * Volatile so the unsynchronized null check in createHaInstanceIfNeeded sees a fully published
     * instance set by another thread.
     */
    private static volatile HiAnalyticsInstance haInstance;
    private static HaOwnDataManager instance;

    private HaOwnDataManager() {
    }

    public static HaOwnDataManager getInstance() {
        if (instance == null) {
            synchronized (HaOwnDataManager.class) {
                if (instance == null) {
                    instance = new HaOwnDataManager();
                }
            }
        }
        return instance;
    }

    // Lazily creates the SDK's own reporting instance from the first registered tag configuration.
    private void createHaInstanceIfNeeded() {
        // The check is repeated inside the lock so two racing threads build the instance at most
        // once.
        if (haInstance == null) {
            synchronized (this) {
                if (haInstance == null) {
                    Context ctx = SystemUtils.getContext();
                    if (ctx == null) {
                        HiLog2.warn("HaOwnDataManager", "checkCreateHaInstance context null");
                        // Returning without assigning leaves haInstance null, so the next
                        // reportEvent call tries again.
                        return;
                    }
                    Pair<InstanceTag, ReportConfig> tagCfg = TagConfigManager.getInstance().getTagConfigPair();
                    // A missing pair or either half missing means no tag is configured yet;
                    // creation is retried on later calls.
                    if (tagCfg == null || tagCfg.first == null || tagCfg.second == null) {
                        return;
                    }
                    HiLog2.debug("HaOwnDataManager", "checkCreateHaInstance tag="
                            + ((InstanceTag) tagCfg.first).getTag() + ",cfgData=" + ((ReportConfig) tagCfg.second)
                            .getCfgData() + ",url=" + ((ReportConfig) tagCfg.second).getUrl());
                    HiAnalyticsInstance created = new HiAnalyticsInstance.Builder(ctx)
                            .setOperConf(new HiAnalyticsConfig((ReportConfig) tagCfg.second))
                            .create("hianalytics_sdk_tag");
                    if (created != null) {
                        created.setAppid("com.hihonor.hianalytics");
                        // The app id is set before publishing, so other threads never see an
                        // instance without it.
                        haInstance = created;
                    } else {
                        HiLog2.warn("HaOwnDataManager", "checkCreateHaInstance fail.");
                    }
                }
            }
        }
    }

    public void reportEvent(String eventName, LinkedHashMap<String, String> params) {
        createHaInstanceIfNeeded();
        // Events are discarded while creation keeps failing.
        if (haInstance == null) {
            return;
        }
        if (HaSettings.isNewEventMode()) {
            haInstance.onEventNew(0, eventName, params);
        } else {
            haInstance.onEvent(0, eventName, params);
        }
    }

    public LinkedHashMap<String, String> buildCommonParams() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("packageName", SystemUtils.getContext().getPackageName());
        String pkgName = HaSettings.getCustomPkgName();
        // The custom name is added only when non-empty; otherwise the key is absent rather than
        // blank.
        if (!TextUtils.isEmpty(pkgName)) {
            params.put("customPkgName", pkgName);
        }
        params.put("processName", SystemUtils.getProcessName());
        // The version is a fixed string, not read from the build.
        params.put("sdk_version", "1.0.2.301");
        return params;
    }
}
