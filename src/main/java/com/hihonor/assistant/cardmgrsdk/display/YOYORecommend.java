/*
 * Forwards recommendation requests, recommendation-state changes, card events and business actions
 * to a content provider at one fixed URI. Each call packs its arguments into a Bundle for
 * ProviderClient and turns the result bundle into a RecommendResponse or an int result code. The
 * codes used here are 104 (error or no result), 101 (agreement closed) and 103 (recent request and
 * nothing changed). init must run first, because it sets the shared context and settings helper
 * that most methods check or use. One receiver field, guarded by synchronized methods, tracks
 * whether a card-change listener is registered.
 */
package com.hihonor.assistant.cardmgrsdk.display;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import com.hihonor.assistant.cardmgrsdk.BuildConfig;
import com.hihonor.assistant.cardmgrsdk.model.RecommendResponse;
import com.hihonor.assistant.cardmgrsdk.model.recommend.PageInfo;
import com.hihonor.assistant.cardmgrsdk.model.recommend.Response;
import com.hihonor.assistant.cardmgrsdk.model.recommend.ServiceInfo;
import com.hihonor.assistant.cardmgrsdk.model.recommend.WidgetInfo;
import com.hihonor.assistant.cardmgrsdk.receiver.RecommendCardReceiver;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import unnamed.BusinessBridge;
import unnamed.CardLogger;
import unnamed.GsonHolder;
import unnamed.PackageNameConstants;
import unnamed.ProviderClient;
import unnamed.RecommendCardListener;
import unnamed.SettingGlobalUtil;

class YOYORecommend implements BusinessBridge<RecommendResponse, ServiceInfo> {
    private static final String TAG = "CSM_YOYORecommend";

    /**
     * Sent as "sdk_version" only by handleCardEvent; getRecommendApps sends the caller's
     * controlFlag under that key instead.
     */
    private static final int SDK_VERSION = 3;

    /**
     * Set by init and null before it; most entry points check it and return 104 or false when it
     * is null.
     */
    private Context mContext;

    private SettingGlobalUtil mSettingGlobalUtil;

    /**
     * Non-null only while a receiver is registered; register refuses a second one and unregister
     * clears it.
     */
    private RecommendCardReceiver mCardReceiver;

    public YOYORecommend() {
    }

    /**
     * Must be called before the other methods, since it supplies the context and the settings
     * helper they read.
     */
    @Override
    public void init(Context context) {
        mContext = context;
        mSettingGlobalUtil = new SettingGlobalUtil(context);
    }

    @Override
    public RecommendResponse getRecommendApps(String pkg, boolean forceRequest,
        long lastRecommendTime, boolean isFirst, int controlFlag) {
        final RecommendResponse response = new RecommendResponse();
        // This preset 104 is returned when the request is intercepted without a more specific code
        // (shouldInterceptor may overwrite it with 101 or 103), when the provider call yields
        // nothing, or when displayResult has an unknown type.
        response.setResultCode(104);
        if (shouldInterceptor(response, pkg, forceRequest, lastRecommendTime)) {
            CardLogger.debug(TAG,
                " interceptor this request resultCode:" + response.getResultCode());
            return response;
        }
        Bundle param = new Bundle();
        param.putBoolean("is_first", isFirst);
        // The controlFlag argument, not SDK_VERSION, travels under "sdk_version" here.
        param.putInt("sdk_version", controlFlag);
        param.putLong("last_recommend_success_time", lastRecommendTime);
        ProviderClient client = new ProviderClient(mContext);
        client.setUri("content://com.hihonor.assistant.recommend");
        client.packageName = pkg;
        client.param = param;
        // Lets the provider's result bundle unmarshal Parcelable Response objects placed under
        // "displayResult".
        client.classLoader = Response.class.getClassLoader();
        return client.call("getRecommendApps").map(result -> {
                RecommendResponse recommendResponse = new RecommendResponse();
                // 104 is used if the provider omits the key; a missing version becomes 0.
                int resultCode = result.getInt("resultCode", 104);
                int version = result.getInt("recommend_version", 0);
                recommendResponse.setRecommendVersion(version);
                recommendResponse.setResultCode(resultCode);
                Object object = result.get("displayResult");
                Response responseResult;
                // The provider can answer in two forms: a Parcelable Response whose widgets
                // already carry icon bytes, or a JSON string whose icons are separate byte arrays
                // in the same bundle, keyed by service id.
                if (object instanceof Response) {
                    responseResult = filterData((Response) object);
                } else if (object instanceof String) {
                    responseResult = getNewResponse(result, object.toString());
                } else {
                    CardLogger.debug(TAG, "getRecommendApps unknown err");
                    // Falls back to the outer preset response with code 104, so the code and
                    // version read above are dropped.
                    return response;
                }
                recommendResponse.setResult(responseResult);
                CardLogger.debug(TAG, " resultCode:" + resultCode);
                return recommendResponse;
            })
            .orElse(response);
    }

    /**
     * Parses the JSON and attaches icon bytes from the bundle, removing any widget whose icon is
     * absent. An empty Response is returned when parsing fails or there are no pages. For a widget
     * that has multiCardInfo children, only the children are looked up and pruned, not the parent.
     * Example: widget A has children B and C and the bundle holds only B's icon; C is removed from
     * A's list and A stays.
     */
    private Response getNewResponse(Bundle result, String resultStr) {
        Response response = new Response();
        return GsonHolder.fromJson(resultStr, Response.class).map(recommendResult -> {
            List<PageInfo> pages = recommendResult.getResult();
            if (pages == null || pages.isEmpty()) {
                CardLogger.debug(TAG, "getNewResponse pages is null or empty");
                return response;
            }
            for (PageInfo pageInfo : pages) {
                List<WidgetInfo> widgetList = pageInfo.getRecoWidgetList();
                if (widgetList == null || widgetList.isEmpty()) {
                    CardLogger.debug(TAG,
                        "getNewResponse widgetList is null or empty. pageId:" + pageInfo.getPageId());
                    continue;
                }
                Iterator<WidgetInfo> iterator = widgetList.iterator();
                while (iterator.hasNext()) {
                    WidgetInfo next = iterator.next();
                    List<WidgetInfo> multiCardInfo = next.getMultiCardInfo();
                    if (multiCardInfo == null || multiCardInfo.isEmpty()) {
                        // The page-level iterator is passed in, so a missing icon removes this
                        // widget from the page's list.
                        setServiceIconByte(result, iterator, next);
                    } else {
                        Iterator<WidgetInfo> multiIterator = multiCardInfo.iterator();
                        while (multiIterator.hasNext()) {
                            WidgetInfo multi = multiIterator.next();
                            setServiceIconByte(result, multiIterator, multi);
                        }
                    }
                }
            }
            return recommendResult;
        }).orElse(response);
    }

    /**
     * Icon bytes are stored under the service id itself and the background under the id plus
     * "_bg". Example: id "s1" reads keys "s1" and "s1_bg". The background may be null and is
     * stored as is.
     */
    private void setServiceIconByte(Bundle result, Iterator<WidgetInfo> iterator, WidgetInfo info) {
        String serviceId = info.getServiceId();
        byte[] iconBytes = result.getByteArray(serviceId);
        if (iconBytes == null || iconBytes.length == 0) {
            // The iterator must be positioned on info; both callers pass the iterator that has
            // just returned it.
            iterator.remove();
            CardLogger.error(TAG, " not find this icon. serviceId:" + serviceId);
        } else {
            info.setIconBytes(iconBytes);
            byte[] iconBgBytes = result.getByteArray(serviceId + "_bg");
            info.setIconBgBytes(iconBgBytes);
        }
    }

    /**
     * Handles the Parcelable form: it removes widgets with no icon bytes, and for widgets with
     * service info it copies a widget service id of -100, -101 or -102 into the service type as
     * text. These are the same three values that handleCardEvent sends back as an int
     * "service_id". Unlike getNewResponse, multiCardInfo children are not checked here.
     */
    private Response filterData(Response response) {
        List<PageInfo> pages = response.getResult();
        if (pages == null || pages.isEmpty()) {
            return response;
        }
        for (PageInfo pageInfo : pages) {
            List<WidgetInfo> widgetInfoList = pageInfo.getRecoWidgetList();
            if (widgetInfoList == null || widgetInfoList.isEmpty()) {
                CardLogger.debug(TAG,
                    "filterData widgetList is null or empty. pageId:" + pageInfo.getPageId());
                continue;
            }
            Iterator<WidgetInfo> iterator = widgetInfoList.iterator();
            while (iterator.hasNext()) {
                WidgetInfo widgetInfo = iterator.next();
                byte[] iconBytes = widgetInfo.getIconBytes();
                if (iconBytes == null || iconBytes.length == 0) {
                    iterator.remove();
                    CardLogger.debug(TAG,
                        "filterData not find this icon. serviceId:" + widgetInfo.getServiceId());
                    continue;
                }
                ServiceInfo serviceInfo = widgetInfo.getServiceInfo();
                if (serviceInfo == null) {
                    CardLogger.debug(TAG,
                        "filterData serviceInfo is null or empty. serviceId:"
                            + widgetInfo.getServiceId());
                    // The widget is kept even without service info; only the service-type rewrite
                    // is skipped.
                    continue;
                }
                int serviceId = widgetInfo.getWidgetServiceId();
                if (serviceId == -100 || serviceId == -101 || serviceId == -102) {
                    serviceInfo.setServiceType(String.valueOf(serviceId));
                    CardLogger.debug(TAG,
                        "set serviceId to serviceType. serviceId:"
                            + widgetInfo.getServiceId());
                }
            }
        }
        return response;
    }

    /**
     * Maps the three known event names to an explicit-component or launcher intent and starts it
     * from the stored context.
     */
    @Override
    public void handleEvent(String event) {
        Context context = mContext;
        if (context == null) {
            CardLogger.error(TAG, "context is null, should call init first.");
            return;
        }
        Intent intent = new Intent();
        switch (event) {
            case "to_agreement":
                String packageName = "com.hihonor.assistant";
                String className = "com.hihonor.assistant.setting.activities.YoYoAssistantAgreementActivity";
                // FLAG_ACTIVITY_NEW_TASK is needed because the stored context need not be an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClassName(packageName, className);
                break;
            case "to_smart_ability":
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClassName("com.hihonor.aipluginengine",
                        "com.hihonor.aipluginengine.settings.AiEngineActivityInSetting");
                break;
            case "to_app_market":
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher activity; the null check below handles that. Overseas builds use a
                // different store package.
                intent = context.getPackageManager().getLaunchIntentForPackage(
                    BuildConfig.isOverSeas ? "com.android.vending"
                        : PackageNameConstants.appMarketPackage);
                break;
            default:
                break;
        }
        if (intent == null) {
            CardLogger.error("AppJumpUtil", "intent is null");
            return;
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            CardLogger.error("AppJumpUtil", "launchAppByType ActivityNotFound");
        }
    }

    /**
     * Returns 104 when init has not run or the provider call fails, 101 when the agreement is
     * closed, and otherwise the provider's code.
     */
    @Override
    public int sendRecommendState(boolean state) {
        if (mContext == null) {
            CardLogger.error(TAG, "context is null, should call init first.");
            return 104;
        }
        if (!mSettingGlobalUtil.isRecommendStateOpen()) {
            CardLogger.error(TAG, "yoyo agreement closed.");
            return 101;
        }
        Bundle stateParam = new Bundle();
        stateParam.putBoolean("state", state);
        ProviderClient client = new ProviderClient(mContext);
        client.setUri("content://com.hihonor.assistant.recommend");
        client.param = stateParam;
        client.classLoader = Response.class.getClassLoader();
        return client.call("recommendStateChange").map(resultInt -> {
            // Bundle.getInt yields 0 if the provider omits "resultCode".
            int retCode = resultInt.getInt("resultCode");
            CardLogger.error(TAG, "sendRecommendState resultCode:" + retCode);
            return retCode;
        }).orElse(104);
    }

    /**
     * The package to stop recommending goes through client.packageName; no parameter bundle is
     * sent.
     */
    @Override
    public int unRecommendApp(String removePkg) {
        if (mContext == null) {
            CardLogger.error(TAG, "context is null, should call init first.");
            return 104;
        }
        if (!mSettingGlobalUtil.isRecommendStateOpen()) {
            CardLogger.error(TAG, "yoyo agreement closed.");
            return 101;
        }
        ProviderClient client = new ProviderClient(mContext);
        client.setUri("content://com.hihonor.assistant.recommend");
        client.packageName = removePkg;
        client.classLoader = Response.class.getClassLoader();
        return client.call("unRecommendApp").map(result -> {
                int resultInt = result.getInt("resultCode");
                CardLogger.debug(TAG, "unRecommendApp resultCode:" + resultInt);
                return resultInt;
            }).orElse(104);
    }

    /**
     * Returns true when getRecommendApps should skip the provider call, leaving the code to return
     * in response. A missing context or package keeps 104 and a closed agreement sets 101.
     * Otherwise the call goes ahead when forced, when the time since the last recommendation
     * exceeds 5 s, when the stored change_time is newer than lastRecommendTime, or when is_change
     * is true. Example: last = now − 3000 ms with change_time absent and is_change false gives
     * code 103 and an interception.
     */
    private boolean shouldInterceptor(RecommendResponse response, String getRecommendApps,
        boolean forceRequest, long lastRecommendTime) {
        if (mContext == null) {
            CardLogger.error(TAG, "context is null, should call init first.");
            return true;
        }
        // The parameter named getRecommendApps is the caller's package name.
        if (TextUtils.isEmpty(getRecommendApps)) {
            CardLogger.error(TAG, "getRecommendApps should not be null or empty");
            return true;
        }
        if (!mSettingGlobalUtil.isRecommendStateOpen()) {
            CardLogger.error(TAG, "yoyo agreement closed.");
            response.setResultCode(101);
            return true;
        }

        String printStr;
        if (forceRequest) {
            printStr = " forceRequest:true";
        } else {
            long curTime = System.currentTimeMillis();
            long interval = curTime - lastRecommendTime;
            // Math.abs means a lastRecommendTime more than 5 s in the future also lets the request
            // through.
            if (Math.abs(interval) > 5000L) {
                printStr = " forceRequest:false interval:" + interval + " intervalResult:true";
            } else {
                JSONObject recommend = mSettingGlobalUtil.getAssistantSettings().optJSONObject("recommend");
                // −1 marks a missing "recommend" object or "change_time" key, and it never counts
                // as newer.
                long lastChangeTime = recommend != null ? recommend.optLong("change_time", -1L) : -1L;
                CardLogger.debug("CSM_SettingGlobalUtil", "last RecommendChangeTime:" + lastChangeTime);
                if (lastChangeTime != -1L && lastChangeTime > lastRecommendTime) {
                    printStr = " lastChangeTime:" + lastChangeTime + " lastRecommendTime:" + lastRecommendTime;
                } else {
                    boolean isRecommendChange = false;
                    JSONObject changeInfo = mSettingGlobalUtil.getAssistantSettings().optJSONObject("recommend");
                    if (changeInfo != null) {
                        isRecommendChange = changeInfo.optBoolean("is_change", false);
                    }
                    CardLogger.debug("CSM_SettingGlobalUtil", "isRecommendChange value:" + isRecommendChange);
                    CardLogger.debug(TAG, " forceRequest: false interval:" + interval
                        + " intervalResult:false isRecommendChange:" + isRecommendChange);
                    // Only the "nothing changed" case sets 103; is_change true falls through to
                    // the provider call.
                    if (!isRecommendChange) {
                        response.setResultCode(103);
                    }
                    return !isRecommendChange;
                }
            }
        }

        CardLogger.debug(TAG, printStr);
        return false;
    }

    /**
     * Synchronized with unregister so the null check and assignment of mCardReceiver cannot
     * interleave. Only one listener is held at a time, and a second call returns false without
     * replacing it.
     */
    @Override
    public synchronized boolean registerRecommendCardChangeListener(
        RecommendCardListener listener) {
        if (mContext == null) {
            CardLogger.error(TAG, "context is null, should call init first.");
            return false;
        }
        if (mCardReceiver != null) {
            CardLogger.error(TAG, "CardChangeListener had registered");
            return false;
        }

        mCardReceiver = new RecommendCardReceiver(listener);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.hihonor.assistant.recommend.action.CARD_CHANGED");
        // The broadcast-permission argument means only senders holding that permission reach the
        // receiver. The null scheduler delivers on the main thread.
        mContext.registerReceiver(mCardReceiver, filter, "com.hihonor.assistant.permission.DISPLAY_CARD", null);
        CardLogger.debug(TAG, "register CardChangeListener");
        return true;
    }

    /**
     * 取消注册推荐卡片变化Listener。
     *
     * @return true-取消注册成功, false-取消注册失败
     */
    public synchronized boolean unRegisterRecommendCardChangeListener() {
        if (mContext == null) {
            CardLogger.error(TAG, "context is null, should call init first.");
            return false;
        }
        if (mCardReceiver == null) {
            CardLogger.error(TAG, "CardChangeListener had unregistered");
            return false;
        }
        try {
            mContext.unregisterReceiver(mCardReceiver);
        } catch (IllegalArgumentException ex) {
            CardLogger.debug(TAG, " unRegister CardChangeListener failed");
            return false;
        }
        CardLogger.debug(TAG, "unregister CardChangeListener");
        // Detaches the listener so the dropped receiver no longer references it.
        mCardReceiver.listener = null;
        mCardReceiver = null;
        return true;
    }

    @Override
    public boolean isOpenAgreement() {
        // False before init, since the settings helper is null then.
        return mSettingGlobalUtil != null && mSettingGlobalUtil.isRecommendStateOpen();
    }

    /**
     * 判断Intelli开关是否打开。
     *
     * @return true是 false否
     */
    public boolean isOpenIntelli() {
        if (mSettingGlobalUtil == null) {
            return false;
        }
        boolean isOpen;
        // Overseas builds report the switch as on without reading any setting.
        if (BuildConfig.isOverSeas) {
            CardLogger.debug("CSM_SettingGlobalUtil", "OverSea SDK is not support Intelli");
            isOpen = true;
        } else {
            try {
                // An absent setting reads as 0 and counts as off; only the value 1 counts as on.
                isOpen = Settings.Global.getInt(mSettingGlobalUtil.context.getContentResolver(),
                    "intelliability_enabled", 0) == 1;
            } catch (Exception ex) {
                CardLogger.error("CSM_SettingGlobalUtil", "SecurityException\uff1a " + ex.getMessage());
                isOpen = false;
            }
            CardLogger.debug("CSM_SettingGlobalUtil", "getIntelliSwitchStatus\uff1a " + isOpen);
        }
        return isOpen;
    }

    /**
     * Does not check for init; the provider returns the version under "resultCode", and 0 means
     * the call failed or the key was absent.
     */
    public int getSdkVersion() {
        ProviderClient client = new ProviderClient(mContext);
        client.setUri("content://com.hihonor.assistant.recommend");
        return client.call("getCurrentVersion")
            .map(result -> result.getInt("resultCode", 0)).orElse(0);
    }

    /**
     * Both public overloads serialise the body to JSON with GsonHolder and share one private
     * implementation.
     */
    @Override
    public RecommendResponse handleBusiness(String requestAction, Map<String, Object> actionBody,
        String targetPackage) {
        return handleBusiness(requestAction, GsonHolder.toJson(actionBody), targetPackage);
    }

    public RecommendResponse handleBusiness(String requestAction,
        List<Map<String, Object>> actionBody, String targetPackage) {
        return handleBusiness(requestAction, GsonHolder.toJson(actionBody), targetPackage);
    }

    /**
     * When an argument is missing or the call yields nothing, an unpopulated RecommendResponse is
     * returned. Only a null targetPackage is rejected, so an empty package is sent as is. No class
     * loader is set, because the result is read only as an int and strings.
     */
    private RecommendResponse handleBusiness(String requestAction, String actionBody,
        String targetPackage) {
        CardLogger.debug(TAG, "handleBusiness in:");
        RecommendResponse response = new RecommendResponse();
        if (TextUtils.isEmpty(requestAction) || actionBody == null || targetPackage == null) {
            CardLogger.debug(TAG, "handleBusiness param illegal");
            return response;
        }
        Bundle param = new Bundle();
        CardLogger.debug(TAG, "handleBusiness json:" + actionBody);
        param.putString("businessAction", requestAction);
        param.putString("businessParam", actionBody);
        ProviderClient client = new ProviderClient(mContext);
        client.setUri("content://com.hihonor.assistant.recommend");
        client.packageName = targetPackage;
        client.param = param;
        return client.call("handleBusiness")
            .map(businessResult -> {
                int resultCode = businessResult.getInt("resultCode");
                response.setResultCode(resultCode);
                String resultActionStr = businessResult.getString("resultJson");
                String resultAction = businessResult.getString("businessAction");
                response.setResultJson(resultActionStr);
                response.setActionName(resultAction);
                CardLogger.debug(TAG,
                    "handleBusiness resultCode:" + resultCode + " action:" + resultAction);
                return response;
            }).orElse(response);
    }

    @Override
    public int handleCardEvent(String cardName, String actionName, ServiceInfo serviceInfo) {
        // An empty map means the delegate adds no "extras" entry.
        HashMap<String, Object> extras = new HashMap<>();
        return handleCardEvent(cardName, actionName, serviceInfo, extras);
    }

    /**
     * Returns 104 for missing arguments or a failed call, otherwise the provider's code (0 if the
     * key is absent).
     */
    public int handleCardEvent(String serviceType, String jumpInfo, ServiceInfo serviceInfo,
        HashMap<String, Object> extras) {
        if (serviceInfo == null || TextUtils.isEmpty(serviceType) || TextUtils.isEmpty(jumpInfo)) {
            CardLogger.debug(TAG, "handleCardEvent param  is null or empty");
            return 104;
        }
        CardLogger.debug(TAG,
            "handleCardEvent serviceType:" + serviceType + " jumpInfo:" + jumpInfo);
        Bundle bundle = new Bundle();
        // The three special ids travel as an int "service_id" and any other value as a string
        // "service_type". Example: "-101" gives service_id −101 and "news" gives service_type
        // "news".
        if (serviceType.equals(String.valueOf(-100))
            || serviceType.equals(String.valueOf(-102))
            || serviceType.equals(String.valueOf(-101))) {
            // parseInt cannot fail here, because serviceType has just matched one of the three
            // numeric strings.
            bundle.putInt("service_id", Integer.parseInt(serviceType));
        } else {
            bundle.putString("service_type", serviceType);
        }
        if (extras != null && !extras.isEmpty()) {
            bundle.putString("extras", GsonHolder.toJson(extras));
        }
        bundle.putString("jump_info", jumpInfo);
        bundle.putParcelable("service_info", serviceInfo);
        // Card events always report SDK_VERSION, unlike getRecommendApps, which forwards its
        // caller's flag.
        bundle.putInt("sdk_version", SDK_VERSION);
        ProviderClient client = new ProviderClient(mContext);
        client.setUri("content://com.hihonor.assistant.recommend");
        client.param = bundle;
        client.classLoader = Response.class.getClassLoader();
        return client.call("handleCardEvent")
            .map(resultBundle -> {
                int resultCode = resultBundle.getInt("resultCode");
                CardLogger.debug(TAG, "handleCardEvent resultCode:" + resultCode);
                return resultCode;
            }).orElse(104);
    }
}
