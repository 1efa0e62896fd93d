/*
 * Click handler for a progress download button in a web activity: it debounces clicks, then acts
 * on the button state. State 0 starts a download. State 1 pauses it through a coroutine on the IO
 * dispatcher. State 2 resumes it after checking the network, asking through a dialog first when
 * not on Wi-Fi. Each accepted action refreshes the model's network status and reports a dialog
 * action event before its work; other states do nothing.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.hihonor.servicecenter.R;
import com.hihonor.hosmananger.R$string;
import com.hihonor.hosmananger.appinstall.activity.WebActivity;
import com.hihonor.hosmananger.appinstall.model.HmCustomData;
import com.hihonor.hosmananger.recall.data.bean.Resource;
import com.hihonor.servicecore.utils.NetworkUtils;
import com.hihonor.servicecore.utils.ToastUtils;
import com.hihonor.uikit.hwprogressbutton.widget.HwProgressButton;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class DownloadButtonClickListener implements View.OnClickListener {
    public final WebActivity activity;
    public final HwProgressButton button;

    public DownloadButtonClickListener(WebActivity webActivity, HwProgressButton hwProgressButton) {
        this.activity = webActivity;
        this.button = hwProgressButton;
    }

    @Override
    public final void onClick(View view) {
        WebActivity webActivity = this.activity;
        HwProgressButton downloadBtn = this.button;
        int i = WebActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(webActivity, "this$0");
        long currentTimeMillis = System.currentTimeMillis();
        // startTime holds the last accepted click, so the window runs from that click. Example:
        // with startTime 1000, a click at 1500 gives 500 and is dropped without touching
        // startTime, while one at 1700 gives 700 and is accepted. An elapsed value of 0 or below
        // also passes.
        long elapsed = currentTimeMillis - webActivity.startTime;
        // Ignore repeated clicks within 700 ms
        if (!(1 <= elapsed && elapsed < 700)) {
            webActivity.startTime = currentTimeMillis;
            int downloadButtonStatus = downloadBtn.getState();
            // State 1 pauses and returns. State 2 falls through to the resume checks below. Any
            // other non-zero state returns. State 0 takes the else branch and then reaches
            // startDownload.
            if (downloadButtonStatus != 0) {
                if (downloadButtonStatus == 1) {
                    webActivity.dataModel.netStatus = NetworkUtils.INSTANCE.isNetworkConnected(webActivity);
                    // Event code "5" is sent for the pause action, "6" for resume and "1" for
                    // start.
                    DialogTrackUtils.reportDialogActionEvent(webActivity.dataModel, "5");
                    RecallDownloadManager downloadManager2 = RecallDownloadManager.INSTANCE;
                    DialogRecallInfo hmInnerModel = webActivity.dataModel;
                    Intrinsics.checkNotNullParameter(hmInnerModel, "dataModel");
                    DownloadAppCallback downloadTaskFactory = new DownloadAppCallback(hmInnerModel);
                    Integer num = hmInnerModel.listIndex;
                    Resource resource = hmInnerModel.resource;
                    // A missing or negative list index, or a null resource, ends the pause with
                    // only a log line.
                    if (num == null || num.intValue() < 0) {
                        LogUtils4.Companion companion = LogUtils4.Companion;
                        companion.info("hos_manager_" + RecallUtils.newStringBuilder("click: Hm_down_recall HmAppInstallUtils-> exeDownPause idx:").append(hmInnerModel.listIndex).toString(), new Object[0]);
                        return;
                    } else if (resource == null) {
                        LogUtils4.Companion companion2 = LogUtils4.Companion;
                        companion2.info("hos_manager_" + "click: Hm_down_recall HmAppInstallUtils-> exeDownPause resource is null", new Object[0]);
                        return;
                    } else {
                        HmCustomData hmCustomData = new HmCustomData(hmInnerModel.traceId, null, null, hmInnerModel.dialogType, hmInnerModel.netStatus, hmInnerModel.ifId, null, null, null, null, null, null, null, null, hmInnerModel.appName, hmInnerModel.pkgName, "1", null, null, null);
                        // The pause coroutine is launched only when proPurpose is "1".
                        if (Intrinsics.areEqual(hmInnerModel.proPurpose, "1")) {
                            RecallDownloadHelper recallDownloadHelper = RecallDownloadHelper.INSTANCE;
                            int index = num;
                            DownloadCallbackAdapter pauseDownloadCallback = new DownloadCallbackAdapter(hmInnerModel, resource, hmCustomData, downloadTaskFactory);
                            // Launched in a new scope on the IO dispatcher, so the click handler
                            // does not wait for it; pauseDownloadCallback is handed to the
                            // coroutine.
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PauseDownloadCoroutine(resource, index, hmCustomData, pauseDownloadCallback, null));
                        }
                        // The app-market pause (proPurpose "2") is in DownloadButtonClickListenerUnused.java: its AppMarketCoroutine exists nowhere.
                        return;
                    }
                } else if (downloadButtonStatus != 2) {
                    return;
                }
                DialogRecallInfo hmInnerModel2 = webActivity.dataModel;
                NetworkUtils networkUtils = NetworkUtils.INSTANCE;
                hmInnerModel2.netStatus = networkUtils.isNetworkConnected(webActivity);
                DialogTrackUtils.reportDialogActionEvent(webActivity.dataModel, "6");
                LogUtils4.Companion companion4 = LogUtils4.Companion;
                companion4.info("hos_manager_" + RecallUtils.newStringBuilder("Hm_down_recall WebActivity-> continueDownApp netStatus: ").append(webActivity.dataModel.netStatus).toString(), new Object[0]);
                // areEqual against Boolean.TRUE treats a null status like no connection, which
                // shows the no-network toast.
                if (!Intrinsics.areEqual(webActivity.dataModel.netStatus, Boolean.TRUE)) {
                    String string = webActivity.getResources().getString(R$string.appupdate_toast_no_network);
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…pupdate_toast_no_network)");
                    ToastUtils.INSTANCE.showMessage(webActivity, string, 0);
                    return;
                }
                // Any network type other than "WIFI" shows the traffic dialog and returns; only on
                // Wi-Fi does control fall through to startDownload.
                if (!Intrinsics.areEqual(networkUtils.getNetworkType(webActivity), "WIFI")) {
                    BooleanHolder booleanHolder = new BooleanHolder();
                    Dialog createDialog = DownloadRecallDialog.INSTANCE.createDialog(webActivity, WidgetCardMetaUtils.buildTrafficDialogParams(webActivity, webActivity.dataModel, 1), new TrafficDownDialogListener(booleanHolder, webActivity), R.layout.hos_layout_traffic_down_dialog);
                    // Its dismiss listener (DialogDismissListener takes a DialogActivity) is in DownloadButtonClickListenerUnused.java.
                    // Shown only if not already visible, so the ad-platform event is reported once
                    // per display.
                    if (!createDialog.isShowing()) {
                        createDialog.show();
                        DialogTrackUtils.reportAdPlatformEvent(webActivity.dataModel);
                        companion4.info("hos_manager_" + "Hm_down_recall WebActivity-> directDownApp dialog show", new Object[0]);
                    }
                    return;
                }
            } else {
                webActivity.dataModel.netStatus = NetworkUtils.INSTANCE.isNetworkConnected(webActivity);
                DialogTrackUtils.reportDialogActionEvent(webActivity.dataModel, "1");
                LogUtils4.Companion companion3 = LogUtils4.Companion;
                companion3.info("hos_manager_" + RecallUtils.newStringBuilder("Hm_down_recall WebActivity-> downApp netStatus: ").append(webActivity.dataModel.netStatus).toString(), new Object[0]);
            }
            // Reached from state 0, and from state 2 when the network type is Wi-Fi.
            webActivity.startDownload();
        }
    }
}
