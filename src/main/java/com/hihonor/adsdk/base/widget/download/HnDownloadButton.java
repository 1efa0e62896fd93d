/*
 * Turns a progress button into a control for an ad download. setBaseAd binds an ad, applies its
 * button text, wires clicks through a BaseViewController and, for download ads, registers a
 * StateChangeCallback with the ad's DownloadDispatcher; the on* methods map download and install
 * events to progress-button states. Registration follows the window: it is made on attach, or at
 * once if already attached, and removed on detach or when another ad is bound, with
 * isStateChangeCallback recording it. On a click the code reports first, then either jumps for
 * non-download ads or chooses between a traffic tip dialog and a dispatcher click based on state,
 * network and package type.
 */
package com.hihonor.adsdk.base.widget.download;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.hihonor.adsdk.base.R;
import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.error.ErrorFormatter;
import com.hihonor.adsdk.base.callback.AdListener;
import com.hihonor.adsdk.base.dialog.DateFlowTipActivity;
import com.hihonor.adsdk.base.listener.ClickListenerWrapper;
import com.hihonor.adsdk.base.state.DownloadDispatcher;
import com.hihonor.adsdk.base.state.config.TrafficPopSwitch;
import com.hihonor.adsdk.base.log.HiAdsLog;
import com.hihonor.adsdk.base.report.event.ReportEvent;
import com.hihonor.adsdk.base.report.event.EventSink;
import com.hihonor.adsdk.base.report.event.builder.ReportBuilderFactory;
import com.hihonor.adsdk.base.util.JsonUtils;
import com.hihonor.adsdk.base.util.NetworkUtils;
import com.hihonor.adsdk.base.view.controller.BaseViewController;
import com.hihonor.adsdk.base.view.buttontext.AppearanceText;
import com.hihonor.adsdk.base.view.buttontext.StateChangeCallback;
import com.hihonor.adsdk.base.buttontext.ButtonTextHelper;

import java.util.Locale;

/**
 * 下载操作按钮.
 * 该类实现下载状态切换展示及点击后续业务流程处理.
 * 该类依赖自定义资源属性hn_ads_text_view、hn_ads_text_recover、hn_ads_text_try_again、hn_ads_text_wait
 *
 */
public class HnDownloadButton extends HnProgressButton {
    private static final String TAG_LOG = "HnDownloadButton";
    /**
     * Last ACTION_DOWN and ACTION_UP positions in view coordinates, truncated to int;
     * reportAdClick passes both to reportClick.
     */
    private final Point downTouchPoint = new Point();
    private final Point upTouchPoint = new Point();
    /**
     * Created on the first valid setBaseAd and reused for later ads; it receives each new ad and
     * is used for click reporting and for jumps.
     */
    private BaseViewController baseViewController;
    private CharSequence mViewText;
    private CharSequence mRecoverText;
    private CharSequence mTryAgainText;
    private CharSequence mWaitText;
    private AppearanceText mAppearanceText;
    private BaseAd mBaseAd;

    /**
     * {@inheritDoc}
     */
    public HnDownloadButton(Context context) {
        super(context);
    }

    /**
     * {@inheritDoc}
     */
    public HnDownloadButton(Context context, AttributeSet attr) {
        super(context, attr);
    }

    /**
     * {@inheritDoc}
     */
    public HnDownloadButton(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
    }

    /**
     * Comes from the hn_ad_download_type attribute (default 0) or from setDownloadType; value 1
     * together with button state 0 makes a click also call triggerClick.
     */
    private int downloadType;

    /**
     * Scene given to setBaseAd (1 for the one-argument overload); it is sent with registration and
     * dispatcher clicks, and it picks the report type in reportAdClick.
     */
    private int adScene;

    /**
     * The external listener is stored here and not on the view, because the view's own listener
     * slot holds the wrapper that setBaseAd installs.
     */
    private View.OnClickListener onClickListener;

    // 是否上报点击事件
    private boolean isReportAdClickEvent = true;

    // 是否当前，是否注册到了回调
    private boolean isStateChangeCallback = false;

    /**
     * Created on the first bind of a download ad and reused for later ads, so unregistering
     * removes the same instance that was registered.
     */
    private StateChangeCallback stateChangeCallback;

    @Override
    public void initData(Context context, AttributeSet attrs, int defStyle) {
        // Each text is read with a string resource passed as its fallback; the array is recycled
        // once all values are read.
        final TypedArray typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.HnDownloadButton, defStyle, 0);
        // 查看
        mViewText = getString(typedArray, R.styleable.HnDownloadButton_hn_ads_text_view, R.string.ads_click_view);
        // 恢复
        mRecoverText =
                getString(typedArray, R.styleable.HnDownloadButton_hn_ads_text_recover, R.string.ads_download_button_recover);
        // 重试
        mTryAgainText =
                getString(typedArray, R.styleable.HnDownloadButton_hn_ads_text_try_again, R.string.ads_try_again);
        // 等待
        mWaitText = getString(typedArray, R.styleable.HnDownloadButton_hn_ads_text_wait, R.string.ads_wait);
        downloadType =
                getInt(typedArray, R.styleable.HnDownloadButton_hn_ad_download_type, 0);

        // 回收
        typedArray.recycle();

        // 设置点击类型为1
        setTag(R.id.ad_common_click_type_tag, 1);

        HiAdsLog.debug(TAG_LOG,
                "initData viewText=%s," + "recoverText=%s,tryAgainText=%s,waitText=%s", mViewText, mRecoverText,
                mTryAgainText, mWaitText);
        // 实例化字符恢复类
        mAppearanceText = new AppearanceText(this);
    }

    /**
     * Passes the click to the controller; it does nothing until setBaseAd has created that
     * controller.
     */
    private void triggerClick() {
        if (baseViewController != null) {
            baseViewController.handleClick();
        }
    }

    /**
     * 保存外部点击监听，按钮点击时转发
     * @param l {@link OnClickListener}
     */
    @Override public void setOnClickListener(OnClickListener l) {
        // Does not call super, so the listener is only stored; onClick calls it before reporting
        // the click.
        this.onClickListener = l;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only records coordinates and consumes nothing; the superclass still dispatches every
        // event.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downTouchPoint.set((int) event.getX(), (int) event.getY());
                break;
            case MotionEvent.ACTION_UP:
                upTouchPoint.set((int) event.getX(), (int) event.getY());
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 设置广告对象
     *
     * @param baseAd 广告对象
     */
    public void setBaseAd(Object baseAd) {
        // Uses scene 1, so reportAdClick reports click type 1 instead of 6.
        setBaseAd(baseAd, 1);
    }

    /**
     * 设置广告对象
     *
     * @param baseAd 广告对象
     */
    public void setBaseAd(Object baseAd, int scene) {
        HiAdsLog.info(TAG_LOG, "call setBaseAd scene:%s", scene);
        // Anything that is not a BaseAd, null included, is reported as event 30067 with a JSON
        // dump of the argument, and the current ad, text and listeners stay unchanged.
        if (!(baseAd instanceof BaseAd)) {
            // 广告上报信息：设置广告信息失败
            String format = String.format(Locale.ROOT,
                    "method: DownloadButton setBaseAd," + "msg:%s, baseAd gson is:%s",
                    "ad view set BaseAd fail.", ((baseAd == null) ? "null" : JsonUtils.toJson(baseAd)));
            EventSink dispatcher = ReportBuilderFactory.newBuilder();
            new ReportEvent("", dispatcher, 30067, format).report();
            HiAdsLog.info(TAG_LOG, format);
            return;
        }

        // 1.设置广告数据
        boolean isReset = this.mBaseAd != baseAd;

        // On a switch of ads, the old registration is dropped before mBaseAd changes, because
        // getAdDiHandler resolves the dispatcher from the current ad.
        if (isReset && isStateChangeCallback) {
            HiAdsLog.info(TAG_LOG, "stateChangeCallback remove button hashCode:%d", this.hashCode());
            getAdDiHandler().unregisterCallback(stateChangeCallback);
            isStateChangeCallback = false;
        }

        this.mBaseAd = (BaseAd) baseAd;

        ButtonTextHelper.applyButtonText(this, mBaseAd);

        this.adScene = scene;

        // 2.设置点击事件,触发数据上报
        if (baseViewController == null) {
            baseViewController = new BaseViewController();
        }
        baseViewController.setBaseAd(mBaseAd);

        // 包装点击监听
        ClickListenerWrapper listenerImp = new ClickListenerWrapper(view -> HnDownloadButton.this.onClick(view));
        // Installs a new wrapper on every call, replacing the previous one; clicks reach onClick
        // through it.
        super.setOnClickListener(listenerImp);

        // 3. 控制按钮显示
        if (notAppPopularizeDownload()) {
            // Non-download ads show the view text and return before any state callback is created
            // or registered.
            HiAdsLog.info(TAG_LOG, "checkAdValidity ad Non-App Promotion (Download)");
            // 非应用推广(下载)广告, 展示查看按钮
            reset(mViewText);
            return;
        }

        // 4. 下载状态管理
        if (isReset) {
            // Binding the same ad again keeps the current progress display; only a new ad resets
            // the button to idle.
            initDefaultDownloadState();
        }

        // 添加进度监听回调
        if (stateChangeCallback == null) {
            stateChangeCallback = new StateChangeCallback(this);
        }
        // If the button is not attached yet, registration waits for onAttachedToWindow.
        if (isAttachedToWindow()) {
            prepareDownloadState();
        }

    }

    /**
     * 如果按钮注册过的情况，需要在page重新恢复的时候需要 调用注册
     */
    @Override public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers again after reattachment, because onDetachedFromWindow unregisters; with no ad
        // bound it only logs.
        prepareDownloadState();
    }

    private void prepareDownloadState() {
        if (mBaseAd != null && !notAppPopularizeDownload()) {
            // 注册状态回调
            HiAdsLog.info(TAG_LOG, "stateChangeCallback add button isStateChangeCallback:%s, hashCode:%d",
                    isStateChangeCallback, this.hashCode());
            // The flag marks that a later detach or rebind must unregister this callback.
            getAdDiHandler().registerCallback(stateChangeCallback, adScene);
            isStateChangeCallback = true;
        } else {
            HiAdsLog.info(TAG_LOG, "prepareDownloadState Not APP_POPULARIZE_DOWNLOAD");
        }

    }

    @Override public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (isStateChangeCallback) {
            HiAdsLog.info(TAG_LOG, "stateChangeCallback remove button hashCode:%d", this.hashCode());
            getAdDiHandler().unregisterCallback(stateChangeCallback);
            isStateChangeCallback = false;
        }
    }

    // 获取下载业务分发器
    private DownloadDispatcher getAdDiHandler() {
        // Resolved from mBaseAd on each call, so the result follows whichever ad is bound at that
        // moment.
        return DownloadDispatcher.from(mBaseAd);
    }

    /**
     * 设置是否上报点击事件
     *
     * @param isReport 是否点击上报
     */
    public void setReportAdClickEvent(boolean isReport) {
        // When false, a click still calls the external listener and is still routed, but no click
        // report is sent and onAdClicked is not called.
        isReportAdClickEvent = isReport;
    }

    /**
     * 设置下载类型
     *
     * @param type 下载类型
     */
    public void setDownloadType(int type) {
        this.downloadType = type;
    }

    public CharSequence getViewText() {
        return mViewText;
    }

    /**
     * 设置查看文案.
     *
     * @param viewText 查看文案
     */
    public void setViewText(CharSequence viewText) {
        // Null is ignored and the previous text stays; the new text is only stored and shows the
        // next time a state method or setBaseAd applies it.
        if (viewText == null) {
            HiAdsLog.info(TAG_LOG, "setViewText, viewText is null");
            return;
        }

        mViewText = viewText;
    }

    public CharSequence getRecoverText() {
        return mRecoverText;
    }

    /**
     * 设置重新下载文案.
     *
     * @param recoverText 重新下载文案
     */
    public void setRecoverText(CharSequence recoverText) {
        if (recoverText == null) {
            HiAdsLog.info(TAG_LOG, "setRecoverText, recoverText is null");
            return;
        }

        mRecoverText = recoverText;
    }

    public CharSequence getTryAgainText() {
        return mTryAgainText;
    }

    /**
     * 设置重试文案.
     *
     * @param tryAgainText 重试文案
     */
    public void setTryAgainText(CharSequence tryAgainText) {
        if (tryAgainText == null) {
            HiAdsLog.info(TAG_LOG, "setTryAgainText, tryAgainText is null");
            return;
        }

        mTryAgainText = tryAgainText;
    }

    public CharSequence getWaitText() {
        return mWaitText;
    }

    /**
     * 设置等待文案.
     *
     * @param waitText 等待文案.
     */
    public void setWaitText(CharSequence waitText) {
        if (waitText == null) {
            HiAdsLog.info(TAG_LOG, "setWaitText, waitText is null");
            return;
        }

        mWaitText = waitText;
    }

    /**
     * 恢复图文按钮属性
     */
    public void restoreAttributeText() {
        if (mAppearanceText != null) {
            mAppearanceText.restore(this);
            HiAdsLog.debug(TAG_LOG, mAppearanceText);
        }
    }

    public void onStartOrContinueDownLoad() {
        start();
    }

    public void onDownloadPaused(int progress) {
        pause(progress);
    }

    public void onDownloadWait(int progress) {
        HiAdsLog.info(TAG_LOG, "onDownloadWait " + progress);
        // Only package type 2 shows the wait text; every other type shows the same value as
        // ordinary progress.
        if (mBaseAd != null && isHonorMarketPkg()) {
            HiAdsLog.info(TAG_LOG, "onDownloadWait pkgType is honor market");
            waiting(mWaitText, progress);
        } else {
            HiAdsLog.info(TAG_LOG, "onDownloadWait pkgType is not honor market");
            onDownloading(progress);
        }
    }

    public void onDownloading(int progress) {
        updateProgressBy(progress);
    }

    public void onDownloadSuccess() {
        // 开始安装
        installing();
    }

    public void onDownloadFail() {
        // A failed download puts the button back to idle with the retry text.
        reset(mTryAgainText);
    }

    public void onInstalling() {
        installing();
    }

    public void onInstallSuccess() {
        complete();
    }

    public void onInstallFail() {
        // A failed install also resets the button to idle with the retry text.
        reset(mTryAgainText);
    }

    public void onStatusNone() {
        initDefaultDownloadState();
    }

    // 非应用推广下载处理
    private boolean notAppPopularizeDownload() {
        // Any promotion purpose other than 0 counts as a non-download ad; mBaseAd must already be
        // set.
        return mBaseAd.getPromotionPurpose() != 0;
    }

    // 默认下载状态
    private void initDefaultDownloadState() {
        // Resets even when no ad is bound; install package type 1 then replaces the idle label
        // with the recover text.
        reset();
        if (mBaseAd == null) {
            return;
        }

        if (1 == mBaseAd.getInstallPkgType()) {
            setIdleText(mRecoverText);
        }
    }

    /**
     * 上报点击事件并回调广告点击
     */
    private void reportAdClick() {
        HiAdsLog.info(TAG_LOG, "call reportAdClick. isReportAdClickEvent = " + isReportAdClickEvent);

        if (!isReportAdClickEvent) {
            return;
        }

        // 点击上报
        if (baseViewController != null) {
            // Click type is 1 for scene 1 and 6 for any other scene, e.g. setBaseAd(ad, 3) reports
            // 6.
            baseViewController.reportClick(downTouchPoint,
                    upTouchPoint, adScene != 1 ? 6 : 1);
        }

        // 广告点击回调
        if (mBaseAd != null) {
            AdListener listener = mBaseAd.getAdListener();
            if (listener != null) {
                listener.onAdClicked();
            }
        }
    }

    // 按钮点击
    private void onClick(View view) {
        // Clicks before a valid ad is bound do nothing, not even the external listener.
        if (mBaseAd == null) {
            HiAdsLog.info(TAG_LOG, "onDownloadAndInstallClick: baseAd is null");
            return;
        }
        if (onClickListener != null) {
            // For a bound ad the order is always external listener, then reporting, then routing.
            onClickListener.onClick(view);
        }
        // 打点上报
        reportAdClick();

        // 非应用推广下载广告，触发跳转
        if (notAppPopularizeDownload()) {
            triggerClick();
            return;
        }

        ErrorFormatter.getInstance().record(mBaseAd);

        int downloadStatusNow = getState();

        // State 4 skips the traffic checks and goes straight to the dispatcher.
        if (downloadStatusNow == 4) {
            getAdDiHandler().dispatchClick(stateChangeCallback, adScene);
            return;
        }

        // E.g. state 0 with downloadType 1 sets this flag; state 0 with downloadType 0 does not.
        boolean isOpenLoadingPage =
                downloadStatusNow == 0 &&
                        downloadType == 1;
        HiAdsLog.info(TAG_LOG, "open loading page %s", isOpenLoadingPage);

        // States 0 and 2 are the only states that can lead to the traffic dialog.
        boolean isIdleOrFailed =
                downloadStatusNow == 0 ||
                        downloadStatusNow == 2;

        boolean isMobileNetwork = NetworkUtils.isMobileNetwork(getContext());
        // Install package type 0 is the only type that can get the traffic dialog.
        boolean notPkgType = mBaseAd.getInstallPkgType() == 0;
        HiAdsLog.info(TAG_LOG,
                "onClick state: " + downloadStatusNow + ", InstallPkgType: " +
                        mBaseAd.getInstallPkgType() + ", isMobile: " + isMobileNetwork);

        // 流量弹窗策略选择
        if (TrafficPopSwitch.getInstance().useAdTrafficPop()) {
            // TrafficPopSwitch picks one of two routing strategies; both take the same four flags.
            useAdTrafficPopMarketPack(isIdleOrFailed, notPkgType, isMobileNetwork,
                    isOpenLoadingPage);
        } else {
            useMarketTrafficPopMarketPack(isIdleOrFailed, notPkgType, isMobileNetwork,
                    isOpenLoadingPage);
        }

    }

    private void useAdTrafficPopMarketPack(boolean isIdleOrFailed,
                                           boolean notPkgType, boolean isMobileNetwork, boolean isOpenLoadingPage) {
        HiAdsLog.info(TAG_LOG, "useAdTrafficPopMarketPack");
        boolean isHonorMarketLanding =
                mBaseAd.getPkgType() == 2 &&
                        mBaseAd.getLandingPageType() == 0;
        HiAdsLog.info(TAG_LOG, "jump honor market %s", isHonorMarketLanding);

        // 可下载且处于移动网络，显示流量弹窗
        if (isIdleOrFailed && notPkgType && isMobileNetwork) {
            if (isOpenLoadingPage) {
                // For package type 2 with landing page type 0, the jump is handed to the dialog as
                // a callback instead of running now, and the return skips the plain dialog below.
                if (isHonorMarketLanding) {
                    DateFlowTipActivity.start(mBaseAd, adScene, error -> triggerClick());
                    return;
                }
                // In every other case with a pending jump, the jump runs now and the plain dialog
                // still opens after it.
                triggerClick();
            }
            DateFlowTipActivity.start(mBaseAd, adScene);
        } else {
            // 其他场景：直接触发跳转+事件分发
            if (isOpenLoadingPage) {
                triggerClick();
            }
            getAdDiHandler().dispatchClick(stateChangeCallback, adScene);
        }
    }

    private void useMarketTrafficPopMarketPack(boolean isIdleOrFailed,
                                               boolean notPkgType, boolean isMobileNetwork, boolean isOpenLoadingPage) {
        HiAdsLog.info(TAG_LOG, "useMarketTrafficPopMarketPack");
        // 拉起加载页
        if (isOpenLoadingPage) {
            // Unlike the other strategy, a pending jump runs first here, before any dialog or
            // dispatch.
            triggerClick();
        }
        // 可下载且处于移动网络，非荣耀商城包时显示流量弹窗
        if (isIdleOrFailed && notPkgType && isMobileNetwork) {
            // Package type 2 skips the dialog and dispatches directly, even on a mobile network.
            if (isHonorMarketPkg()) {
                getAdDiHandler().dispatchClick(stateChangeCallback,
                        adScene);
            } else {
                DateFlowTipActivity.start(
                        mBaseAd, adScene);
            }
        } else {
            getAdDiHandler().dispatchClick(stateChangeCallback,
                    adScene);
        }
    }

    /**
     * 荣耀包
     *
     * @return boolean
     */
    private boolean isHonorMarketPkg() {
        boolean isHonorMarketPkg = mBaseAd.getPkgType() == 2;
        HiAdsLog.info(TAG_LOG, "isHonorMarketPkg is %b", isHonorMarketPkg);
        return isHonorMarketPkg;
    }
}
