/*
 * Singleton download and install listener that keeps a shared list of pending resource messages
 * and turns installer callbacks into status reports and tracked action events. addResource
 * registers at most one message per resource unique id. Each callback writes package, status and
 * sometimes progress into the one shared currentStatus and passes it to dispatchStatus.
 * dispatchStatus rewrites the installer code into a listener state in place and notifies every
 * registered status listener. Start, success and failure callbacks also call trackAction, which
 * finds the pending message by package name and reports an event built from it. Install success
 * removes that package's messages, and service shutdown reports and clears all of them.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.os.Bundle;

import com.hihonor.dlinstall.DownloadInstallListener;
import com.hihonor.hosmananger.appinstall.model.HmActionData;
import com.hihonor.hosmananger.appinstall.model.HmCustomData;
import com.hihonor.hosmananger.recall.data.bean.AppInfoForAGSdk;
import com.hihonor.hosmananger.recall.data.bean.BaseInfo;
import com.hihonor.hosmananger.recall.data.bean.RecallInfo;
import com.hihonor.hosmananger.recall.data.bean.RecallListInfo;
import com.hihonor.hosmananger.recall.data.bean.Resource;
import com.hihonor.hosmananger.track.domain.model.TrackResource;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;
import com.hihonor.updater.installsdk.api.AppStatusInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * The callbacks ignore taskId and match messages by package name only. The lists are
 * copy-on-write, so a loop walks a snapshot and does not throw when another call adds or removes
 * elements meanwhile.
 */
public final class AppMarketDownloadListener implements DownloadInstallListener {
    public static final AppMarketDownloadListener INSTANCE = new AppMarketDownloadListener();
    /**
     * Pending messages, one per resource unique id when added through addResource, later looked up
     * by the package name of their recall entry.
     */
    public static final CopyOnWriteArrayList<ResourceDownMsg> resourceMessages = new CopyOnWriteArrayList<>();
    public static final CopyOnWriteArrayList<DownloadStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    /**
     * One status object reused by every callback. Progress is overwritten only by the callbacks
     * that set it, so pause, waiting and the other callbacks report the last progress written.
     * Because dispatchStatus maps the status in place, this object holds the listener state, not
     * the installer code, once a callback returns.
     */
    public static AppStatusInfo currentStatus = new AppStatusInfo();
    /**
     * Counts progress callbacks only to thin the log, and is only ever incremented.
     */
    public static int progressCounter = 0;

    /**
     * Adds a message for the resource unless one with the same unique id is already listed. The
     * app name stored with it comes from the recall list entry at index. It stays null when any
     * step of that chain is missing.
     */
    public final void addResource(Resource resource, int index, String mediaAppId, String traceId, String isH5) {
        // Look for a message already registered for the same resource
        ResourceDownMsg message = null;
        for (ResourceDownMsg candidate : resourceMessages) {
            String candidateId;
            Resource candidateResource = candidate.resource;
            BaseInfo candidateBaseInfo;
            if (candidateResource != null && (candidateBaseInfo = candidateResource.getBaseInfo()) != null) {
                candidateId = candidateBaseInfo.getUniqueId();
            } else {
                candidateId = null;
            }

            String resourceId;
            BaseInfo resourceBaseInfo;
            if (resource != null && (resourceBaseInfo = resource.getBaseInfo()) != null) {
                resourceId = resourceBaseInfo.getUniqueId();
            } else {
                resourceId = null;
            }

            // areEqual treats two nulls as equal, so a resource without base info or id matches
            // the first candidate that also lacks one, and no new message is added.
            if (Intrinsics.areEqual(candidateId, resourceId)) {
                message = candidate;
                break;
            }
        }

        if (message == null) {
            String appName = null;
            if (resource != null) {
                RecallInfo recallInfo = resource.getRecallInfo();
                if (recallInfo != null) {
                    List<RecallListInfo> recallList = recallInfo.getRecallList();
                    if (recallList != null) {
                        // getOrNull returns null for a negative or too-large index instead of
                        // throwing.
                        RecallListInfo recallListInfo = CollectionsKt.getOrNull(recallList, index);
                        if (recallListInfo != null) {
                            AppInfoForAGSdk appInfo = recallListInfo.getAppInfoForAGSdk();
                            if (appInfo != null) {
                                appName = appInfo.getAppName();
                            }
                        }
                    }
                }
            }

            // The caller's index is kept so later lookups read the same recall entry for the
            // package name.
            resourceMessages.add(new ResourceDownMsg(resource, index, mediaAppId, traceId, isH5, appName));
            LogUtils4.Companion.warn("hos_manager_" + "AppMarketDLListener-> add resource, " + "size:" + resourceMessages.size());
        }
    }

    /**
     * Does nothing when statusInfo is null. Otherwise it reports an action event named by the
     * bundle's actionName, with actionState as a string, for the first message whose recall entry
     * has the reported package name. info must be non-null because getString is called on it.
     */
    public final void trackAction(Bundle info, AppStatusInfo statusInfo) {
        if (statusInfo != null) {
            // Find the message whose app package matches the reported package
            ResourceDownMsg msg = null;
            for (ResourceDownMsg candidate : resourceMessages) {
                String pkgName = null;
                Resource candidateResource = candidate.resource;
                if (candidateResource != null) {
                    RecallInfo recallInfo = candidateResource.getRecallInfo();
                    if (recallInfo != null) {
                        List<RecallListInfo> recallList = recallInfo.getRecallList();
                        if (recallList != null) {
                            RecallListInfo recallListInfo = CollectionsKt.getOrNull(recallList, candidate.index);
                            if (recallListInfo != null) {
                                AppInfoForAGSdk appInfo = recallListInfo.getAppInfoForAGSdk();
                                if (appInfo != null) {
                                    pkgName = appInfo.getAppPkgName();
                                }
                            }
                        }
                    }
                }

                // A message whose package name cannot be read yields null here, and so matches a
                // reported package name that is also null.
                if (Intrinsics.areEqual(pkgName, statusInfo.getPackageName())) {
                    msg = candidate;
                    break;
                }
            }

            // Covers both no matching message and a match without a resource. Either way only a
            // warning is logged and nothing is reported.
            if ((msg != null ? msg.resource : null) == null) {
                LogUtils4.Companion.warn("hos_manager_" + "AppMarketDLListener-> trackEvent resource is null");
            } else {
                BaseInfo baseInfo = msg.resource.getBaseInfo();
                String sourceType;
                if (baseInfo == null || (sourceType = baseInfo.getSourceType()) == null) {
                    sourceType = "";
                }

                // A missing actionName becomes the empty string, which matches neither special
                // action below.
                String actionName = info.getString("actionName");
                if (actionName == null) {
                    actionName = "";
                }

                String actionKey = actionName;
                // getInt yields 0 when the key is absent, so a missing state reads as "0".
                String actionState = String.valueOf(info.getInt("actionState"));
                // Only download start (DO_APP_DOWNLOAD, -1) and install success (DO_APP_INSTALL,
                // 0) qualify. For example, a download failure with state 1 takes the else branch.
                boolean isDownloadStart = Intrinsics.areEqual(actionKey, "DO_APP_DOWNLOAD") && Intrinsics.areEqual(actionState, "-1");
                boolean isInstallSuccess = Intrinsics.areEqual(actionKey, "DO_APP_INSTALL") && Intrinsics.areEqual(actionState, "0");
                TrackResource resource;
                // Only for the ad platform source do the events above also carry action data with
                // installed and isH5 flags. Every other case sends just the resource and the
                // custom data.
                if (Intrinsics.areEqual(sourceType, "honor_ad_platform") && (isDownloadStart || isInstallSuccess)) {
                    String installed;
                    // installed reflects whether the package is present on the device at the
                    // moment the event is reported.
                    if (com.hihonor.servicecore.utils.HonorCardUtils.INSTANCE.isExistOfApp(AppContext.getContext(), statusInfo.getPackageName(), null)) {
                        installed = "1";
                    } else {
                        installed = "0";
                    }

                    String isH5;
                    // Any isH5 other than "0", including null, is reported as "1".
                    if (StringsKt.equals(msg.isH5, "0", false)) {
                        isH5 = "0";
                    } else {
                        isH5 = "1";
                    }

                    String resourceJson = MoshiUtilsKtKt.toJson(msg.resource, Resource.class);
                    // Custom data carries traceId, the fixed value "2", the app name and the
                    // reported package name, and is the same in both branches.
                    HmCustomData customData = new HmCustomData(msg.traceId, null, null, null, null, null, null, null, null, null, null, "2", null, null, msg.appName, statusInfo.getPackageName(), null, null, null, null);
                    String customDataJson = MoshiUtilsKtKt.toJson(customData, HmCustomData.class);
                    HmActionData actionData = new HmActionData(null, null, null, null, isH5, installed, null, null);
                    String actionJson = MoshiUtilsKtKt.toJson(actionData, HmActionData.class);
                    resource = new TrackResource(null, null, null, resourceJson, null, null, actionJson, null, null, null, customDataJson, null, null, null);
                } else {
                    String reviewJson = MoshiUtilsKtKt.toJson(msg.resource, Resource.class);
                    HmCustomData customData = new HmCustomData(msg.traceId, null, null, null, null, null, null, null, null, null, null, "2", null, null, msg.appName, statusInfo.getPackageName(), null, null, null, null);
                    String customDataJson = MoshiUtilsKtKt.toJson(customData, HmCustomData.class);
                    resource = new TrackResource(null, null, null, reviewJson, null, null, null, null, null, null, customDataJson, null, null, null);
                }

                String mediaAppId = msg.mediaAppId;
                // A null mediaAppId is reported as the empty string.
                TrackEventReporter.reportActionEvent(mediaAppId != null ? mediaAppId : "", actionKey, actionState, resource, null);
            }
        }
    }

    /**
     * Reports status 2012, which dispatchStatus maps to 0. It then tracks install success with
     * state 0 and finally removes every message for the package. Tracking runs before removal so
     * the message can still be found.
     */
    @Override
    public final void onInstallSuccess(int taskId, String pkgName) {
        currentStatus.setPackageName(pkgName);
        currentStatus.setStatus(2012);
        dispatchStatus(currentStatus);
        Bundle info = new Bundle();
        info.putString("actionName", "DO_APP_INSTALL");
        info.putInt("actionState", 0);
        trackAction(info, currentStatus);
        LogUtils4.Companion.warn("hos_manager_" + "AppMarketDLListener-> InstallSuccess: pkgName:" + pkgName);
        AppStatusInfo statusInfo = currentStatus;
        if (statusInfo != null) {
            // Drop every message that belongs to the installed package
            List<ResourceDownMsg> delList = new ArrayList<>();
            for (ResourceDownMsg message : resourceMessages) {
                String messagePkgName = null;
                Resource resource = message.resource;
                if (resource != null) {
                    RecallInfo recallInfo = resource.getRecallInfo();
                    if (recallInfo != null) {
                        List<RecallListInfo> recallList = recallInfo.getRecallList();
                        if (recallList != null) {
                            RecallListInfo recallListInfo = CollectionsKt.getOrNull(recallList, message.index);
                            if (recallListInfo != null) {
                                AppInfoForAGSdk appInfoForSdk = recallListInfo.getAppInfoForAGSdk();
                                if (appInfoForSdk != null) {
                                    messagePkgName = appInfoForSdk.getAppPkgName();
                                }
                            }
                        }
                    }
                }

                // currentStatus still has pkgName as its package here, because dispatchStatus and
                // trackAction change only the status.
                if (Intrinsics.areEqual(messagePkgName, statusInfo.getPackageName())) {
                    delList.add(message);
                }
            }
            CopyOnWriteArrayList<ResourceDownMsg> messages = resourceMessages;
            // Matches are collected first and removed in one removeAll call, which compares
            // messages with ResourceDownMsg.equals.
            messages.removeAll(CollectionsKt.convertToListIfNotCollection(delList));
            LogUtils4.Companion.warn("hos_manager_" + "AppMarketDLListener-> remove resource size:" + messages.size());
        }

    }

    /**
     * Reports every pending message as failed (status -1, progress 0) when its package name is
     * known, and as a DO_APP_UPDATER event with state "400001", then empties the list. Each
     * message gets its own AppStatusInfo, so currentStatus is left untouched.
     */
    @Override
    public final void onServiceShutdown() {
        for (ResourceDownMsg it : resourceMessages) {
            AppStatusInfo statusInfo = new AppStatusInfo();
            String pkgName = null;
            Resource messageResource;
            if (it != null && (messageResource = it.resource) != null) {
                RecallInfo recallInfo = messageResource.getRecallInfo();
                if (recallInfo != null) {
                    List<RecallListInfo> recallList = recallInfo.getRecallList();
                    if (recallList != null) {
                        RecallListInfo recallListInfo = CollectionsKt.getOrNull(recallList, it.index);
                        if (recallListInfo != null) {
                            AppInfoForAGSdk appInfo = recallListInfo.getAppInfoForAGSdk();
                            if (appInfo != null) {
                                pkgName = appInfo.getAppPkgName();
                            }
                        }
                    }
                }
            }

            statusInfo.setPackageName(pkgName);
            statusInfo.setStatus(-1);
            statusInfo.setProgress(0);
            // Listeners hear only about messages with a known package name, since dispatchStatus
            // throws on a null package. Status -1 passes through dispatchStatus unchanged.
            if (pkgName != null) {
                AppMarketDownloadListener.INSTANCE.dispatchStatus(statusInfo);
            }

            String trackReviewJson = null;
            Resource trackedResource = it.resource;
            if (trackedResource != null) {
                trackReviewJson = MoshiUtilsKtKt.toJson(trackedResource, Resource.class);
            }

            // Unlike trackAction, the custom data here holds only traceId and "2", with no app or
            // package name.
            TrackResource resource = new TrackResource(null, null, null, trackReviewJson, null, null, null, null, null, null, MoshiUtilsKtKt.toJson(new HmCustomData(it.traceId, null, null, null, null, null, null, null, null, null, null, "2", null, null, null, null, null, null, null, null), HmCustomData.class), null, null, null);
            String mediaAppId = it.mediaAppId;
            if (mediaAppId == null) {
                mediaAppId = "";
            }

            TrackEventReporter.reportActionEvent(mediaAppId, "DO_APP_UPDATER", "400001", resource, null);
        }

        // The loop walked a snapshot, so a message added during it is cleared without being
        // reported.
        resourceMessages.clear();
        LogUtils4.Companion.info("hos_manager_" + "AppMarketDLListener-> onServiceShutdown");

    }

    /**
     * Maps the installer code to a listener state in place, then calls report with "2", the
     * package, the state and the progress on each non-null listener. Null statusInfo is ignored.
     * Codes not listed, such as 2010, pass through unchanged. For example, 2004 from
     * onDownloadProgress becomes 1.
     */
    public final void dispatchStatus(AppStatusInfo statusInfo) {
        if (statusInfo == null) {
            return;
        }
        // Map installer status codes to the states reported to listeners
        switch (statusInfo.getStatus()) {
            case -1:
                statusInfo.setStatus(-1);
                break;
            case 2002:
            case 2004:
                statusInfo.setStatus(1);
                break;
            case 2003:
                statusInfo.setStatus(9);
                break;
            case 2005:
                statusInfo.setStatus(5);
                break;
            case 2006:
                statusInfo.setStatus(4);
                break;
            case 2007:
                statusInfo.setStatus(2);
                break;
            case 2008:
                statusInfo.setStatus(3);
                break;
            case 2009:
                statusInfo.setStatus(8);
                break;
            case 2011:
                statusInfo.setStatus(6);
                break;
            case 2012:
                statusInfo.setStatus(0);
                break;
            // The last case needs no break, since control leaves the switch anyway.
            case 2013:
                statusInfo.setStatus(7);
        }

        for (DownloadStatusListener listener : statusListeners) {
            if (listener != null) {
                String packageName = statusInfo.getPackageName();
                // A null package name throws NullPointerException here, so that listener and every
                // later one are skipped.
                Intrinsics.checkNotNullExpressionValue(packageName, "statusInfo.packageName");
                listener.report("2", packageName, statusInfo.getStatus(), statusInfo.getProgress());
            }
        }
    }

    /**
     * Reports 2006 (mapped to 4) with progress reset to 0, and tracks DO_APP_DOWNLOAD with state
     * 1.
     */
    @Override
    public final void onDownloadFail(int taskId, String pkgName, int code, String msg) {
        currentStatus.setPackageName(pkgName);
        currentStatus.setStatus(2006);
        currentStatus.setProgress(0);
        dispatchStatus(currentStatus);
        Bundle info = new Bundle();
        info.putString("actionName", "DO_APP_DOWNLOAD");
        info.putInt("actionState", 1);
        trackAction(info, currentStatus);
        LogUtils4.Companion.warn("hos_manager_" + ("AppMarketDLListener-> downFail: pkgName:" + pkgName + " code:" + code + " msg:" + msg));

    }

    /**
     * Reports 2007 (mapped to 2) without touching progress, so listeners see the last progress
     * written. No action event is tracked.
     */
    @Override
    public final void onDownloadPause(int taskId, String pkgName) {
        currentStatus.setPackageName(pkgName);
        currentStatus.setStatus(2007);
        dispatchStatus(currentStatus);
        LogUtils4.Companion.warn("hos_manager_" + "AppMarketDLListener-> Pause: pkgName:" + pkgName);

    }

    @Override
    public final void onDownloadProgress(int taskId, String pkgName, long downloaded, long total, float speed) {
        currentStatus.setPackageName(pkgName);
        currentStatus.setStatus(2004);
        // Multiplying before dividing keeps the percentage in integer math: 30 of 120 bytes gives
        // 3000 / 120 = 25. A total of 0 throws ArithmeticException.
        currentStatus.setProgress((int) (downloaded * (long) 100 / total));
        dispatchStatus(currentStatus);
        // Log only every fifth progress update
        if (progressCounter++ % 5 == 0) {
            LogUtils4.Companion.warn("hos_manager_" + ("AppMarketDLListener-> downloading: pkgName:" + pkgName + " progress:" + currentStatus.getProgress()));

        }

    }

    /**
     * Reports 2003 (mapped to 9) and tracks DO_APP_DOWNLOAD with state -1. For ad platform
     * resources, trackAction adds action data to this case.
     */
    @Override
    public final void onDownloadStart(int taskId, String pkgName) {
        currentStatus.setPackageName(pkgName);
        currentStatus.setStatus(2003);
        dispatchStatus(currentStatus);
        Bundle info = new Bundle();
        info.putString("actionName", "DO_APP_DOWNLOAD");
        info.putInt("actionState", -1);
        trackAction(info, currentStatus);
        LogUtils4.Companion.warn("hos_manager_" + "AppMarketDLListener-> Start: pkgName:" + pkgName);

    }

    /**
     * Reports 2005 (mapped to 5) and tracks DO_APP_DOWNLOAD with state 0. The message stays listed
     * until install success or shutdown.
     */
    @Override
    public final void onDownloadSuccess(int taskId, String pkgName) {
        currentStatus.setPackageName(pkgName);
        currentStatus.setStatus(2005);
        dispatchStatus(currentStatus);
        Bundle info = new Bundle();
        info.putString("actionName", "DO_APP_DOWNLOAD");
        info.putInt("actionState", 0);
        trackAction(info, currentStatus);
        LogUtils4.Companion.warn("hos_manager_" + "AppMarketDLListener-> success: pkgName:" + pkgName);

    }

    /**
     * Reports 2009 (mapped to 8) only, with no action event.
     */
    @Override
    public final void onDownloadWaiting(int taskId, String pkgName) {
        currentStatus.setPackageName(pkgName);
        currentStatus.setStatus(2009);
        dispatchStatus(currentStatus);
        LogUtils4.Companion.warn("hos_manager_" + "AppMarketDLListener-> Waiting: pkgName:" + pkgName);

    }

    /**
     * Reports 2013 (mapped to 7) and tracks DO_APP_INSTALL with state 1. The message is kept, so
     * later events for the package still find it.
     */
    @Override
    public final void onInstallFail(int taskId, String pkgName, int code, String msg) {
        currentStatus.setPackageName(pkgName);
        currentStatus.setStatus(2013);
        dispatchStatus(currentStatus);
        Bundle info = new Bundle();
        info.putString("actionName", "DO_APP_INSTALL");
        info.putInt("actionState", 1);
        trackAction(info, currentStatus);
        LogUtils4.Companion.warn("hos_manager_" + ("AppMarketDLListener-> InstallFail: pkgName:" + pkgName + " code:" + code + " msg:" + msg));

    }

    /**
     * Reports 2011 (mapped to 6) with progress reset to 0, and tracks DO_APP_INSTALL with state
     * -1.
     */
    @Override
    public final void onInstallStart(int taskId, String pkgName) {
        currentStatus.setPackageName(pkgName);
        currentStatus.setStatus(2011);
        currentStatus.setProgress(0);
        dispatchStatus(currentStatus);
        Bundle info = new Bundle();
        info.putString("actionName", "DO_APP_INSTALL");
        info.putInt("actionState", -1);
        trackAction(info, currentStatus);
        LogUtils4.Companion.warn("hos_manager_" + "AppMarketDLListener-> InstallStart: pkgName:" + pkgName);

    }

    /**
     * One pending resource. index selects the recall entry that supplies the package and app name,
     * and the other fields are copied into tracked events.
     */
    public static final class ResourceDownMsg {
        public final Resource resource;
        public final int index;
        public final String mediaAppId;
        public final String traceId;
        public final String isH5;
        public final String appName;

        public ResourceDownMsg(Resource resource, int index, String mediaAppId, String traceId, String isH5, String appName) {
            this.resource = resource;
            this.index = index;
            this.mediaAppId = mediaAppId;
            this.traceId = traceId;
            this.isH5 = isH5;
            this.appName = appName;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AppMarketDownloadListener.ResourceDownMsg)) {
                return false;
            } else {
                AppMarketDownloadListener.ResourceDownMsg that = (AppMarketDownloadListener.ResourceDownMsg) other;
                if (!Intrinsics.areEqual(this.resource, that.resource)) {
                    return false;
                } else if (this.index != that.index) {
                    return false;
                } else if (!Intrinsics.areEqual(this.mediaAppId, that.mediaAppId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.traceId, that.traceId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.isH5, that.isH5)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.appName, that.appName);
                }
            }
        }

        @Override
        public final int hashCode() {
            int result = (this.resource == null ? 0 : this.resource.hashCode()) * 31;
            result = (this.index + result) * 31;
            result = (result + (this.mediaAppId == null ? 0 : this.mediaAppId.hashCode())) * 31;
            result = (result + (this.traceId == null ? 0 : this.traceId.hashCode())) * 31;
            result = (result + (this.isH5 == null ? 0 : this.isH5.hashCode())) * 31;
            return result + (this.appName == null ? 0 : this.appName.hashCode());
        }

        @Override
        public final String toString() {
            return "ResourceDownMsg(resource=" + this.resource + ", index=" + this.index + ", mediaAppId=" + this.mediaAppId + ", traceId=" + this.traceId + ", isH5=" + this.isH5 + ", appName=" + this.appName + ')';
        }
    }
}
