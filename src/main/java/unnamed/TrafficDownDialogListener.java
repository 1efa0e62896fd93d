/*
 * Dialog callback for a WebActivity. Both onShow and onDismiss set the shared trafficState flag to
 * true, report an ad-platform action event with the activity's dataModel and log a debug line.
 * Only onShow also starts the download.
 */
package unnamed;

import android.app.AlertDialog;

import com.hihonor.hosmananger.appinstall.activity.WebActivity;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class TrafficDownDialogListener implements DialogCallback {
    public final WebActivity activity;
    public final BooleanHolder trafficState;

    public TrafficDownDialogListener(BooleanHolder trafficState, WebActivity activity) {
        this.trafficState = trafficState;
        this.activity = activity;
    }

    @Override
    public final void onShow(AlertDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        this.trafficState.value = true;
        // The action code "1" is reported on show, and onDismiss reports "0".
        DialogTrackUtils.reportAdPlatformActionEvent(this.activity.dataModel, "1");
        // The download starts as soon as the dialog is shown, not from a button.
        this.activity.startDownload();
        Object[] objArr = new Object[0];
        // The empty array gives debug no format arguments.
        LogUtils4.Companion.debug("hos_manager_" + "Hm_down_recall WebActivity-> traffic down execute", Arrays.copyOf(objArr, objArr.length));
    }

    @Override
    public final void onDismiss(AlertDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The flag is set here too, so trafficState records only that the dialog was handled, not
        // which callback ran.
        this.trafficState.value = true;
        DialogTrackUtils.reportAdPlatformActionEvent(this.activity.dataModel, "0");
        Object[] objArr = new Object[0];
        LogUtils4.Companion.debug("hos_manager_" + "Hm_down_recall WebActivity-> traffic down cancel", Arrays.copyOf(objArr, objArr.length));
    }
}
