/*
 * Handles an app-install command. It builds a tracking model, resolves the call space and resource
 * for the request, picks an installable recall entry, and opens a dialog through a handler chosen
 * by promotion type and landing page. When no entry is found, or the type is unknown, the code
 * reports through requestCommand.onRemoteResult with an error code and logs a warning. A missing
 * resource returns silently. The DialogRecallInfo model is filled step by step and passed to the
 * handler together with spaceId.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.hihonor.hosmananger.aidl.base.BaseCommander;
import com.hihonor.hosmananger.aidl.model.CallResult;
import com.hihonor.hosmananger.aidl.model.RequestCommand;
import com.hihonor.hosmananger.recall.data.bean.AppInfoForAGSdk;
import com.hihonor.hosmananger.recall.data.bean.AppInfoForPreloadInfo;
import com.hihonor.hosmananger.recall.data.bean.AppInfoForUpdaterInfo;
import com.hihonor.hosmananger.recall.data.bean.RecallInfo;
import com.hihonor.hosmananger.recall.data.bean.RecallListInfo;
import com.hihonor.hosmananger.recall.data.bean.Resource;

import java.util.Arrays;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

@SuppressLint({"QueryPermissionsNeeded"})
public final class AppInstallCommander extends BaseCommander {
    @Override // com.hihonor.hosmananger.aidl.base.BaseCommander
    public final void executeCmd(String requestPkgName, String appSign, int callSpaceType, RequestCommand requestCommand) {
        // The three null checks run first and throw before any state is built; callSpaceType is a
        // primitive and needs none.
        Intrinsics.checkNotNullParameter(requestPkgName, "requestPkgName");
        Intrinsics.checkNotNullParameter(appSign, "appSign");
        Intrinsics.checkNotNullParameter(requestCommand, "requestCommand");
        WidgetLifecycleManager widgetLifecycleManager = WidgetLifecycleManager.INSTANCE;
        String uuid = widgetLifecycleManager.generateUuid();
        // The model starts with a fresh uuid and the requesting package; its resource, status,
        // extra, index and purpose are filled in later.
        DialogRecallInfo hmInnerModel = new DialogRecallInfo(0, uuid, requestPkgName, "0", -2097167);
        RecallResourceResolver resolver = RecallResourceResolver.INSTANCE;
        // The pair is (spaceId, extra): spaceId drives the resource lookup and is later handed to
        // the handler, while extra is stored on the model only after validation passes.
        Pair spaceInfo = RecallResourceResolver.resolveCallSpace(requestCommand, hmInnerModel, callSpaceType);
        String spaceId = (String) spaceInfo.getFirst();
        String extra = (String) spaceInfo.getSecond();
        Resource resource = RecallResourceResolver.resolveResource(requestCommand, hmInnerModel, spaceId);
        // Without a resource, nothing is sent back to requestCommand and no event is reported.
        if (resource == null) {
            return;
        }
        hmInnerModel.resource = resource;
        // The first element is an index into the recall list and the second is the promotion type
        // string; a negative index means no usable entry.
        Pair findInstallableRecall = RecallUtils.findInstallableRecall(resource);
        CallResult callResult = new CallResult();
        // Example: a pair such as (-1, "0") sets dataStatus "2", reports the event and answers
        // with code 20011 before returning.
        if (((Number) findInstallableRecall.getFirst()).intValue() < 0) {
            hmInnerModel.dataStatus = "2";
            DialogTrackUtils.reportPreInstallEvent(hmInnerModel, "0");
            callResult.setCode(20011);
            callResult.setMsg("no recall or download app");
            requestCommand.onRemoteResult("", callResult, requestPkgName);
            String message = "AppInstallCommander: has not been configured, " + findInstallableRecall;
            Object[] args = new Object[0];
            LogUtils4.Companion.warn("hos_manager_" + message, Arrays.copyOf(args, args.length));
            return;
        }
        // Only types "0", "1" and "2" continue; anything else, including a null type, gets
        // dataStatus "3" and code 400006.
        if (!Intrinsics.areEqual(findInstallableRecall.getSecond(), "0") && !Intrinsics.areEqual(findInstallableRecall.getSecond(), "1") && !Intrinsics.areEqual(findInstallableRecall.getSecond(), "2")) {
            hmInnerModel.dataStatus = "3";
            DialogTrackUtils.reportPreInstallEvent(hmInnerModel, "0");
            callResult.setCode(400006);
            callResult.setMsg("promotion type is not defined");
            requestCommand.onRemoteResult("", callResult, requestPkgName);
            String message = "AppInstallCommander: promotion type is undefined, " + findInstallableRecall;
            Object[] args = new Object[0];
            LogUtils4.Companion.warn("hos_manager_" + message, Arrays.copyOf(args, args.length));
            return;
        }
        // These fields are set only after both checks pass, so the error reports above carry a
        // model without extra, listIndex or proPurpose.
        hmInnerModel.extra = extra;
        hmInnerModel.listIndex = (Integer) findInstallableRecall.getFirst();
        String promotionType = (String) findInstallableRecall.getSecond();
        hmInnerModel.proPurpose = promotionType;
        Resource resource2 = hmInnerModel.resource;
        String agLandingUrl = null;
        RecallHandler handler = null;
        RecallInfo recallInfo;
        List<RecallListInfo> list;
        if (resource2 != null && (recallInfo = resource2.getRecallInfo()) != null) {
            list = recallInfo.getRecallList();
        } else {
            list = null;
        }
        String landingPageUrl;
        // Each type reads its landing URL from a different app-info object of the entry at the
        // chosen index. getOrNull yields null for an index outside the list, and an empty URL is
        // normalized to null, so null here means no URL.
        switch (promotionType) {
            case "0": {
                RecallListInfo info;
                AppInfoForPreloadInfo appInfoForPreloadInfo;
                if (list != null && (info = CollectionsKt.getOrNull(list, ((Number) findInstallableRecall.getFirst()).intValue())) != null
                        && (appInfoForPreloadInfo = info.getAppInfoForPreload()) != null) {
                    landingPageUrl = appInfoForPreloadInfo.getLandingPageUrl();
                } else {
                    landingPageUrl = null;
                }
                if (landingPageUrl == null || landingPageUrl.length() == 0) {
                    landingPageUrl = null;
                }
                break;
            }
            case "1": {
                RecallListInfo info;
                AppInfoForUpdaterInfo appInfoForUpdaterInfo;
                if (list != null && (info = CollectionsKt.getOrNull(list, ((Number) findInstallableRecall.getFirst()).intValue())) != null
                        && (appInfoForUpdaterInfo = info.getAppInfoForUpdater()) != null) {
                    landingPageUrl = appInfoForUpdaterInfo.getLandingPageUrl();
                } else {
                    landingPageUrl = null;
                }
                if (landingPageUrl == null || landingPageUrl.length() == 0) {
                    landingPageUrl = null;
                }
                break;
            }
            case "2": {
                RecallListInfo info;
                AppInfoForAGSdk appInfoForAGSdk;
                if (list != null && (info = CollectionsKt.getOrNull(list, ((Number) findInstallableRecall.getFirst()).intValue())) != null
                        && (appInfoForAGSdk = info.getAppInfoForAGSdk()) != null) {
                    landingPageUrl = appInfoForAGSdk.getLandingPageUrl();
                } else {
                    landingPageUrl = null;
                }
                if (landingPageUrl == null || landingPageUrl.length() == 0) {
                    landingPageUrl = null;
                }
                break;
            }
            default: {
                Object[] args = new Object[0];
                LogUtils4.Companion.warn("hos_manager_" + "Hm_down_recall HmAppInstallUtils-> isOpenH5 TYPE_UNDEFINED",
                        Arrays.copyOf(args, args.length));
                landingPageUrl = null;
                break;
            }
        }
        String promotionType2 = (String) findInstallableRecall.getSecond();
        // The labeled block lets type "2" and unknown types jump past the fallback at the end of
        // the block. The plain break in cases "0" and "1" leaves only the switch, so those types
        // reach that fallback.
        selectHandler:
        {
            switch (promotionType2) {
                case "0":
                    break;
                case "1":
                    break;
                case "2": {
                    RecallInfo recallInfo2;
                    List<RecallListInfo> list2;
                    if (resource2 != null && (recallInfo2 = resource2.getRecallInfo()) != null) {
                        list2 = recallInfo2.getRecallList();
                    } else {
                        list2 = null;
                    }
                    RecallListInfo info;
                    AppInfoForAGSdk appInfoForAGSdk;
                    String landingPageType;
                    if (list2 != null && (info = CollectionsKt.getOrNull(list2, ((Number) findInstallableRecall.getFirst()).intValue())) != null
                            && (appInfoForAGSdk = info.getAppInfoForAGSdk()) != null) {
                        landingPageType = appInfoForAGSdk.getLandingPageType();
                    } else {
                        landingPageType = null;
                    }
                    // A landing page type of "0" selects HosCallbackHandler without looking at the
                    // URL.
                    if (Intrinsics.areEqual(landingPageType, "0")) {
                        handler = new HosCallbackHandler();
                        break selectHandler;
                    }
                    // The AG SDK URL is read again here without empty-to-null normalization; the
                    // length test below covers an empty value.
                    if (list2 != null) {
                        RecallListInfo info2 = CollectionsKt.getOrNull(list2, ((Number) findInstallableRecall.getFirst()).intValue());
                        if (info2 != null) {
                            AppInfoForAGSdk appInfoForAGSdk2 = info2.getAppInfoForAGSdk();
                            if (appInfoForAGSdk2 != null) {
                                agLandingUrl = appInfoForAGSdk2.getLandingPageUrl();
                            }
                        }
                    }
                    // Only http(s) landing pages are opened as web links
                    boolean isWebLink = agLandingUrl != null && agLandingUrl.length() != 0
                            && (StringsKt.startsWith(agLandingUrl, "https://", false) || StringsKt.startsWith(agLandingUrl, "http://", false));
                    if (!isWebLink) {
                        handler = new HosCallbackHandler();
                        break selectHandler;
                    }
                    handler = new WebLinkHandler();
                    break selectHandler;
                }
                default:
                    break selectHandler;
            }
            // Reached only for types "0" and "1": with no landing URL, DialogTrackUtils is the
            // handler, otherwise WebLinkHandler. For example, type "1" with URL "" became null
            // above and takes DialogTrackUtils.
            if (landingPageUrl == null || landingPageUrl.length() == 0) {
                handler = new DialogTrackUtils();
            } else {
                handler = new WebLinkHandler();
            }
        }
        // The handler receives the filled model together with the spaceId resolved at the start.
        if (handler != null) {
            handler.startDialogActivity(requestCommand, hmInnerModel, spaceId);
        }
    }
}
