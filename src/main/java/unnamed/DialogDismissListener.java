/*
 * When the dialog is dismissed, this calls the activity's onCancelClick unless the shared
 * BooleanHolder holds true.
 */
package unnamed;

import android.content.DialogInterface;

import com.hihonor.hosmananger.appinstall.activity.DialogActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final DialogActivity activity;
    public final BooleanHolder isButtonClick;

    public DialogDismissListener(BooleanHolder booleanHolder, DialogActivity dialogActivity) {
        this.isButtonClick = booleanHolder;
        this.activity = dialogActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        BooleanHolder booleanHolder = this.isButtonClick;
        DialogActivity dialogActivity = this.activity;
        Intrinsics.checkNotNullParameter(booleanHolder, "$isButtonClick");
        Intrinsics.checkNotNullParameter(dialogActivity, "this$0");
        // The holder is read only at dismiss time, so code that sets it to true must do so before
        // the dialog closes. Otherwise the dismissal is treated as a cancel.
        if (!booleanHolder.value) {
            dialogActivity.onCancelClick();
        }
    }
}
