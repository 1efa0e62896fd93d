/*
 * Finishes the install dialog's activity on every dismissal. When the dismissal did not come
 * through a button click, meaning the shared BooleanHolder is still false, it first reports a
 * dialog result of "0" with the activity's data model and logs a debug line.
 */
package unnamed;

import android.content.DialogInterface;

import com.hihonor.hosmananger.appinstall.activity.DialogActivity;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class InstallDialogDismissListener implements DialogInterface.OnDismissListener {
    public final BooleanHolder isButtonClick;

    public final DialogActivity activity;

    public InstallDialogDismissListener(BooleanHolder isButtonClick, DialogActivity activity) {
        this.isButtonClick = isButtonClick;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        BooleanHolder isButtonClick = this.isButtonClick;
        DialogActivity activity2 = this.activity;
        int dialogFlag = DialogActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(isButtonClick, "$isButtonClick");
        Intrinsics.checkNotNullParameter(activity2, "this$0");
        // The holder is read when the dialog is dismissed, not when the listener is built, so a
        // value set after construction still counts.
        if (!isButtonClick.value) {
            DialogTrackUtils.reportDialogResultEvent(activity2.getDataModel(), "0");
            Object[] args = new Object[0];
            LogUtils4.Companion.debug("hos_manager_" + "Hm_down_recall InstallDialogActivity-> recall dialog dismiss", Arrays.copyOf(args, 0));
        }
        activity2.finish();
    }
}
