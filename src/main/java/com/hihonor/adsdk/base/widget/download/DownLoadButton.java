/*
 * A composite ad button that inflates one of several layouts and shows one of four faces: idle,
 * progress, install or open. For app-promotion ads it starts downloads through a DownloadManager.
 * For other ads it only reports the click. applyBaseAd binds an ad, and for promotion purpose 0 it
 * creates the manager and registers the status listener. Attach and detach add and remove that
 * listener again, with callbackRegistered keeping it added at most once.
 * DownLoadButtonStatusListener maps each reported status onto setButtonState and the progress
 * calls. Touch coordinates recorded in dispatchTouchEvent feed the click tracker, and the
 * touchable flag swallows touches while an install runs.
 */
package com.hihonor.adsdk.base.widget.download;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.hihonor.adsdk.base.R;
import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.callback.AdListener;
import com.hihonor.adsdk.base.dialog.DateFlowTipActivity;
import com.hihonor.adsdk.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.adsdk.uikit.phone.hwprogressbutton.widget.HwProgressButton;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import unnamed.AdLogger;
import unnamed.ClickListenerAdapter;
import unnamed.ClickTracker;
import unnamed.DownloadInfo;
import unnamed.DownloadManager;
import unnamed.DownloadStatusCallback;
import unnamed.EventReporter;
import unnamed.JsonUtil;
import unnamed.NetworkUtil;
import unnamed.OpenButtonAction;
import unnamed.ReportHelper;
import unnamed.ReportManager;
import unnamed.ScreenUtil;
import unnamed.StringFormatter;
import unnamed.StringUtil;
import unnamed.ToastUtil;

public class DownLoadButton extends RelativeLayout {
    private static final String TAG = "DownLoadButton";
    public static final int DEFAULT_VALUE = 0;
    /**
     * Receives the bound ad in applyBaseAd and is given the last down/up points on every reported
     * click.
     */
    public final ClickTracker clickReporter;
    /**
     * Stays null until an ad with promotion purpose 0 is bound, and is only ever assigned after
     * baseAd, so a non-null manager implies a non-null baseAd.
     */
    public DownloadManager downloadManager;
    public BaseAd baseAd;
    public HwProgressButton progressButton;
    public HwButton clickButton;
    public HwButton installButton;
    public HwButton openButton;
    public final Context context;
    /**
     * Read only from the XML attribute. It selects the layout, and clickButton exists only when it
     * is true, so every clickButton access is guarded by this flag.
     */
    public boolean supportCustomization = false;
    /**
     * While false, dispatchTouchEvent consumes every event before the child buttons see it.
     * onInstalling clears it, and init, install success and retryAndUnlock set it again.
     */
    public boolean touchable = true;
    /**
     * The last ACTION_DOWN and ACTION_UP positions in this view's coordinates, handed to
     * clickReporter.track on each reported click.
     */
    public final Point downPoint;
    public final Point upPoint;

    public String idleText;
    /**
     * 0xffffffff doubles as "not set": the constructor applies the configured colour to
     * clickButton only when it differs from this value.
     */
    public int idleTextColor = 0xffffffff;
    public String showMoreText;
    /**
     * A single listener per button, so the object given to addStateCallback is the same one later
     * passed to removeStatusCallback.
     */
    public final DownLoadButtonStatusListener statusCallback;
    public AdListener adListener;
    public int adPosition;
    /**
     * Tracks whether statusCallback is currently added to downloadManager, so attach, detach and
     * rebinding never add it twice or remove it when absent.
     */
    public boolean callbackRegistered = false;
    public boolean reportAdClickEvent = true;
    public boolean smallButton = false;
    public boolean lightButton = true;

    public DownLoadButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        this.context = context;
        this.downPoint = new Point();
        this.upPoint = new Point();
        this.statusCallback = new DownLoadButtonStatusListener(this);

        // Without attributes every field keeps its initializer, which gives the non-custom layout
        // and the default idle text.
        if (attrs == null) {
            AdLogger.e(TAG, "Attribute Set is null");
        } else {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DownLoadButton);
            // The finally block recycles the TypedArray even when parsing throws; fields read
            // before the exception keep their parsed values.
            try {
                supportCustomization = typedArray.getBoolean(
                        R.styleable.DownLoadButton_ads_support_customization, supportCustomization);
                smallButton = typedArray.getBoolean(R.styleable.DownLoadButton_ads_button_small, smallButton);
                lightButton = typedArray.getBoolean(R.styleable.DownLoadButton_ads_button_light, lightButton);
                idleText = typedArray.getString(R.styleable.DownLoadButton_ads_idle_text);
                idleTextColor = typedArray.getColor(
                        R.styleable.DownLoadButton_ads_idle_text_color, 0xffffffff);
            } catch (Exception exception) {
                AdLogger.e(TAG, "Parse downloadButton view attribute exception!");
            } finally {
                if (typedArray != null) {
                    typedArray.recycle();
                }
            }
        }

        AdLogger.d(TAG, "initView#supportCustomization: " + supportCustomization
                + ", isSmallButton: " + smallButton + ", isLight: " + lightButton);
        // Falls back to the install string when the attribute is absent, so idleText is non-null
        // before any ad is bound.
        if (idleText == null) {
            idleText = context.getResources().getString(R.string.ads_download_botton_install);
        }

        View view;
        // Custom layouts depend on two flags. For example, small=true with light=false inflates
        // the small default layout, while small=false inflates the big one whatever light says.
        if (supportCustomization) {
            view = smallButton
                    ? (lightButton
                    ? LayoutInflater.from(context).inflate(R.layout.honor_ads_download_button_small_light, this)
                    : LayoutInflater.from(context).inflate(R.layout.honor_ads_download_button_small_default, this))
                    : LayoutInflater.from(context).inflate(R.layout.honor_ads_download_button_big, this);

            // Both the custom click button and the progress/install buttons route into
            // handleDownloadClick, so every face of the idle/download flow behaves the same on
            // tap.
            clickButton = view.findViewById(R.id.ad_download_click);
            clickButton.setOnClickListener(new ClickListenerAdapter(v -> handleDownloadClick(this, v)));
            if (idleTextColor != 0xffffffff) {
                clickButton.setTextColor(idleTextColor);
            }
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.honor_ads_download_button, this);
        }

        // These three views are looked up in whichever layout was inflated, so each layout must
        // define all three ids.
        progressButton = view.findViewById(R.id.ad_download_button);
        installButton = view.findViewById(R.id.ad_install_button);
        openButton = view.findViewById(R.id.ad_open_button);
        if (!supportCustomization) {
            // The percentage width cap is converted from 96 dp to pixels and set only for the
            // non-custom layout.
            progressButton.getPercentage().setMaxWidth(ScreenUtil.dpToPx(96.0F));
        }

        progressButton.setOnClickListener(new ClickListenerAdapter(v -> handleDownloadClick(this, v)));
        installButton.setOnClickListener(new ClickListenerAdapter(v -> handleDownloadClick(this, v)));
        // The open face uses its own action instead of the download path.
        openButton.setOnClickListener(new ClickListenerAdapter(new OpenButtonAction(this)));
        clickReporter = new ClickTracker();

        // The same value 3 is passed as the type argument to clickReporter.track in reportAdClick.
        setTag(R.id.ad_common_click_type_tag, 3);
    }

    /**
     * Static and given the button explicitly, because the constructor's lambdas pass it in. Clicks
     * before an ad is bound are only logged.
     */
    public static void handleDownloadClick(DownLoadButton downLoadButton, View view) {
        if (downLoadButton.baseAd == null) {
            AdLogger.d(TAG, "onDownloadAndInstallClick: baseAd is null");
            return;
        }

        if (downLoadButton.baseAd.getPromotionPurpose() == 0) {
            // The click is reported before the network check, so it counts even when the tip
            // screen is shown instead of a download.
            downLoadButton.reportAdClick();
            int state = downLoadButton.progressButton.getState();
            boolean isWifi = NetworkUtil.isWifi(view.getContext());
            int networkType = NetworkUtil.getNetworkType(view.getContext());
            AdLogger.d(TAG, "onDownloadAndInstallClick state: " + state
                    + ", InstallPkgType: " + downLoadButton.baseAd.getInstallPkgType()
                    + ", isWifi: " + isWifi
                    + ", NetworkType: " + networkType);

            // Off Wi-Fi the data flow tip is shown instead of starting the download directly
            boolean isPreInstall = state != 1
                    && downLoadButton.baseAd.getInstallPkgType() == 0
                    && !isWifi
                    && networkType != 0;
            if ((isPreInstall)) {
                DateFlowTipActivity.start(downLoadButton.baseAd, downLoadButton.adPosition);
                return;
            }

            // Progress and status changes for this download return through statusCallback into
            // onStatusChange.
            downLoadButton.downloadManager.download(downLoadButton.baseAd, downLoadButton.statusCallback,
                    downLoadButton.adPosition);
        } else {
            // Ads that are not app promotions never download; the click is reported and the
            // tracker is reset.
            downLoadButton.reportAdClick();
            downLoadButton.clickReporter.reset();
        }
    }

    /**
     * When reporting is switched off, neither tracking nor the listener callback happens.
     */
    public final void reportAdClick() {
        AdLogger.d(TAG, "call reportAdClick. isReportAdClickEvent = " + reportAdClickEvent);
        if (!reportAdClickEvent) {
            return;
        }

        clickReporter.track(downPoint, upPoint, 3);
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }

    /**
     * Binds an ad and its position, rebinding the listener and refreshing the button text to match
     * the ad's promotion purpose.
     */
    public final void applyBaseAd(Object obj, int adPosition) {
        // Anything that is not a BaseAd, including null, leaves the previous ad bound. A
        // diagnostic is sent instead, with the object's JSON or a single space for null.
        if (!(obj instanceof BaseAd)) {
            String msg = String.format(
                    "method: DownloadButton setBaseAd,msg:%s, baseAd gson is:%s",
                    "ad view set BaseAd fail.",
                    (obj == null) ? " " : JsonUtil.toJson(obj)
            );
            LinkedHashMap paramsMap = StringUtil.mapOf(
                    "brand_type", "hn",
                    "third_platform_id", "1000"
            );
            EventReporter.reportEvent(
                    30067,
                    paramsMap,
                    "error_code",
                    "msg",
                    msg
            );
            ReportManager reportManagerInstance = ReportManager.Holder.instance;
            ReportHelper.report(reportManagerInstance, reportManagerInstance, paramsMap, "8817000032", 0);
            return;
        }

        // baseAd must be assigned before setShowMoreText and setIdleText below, because both check
        // it and silently skip when it is null or of the other promotion purpose.
        BaseAd baseAd = (BaseAd) obj;
        this.baseAd = baseAd;
        this.adPosition = adPosition;
        clickReporter.baseAd = baseAd;
        adListener = baseAd.getAdListener();
        // Drops the previous ad's registration so the new ad can register its own.
        if (downloadManager != null && callbackRegistered) {
            callbackRegistered = false;
            AdLogger.d(TAG, "remove stateChangeCallback" + toString());
            downloadManager.removeStatusCallback(statusCallback);
        }

        // Non-app ads show the idle face with zero progress and the "click to view" text. No
        // manager is created for them, and registerStateCallback refuses them.
        if (baseAd.getPromotionPurpose() != 0) {
            AdLogger.d(TAG, "checkAdValidity ad Non-App Promotion (Download)");
            setButtonState(0);
            progressButton.b();
            progressButton.setProgress(0);
            setShowMoreText(context.getResources().getString(R.string.ads_click_view));
        } else {
            // Each app-promotion ad gets a fresh manager, which is why the old callback was
            // removed just above.
            downloadManager = DownloadManager.create(baseAd);
            // Install package type 0 shows the configured idle text, and any other type shows the
            // recover text.
            if (baseAd.getInstallPkgType() == 0) {
                setIdleText(idleText);
            } else {
                String recoveryText = context.getResources().getString(R.string.ads_download_button_recover);
                setTryOrResumeText(recoveryText);
            }

            progressButton.setPauseText(context.getResources().getString(R.string.ads_download_button_resume));
            registerStateCallback();
        }
    }

    /**
     * Adds the listener at most once, and only for an app-promotion ad that has a manager. It is
     * called from both applyBaseAd and onAttachedToWindow.
     */
    public final void registerStateCallback() {
        if (downloadManager == null || callbackRegistered || baseAd.getPromotionPurpose() != 0) {
            return;
        }

        // The flag is set before the add call so a re-entrant call returns at the guard.
        callbackRegistered = true;
        AdLogger.d(TAG, "add stateChangeCallback" + toString());
        downloadManager.addStateCallback(baseAd, statusCallback, adPosition);
    }

    /**
     * Applies to app-promotion ads only, mirroring the text onto clickButton when the custom
     * layout exists.
     */
    private void setTryOrResumeText(String text) {
        if (baseAd == null || baseAd.getPromotionPurpose() != 0) {
            return;
        }

        progressButton.setIdleText(text);
        if (supportCustomization) {
            clickButton.setText(text);
        }
    }

    /**
     * Same reset as resetToRetry, but it also re-enables touch, which onInstalling had disabled.
     */
    public final void retryAndUnlock() {
        setButtonState(0);
        progressButton.c();
        progressButton.b();
        setTryOrResumeText(context.getResources().getString(R.string.ads_try_again));
        touchable = true;
    }

    /**
     * The delta must be taken before setProgress changes getProgress. For example, at 25 an update
     * to 40 calls a(15), then setProgress(40).
     */
    public final void updateProgress(int progress) {
        setButtonState(1);
        progressButton.a(progress - progressButton.getProgress());
        progressButton.setProgress(progress);
    }

    /**
     * Used after a download failure. It leaves touchable unchanged, since no download step clears
     * it.
     */
    public final void resetToRetry() {
        setButtonState(0);
        progressButton.c();
        progressButton.b();
        setTryOrResumeText(context.getResources().getString(R.string.ads_try_again));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-adds the listener removed on detach, so a re-attached button resumes receiving status
        // updates.
        registerStateCallback();
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the listener and clearing the flag lets the next attach add it again.
        if (downloadManager == null || !callbackRegistered) {
            return;
        }

        callbackRegistered = false;
        AdLogger.d(TAG, "remove stateChangeCallback" + toString());
        downloadManager.removeStatusCallback(statusCallback);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // getAction is compared unmasked, so only single-pointer down and up events are recorded.
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // Coordinates are recorded before the touchable check, so they update even while
            // touches are swallowed.
            downPoint.set((int) event.getX(), (int) event.getY());
        } else if (action == MotionEvent.ACTION_UP) {
            upPoint.set((int) event.getX(), (int) event.getY());
        }

        if (!touchable) {
            // Returning true consumes the event, so no child button receives the tap while touch
            // is disabled.
            return true;
        }

        return super.dispatchTouchEvent(event);
    }

    /**
     * Example: state 1 in the custom layout hides clickButton and shows progressButton. State 0 in
     * the default layout shows progressButton with its idle text. In either layout, state 2 shows
     * only install and 3 only open.
     */
    public final void setButtonState(int state) {
        if (supportCustomization) {
            clickButton.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
            progressButton.setVisibility((state == 1) ? View.VISIBLE : View.GONE);
        } else {
            progressButton.setVisibility((state == 1 || state == 0) ? View.VISIBLE : View.GONE);
        }
        installButton.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
        openButton.setVisibility((state == 3) ? View.VISIBLE : View.GONE);
    }

    public void setBaseAd(Object obj) {
        // Binds with position 1.
        applyBaseAd(obj, 1);
    }

    /**
     * The text is stored in every case but shown only for ads that are not app promotions.
     */
    public void setShowMoreText(String showMoreText) {
        this.showMoreText = showMoreText;
        if (baseAd == null || baseAd.getPromotionPurpose() == 0) {
            return;
        }

        progressButton.setIdleText(this.showMoreText);
        if (supportCustomization) {
            clickButton.setText(this.showMoreText);
        }
    }

    public void setReportAdClickEvent(boolean isReport) {
        reportAdClickEvent = isReport;
    }

    /**
     * The text is stored in every case but shown only for app-promotion ads; onDownloadInit
     * reapplies the stored value.
     */
    public void setIdleText(String idleText) {
        this.idleText = idleText;
        if (baseAd != null && baseAd.getPromotionPurpose() == 0) {
            progressButton.setIdleText(this.idleText);
            if (supportCustomization) {
                clickButton.setText(this.idleText);
            }
        }
    }

    /**
     * Has no effect in the default layout, and the colour is not stored for later.
     */
    public void setIdleTextColor(int idleTextColor) {
        if (supportCustomization) {
            clickButton.setTextColor(idleTextColor);
        }
    }

    /**
     * Holds the button weakly, so the manager keeping this callback does not keep the view alive.
     * Once the button is collected, status changes are only logged.
     */
    public static final class DownLoadButtonStatusListener implements DownloadStatusCallback {
        public WeakReference<DownLoadButton> buttonRef;

        public DownLoadButtonStatusListener(DownLoadButton button) {
            buttonRef = new WeakReference<>(button);
        }

        @Override
        public final void onStart() {
        }

        /**
         * Failures to start show a toast and leave the button state as it was.
         */
        @Override
        public final void onStartDownloadFail(int code, String msg) {
            AdLogger.d(TAG, StringFormatter.format("onStartDownloadFail: ", code, ", ", msg));
            ToastUtil.show(R.string.ads_download_fail);
        }

        @Override
        public final void onStartInstallFail(int code, String msg) {
            AdLogger.d(TAG, StringFormatter.format("onStartInstallFail: ", code, ", ", msg));
            ToastUtil.show(R.string.ads_install_fail);
        }

        @Override
        public final void onStop() {
        }

        @Override
        public final void onStatusChange(DownloadInfo downloadInfo) {
            if (downloadInfo == null) {
                AdLogger.d(TAG, "onStatusChange: adDIInfo is null");
                return;
            }

            DownLoadButton downLoadButtonOnStatusChange =
                    buttonRef != null ? (DownLoadButton) buttonRef.get() : null;
            if (downLoadButtonOnStatusChange == null) {
                AdLogger.d(TAG, "onStatusChange: downLoadButton is null");
            } else {
                AdLogger.d(TAG, "adDIInfo status: " + downloadInfo.getStatus()
                        + ", adDIInfo progress: " + downloadInfo.getProgress()
                        + ", AppPackage: " + downloadInfo.appInfo.getAppPackage());
                // Codes not listed fall to default and leave the button unchanged.
                switch (downloadInfo.getStatus()) {
                    case -1:
                    case 2008:
                        onDownloadInit(downLoadButtonOnStatusChange, downloadInfo);
                        break;
                    case 2003:
                        onDownloadPauseOrReady(downLoadButtonOnStatusChange, downloadInfo);
                        break;
                    case 2004:
                        onDownloadProcessing(downLoadButtonOnStatusChange, downloadInfo);
                        break;
                    case 2005:
                        onDownloadSuccess(downLoadButtonOnStatusChange, downloadInfo);
                        // The success handler runs first, and onInstalling then overrides the
                        // install text and disables touch, so the net result is the installing
                        // face.
                        onInstalling(downLoadButtonOnStatusChange, downloadInfo);
                        break;
                    case 2006:
                        onDownloadFailed(downLoadButtonOnStatusChange, downloadInfo);
                        break;
                    case 2007:
                        onDownloadContinue(downLoadButtonOnStatusChange, downloadInfo);
                        break;
                    case 2009:
                        onDownloadWait(downLoadButtonOnStatusChange, downloadInfo);
                        break;
                    case 2011:
                        onInstalling(downLoadButtonOnStatusChange, downloadInfo);
                        break;
                    case 2012:
                    case 2100:
                        onInstallSuccess(downLoadButtonOnStatusChange, downloadInfo);
                        break;
                    case 2013:
                        onInstallFail(downLoadButtonOnStatusChange, downloadInfo);
                        break;
                    default:
                        break;
                }
            }
        }

        /**
         * Returns to the idle face and re-enables touch. It dereferences baseAd, so an ad must be
         * bound.
         */
        private void onDownloadInit(DownLoadButton downLoadButton, DownloadInfo downloadInfo) {
            downLoadButton.setButtonState(0);
            downLoadButton.progressButton.b();
            downLoadButton.progressButton.setProgress(0);
            downLoadButton.touchable = true;
            if (downLoadButton.baseAd.getInstallPkgType() == 0) {
                downLoadButton.setIdleText(downLoadButton.idleText);
            } else {
                // Here the recover text goes only to progressButton, not to clickButton.
                downLoadButton.progressButton.setIdleText(
                        downLoadButton.context.getResources().getString(R.string.ads_download_button_recover));
            }

            downLoadButton.progressButton.setPauseText(
                    downLoadButton.context.getResources().getString(R.string.ads_download_button_resume));
        }

        private void onDownloadPauseOrReady(DownLoadButton downLoadButton, DownloadInfo downloadInfo) {
            downLoadButton.setButtonState(1);
            downLoadButton.progressButton.a(0);
        }

        /**
         * Delegates to updateProgress, which switches to the progress face and applies the delta.
         */
        private void onDownloadProcessing(DownLoadButton downLoadButton, DownloadInfo downloadInfo) {
            int progress = downloadInfo.getProgress();
            downLoadButton.updateProgress(progress);
        }

        private void onDownloadSuccess(DownLoadButton downLoadButton, DownloadInfo downloadInfo) {
            downLoadButton.setButtonState(2);
            downLoadButton.progressButton.c();
            downLoadButton.progressButton.b();
        }

        private void onDownloadFailed(DownLoadButton downLoadButton, DownloadInfo downloadInfo) {
            downLoadButton.resetToRetry();
        }

        /**
         * progressButton's own state is read twice. Only in state 0 is a(0) called before the
         * delta, and in state 2 only the delta and setProgress are applied.
         */
        private void onDownloadContinue(DownLoadButton downLoadButton, DownloadInfo downloadInfo) {
            int progress = downloadInfo.getProgress();
            if (downLoadButton.progressButton.getState() == 0) {
                downLoadButton.progressButton.a(0);
                downLoadButton.progressButton.a(progress - downLoadButton.progressButton.getProgress());
                downLoadButton.progressButton.setProgress(progress);
            }

            if (downLoadButton.progressButton.getState() == 2) {
                downLoadButton.progressButton.a(progress - downLoadButton.progressButton.getProgress());
                downLoadButton.progressButton.setProgress(progress);
            }

            // Whatever branch ran, the button ends on the progress face with the resume pause
            // text, followed by c().
            downLoadButton.setButtonState(1);
            downLoadButton.progressButton.setPauseText(
                    downLoadButton.context.getResources().getString(R.string.ads_download_button_resume));
            downLoadButton.progressButton.c();
        }

        private void onInstalling(DownLoadButton downLoadButton, DownloadInfo downloadInfo) {
            downLoadButton.setButtonState(2);
            // Touch stays disabled until install success or failure re-enables it.
            downLoadButton.touchable = false;
            downLoadButton.installButton.setText(
                    downLoadButton.context.getResources().getString(R.string.ads_download_button_installing));
            // The text colour depends only on whether the dark theme is active.
            int color = ScreenUtil.isDarkTheme() ? 1629843455 : 1631420415;
            downLoadButton.installButton.setTextColor(color);
        }

        private void onDownloadWait(DownLoadButton downLoadButton, DownloadInfo downloadInfo) {
            int progress = downloadInfo.getProgress();
            AdLogger.d(TAG, "onDownloadWait");
            // Package type 2 keeps the current progress, seeding it at 0 only when it is still 0,
            // and shows the wait pause text. Other package types are handled like a progress
            // update.
            if (downLoadButton.baseAd != null && downLoadButton.baseAd.getPkgType() == 2) {
                AdLogger.d(TAG, "onDownloadWait pkgType is honor market");
                if (downLoadButton.progressButton.getProgress() == 0) {
                    downLoadButton.progressButton.a(0);
                    downLoadButton.progressButton.setProgress(0);
                }

                downLoadButton.setButtonState(1);
                downLoadButton.progressButton.setPauseText(
                        downLoadButton.context.getResources().getString(R.string.ads_wait));
                downLoadButton.progressButton.c();
                return;
            }

            AdLogger.d(TAG, "onDownloadWait pkgType is not honor market");
            downLoadButton.updateProgress(progress);
        }

        private void onInstallSuccess(DownLoadButton downLoadButton, DownloadInfo downloadInfo) {
            downLoadButton.setButtonState(3);
            // Re-enables touch disabled during installing, so the open button can be tapped.
            downLoadButton.touchable = true;
            downLoadButton.openButton.setText(
                    downLoadButton.context.getResources().getString(R.string.ads_download_button_open));
        }

        private void onInstallFail(DownLoadButton downLoadButton, DownloadInfo downloadInfo) {
            // Goes back to the retry text and restores touch, unlike the download-failure path.
            downLoadButton.retryAndUnlock();
        }
    }
}
