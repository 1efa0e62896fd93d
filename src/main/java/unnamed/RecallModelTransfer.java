package unnamed;

import com.hihonor.hosmananger.recall.data.bean.AppInfoForAGSdk;
import com.hihonor.hosmananger.recall.data.bean.AppInfoForPreloadInfo;
import com.hihonor.hosmananger.recall.data.bean.AppInfoForUpdaterInfo;
import com.hihonor.hosmananger.recall.data.bean.DeepLinkInfo;
import com.hihonor.hosmananger.recall.data.bean.RecallInfo;
import com.hihonor.hosmananger.recall.data.bean.RecallListInfo;
import com.hihonor.hosmananger.recall.data.bean.Resource;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The recall model's transfer (moved out of RecommendAppEntity, where it had been merged): copies
 * the recall entry picked by listIndex into the flat fields of a DialogRecallInfo.
 */
public final class RecallModelTransfer {

    /**
     * Copies the recall entry picked by listIndex into flat fields of hmInnerModel. proPurpose "0"
     * fills the preload fields, "1" the updater fields and "2" the AG SDK fields. A null or any
     * other value leaves the model unchanged.
     */
    public static final void transferRecallModel(DialogRecallInfo hmInnerModel) {
        AppInfoForUpdaterInfo appInfoForUpdaterInfo;
        String minVersion = null;

        AppInfoForAGSdk appInfoForAGSdk;
        AppInfoForPreloadInfo appInfoForPreloadInfo;
        DeepLinkInfo deepLinkInfo;
        Intrinsics.checkNotNullParameter(hmInnerModel, "<this>");

        String purpose = hmInnerModel.proPurpose;
        if (purpose != null) {
            switch (purpose) {
                case "0":
                    // This branch writes only recallApp, h5Url, isNeedDp, deepLink and minVersion.
                    // Download fields from an earlier call keep their values.
                    Resource resource = hmInnerModel.resource;

                    Integer listIndex = hmInnerModel.listIndex;
                    RecallInfo recallInfo;
                    List<RecallListInfo> recallList;
                    RecallListInfo recallListInfo;
                    // Each of these gives null: a missing index, resource, recall info or list, or
                    // an index out of range (getOrNull). That null then clears every field set
                    // below.
                    if (listIndex != null && resource != null && (recallInfo = resource.getRecallInfo()) != null
                            && (recallList = recallInfo.getRecallList()) != null
                            && (recallListInfo = CollectionsKt.getOrNull(recallList, listIndex)) != null) {
                        appInfoForPreloadInfo = recallListInfo.getAppInfoForPreload();
                    } else {
                        appInfoForPreloadInfo = null;
                    }
                    hmInnerModel.recallApp = appInfoForPreloadInfo;

                    hmInnerModel.h5Url = appInfoForPreloadInfo == null ? null : appInfoForPreloadInfo.getLandingPageUrl();
                    String deepLinkValue = appInfoForPreloadInfo == null ? null : (deepLinkInfo = appInfoForPreloadInfo.getDeepLinkAfterRecall()) == null ? null : deepLinkInfo.getDeepLink();
                    // A deep link is needed only when one is present and non-empty. An empty
                    // string counts as none.
                    hmInnerModel.isNeedDp = !(deepLinkValue == null || deepLinkValue.length() == 0);

                    AppInfoForPreloadInfo recallApp = hmInnerModel.recallApp;
                    hmInnerModel.deepLink = recallApp == null ? null : (deepLinkInfo = recallApp.getDeepLinkAfterRecall()) == null ? null : deepLinkInfo.getDeepLink();
                    if (recallApp != null) {
                        DeepLinkInfo versionLinkInfo = recallApp.getDeepLinkAfterRecall();
                        if (versionLinkInfo != null) {
                            minVersion = versionLinkInfo.getMinVersionCode();
                        }
                    }
                    // minVersion stays null unless the recall app carries a deep link.
                    hmInnerModel.minVersion = minVersion;
                    LogUtils4.Companion.debug("hos_manager_" + new StringBuilder().append("HmInnerModel-> transferModel recallApp:").append(hmInnerModel.recallApp).toString(), new Object[0]);
                    return;
                case "1":
                    Resource updaterResource = hmInnerModel.resource;

                    Integer updaterIndex = hmInnerModel.listIndex;
                    RecallInfo updaterRecallInfo;
                    List<RecallListInfo> updaterList;
                    RecallListInfo updaterListInfo;
                    if (updaterIndex != null && updaterResource != null && (updaterRecallInfo = updaterResource.getRecallInfo()) != null
                            && (updaterList = updaterRecallInfo.getRecallList()) != null
                            && (updaterListInfo = CollectionsKt.getOrNull(updaterList, updaterIndex)) != null) {
                        appInfoForUpdaterInfo = updaterListInfo.getAppInfoForUpdater();
                    } else {
                        appInfoForUpdaterInfo = null;
                    }
                    hmInnerModel.downApp = appInfoForUpdaterInfo;

                    hmInnerModel.h5Url = appInfoForUpdaterInfo == null ? null : appInfoForUpdaterInfo.getLandingPageUrl();

                    hmInnerModel.appName = appInfoForUpdaterInfo == null ? null : appInfoForUpdaterInfo.getAppName();

                    hmInnerModel.apkVersion = appInfoForUpdaterInfo == null ? null : appInfoForUpdaterInfo.getApkVersion();

                    hmInnerModel.pkgName = appInfoForUpdaterInfo == null ? null : appInfoForUpdaterInfo.getAppPkgName();

                    hmInnerModel.iconUrl = appInfoForUpdaterInfo == null ? null : appInfoForUpdaterInfo.getAppIcon();

                    hmInnerModel.apkSize = appInfoForUpdaterInfo == null ? null : appInfoForUpdaterInfo.getApkSize();

                    hmInnerModel.permissions = appInfoForUpdaterInfo == null ? null : appInfoForUpdaterInfo.getPermissions();

                    hmInnerModel.permissionsUrl = appInfoForUpdaterInfo == null ? null : appInfoForUpdaterInfo.getPermissionsUrl();

                    hmInnerModel.privacyPageUrl = appInfoForUpdaterInfo == null ? null : appInfoForUpdaterInfo.getPrivacyPageUrl();

                    hmInnerModel.officialWebsiteUrl = appInfoForUpdaterInfo == null ? null : appInfoForUpdaterInfo.getOfficialWebsiteUrl();

                    hmInnerModel.developerId = appInfoForUpdaterInfo == null ? null : appInfoForUpdaterInfo.getDeveloperId();

                    hmInnerModel.developerName = appInfoForUpdaterInfo == null ? null : appInfoForUpdaterInfo.getDeveloperName();

                    hmInnerModel.introUrl = appInfoForUpdaterInfo == null ? null : appInfoForUpdaterInfo.getIntroUrl();
                    LogUtils4.Companion.debug("hos_manager_" + new StringBuilder().append("HmInnerModel-> transferModel downApp:").append(hmInnerModel.downApp).toString(), new Object[0]);
                    return;
                case "2":
                    Resource agSdkResource = hmInnerModel.resource;

                    Integer agSdkIndex = hmInnerModel.listIndex;
                    RecallInfo agSdkRecallInfo;
                    List<RecallListInfo> agSdkList;
                    RecallListInfo agSdkListInfo;
                    if (agSdkIndex != null && agSdkResource != null && (agSdkRecallInfo = agSdkResource.getRecallInfo()) != null
                            && (agSdkList = agSdkRecallInfo.getRecallList()) != null
                            && (agSdkListInfo = CollectionsKt.getOrNull(agSdkList, agSdkIndex)) != null) {
                        appInfoForAGSdk = agSdkListInfo.getAppInfoForAGSdk();
                    } else {
                        appInfoForAGSdk = null;
                    }
                    hmInnerModel.appMarketDownApp = appInfoForAGSdk;

                    hmInnerModel.h5Url = appInfoForAGSdk == null ? null : appInfoForAGSdk.getLandingPageUrl();

                    hmInnerModel.appName = appInfoForAGSdk == null ? null : appInfoForAGSdk.getAppName();

                    hmInnerModel.apkVersion = appInfoForAGSdk == null ? null : appInfoForAGSdk.getApkVersion();

                    hmInnerModel.pkgName = appInfoForAGSdk == null ? null : appInfoForAGSdk.getAppPkgName();

                    hmInnerModel.iconUrl = appInfoForAGSdk == null ? null : appInfoForAGSdk.getAppIcon();

                    String apkSizeText;
                    // apkSize arrives as text here. Text that is not a whole number becomes null
                    // instead of throwing, while "1048576" gives 1048576L.
                    hmInnerModel.apkSize = appInfoForAGSdk == null ? null : (apkSizeText = appInfoForAGSdk.getApkSize()) == null ? null : StringsKt.toLongOrNull(apkSizeText);

                    hmInnerModel.permissions = appInfoForAGSdk == null ? null : appInfoForAGSdk.getPermissions();

                    hmInnerModel.permissionsUrl = appInfoForAGSdk == null ? null : appInfoForAGSdk.getPermissionsUrl();

                    hmInnerModel.privacyPageUrl = appInfoForAGSdk == null ? null : appInfoForAGSdk.getPrivacyPageUrl();

                    hmInnerModel.officialWebsiteUrl = appInfoForAGSdk == null ? null : appInfoForAGSdk.getOfficialWebsiteUrl();

                    hmInnerModel.developerId = appInfoForAGSdk == null ? null : appInfoForAGSdk.getDeveloperId();

                    hmInnerModel.developerName = appInfoForAGSdk == null ? null : appInfoForAGSdk.getDeveloperName();

                    hmInnerModel.introUrl = appInfoForAGSdk == null ? null : appInfoForAGSdk.getIntroUrl();
                    LogUtils4.Companion.debug("hos_manager_" + new StringBuilder().append("HmInnerModel-> transferModel appMarketDownApp:").append(hmInnerModel.appMarketDownApp).toString(), new Object[0]);
                    return;
                default:
                    return;
            }
        }
    }

    public static final boolean isDownloadType(DialogRecallInfo hmInnerModel) {
        // True for exactly the purposes whose branches in transferRecallModel fill download
        // fields.
        return Intrinsics.areEqual(hmInnerModel.proPurpose, "1") || Intrinsics.areEqual(hmInnerModel.proPurpose, "2");
    }
}
