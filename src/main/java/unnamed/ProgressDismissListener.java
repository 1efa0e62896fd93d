/*
 * Closes a progress dialog activity by calling finish on it as soon as the dialog is dismissed.
 */
package unnamed;

import android.content.DialogInterface;

import com.hihonor.express.presentation.ui.activity.ProgressDialogActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressDismissListener implements DialogInterface.OnDismissListener {
    public final ProgressDialogActivity activity;

    public ProgressDismissListener(ProgressDialogActivity progressDialogActivity) {
        this.activity = progressDialogActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ProgressDialogActivity progressDialogActivity = this.activity;
        // Throws if the listener was built with a null activity, before finish is attempted.
        Intrinsics.checkNotNullParameter(progressDialogActivity, "this$0");
        progressDialogActivity.finish();
    }
}
