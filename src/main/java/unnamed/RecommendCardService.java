/*
 * Singleton that requests recommended apps and widget cards through the card bridge from
 * CardAbilityManager and turns the reply into an AppRecommendInfo. requestRecommendCards builds a
 * one-page request as JSON and keeps only the first page of the reply. It drops widgets whose type
 * is not allowed for the current DimenValues.maxCount, then passes each remaining widget, or its
 * multi-card children, through convertWidget. It also reads and writes two flags through the
 * static preferences and editor; this class never assigns those, so while they are null that step
 * is skipped. All state is static and shared between calls.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.util.Log;

import com.hihonor.assistant.cardmgrsdk.model.RecommendResponse;
import com.hihonor.assistant.cardmgrsdk.model.recommend.AppInfo;
import com.hihonor.assistant.cardmgrsdk.model.recommend.PageInfo;
import com.hihonor.assistant.cardmgrsdk.model.recommend.RequestParam;
import com.hihonor.assistant.cardmgrsdk.model.recommend.Response;
import com.hihonor.assistant.cardmgrsdk.model.recommend.ServiceInfo;
import com.hihonor.assistant.cardmgrsdk.model.recommend.WidgetInfo;
import com.hihonor.servicecore.recommendcard.data.sdk.model.MyServiceInfo;
import com.hihonor.servicecore.recommendcard.presentation.util.RecommendCardJsonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class RecommendCardService {
    public static final RecommendCardService INSTANCE = new RecommendCardService();
    /**
     * Source of the lastYOYOState and isFirstRequest flags, reloaded on every request when set.
     */
    public static SharedPreferences preferences = null;
    /**
     * Writes those two flags back, committing each write at once.
     */
    public static SharedPreferences.Editor preferencesEditor = null;
    /**
     * Wall-clock time in milliseconds of the last request whose result code was 100; left
     * unchanged for any other code.
     */
    public static long lastRequestTime = 0;
    /**
     * Cached copy of lastYOYOState. It stays null, and the flag step at the end of a request is
     * skipped, until preferences is set.
     */
    @SuppressLint("StaticFieldLeak")
    public static Boolean lastYoyoState = null;
    /**
     * Cached copy of isFirstRequest, reloaded with a default of true.
     */
    public static Boolean isFirstRequest = null;

    /**
     * Copies one WidgetInfo into a RecommendWidgetInfo, reading plain getters first and then the
     * untyped extend map. Numbers in extend count only when stored as Double and are truncated to
     * int, so sceneId 12.7 gives 12, while a missing key or the string "12" gives 0. Any exception
     * during the copy returns an empty card marked invalid instead of propagating.
     */
    public final RecommendWidgetInfo convertWidget(WidgetInfo info) {
        MyServiceInfo extraServiceInfo;
        String serviceId;
        int sceneID;
        String sceneName;
        String appPkg;
        String promoteClientId;
        String promoteSceneNo;
        String promoteCpId;
        String promoteCpName;
        String promotePrivacyLevel;
        HashMap<String, Object> extend;
        String contentTitle;
        String contentText;

        try {
            contentTitle = info.getContentTitle();
            contentText = info.getContentText();
            byte[] iconBytes = info.getIconBytes();
            int widgetType = info.getWidgetType();
            info.getPositionX();
            info.getPositionY();

            int widgetSize = info.getWidgetSize();
            int widgetServiceId = info.getWidgetServiceId();
            String jumpInfo = info.getJumpInfo();
            int cardId = info.getCardId();
            String widgetPackage = info.getWidgetPackage();
            info.getWidgetProvider();
            String appName;
            byte[] iconBgBytes;
            {
                appName = info.getAppName();
                iconBgBytes = info.getIconBgBytes();
            }
            info.getIconUrl();
            ServiceInfo tempServiceInfo = info.getServiceInfo();
            // Without a ServiceInfo, the name strings are null and widget type and card size are
            // -1.
            extraServiceInfo = new MyServiceInfo(
                    tempServiceInfo == null ? null : tempServiceInfo.getName(), tempServiceInfo == null ? null : tempServiceInfo.getServiceType(), tempServiceInfo == null ? null : tempServiceInfo.getServiceName(), tempServiceInfo == null ? null : tempServiceInfo.getCity(), tempServiceInfo == null ? -1 : tempServiceInfo.getWidgetType(), tempServiceInfo == null ? -1 : tempServiceInfo.getCardSize());

            String promoteCardId = info.getPromoteCardId();
            info.getPromoteBrandName();
            int supplierType;
            {
                // extend is fetched again for each key, so a null map just yields the defaults.
                HashMap<String, Object> extend1 = info.getExtend();
                Object supplierTypeObj = extend1 != null ? extend1.get("supplierType") : null;
                Double supplierTypeDouble = supplierTypeObj instanceof Double ? (Double) supplierTypeObj : null;
                supplierType = supplierTypeDouble != null ? (int) supplierTypeDouble.doubleValue() : 0;
                serviceId = info.getServiceId();
            }
            {
                HashMap<String, Object> extend2 = info.getExtend();
                Object sceneIdObj = extend2 != null ? extend2.get("sceneId") : null;
                Double sceneIdDouble = sceneIdObj instanceof Double ? (Double) sceneIdObj : null;
                sceneID = sceneIdDouble != null ? (int) sceneIdDouble.doubleValue() : 0;

                {
                    sceneName = info.getPromoteSceneName();
                    appPkg = info.getPromoteAppPkg();
                    promoteClientId = info.getPromoteClientId();
                    promoteSceneNo = info.getPromoteSceneNo();
                    promoteCpId = info.getPromoteCpId();
                    promoteCpName = info.getPromoteCpName();
                    promotePrivacyLevel = info.getPromotePrivacyLevel();
                    extend = info.getExtend();
                }
            }
            // Layout and corner-mark details are set after construction because they come from
            // nested values inside extend.
            RecommendWidgetInfo recommendCard = new RecommendWidgetInfo(
                    contentTitle, contentText, iconBytes, widgetType, widgetSize, widgetServiceId,
                    jumpInfo, cardId, widgetPackage, iconBgBytes, appName, extraServiceInfo, promoteCardId,
                    supplierType, serviceId, sceneID, sceneName, appPkg, promoteClientId,
                    promoteSceneNo, promoteCpId, promoteCpName, promotePrivacyLevel, extend);

            HashMap<String, Object> it = info.getExtend();
            {
                // layoutInfo must be a Map. Each entry is kept only if it has the expected Boolean
                // or String type and is null otherwise, so a malformed value does not throw here.
                Object layoutInfoObj = it != null ? it.get("layoutInfo") : null;
                Map layoutInfoMap = layoutInfoObj instanceof Map ? (Map) layoutInfoObj : null;
                Object isPlayerObj = layoutInfoMap != null ? layoutInfoMap.get("isPlayer") : null;
                Object logoStyleObj = layoutInfoMap != null ? layoutInfoMap.get("logoStyle") : null;
                Object titleColorObj = layoutInfoMap != null ? layoutInfoMap.get("titleColor") : null;
                Object isMantleObj = layoutInfoMap != null ? layoutInfoMap.get("isMantle") : null;
                Object bgUrlObj = layoutInfoMap != null ? layoutInfoMap.get("bgUrl") : null;
                recommendCard.setLayoutInfo(new RecommendCardLayoutInfo(isPlayerObj instanceof Boolean ? (Boolean) isPlayerObj : null, logoStyleObj instanceof String ? (String) logoStyleObj : null, titleColorObj instanceof String ? (String) titleColorObj : null, isMantleObj instanceof Boolean ? (Boolean) isMantleObj : null, bgUrlObj instanceof String ? (String) bgUrlObj : null));

                it = info.getExtend();
            }
            {
                Object cornerMarkInfoObj = it != null ? it.get("cornerMarkInfo") : null;
                List cornerMarkInfoList = cornerMarkInfoObj instanceof List ? (List) cornerMarkInfoObj : null;
                // Only the first corner mark is used. An empty list gives no corner mark; a
                // non-Map first entry throws here and ends in the invalid placeholder below.
                Map cornerMarkInfoMap = cornerMarkInfoList != null && !cornerMarkInfoList.isEmpty() ? (Map) cornerMarkInfoList.get(0) : null;
                Object cornerBase64Obj = cornerMarkInfoMap != null ? cornerMarkInfoMap.get("cornerBase64") : null;
                Object cornerMarkLargeUrlObj = cornerMarkInfoMap != null ? cornerMarkInfoMap.get("cornerMarkLargeUrl") : null;
                Object cornerMarkSmallUrlObj = cornerMarkInfoMap != null ? cornerMarkInfoMap.get("cornerMarkSmallUrl") : null;
                Object pos = cornerMarkInfoMap != null ? cornerMarkInfoMap.get("pos") : null;
                // cornerBase64 is kept only if it is already a byte array; a string value becomes
                // null.
                recommendCard.setExtraInfo(new CornerMarkInfo(cornerBase64Obj instanceof byte[] ? (byte[]) cornerBase64Obj : null, cornerMarkLargeUrlObj instanceof String ? (String) cornerMarkLargeUrlObj : null, cornerMarkSmallUrlObj instanceof String ? (String) cornerMarkSmallUrlObj : null, pos instanceof String ? (String) pos : null));
                recommendCard.setRemoveReasons(info.getRemoveReasons());
                return recommendCard;
            }

        } catch (Exception e) {
            Log.e("log_recommend_card", "objectConvert error");
            String.format("(sceneId:%s, serviceId:%s,widgetSize:%s)", Arrays.copyOf(new Object[]{Long.valueOf(info.getPromoteSceneId()), info.getServiceId(),
                    Integer.valueOf(info.getWidgetSize())}, 3));
            // default-argument constructor: the mask marks every parameter as defaulted
            RecommendWidgetInfo invalidInfo = new RecommendWidgetInfo();

            // The invalid flag lets callers tell this placeholder from a real card, since both
            // share one type.
            invalidInfo.setValid(false);
            return invalidInfo;
        }
    }

    /**
     * Sends one recommendation request and builds the result. appCount sizes the page, and widgets
     * becomes the page's requested widget list. forceRequest goes to the fetcher, and function0
     * runs only in the first-agreement case near the end. It returns an AppRecommendInfo even on
     * failure, with empty lists when no usable page came back.
     */
    public final Object requestRecommendCards(int appCount, String requestId, List widgets, boolean forceRequest, Function0 function0) {
        RecommendResponse resultInfo;
        String requestJson;
        PageInfo pageInfo = new PageInfo();
        // The page size is appCount plus 36; for example, 10 apps give 46.
        pageInfo.setAppSize(appCount + 36);
        pageInfo.setPageId(0L);
        pageInfo.setAppList(new ArrayList<AppInfo>());
        pageInfo.setRecoWidgets(widgets);
        RequestParam requestParam = new RequestParam();
        requestParam.setRequestId(requestId);
        // The request holds just this one page, with id 0, and has empty app and dock lists.
        requestParam.setPageApps(kotlin.collections.CollectionsKt.arrayListOf(new PageInfo[]{pageInfo}));
        requestParam.setDockAppList(new ArrayList<AppInfo>());
        requestJson = RecommendCardJsonUtils.INSTANCE.objToJson(requestParam);
        // The full request JSON is logged before sending.
        Log.i("log_recommend_card", "YOYO Interface->forceRequest:" + forceRequest + ", requestJson:" + requestJson);
        try {
            // With no bridge present, the default RecommendResponse is used. A thrown exception
            // instead yields a response with code 104.
            resultInfo = (RecommendResponse) CardAbilityManager.LauncherHolder.MANAGER.getCardOptional().map(new RecommendMapper(new RecommendFetcher(requestJson, forceRequest))).orElse(new RecommendResponse());
        } catch (Exception e) {
            Log.e("log_recommend_card", "YOYO Interface->Exception:" + e);
            resultInfo = new RecommendResponse();
            resultInfo.setResultCode(104);
        }
        if (resultInfo.getResultCode() == 100) {
            lastRequestTime = System.currentTimeMillis();
        }
        Log.i("log_recommend_card", "YOYO Interface->result code:" + resultInfo.getResultCode());
        Response cardList = resultInfo.getResult();
        // Resolves to the first page only when the response, its result and its page list are all
        // present and the list is non-empty. Otherwise it is null, and the app and icon lists
        // built below end up empty.
        PageInfo pageInfo2 = (cardList == null || !(cardList.getResult() == null || cardList.getResult().isEmpty())) && cardList != null ? cardList.getResult().get(0) : null;
        if (pageInfo2 != null) {
            List<WidgetInfo> widgetList = pageInfo2.getRecoWidgetList();
            if (widgetList != null) {
                widgetList.size();
            }
        }
        // widgets whose own service, or whose first multi-card child, is a scene
        List<WidgetInfo> sceneList = null;
        List<WidgetInfo> recoWidgets = pageInfo2 == null ? null : pageInfo2.getRecoWidgetList();
        if (recoWidgets != null) {
            sceneList = new ArrayList<>();
            for (WidgetInfo widget : recoWidgets) {
                ServiceInfo serviceInfo = widget.getServiceInfo();
                boolean isScene;
                // Intrinsics.areEqual compares null-safely, so a missing service type simply
                // counts as not a scene. The match against "SCENE" is exact and case-sensitive.
                if (Intrinsics.areEqual(serviceInfo != null ? serviceInfo.getServiceType() : null, "SCENE")) {
                    isScene = true;
                } else {
                    List<WidgetInfo> multiCardInfo = widget.getMultiCardInfo();
                    WidgetInfo firstCard;
                    ServiceInfo firstServiceInfo;
                    String serviceType;
                    // getOrNull gives null for an empty child list instead of throwing.
                    if (multiCardInfo != null && (firstCard = kotlin.collections.CollectionsKt.getOrNull(multiCardInfo, 0)) != null
                            && (firstServiceInfo = firstCard.getServiceInfo()) != null) {
                        serviceType = firstServiceInfo.getServiceType();
                    } else {
                        serviceType = null;
                    }
                    isScene = Intrinsics.areEqual(serviceType, "SCENE");
                }
                if (isScene) {
                    sceneList.add(widget);
                }
            }
        }
        int sceneListSize = sceneList == null ? 0 : sceneList.size();
        Log.i("log_recommend_card", "invokeSceneTrack sceneList size: " + sceneListSize);
        if (sceneListSize != 0) {
            HashMap<String, Object> extend;
            String promoteSceneName;
            Object sceneIdObj = null;

            // Only the first scene widget is read: its sceneId (a Double truncated to int, else 0)
            // and its promote scene name.
            if (sceneList != null && (extend = ((WidgetInfo) sceneList.get(0)).getExtend()) != null) {
                sceneIdObj = extend.get("sceneId");
            }
            Double sceneIdDouble = sceneIdObj instanceof Double ? (Double) sceneIdObj : null;
            int sceneId = sceneIdDouble != null ? (int) sceneIdDouble.doubleValue() : 0;
            promoteSceneName = (((sceneList != null)) ? ((WidgetInfo) sceneList.get(0)).getPromoteSceneName() : null);
        }
        StringBuilder append = new StringBuilder().append("original icon count:");
        List<WidgetInfo> originalWidgets = pageInfo2 == null ? null : pageInfo2.getRecoWidgetList();
        Log.i("log_recommend_card", append.append(originalWidgets == null ? null : Integer.valueOf(originalWidgets.size())).toString());
        // which widget types may be shown depends on the current mode
        Integer[] visibleTypes;
        // maxCount 101 selects the EXTENDED type list; any other value selects BASIC.
        if (DimenValues.maxCount == 101) {
            visibleTypes = DimenValues.CountOptions.EXTENDED;
        } else {
            visibleTypes = DimenValues.CountOptions.BASIC;
        }
        if (pageInfo2 != null) {
            List<WidgetInfo> widgetList = pageInfo2.getRecoWidgetList();
            ArrayList<WidgetInfo> filteredWidgets = null;
            if (widgetList != null) {
                filteredWidgets = new ArrayList<>();
                for (WidgetInfo it3 : widgetList) {
                    if (!ArraysKt.contains(visibleTypes, Integer.valueOf(it3.getWidgetType()))) {
                        String.format("(sceneId:%s, serviceId:%s,widgetSize:%s,widgetType:%s)", Arrays.copyOf(new Object[]{Long.valueOf(it3.getPromoteSceneId()), it3.getServiceId(),
                                Integer.valueOf(it3.getWidgetSize()),
                                Integer.valueOf(it3.getWidgetType())}, 4));
                    }
                    // Widgets whose type is in the allowed list are kept in order. The page's list
                    // is then replaced, so the conversion loop below sees only these. A null list
                    // stays null.
                    if (ArraysKt.contains(visibleTypes, Integer.valueOf(it3.getWidgetType()))) {
                        filteredWidgets.add(it3);
                    }
                }
            }
            pageInfo2.setRecoWidgetList(filteredWidgets);
        }
        int dcrVersion = resultInfo.getRecommendVersion();
        int resultCode = resultInfo.getResultCode();
        ArrayList<RecommendCardInfo> finalApps = new ArrayList<>();
        // One RecommendCardInfo is made per app from the package name and the type as a decimal
        // string. Each one also gets the page-level remove reasons, so every app carries the same
        // reasons.
        Iterable iterable = pageInfo2 != null ? (Iterable) pageInfo2.getAppList() : null;
        if (iterable != null) {
            for (AppInfo appInfo : (Iterable<AppInfo>) iterable) {
                RecommendCardInfo count2 = new RecommendCardInfo(appInfo.getPackageName(), String.valueOf(appInfo.getType()), null, null, null);
                count2.setRemoveReasons(pageInfo2.getRemoveReasons());
                finalApps.add(count2);
            }
        }
        ArrayList<RecommendWidgetInfo> finalIcons = new ArrayList<>();
        if (pageInfo2 != null) {
            List<WidgetInfo> list = pageInfo2.getRecoWidgetList();
            if (list != null) {
                for (WidgetInfo widget : list) {
                    // Types other than 7 become one card each. Type 7 holds its cards in
                    // multiCardInfo and is handled by child count below.
                    if (widget.getWidgetType() != 7) {
                        finalIcons.add(RecommendCardService.INSTANCE.convertWidget(widget));
                        String.format("(serviceId:%s,widgetSize:%s)", Arrays.copyOf(new Object[]{widget.getServiceId(),
                                Integer.valueOf(widget.getWidgetSize())}, 2));
                        continue;
                    }
                    String multiCardLog;
                    switch (widget.getMultiCardInfo().size()) {
                        // With no children, nothing is added; the count is only logged.
                        case 0:
                            multiCardLog = "multiCardInfo size:0";
                            break;
                        case 1:
                            // A single child replaces the wrapper outright and is forced to widget
                            // type 2.
                            RecommendWidgetInfo widgetSize = RecommendCardService.INSTANCE.convertWidget(widget.getMultiCardInfo().get(0));
                            widgetSize.setWidgetType(2);
                            finalIcons.add(widgetSize);
                            multiCardLog = "multiCardInfo size:1";
                            break;
                        default:
                            // With two or more children, the wrapper becomes the card and each
                            // child, in order, becomes a sub-card. For example, 3 children give
                            // one card with 3 sub-cards.
                            RecommendWidgetInfo parentCard = RecommendCardService.INSTANCE.convertWidget(widget);
                            for (WidgetInfo child : widget.getMultiCardInfo()) {
                                parentCard.getSubCards().add(RecommendCardService.INSTANCE.convertWidget(child));
                            }
                            finalIcons.add(parentCard);

                            multiCardLog = "multiCardInfo size:" + widget.getMultiCardInfo().size();
                            break;
                    }
                    Log.i("log_recommend_card", multiCardLog);
                }
            }
        }
        android.util.Log.i("log_recommend_card", "apps:" + finalApps.size() + ", filtered icons:" + finalIcons.size() + ", icons:" + finalIcons);

        // Flags are reloaded on every call, with defaults false and true, overwriting the cached
        // copies.
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            lastYoyoState = sharedPreferences.getBoolean("lastYOYOState", false);
        }
        SharedPreferences it6 = preferences;
        if (it6 != null) {
            isFirstRequest = it6.getBoolean("isFirstRequest", true);
        }
        Boolean lastYoyoStateValue = lastYoyoState;
        if (lastYoyoStateValue != null) {
            lastYoyoStateValue.booleanValue();
            Boolean isFirstRequestValue = isFirstRequest;
            if (isFirstRequestValue != null) {
                SharedPreferences.Editor sharedPreferences2;
                isFirstRequestValue.booleanValue();
                boolean yoyoOpenState = false;
                // The agreement counts as open only when a bridge is present and reports it open.
                Optional<? extends BusinessBridge> bridgeOpt = CardAbilityManager.LauncherHolder.MANAGER.getCardOptional();
                if (bridgeOpt != null) {
                    BusinessBridge it7 = bridgeOpt.orElse(null);
                    yoyoOpenState = it7 == null ? false : it7.isOpenAgreement();
                }
                android.util.Log.i("log_recommend_card", "dotting: " + lastYoyoState + ',' + isFirstRequest + ',' + yoyoOpenState);
                // First-open case: the stored state is closed, the agreement is now open and first
                // request is still true. It clears isFirstRequest and runs the callback. Trace:
                // stored false/true with the agreement open runs the callback once. The next call
                // sees first request false, takes the else branch and stores lastYOYOState true.
                if (Intrinsics.areEqual(lastYoyoState, Boolean.FALSE) && yoyoOpenState && Intrinsics.areEqual(isFirstRequest, Boolean.TRUE)) {
                    sharedPreferences2 = preferencesEditor;
                    if (sharedPreferences2 != null) {
                        sharedPreferences2.putBoolean("isFirstRequest", false);
                    }
                    sharedPreferences2 = preferencesEditor;
                    if (sharedPreferences2 != null) {
                        // commit writes synchronously, before the callback runs.
                        sharedPreferences2.commit();
                    }
                    if (function0 != null) {
                        function0.invoke();
                    }
                } else {
                    // In every other case, the current agreement state is stored for the next
                    // call's comparison.
                    sharedPreferences2 = preferencesEditor;
                    if (sharedPreferences2 != null) {
                        sharedPreferences2.putBoolean("lastYOYOState", yoyoOpenState);
                    }
                    sharedPreferences2 = preferencesEditor;
                    if (sharedPreferences2 != null) {
                        sharedPreferences2.commit();
                    }
                }
            }
        }
        // Version and code come straight from the response, even when the request failed.
        return new AppRecommendInfo(dcrVersion, resultCode, finalApps, finalIcons);
    }

}
