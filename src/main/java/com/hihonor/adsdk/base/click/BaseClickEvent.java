/*
 * Turns an ad click into one action chosen by the ad's promotion purpose: a web landing page, the
 * app market detail page, a deeplink, or a mini program launch. Deeplinks start through
 * TaskRunner. They first go through DeeplinkRouter when the platform level, media source and
 * purpose allow it, and otherwise, or after a router failure, through a plain ACTION_VIEW intent.
 * Each success or failure is sent as a report event plus a tracking call. After a successful
 * deeplink launch, one delayed main-thread message reads the pause and resume times stored through
 * the setters and reports an advanced deeplink result; release() cancels that check and drops the
 * bound ad.
 */
package com.hihonor.adsdk.base.click;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.hihonor.adsdk.base.AppContextHolder;
import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.base.R;
import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.callback.AdListener;
import com.hihonor.adsdk.base.download.marketdownload.OpenMarketPageActivity;
import com.hihonor.adsdk.base.init.HnAdConfig;
import com.hihonor.adsdk.base.log.HiAdsLog;
import com.hihonor.adsdk.base.market.page.MarketPageRouter;
import com.hihonor.adsdk.base.oaid.OaidHelper;
import com.hihonor.adsdk.base.report.event.builder.ReportBuilderFactory;
import com.hihonor.adsdk.base.report.event.model.AdItemDpSuccessEvent;
import com.hihonor.adsdk.base.report.event.AdItemErrorEvent;
import com.hihonor.adsdk.base.report.event.ResumeEvent;
import com.hihonor.adsdk.base.report.event.EventSink;
import com.hihonor.adsdk.base.report.event.BaseEvent;
import com.hihonor.adsdk.base.report.track.event.TrackAdvancedDpEvent;
import com.hihonor.adsdk.base.report.track.event.TrackDpSuccessEvent;
import com.hihonor.adsdk.base.report.track.event.TrackFailEvent;
import com.hihonor.adsdk.base.request.AdRequest;
import com.hihonor.adsdk.base.utils.AppUtils;
import com.hihonor.adsdk.base.utils.DeeplinkRouter;
import com.hihonor.adsdk.base.utils.TaskRunner;
import com.hihonor.adsdk.base.utils.ToastUtils;
import com.hihonor.adsdk.base.widget.web.WebCommonActivity;
import com.hihonor.adsdk.base.widget.web.WebVideoActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Locale;

/**
 * 基本点击事件：按推广目的打开落地页、应用市场详情页、deeplink 或小程序，并上报结果。
 */
public class BaseClickEvent implements ClickEvent{
    private static final String TAG = "BaseClickEvent";
    /**
     * Delay before the deeplink check runs; the handler's five-second thresholds are measured
     * against the same scale.
     */
    private static final int DEEPLINK_CHECK_DELAY_MS = 5000;
    /**
     * Message code for the deeplink check, taken from this instance's hash so hasMessages and the
     * handler only react to messages this object posted.
     */
    private final int checkWhat = hashCode();
    /**
     * Ad bound through setAd; the delayed check and reportAdvancedDp read this field, not the ad
     * passed to onClick, and do nothing once it is null.
     */
    private BaseAd ad;
    /**
     * Runs on the main looper five seconds after sendCheckDeeplink; msg.arg1 carries the deeplink
     * method (1 router, 0 plain intent) into the report.
     */
    private final Handler checkHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what != checkWhat) {
                HiAdsLog.w(TAG, "msg what is not CHECK_DEEP_LINK_WHAT.");
                return;
            }
            if (ad == null) {
                HiAdsLog.w(TAG, "handle check deeplink result, but base ad is null.");
                return;
            }
            long now = System.currentTimeMillis();
            // Elapsed times are rounded up to whole seconds, and a stored time of zero or less
            // counts as 0; e.g. a pause 5200 ms ago gives ceil(5.2) = 6.
            long pauseCost =
                    pauseTime <= 0 ? 0 : (long) Math.ceil((now - pauseTime) * 1.0F / 1000);
            long resumeCost =
                    resumeTime <= 0 ? 0 : (long) Math.ceil((now - resumeTime) * 1.0F / 1000);
            HiAdsLog.i(TAG, "pauseTime:%s, resumeTime:%s, pauseMillis:%s, resumeMillis:%s, pause差值："
                    + "%s", pauseCost, resumeCost, pauseTime, resumeTime, now - pauseTime);

            // A pause of at least five seconds is reported as result type 0 with cost 0; e.g. a
            // pause cost of 6 takes this branch.
            if (pauseCost >= 5) {
                HiAdsLog.i(TAG, "ad pause more than or equals 5s.");
                reportAdvancedDpOf(BaseClickEvent.this, 0, 0,
                        msg.arg1);
            } else {
                // Without a long pause, a resume under five seconds ago is reported as result type
                // 1 with its cost; e.g. a resume 2300 ms ago gives cost 3. If resumeTime is unset,
                // resumeCost is 0, so type 1 with cost 0 is sent. A resume cost of 5 or more sends
                // nothing.
                if (resumeCost < 5) {
                    HiAdsLog.i(TAG, "ad resume less than 5s.");
                    reportAdvancedDpOf(BaseClickEvent.this, 1,
                            resumeCost, msg.arg1);
                }
            }

            // reset time
            setPauseTime(0);
            setResumeTime(0);
        }
    };
    /**
     * Epoch milliseconds written from outside through setPauseTime; zero means not set, and the
     * handler resets it to zero after each check.
     */
    private long pauseTime;
    private long resumeTime;

    /**
     * Static entry point that forwards to the instance's private reportAdvancedDp.
     */
    public static void reportAdvancedDpOf(BaseClickEvent event, int resultType, long openCostTime,
            int source) {
        event.reportAdvancedDp(resultType, openCostTime, source);
    }

    /** 支付宝、百度小程序拉起结果回调 */
    public static void notifyMiniAppResult(BaseAd ad, boolean success, BaseAd item) {
        handleMiniAppResult(ad, success, item);
    }

    /**
     * Failure shows the unsupported toast only when the ad has no landing page URL; with a URL,
     * showUnsupportedToast has already opened it. Success tells the media listener the mini app
     * started.
     */
    private static void handleMiniAppResult(BaseAd ad, boolean success, BaseAd item) {
        // 失败回调
        if (!success) {
            String link = ad.getLandingPageUrl();
            // 落地页url为空时提示不支持
            if (TextUtils.isEmpty(link)) {
                ToastUtils.showToast(R.string.ads_page_unsupport);
            }
            HiAdsLog.warn(TAG, "startMiniApp#Start ZhiFuBao or baidu mini app fail.");
        } else {
            AdListener adListener = ad.getAdListener();
            if (adListener != null) {
                adListener.onMiniAppStarted();
            }
        }
    }

    /**
     * Purposes 2 and 103 go to the deeplink flow, 1 to the landing page, and 3 to mini programs.
     * Purpose 0 opens the market detail page only when pkgType is 2 and landingPageType is 0, and
     * otherwise the landing page. Any other value opens the landing page if one exists, or else
     * shows a toast.
     */
    @Override
    public void onClick(BaseAd ad) {
        switch (ad.getPromotionPurpose()) {
            case 103:
            case 2: // 直接DP类 走DP跳转流程
                openDeeplink(ad, false, null);
                break;
            case 1:
                openLandingPage(ad, true);
                break;
            case 0:
                if (ad.getPkgType() == 2
                        && ad.getLandingPageType() == 0) {
                    showMarketDetail(ad);
                } else {
                    openLandingPage(ad, true);
                }
                break;
            case 3:
                startMiniApp(ad);
                break;
            default: // 不支持的类型
                showUnsupportedToast(ad, false);
                break;
        }
    }

    /**
     * Prefers the current context and falls back to the SDK context; returns quietly when both are
     * null.
     */
    private void showMarketDetail(BaseAd reportAd) {
        Context context = AppContextHolder.getInstance().getCurrentContext();
        if (context == null) {
            context = HnAds.get().getContext();
        }
        if (context == null) {
            HiAdsLog.info(TAG, "startMarketDetailPage context is null");
            return;
        }

        // 优先通过当前 Activity 打开应用市场详情页
        if (context instanceof Activity) {
            HiAdsLog.i(TAG, "context is instanceof Activity");
            MarketPageRouter.getInstance().openMarketDetail(reportAd, (Activity) context);
        } else {
            try {
                // 非 Activity 上下文时通过 OpenMarketPageActivity 打开详情页
                HiAdsLog.i(TAG, "context is not instanceof Activity");
                Intent startIntent = new Intent(context, OpenMarketPageActivity.class);
                startIntent.putExtra("market_page_type", 1);
                startIntent.putExtra("base_ad", reportAd);
                startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(startIntent);
            } catch (Exception e) {
                HiAdsLog.error(TAG, "startMarketDetailPage exception is: " + e.getMessage());
            }
        }
    }

    @Override
    public long getPauseTime() {
        return pauseTime;
    }

    @Override
    public void setPauseTime(long time) {
        pauseTime = time;
    }

    /**
     * With an empty URL nothing opens; error 100007 is reported only when deliverError is true.
     * Otherwise ad type "3" or subtype 14/15 opens the common web page with the extra flag,
     * subtypes 11 to 13 open the video page, and the rest open the plain common page.
     */
    public void openLandingPage(BaseAd reportAd, boolean deliverError) {
        if (TextUtils.isEmpty(reportAd.getLandingPageUrl())) {
            HiAdsLog.w(TAG, "webUrl is empty");
            if (deliverError) {
                EventSink sink = ReportBuilderFactory.fromBaseAd(reportAd);
                new AdItemErrorEvent(reportAd, reportAd.getAdUnitId(), sink, reportAd.getSequence(),
                        100007,
                        "get LandingPageUrl() is null when startWebDetailPage",
                        getPurposeType(reportAd)).send();
            }
            return;
        }
        // The ad type check comes first, so an ad of type "3" with subtype 11 still opens the
        // common web page.
        if (String.valueOf(3)
                .equals(reportAd.getAdType()) || (reportAd.getSubType()
                == 14 || reportAd.getSubType()
                == 15)) {
            WebCommonActivity.open(reportAd, true);
        } else if (reportAd.getSubType() == 11
                || reportAd.getSubType() == 12
                || reportAd.getSubType()
                == 13) {
            WebVideoActivity.open(reportAd);
        } else {
            WebCommonActivity.open(reportAd);
        }
    }

    /**
     * Types 2 and 3 launch through a deeplink whose result is reported back through
     * notifyMiniAppResult. Type 1 goes through the WeChat open SDK. Both require the host app to
     * be installed first.
     */
    public void startMiniApp(BaseAd ad) {
        if (ad.getMiniProgramType() == 2
                || ad.getMiniProgramType() ==  3) {
            if (!checkMiniAppInstalled(ad)) {
                return;
            }
            openDeeplink(ad, true, (success, item) -> notifyMiniAppResult(ad, success, item));
        } else {
            if (ad.getMiniProgramType() == 1) {
                if (!checkMiniAppInstalled(ad)) {
                    return;
                }
                startWeChatMiniApp(ad);
            } else {
                // An unknown mini program type opens the landing page if present, or else shows a
                // toast, and reports failure with method 0.
                showUnsupportedLandingPage(ad);
                reportMiniAppFail(ad, 0, System.currentTimeMillis(),
                        "startMiniApp#Start mini app fail. UnKnow type.");
            }
        }
        HiAdsLog.w(TAG, "startMiniApp#Start mini app fail."
                + "case by:mini program type is %s, APP not exits.",
                ad.getMiniProgramType());
    }

    /*
     检查小程序宿主应用是否已安装；未安装时打开落地页或提示，并上报失败，返回 false
     */
    private boolean checkMiniAppInstalled(BaseAd ad) {
        String appPackage;
        String appName;
        Context context = HnAds.get().getContext();
        String deeplinkPackage = ad.getAppPackage();
        // The ad's own package wins when it is non-empty; otherwise a fixed default per type is
        // checked. The default branch keeps the ad's package and uses an empty app name.
        switch (ad.getMiniProgramType()) {
            case 1: // 微信
                if (TextUtils.isEmpty(deeplinkPackage)) {
                    deeplinkPackage = "com.tencent.mm";
                }
                appPackage = deeplinkPackage;
                appName = context.getString(R.string.ads_app_name_we_chat);
                break;
            case 2: // 支付宝
                if (TextUtils.isEmpty(deeplinkPackage)) {
                    deeplinkPackage = "com.eg.android.AlipayGphone";
                }
                appPackage = deeplinkPackage;
                appName = context.getString(R.string.ads_app_name_zhi_fu_bao);
                break;
            case 3: // 百度
                if (TextUtils.isEmpty(deeplinkPackage)) {
                    deeplinkPackage = "com.baidu.searchbox";
                }
                appPackage = deeplinkPackage;
                appName = context.getString(R.string.ads_app_name_bai_du);
                break;
            default: // 不支持的小程序类型
                appPackage = deeplinkPackage;
                appName = "";
                break;
        }
        // When the host app is missing, this either opens the landing page or shows a
        // not-installed toast naming the app, and then reports failure 30024 before returning
        // false.
        if (!AppUtils.isInstalled(context, appPackage)) {
            showNotInstallToast(ad, appName);
            reportMiniAppFail(ad, 0, System.currentTimeMillis(),
                    String.format(Locale.ENGLISH, "startMiniAppFail#Start mini app fail. "
                            + "%s APP is not install", appName));
            return false;
        } else {
            return true;
        }
    }

    /**
     * 存在落地页地址时打开落地页并返回 true，否则返回 false
     */
    private boolean hasLandingPage(BaseAd ad) {
        // Opening the page is a side effect of this check, so callers use it as "fallback handled"
        // and skip their own toast when it returns true.
        if (ad == null || TextUtils.isEmpty(ad.getLandingPageUrl())) {
            return false;
        }
        openLandingPage(ad, true);
        return true;
    }

    /**
     * 拉起微信小程序
     */
    private void startWeChatMiniApp(BaseAd ad) {
        // An app id from the SDK config is required; without config or id, the landing page or
        // toast fallback runs and the reason is reported.
        HnAdConfig hnAdConfig = HnAds.get().getCfg();
        if (hnAdConfig == null || TextUtils.isEmpty(hnAdConfig.getWxOpenAppId())) {
            showUnsupportedLandingPage(ad);
            String reason = hnAdConfig == null ? "hnAdConfig is null" : "wxOpenAppId is empty";
            reportMiniAppFail(ad, 0, System.currentTimeMillis(),
                    String.format(Locale.ENGLISH, "startWeChatMiniApp#WeChat start mini app fail."
                            + "case by:%s", reason));
            return;
        }
        try {
            IWXAPI api = WXAPIFactory.createWXAPI(HnAds.get().getContext(),
                    hnAdConfig.getWxOpenAppId(), false);
            // The installed app's supported API level must reach a fixed minimum before a launch
            // request is sent.
            boolean isSupportMiniProgram = api.getWXAppSupportAPI() >= 620823808;
            // 验证用户手机是否支持跳转
            if (!isSupportMiniProgram) {
                showUnsupportedLandingPage(ad);
                reportMiniAppFail(ad, 0, System.currentTimeMillis(),
                        String.format(Locale.ENGLISH, "startWeChatMiniApp#WeChat unsupported start "
                                        + "mini app.WX app support API is %s.",
                                api.getWXAppSupportAPI()));
                return;
            }
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = ad.getMiniProgramId(); // 小程序id
            req.path = ad.getMiniProgramPath(); // 拉起小程序页面路径
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            // sdk是否调用成功，仅仅是SDK与微信的通信是否成功，并不保证微信能正确的跳转到小程序
            long requestTime = System.currentTimeMillis();
            // The request time is captured before sendReq so the success report's cost covers the
            // call; a true result is reported as a success with method 0.
            boolean result = api.sendReq(req);
            if (!result) {
                showUnsupportedLandingPage(ad);
                reportMiniAppFail(ad, 0, System.currentTimeMillis(),
                        "startWeChatMiniApp#send request to WeChat,"
                                + "but WeChat back fail.Result is false.");
            } else {
                reportDpSuccess(ad, 0, requestTime);
                // 通知媒体侧小程序已拉起
                AdListener adListener = ad.getAdListener();
                if (adListener != null) {
                    adListener.onMiniAppStarted();
                }
            }
        } catch (Throwable e) {
            // Throwable is caught, so errors from the SDK call as well as exceptions end in the
            // same fallback and failure report.
            HiAdsLog.e(TAG, "startWeChatMiniApp, start WeChat Mini App error, Exception: "
                    + e.getMessage());
            // 异常时打开落地页或提示不支持
            showUnsupportedLandingPage(ad);
            reportMiniAppFail(ad, 0, System.currentTimeMillis(),
                    String.format(Locale.ENGLISH, "startWeChatMiniApp#"
                            + "Media APP start mini app exception. msg = %s", e.getMessage()));
        }
    }

    /**
     * Opens the landing page when there is one, otherwise shows the unsupported-page toast.
     */
    private void showUnsupportedLandingPage(BaseAd ad) {
        if (hasLandingPage(ad)) {
            return;
        }
        ToastUtils.showToast(R.string.ads_page_unsupport);
    }

    @Override
    public void setAd(BaseAd baseAd) {
        ad = baseAd;
    }

    /**
     * 打开deeplink；拉起成功后延时检查：若暂停时长不少于5秒或恢复时长少于5秒，则上报对应的高级DP事件，
     * 随后清空 {@link #pauseTime} 和 {@link #resumeTime}
     */
    private void openDeeplink(BaseAd ad, boolean isMiniProgram,
            ClickCallback callback) {
        long requestTime = System.currentTimeMillis();
        // An empty deeplink fails at once on the calling thread. It shows the fallback, reports
        // the failure with method 0, and passes false to the callback.
        if (TextUtils.isEmpty(ad.getDeeplinkUrl())) {
            showUnsupportedToast(ad, isMiniProgram);
            reportMiniAppFail(ad, 0, requestTime, "deepLink is empty");
            notifyCallback(false, ad, callback);
            return;
        }

        // The launch and its reports run through TaskRunner; the callback is invoked from there
        // with the final result.
        TaskRunner.execute(() -> startDeeplinkAndNotify(ad, isMiniProgram, requestTime, callback));
    }

    /**
     * Status is carried in the result's width: -1 means the router path was not taken, 0 means
     * launched, and anything else is a failure code.
     */
    private void startDeeplinkAndNotify(BaseAd ad, boolean isMiniProgram, long requestTime,
            ClickCallback callback) {
        int mediaSource = OaidHelper.getMediaSource();
        AdRequest mmsResult = startMmsDeeplink(ad, isMiniProgram, mediaSource, requestTime);
        boolean success;
        // With -1 the plain intent is tried here. After a router failure, startMmsDeeplink has
        // already run the plain intent and its result is used as is.
        if (mmsResult.getWidth() == -1) {
            mmsResult = startDeeplink(ad, isMiniProgram, mediaSource, requestTime, "Success");
            success = mmsResult.getWidth() == 0;
        } else {
            success = mmsResult.getWidth() == 0;
        }
        notifyCallback(success, ad, callback);
    }

    private void notifyCallback(boolean status, BaseAd ad, ClickCallback callback) {
        if (callback != null) {
            callback.onResult(status, ad);
        }
    }

    private AdRequest startMmsDeeplink(BaseAd ad, boolean isMiniProgram, int mediaSource,
            long requestTime) {

        HiAdsLog.info(TAG, "call start dp mms method. mediaSrc=" + mediaSource);
        // Default result with width -1, returned unchanged when the router conditions below are
        // not met.
        AdRequest mmsResult = new AdRequest.Builder().setWidth(-1).setUrl("Default").build();
        boolean isH5Game = ad.getPromotionPurpose() == 103;

        // The router is used only on Android 13 or later, with media source 1, and not for purpose
        // 103.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
             && mediaSource == 1 && !isH5Game) {
            String packageName = ad.getAppPackage();
            HiAdsLog.info(TAG,
                "Start deeplink for MMS-start isStartMiniApp=" + isMiniProgram + ",deeplinkPackage="
                + packageName);
            // For mini programs the router gets the fixed host package from getMiniAppPackage
            // instead of the ad's package.
            if (isMiniProgram) {
                packageName = getMiniAppPackage(ad);
            }
            mmsResult = DeeplinkRouter.launchDeeplink(ad.getDeeplinkUrl(), packageName);
            HiAdsLog.info(TAG, "Start deeplink for MMS-end. routerResult=" + mmsResult.getWidth()
                    + ",msg= " + mmsResult.getMessage());
            // On router success, method 1 is reported and the delayed check is queued with source
            // 1.
            if (mmsResult.getWidth() == 0) {
                reportDpSuccess(ad, 1, requestTime);
                sendCheckDeeplink(1);
            } else {
                // A router failure is reported with method 1, and then the plain intent is tried,
                // carrying this message.
                String message = "Remote call fail, start default, code: " + mmsResult.getWidth()
                    + ", msg: " + mmsResult.getMessage();
                reportMiniAppFail(ad, 1, requestTime, message);
                mmsResult = startDeeplink(ad, isMiniProgram, mediaSource, requestTime, message);
            }
        }
        return mmsResult;
    }

    /**
     * On success returns width 0 with the passed message; on failure returns 1003 when media
     * source is 1, else 1004.
     */
    private AdRequest startDeeplink(BaseAd ad, boolean isMiniProgram, int mediaSource,
            long requestTime, String message) {
        try {
            HiAdsLog.info(TAG, "Start deeplink for Default.");
            // For media source 1 the clock restarts so the reported cost excludes the earlier
            // router attempt.
            if (mediaSource == 1) {
                requestTime = System.currentTimeMillis();
            }
            Context context = HnAds.get().getContext();
            Intent start = new Intent(Intent.ACTION_VIEW, Uri.parse(ad.getDeeplinkUrl()));
            // The intent is limited to the ad's package only for purpose 2 with a non-empty
            // package; other purposes let the system resolve the link.
            if (!TextUtils.isEmpty(ad.getAppPackage())
                    && ad.getPromotionPurpose() == 2) {
                start.setPackage(ad.getAppPackage());
            }
            start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(start);

            // Any exception from parsing or starting the activity skips these reports and falls to
            // the catch.
            reportDpSuccess(ad, 0, requestTime);
            sendCheckDeeplink(0);
            return new AdRequest.Builder().setWidth(0).setUrl(message).build();
        } catch (Exception e) {
            String message2 = "startDeeplink, isStartMiniApp: " + isMiniProgram + ", Exception: "
                    + e.getMessage();
            HiAdsLog.error(TAG, message2);
            // 跳转失败验证是否存在落地页
            showUnsupportedToast(ad, isMiniProgram);
            reportMiniAppFail(ad, 0, requestTime,
                    "start deeplink fail, Exception: " + e.getMessage());
            // The failure code tells which media source the plain-intent attempt came from.
            int code = mediaSource == 1
                    ? 1003
                    : 1004;
            return new AdRequest.Builder().setWidth(code).setUrl(message2).build();
        }
    }

    /**
     * Only one check can be pending; a second launch within the delay queues nothing, and the
     * first message's source is kept.
     */
    private void sendCheckDeeplink(int from) {
        boolean has = checkHandler.hasMessages(checkWhat);
        HiAdsLog.info(TAG, "send check deeplink has message. hasMessages: " + has);
        if (!has) {
            HiAdsLog.info(TAG, "send check deeplink start message");
            Message message = checkHandler.obtainMessage(checkWhat);
            message.arg1 = from;
            checkHandler.sendMessageDelayed(message, DEEPLINK_CHECK_DELAY_MS);
        }
    }

    /**
     * Sends a resume report with the given result type, cost in seconds and deeplink method, then
     * tracks the same data against the ad's advanced deeplink URL.
     */
    private void reportAdvancedDp(int resultType, long openCostTime, int dpSource) {
        if (ad == null) {
            return;
        }
        EventSink sink = ReportBuilderFactory.fromBaseAd(ad);
        ResumeEvent event = new ResumeEvent(ad.getAdUnitId(),
                sink, getPurposeType(ad), resultType, openCostTime);
        event.setDpMethod(dpSource).send();
        BaseEvent tEvent = new TrackAdvancedDpEvent(getPurposeType(ad), resultType, openCostTime,
                dpSource);
        tEvent.track(ad, ad.getTrackUrl().getAdvancedDp());
    }

    /**
     * Cost is the time from dpRequestTime to now in milliseconds; dpMethod is 1 for the router and
     * 0 for the plain intent or the mini program SDK.
     */
    private void reportDpSuccess(BaseAd ad, int dpMethod, long dpRequestTime) {
        EventSink sink = ReportBuilderFactory.fromBaseAd(ad);
        new AdItemDpSuccessEvent(ad, ad.getAdUnitId(), sink, ad.getSequence(),
                getPurposeType(ad)).setDpMethod(dpMethod)
                .setCostTime(System.currentTimeMillis() - dpRequestTime).send();
        new TrackDpSuccessEvent(getPurposeType(ad), dpMethod)
                .track(ad, ad.getTrackUrl().getDpSuccess());
    }

    /**
     * Used for every deeplink and mini program failure, always with code 30024, both as an error
     * report and as a tracking call to the common URL.
     */
    private void reportMiniAppFail(BaseAd ad, int dpMethod, long requestTime, String msg) {
        // Only mini program ads (purpose 3) get the cause prefix on the message.
        if (ad.getPromotionPurpose() == 3) {
            msg = "Start mini APP fail.Cause by: " + msg;
        }
        EventSink sink = ReportBuilderFactory.fromBaseAd(ad);
        new AdItemErrorEvent(ad, ad.getAdUnitId(), sink, ad.getSequence(),
                30024, msg, getPurposeType(ad))
                .setDpMethod(dpMethod)
                .setCostTime(System.currentTimeMillis() - requestTime).send();
        new TrackFailEvent(30024, msg,
                getPurposeType(ad), dpMethod)
                .track(ad, ad.getTrackUrl().getCommons());
        HiAdsLog.w(TAG, msg);
    }

    @Override
    public long getResumeTime() {
        return resumeTime;
    }

    @Override
    public void setResumeTime(long time) {
        resumeTime = time;
    }

    /**
     * Opens the landing page when present; otherwise shows a toast naming the missing app, unless
     * no context is available.
     */
    private void showNotInstallToast(BaseAd ad, String appName) {
        if (hasLandingPage(ad)) {
            return;
        }
        Context context = HnAds.get().getContext();
        if (context == null) {
            HiAdsLog.e(TAG, "startMiniAppFail, context is null, the toast cannot be displayed");
            return;
        }
        ToastUtils.showToast(context.getString(R.string.ads_not_install_app, appName));
    }

    /**
     * The mini program path shows no toast here; handleMiniAppResult shows one when no landing
     * page exists, so only one toast appears.
     */
    private void showUnsupportedToast(BaseAd ad, boolean isStartMiniApp) {
        if (hasLandingPage(ad)) {
            return;
        }
        HiAdsLog.w(TAG, "unKnow ad popularize type.");
        if (isStartMiniApp) {
            return;
        }
        ToastUtils.showToast(R.string.ads_not_supported_ad);
    }

    /**
     * Maps promotion purpose to the report's purpose code: 1→1, 2→0, 3→2, 103→3; every other
     * value, including 0, gives -1.
     */
    private int getPurposeType(BaseAd ad) {
        switch (ad.getPromotionPurpose()) {
            case 1:
                return 1;
            case 2: // 直接DP类 走DP跳转流程
                return 0;
            case 3:
                return 2;
            case 103:
                return 3;
            default: // 不支持的类型
                return -1;
        }
    }

    /**
     * Returns null for types other than 2 and 3, so the router then gets no package.
     */
    private String getMiniAppPackage(BaseAd ad) {
        switch (ad.getMiniProgramType()) {
            case 2:
                return "com.eg.android.AlipayGphone";
            case 3:
                return "com.baidu.searchbox";
            default:
                return null;
        }
    }


    @Override
    public void release() {
        HiAdsLog.i(TAG, "release enter.");
        // Removes the pending deeplink check so no advanced report fires after release.
        checkHandler.removeCallbacksAndMessages(null);
        if (ad != null) {
            ad = null;
        }
    }

    public interface ClickCallback {
        /**
         * click 事件回调
         *
         * @param success 是否成功
         * @param ad 对应广告
         */
        void onResult(boolean success, BaseAd ad);
    }
}
