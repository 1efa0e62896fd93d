/*
 * Listens to download and install callbacks from the updater install SDK, translates each status
 * code into a local code, forwards it to registered status listeners, and reports tracking events
 * for resources registered beforehand. All instance methods share the static pendingResources
 * list: addResource puts an entry in, trackAction looks one up by package name and unique id to
 * build an event, and removeResources, onInstallSuccess, onAppUninstalled and onServiceShutdown
 * take entries out. A callback only produces an event when addResource was called for its resource
 * first; otherwise trackAction logs and stops. Each download and install callback calls
 * dispatchStatus first, so the status in its log line is already the mapped one.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.os.Bundle;

import com.hihonor.hosmananger.appinstall.model.HmActionData;
import com.hihonor.hosmananger.appinstall.model.HmCustomData;
import com.hihonor.hosmananger.recall.data.bean.AppInfoForUpdaterInfo;
import com.hihonor.hosmananger.recall.data.bean.BaseInfo;
import com.hihonor.hosmananger.recall.data.bean.RecallInfo;
import com.hihonor.hosmananger.recall.data.bean.RecallListInfo;
import com.hihonor.hosmananger.recall.data.bean.Resource;
import com.hihonor.hosmananger.track.domain.model.TrackResource;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;
import com.hihonor.updater.installsdk.api.AppStatusInfo;
import com.hihonor.updater.installsdk.api.DIInfo;
import com.hihonor.updater.installsdk.api.DownloadInstallListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class DownloadInstallTracker implements DownloadInstallListener {
    /**
     * Shared instance; onServiceShutdown dispatches through it, and because the lists are static
     * every instance sees the same state.
     */
    public static final DownloadInstallTracker instance = new DownloadInstallTracker();
    /**
     * Listeners that dispatchStatus notifies with every mapped status; null entries are skipped.
     * The copy-on-write list lets a listener be added or removed while a dispatch iterates over
     * its snapshot.
     */
    public static final CopyOnWriteArrayList<DownloadStatusListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Resources awaiting download and install events, at most one per unique id because
     * addResource skips duplicates; entries leave when their package is installed or uninstalled,
     * or all at once on service shutdown.
     */
    public static final CopyOnWriteArrayList<ResourceDownMsg> pendingResources = new CopyOnWriteArrayList<>();
    /**
     * Counts onDownloadProgress calls to throttle logging; it is never reset and is only read
     * there.
     */
    public static int progressCounter;

    /**
     * One tracked resource: index picks the entry of the resource's recall list whose updater app
     * info gives the package name, while mediaAppId, traceId and isH5 are copied into the reported
     * events.
     */
    public static final class ResourceDownMsg {
        public final int index;
        public final Resource resource;
        public final String mediaAppId;
        public final String traceId;
        public final String isH5;

        /**
         * Arguments come in the order resource, index, media app id, trace id, isH5; only resource
         * must be non-null, and the three strings may be null.
         */
        public ResourceDownMsg(Resource resource, int i, String str, String str2, String str3) {
            Intrinsics.checkNotNullParameter(resource, "resource");
            this.resource = resource;
            this.index = i;
            this.mediaAppId = str;
            this.traceId = str2;
            this.isH5 = str3;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof ResourceDownMsg)) {
                    return false;
                }
                ResourceDownMsg resourceDownMsg = (ResourceDownMsg) obj;
                // All five fields must match; removeResources relies on this equality when it
                // calls removeAll.
                if (!Intrinsics.areEqual(this.resource, resourceDownMsg.resource) || this.index != resourceDownMsg.index || !Intrinsics.areEqual(this.mediaAppId, resourceDownMsg.mediaAppId) || !Intrinsics.areEqual(this.traceId, resourceDownMsg.traceId) || !Intrinsics.areEqual(this.isH5, resourceDownMsg.isH5)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the fields with factor 31 in the same order as equals, counting null
            // strings as 0, so equal messages hash alike.
            int hashCode = (this.resource.hashCode() * 31) + this.index;
            String str = this.mediaAppId;
            int hashCode2 = (hashCode * 31) + (str == null ? 0 : str.hashCode());
            String str2 = this.traceId;
            int hashCode3 = (hashCode2 * 31) + (str2 == null ? 0 : str2.hashCode());
            String str3 = this.isH5;
            return (hashCode3 * 31) + (str3 == null ? 0 : str3.hashCode());
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ResourceDownMsg(resource=");
            sb.append(this.resource);
            sb.append(", index=");
            sb.append(this.index);
            sb.append(", mediaAppId=");
            sb.append(this.mediaAppId);
            sb.append(", traceId=");
            sb.append(this.traceId);
            sb.append(", isH5=");
            sb.append(this.isH5);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Finds the pending entry for the callback and reports one action event from the bundle's
     * actionName and actionState; a null status, or no matching entry, reports nothing.
     */
    public final void trackAction(Bundle bundle, DIInfo dIInfo, AppStatusInfo appStatusInfo) {
        if (appStatusInfo == null) {
            return;
        }
        ResourceDownMsg resourceDownMsg = null;
        Iterator<ResourceDownMsg> it = pendingResources.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ResourceDownMsg next = it.next();
            RecallInfo recallInfo = next.resource.getRecallInfo();
            List<RecallListInfo> recallList;
            RecallListInfo recallListInfo;
            AppInfoForUpdaterInfo appInfoForUpdaterInfo;
            String appPkgName;
            // Resolves the package through the recall info, then the recall list entry at index,
            // then its updater app info; getOrNull gives null for an index outside the list, and
            // any null link leaves the package null.
            if (recallInfo != null && (recallList = recallInfo.getRecallList()) != null && (recallListInfo = CollectionsKt.getOrNull(recallList, next.index)) != null && (appInfoForUpdaterInfo = recallListInfo.getAppInfoForUpdater()) != null) {
                appPkgName = appInfoForUpdaterInfo.getAppPkgName();
            } else {
                appPkgName = null;
            }
            BaseInfo nextBaseInfo = next.resource.getBaseInfo();
            // Both the package and the unique id must match, the id against the DIInfo extra;
            // areEqual treats two nulls as equal, so with a null DIInfo only a resource without a
            // unique id can match. The first match wins.
            if (Intrinsics.areEqual(appPkgName, appStatusInfo.getPackageName()) && Intrinsics.areEqual(nextBaseInfo != null ? nextBaseInfo.getUniqueId() : null, dIInfo != null ? dIInfo.getExtra() : null)) {
                resourceDownMsg = next;
                break;
            }
        }
        ResourceDownMsg resourceDownMsg2 = resourceDownMsg;
        // Without a match this logs and returns without reporting an event.
        if ((resourceDownMsg2 != null ? resourceDownMsg2.resource : null) == null) {
            LogUtils4.Companion.info("hos_manager_" + "UpdaterDLListener-> trackEvent resource is null", Arrays.copyOf(new Object[0], 0));
            return;
        }
        BaseInfo baseInfo = resourceDownMsg2.resource.getBaseInfo();
        // A missing source type becomes "", which never equals "honor_ad_platform", so such
        // resources always get the plain event.
        String sourceType = baseInfo != null ? baseInfo.getSourceType() : null;
        if (sourceType == null) {
            sourceType = "";
        }
        String string = bundle.getString("actionName");
        if (string == null) {
            string = "";
        }
        // actionState is stored as an int and compared as text, so -1 becomes "-1"; Bundle.getInt
        // gives 0 when the key is absent.
        String valueOf = String.valueOf(bundle.getInt("actionState"));
        // z is true for a download start (callers put -1) and z2 for an install success (callers
        // put 0).
        boolean z = Intrinsics.areEqual(string, "DO_APP_DOWNLOAD") && Intrinsics.areEqual(valueOf, "-1");
        boolean z2 = Intrinsics.areEqual(string, "DO_APP_INSTALL") && Intrinsics.areEqual(valueOf, "0");
        // For honor_ad_platform resources on those two actions the event also carries action data:
        // "0" when isH5 equals "0" exactly, else "1" (null gives "1"), and "1" or "0" for whether
        // isExistOfApp finds the package. Both variants carry the resource JSON and custom data
        // holding the trace id, "1", the DIInfo app name and the package name.
        TrackResource trackResource = Intrinsics.areEqual(sourceType, "honor_ad_platform") && (z || z2) ? new TrackResource(null, null, null, MoshiUtilsKtKt.toJson(resourceDownMsg2.resource, Resource.class), null, null, MoshiUtilsKtKt.toJson(new HmActionData(null, null, null, null, StringsKt.equals(resourceDownMsg2.isH5, "0", false) ? "0" : "1", com.hihonor.servicecore.utils.HonorCardUtils.INSTANCE.isExistOfApp(AppContext.getContext(), appStatusInfo.getPackageName(), null) ? "1" : "0", null, null), HmActionData.class), null, null, null, MoshiUtilsKtKt.toJson(new HmCustomData(resourceDownMsg2.traceId, null, null, null, null, null, null, null, null, null, null, "1", null, null, dIInfo != null ? dIInfo.getAppName() : null, appStatusInfo.getPackageName(), null, null, null, null), HmCustomData.class), null, null, null) : new TrackResource(null, null, null, MoshiUtilsKtKt.toJson(resourceDownMsg2.resource, Resource.class), null, null, null, null, null, null, MoshiUtilsKtKt.toJson(new HmCustomData(resourceDownMsg2.traceId, null, null, null, null, null, null, null, null, null, null, "1", null, null, dIInfo != null ? dIInfo.getAppName() : null, appStatusInfo.getPackageName(), null, null, null, null), HmCustomData.class), null, null, null);
        String str = resourceDownMsg2.mediaAppId;
        if (str == null) {
            str = "";
        }
        // A null media app id is sent as "".
        TrackEventReporter.reportActionEvent(str, string, valueOf, trackResource, null);
    }

    /**
     * Rewrites the status of the given object in place, then notifies every non-null listener with
     * "1", the package name, the new status and the progress; the caller's later log lines
     * therefore show the mapped value.
     */
    public final void dispatchStatus(AppStatusInfo appStatusInfo) {
        if (appStatusInfo != null) {
            int status = appStatusInfo.getStatus();
            if (status != -1) {
                // -1 marks an installer status without a mapping; such a status is left as it is
                int i = -1;
                // Example: 2004 becomes 1 and 2012 becomes 0, while a code with no branch, such as
                // 2010, keeps i at -1 and is passed on unchanged.
                if (status == 2002 || status == 2004) {
                    i = 1;
                } else if (status == 2003) {
                    i = 9;
                } else if (status == 2005) {
                    i = 5;
                } else if (status == 2006) {
                    i = 4;
                } else if (status == 2007) {
                    i = 2;
                } else if (status == 2008) {
                    i = 3;
                } else if (status == 2009) {
                    i = 8;
                } else if (status == 2011) {
                    i = 6;
                } else if (status == 2012) {
                    i = 0;
                } else if (status == 2013) {
                    i = 7;
                }
                if (i != -1) {
                    appStatusInfo.setStatus(i);
                }
            } else {
                appStatusInfo.setStatus(-1);
            }
            Iterator<DownloadStatusListener> it = listeners.iterator();
            while (it.hasNext()) {
                DownloadStatusListener next = it.next();
                if (next != null) {
                    String packageName = appStatusInfo.getPackageName();
                    // A null package name makes this check throw, so the remaining listeners get
                    // nothing for this status.
                    Intrinsics.checkNotNullExpressionValue(packageName, "statusInfo.packageName");
                    next.report("1", packageName, appStatusInfo.getStatus(), appStatusInfo.getProgress());
                }
            }
        }
    }

    /**
     * Registers a resource unless an entry with the same unique id is pending; two null ids count
     * as equal, and on a duplicate the older entry keeps its index, trace id and other fields.
     */
    public final void addResource(Resource resource, int i, String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        ResourceDownMsg found = null;
        Iterator<ResourceDownMsg> it = pendingResources.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ResourceDownMsg next = it.next();
            BaseInfo nextBaseInfo = next.resource.getBaseInfo();
            String uniqueId = nextBaseInfo != null ? nextBaseInfo.getUniqueId() : null;
            BaseInfo baseInfo = resource.getBaseInfo();
            if (Intrinsics.areEqual(uniqueId, baseInfo != null ? baseInfo.getUniqueId() : null)) {
                found = next;
                break;
            }
        }
        if (found == null) {
            CopyOnWriteArrayList<ResourceDownMsg> copyOnWriteArrayList = pendingResources;
            copyOnWriteArrayList.add(new ResourceDownMsg(resource, i, str, str2, str3));
            StringBuilder sb = new StringBuilder();
            sb.append("UpdaterDLListener-> add resource, size:");
            sb.append(copyOnWriteArrayList.size());
            LogUtils4.Companion.info("hos_manager_" + sb.toString(), Arrays.copyOf(new Object[0], 0));
        }
    }

    /**
     * Removes every pending entry whose resolved package equals the status package, in one
     * removeAll after the scan; a null status package matches entries whose package cannot be
     * resolved.
     */
    public final void removeResources(AppStatusInfo appStatusInfo) {
        if (appStatusInfo == null) {
            return;
        }
        CopyOnWriteArrayList<ResourceDownMsg> copyOnWriteArrayList = pendingResources;
        ArrayList arrayList = new ArrayList();
        for (Object obj : copyOnWriteArrayList) {
            ResourceDownMsg resourceDownMsg = (ResourceDownMsg) obj;
            RecallInfo recallInfo = resourceDownMsg.resource.getRecallInfo();
            List<RecallListInfo> recallList;
            RecallListInfo recallListInfo;
            AppInfoForUpdaterInfo appInfoForUpdaterInfo;
            String appPkgName;
            if (recallInfo != null && (recallList = recallInfo.getRecallList()) != null && (recallListInfo = CollectionsKt.getOrNull(recallList, resourceDownMsg.index)) != null && (appInfoForUpdaterInfo = recallListInfo.getAppInfoForUpdater()) != null) {
                appPkgName = appInfoForUpdaterInfo.getAppPkgName();
            } else {
                appPkgName = null;
            }
            if (Intrinsics.areEqual(appPkgName, appStatusInfo.getPackageName())) {
                arrayList.add(obj);
            }
        }
        CopyOnWriteArrayList<ResourceDownMsg> copyOnWriteArrayList2 = pendingResources;
        // removeAll compares by equals, so any entry equal to a collected one is removed too.
        copyOnWriteArrayList2.removeAll(CollectionsKt.toSet(arrayList));
        LogUtils4.Companion.info("hos_manager_" + "UpdaterDLListener-> remove resource size:" + copyOnWriteArrayList2.size(), Arrays.copyOf(new Object[0], 0));
    }

    @Override
    public void onAppUninstalled(DIInfo dIInfo, AppStatusInfo appStatusInfo) {
        // The status goes out before the entries for the package are dropped.
        dispatchStatus(appStatusInfo);
        removeResources(appStatusInfo);
        LogUtils4.Companion.info("hos_manager_" + "UpdaterDLListener-> onAppUninstalled: " + (appStatusInfo != null ? Integer.valueOf(appStatusInfo.getStatus()) : null) + ", code:" + (appStatusInfo != null ? Integer.valueOf(appStatusInfo.getCode()) : null), Arrays.copyOf(new Object[0], 0));
    }

    @Override
    public void onDownloadFail(DIInfo dIInfo, AppStatusInfo appStatusInfo) {
        dispatchStatus(appStatusInfo);
        // A download failure is reported as DO_APP_DOWNLOAD with state 1.
        Bundle bundle = new Bundle();
        bundle.putString("actionName", "DO_APP_DOWNLOAD");
        bundle.putInt("actionState", 1);
        trackAction(bundle, dIInfo, appStatusInfo);
        LogUtils4.Companion.info("hos_manager_" + "UpdaterDLListener-> Fail: " + (appStatusInfo != null ? Integer.valueOf(appStatusInfo.getStatus()) : null) + ", code:" + (appStatusInfo != null ? Integer.valueOf(appStatusInfo.getCode()) : null), Arrays.copyOf(new Object[0], 0));
    }

    @Override
    public void onDownloadInstallCancel(DIInfo dIInfo, AppStatusInfo appStatusInfo) {
        dispatchStatus(appStatusInfo);
        // A cancel is always reported under DO_APP_DOWNLOAD with state 2.
        Bundle bundle = new Bundle();
        bundle.putString("actionName", "DO_APP_DOWNLOAD");
        bundle.putInt("actionState", 2);
        trackAction(bundle, dIInfo, appStatusInfo);
        LogUtils4.Companion.info("hos_manager_" + "UpdaterDLListener-> InstallCancel: " + (appStatusInfo != null ? Integer.valueOf(appStatusInfo.getStatus()) : null) + ", code:" + (appStatusInfo != null ? Integer.valueOf(appStatusInfo.getCode()) : null), Arrays.copyOf(new Object[0], 0));
    }

    @Override
    public void onDownloadPause(DIInfo dIInfo, AppStatusInfo appStatusInfo) {
        // Pause only dispatches and logs; no event is reported.
        dispatchStatus(appStatusInfo);
        LogUtils4.Companion.info("hos_manager_" + "UpdaterDLListener-> Pause: " + (appStatusInfo != null ? Integer.valueOf(appStatusInfo.getStatus()) : null) + ", code:" + (appStatusInfo != null ? Integer.valueOf(appStatusInfo.getCode()) : null), Arrays.copyOf(new Object[0], 0));
    }

    @Override
    public void onDownloadProgress(DIInfo dIInfo, AppStatusInfo appStatusInfo) {
        dispatchStatus(appStatusInfo);
        // Only every fifth progress callback is logged
        int i = progressCounter;
        progressCounter = i + 1;
        if (i % 5 == 0) {
            LogUtils4.Companion.info("hos_manager_" + "UpdaterDLListener-> Progress: " + (appStatusInfo != null ? Integer.valueOf(appStatusInfo.getStatus()) : null) + ", code:" + (appStatusInfo != null ? Integer.valueOf(appStatusInfo.getCode()) : null), Arrays.copyOf(new Object[0], 0));
        }
    }

    @Override
    public void onDownloadStart(DIInfo dIInfo, AppStatusInfo appStatusInfo) {
        dispatchStatus(appStatusInfo);
        // Download start uses state -1, the value trackAction treats as a download start for
        // ad-platform resources.
        Bundle bundle = new Bundle();
        bundle.putString("actionName", "DO_APP_DOWNLOAD");
        bundle.putInt("actionState", -1);
        trackAction(bundle, dIInfo, appStatusInfo);
        LogUtils4.Companion.info("hos_manager_" + "UpdaterDLListener-> Start: " + (appStatusInfo != null ? Integer.valueOf(appStatusInfo.getStatus()) : null) + ", code:" + (appStatusInfo != null ? Integer.valueOf(appStatusInfo.getCode()) : null), Arrays.copyOf(new Object[0], 0));
    }

    @Override
    public void onDownloadSuccess(DIInfo dIInfo, AppStatusInfo appStatusInfo) {
        dispatchStatus(appStatusInfo);
        // Download success uses state 0.
        Bundle bundle = new Bundle();
        bundle.putString("actionName", "DO_APP_DOWNLOAD");
        bundle.putInt("actionState", 0);
        trackAction(bundle, dIInfo, appStatusInfo);
        LogUtils4.Companion.info("hos_manager_" + "UpdaterDLListener-> Success: " + (appStatusInfo != null ? Integer.valueOf(appStatusInfo.getStatus()) : null) + ", code:" + (appStatusInfo != null ? Integer.valueOf(appStatusInfo.getCode()) : null), Arrays.copyOf(new Object[0], 0));
    }

    @Override
    public void onDownloadWaiting(DIInfo dIInfo, AppStatusInfo appStatusInfo) {
        // Waiting only dispatches and logs; no event is reported.
        dispatchStatus(appStatusInfo);
        LogUtils4.Companion.info("hos_manager_" + "UpdaterDLListener-> Waiting: " + (appStatusInfo != null ? Integer.valueOf(appStatusInfo.getStatus()) : null) + ", code:" + (appStatusInfo != null ? Integer.valueOf(appStatusInfo.getCode()) : null), Arrays.copyOf(new Object[0], 0));
    }

    @Override
    public void onInstallFail(DIInfo dIInfo, AppStatusInfo appStatusInfo) {
        dispatchStatus(appStatusInfo);
        // An install failure uses DO_APP_INSTALL with state 1.
        Bundle bundle = new Bundle();
        bundle.putString("actionName", "DO_APP_INSTALL");
        bundle.putInt("actionState", 1);
        trackAction(bundle, dIInfo, appStatusInfo);
        LogUtils4.Companion.info("hos_manager_" + "UpdaterDLListener-> InstallFail: " + (appStatusInfo != null ? Integer.valueOf(appStatusInfo.getStatus()) : null) + ", code:" + (appStatusInfo != null ? Integer.valueOf(appStatusInfo.getCode()) : null), Arrays.copyOf(new Object[0], 0));
    }

    @Override
    public void onInstallStart(DIInfo dIInfo, AppStatusInfo appStatusInfo) {
        dispatchStatus(appStatusInfo);
        // Install start uses state -1, which trackAction does not single out for action data.
        Bundle bundle = new Bundle();
        bundle.putString("actionName", "DO_APP_INSTALL");
        bundle.putInt("actionState", -1);
        trackAction(bundle, dIInfo, appStatusInfo);
        LogUtils4.Companion.info("hos_manager_" + "UpdaterDLListener-> InstallStart: " + (appStatusInfo != null ? Integer.valueOf(appStatusInfo.getStatus()) : null) + ", code:" + (appStatusInfo != null ? Integer.valueOf(appStatusInfo.getCode()) : null), Arrays.copyOf(new Object[0], 0));
    }

    @Override
    public void onInstallSuccess(DIInfo dIInfo, AppStatusInfo appStatusInfo) {
        dispatchStatus(appStatusInfo);
        // Install success uses state 0, which makes trackAction add action data for ad-platform
        // resources.
        Bundle bundle = new Bundle();
        bundle.putString("actionName", "DO_APP_INSTALL");
        bundle.putInt("actionState", 0);
        trackAction(bundle, dIInfo, appStatusInfo);
        LogUtils4.Companion.info("hos_manager_" + "UpdaterDLListener-> InstallSuccess: " + (appStatusInfo != null ? Integer.valueOf(appStatusInfo.getStatus()) : null) + ", code:" + (appStatusInfo != null ? Integer.valueOf(appStatusInfo.getCode()) : null), Arrays.copyOf(new Object[0], 0));
        // Removal has to follow trackAction, since trackAction needs the pending entry to find the
        // resource.
        removeResources(appStatusInfo);
    }

    @Override
    public void onServiceConnected() {
        LogUtils4.Companion.debug("hos_manager_" + "UpdaterDLListener-> onServiceConnected", Arrays.copyOf(new Object[0], 0));
    }

    /**
     * For each pending message, sends status -1 with progress 0 to the listeners when its package
     * name is known, and reports a
     * DO_APP_UPDATER event with state "400001". The list is then emptied, so callbacks arriving
     * after a shutdown find nothing to match.
     */
    @Override
    public void onServiceShutdown() {
        for (ResourceDownMsg resourceDownMsg : pendingResources) {
            // A new status object for each entry, holding only the package, status -1 and progress
            // 0.
            AppStatusInfo appStatusInfo = new AppStatusInfo();
            Resource resource;
            RecallInfo recallInfo;
            List<RecallListInfo> recallList;
            RecallListInfo recallListInfo;
            AppInfoForUpdaterInfo appInfoForUpdaterInfo;
            String appPkgName;
            if (resourceDownMsg != null && (resource = resourceDownMsg.resource) != null && (recallInfo = resource.getRecallInfo()) != null && (recallList = recallInfo.getRecallList()) != null && (recallListInfo = CollectionsKt.getOrNull(recallList, resourceDownMsg.index)) != null && (appInfoForUpdaterInfo = recallListInfo.getAppInfoForUpdater()) != null) {
                appPkgName = appInfoForUpdaterInfo.getAppPkgName();
            } else {
                appPkgName = null;
            }
            appStatusInfo.setPackageName(appPkgName);
            appStatusInfo.setStatus(-1);
            appStatusInfo.setProgress(0);
            if (appPkgName != null) {
                instance.dispatchStatus(appStatusInfo);
            }
            // Unlike trackAction, this event carries no action data, and its custom data holds
            // only the trace id and "1", with no app name or package.
            TrackResource trackResource = new TrackResource(null, null, null, MoshiUtilsKtKt.toJson(resourceDownMsg.resource, Resource.class), null, null, null, null, null, null, MoshiUtilsKtKt.toJson(new HmCustomData(resourceDownMsg.traceId, null, null, null, null, null, null, null, null, null, null, "1", null, null, null, null, null, null, null, null), HmCustomData.class), null, null, null);
            String str = resourceDownMsg.mediaAppId;
            if (str == null) {
                str = "";
            }
            TrackEventReporter.reportActionEvent(str, "DO_APP_UPDATER", "400001", trackResource, null);
        }
        pendingResources.clear();
        LogUtils4.Companion.debug("hos_manager_" + "UpdaterDLListener-> onServiceShutdown", Arrays.copyOf(new Object[0], 0));
    }
}
