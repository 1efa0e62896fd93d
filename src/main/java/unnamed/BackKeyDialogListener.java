package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity.KingKongWebActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Key listener for dialogs.
 * On the back key or a key event with action 3, dismisses a showing dialog and finishes the activity.
 */
public final class BackKeyDialogListener implements DialogInterface.OnKeyListener {
    public final KingKongWebActivity activity;

    public BackKeyDialogListener(KingKongWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(dialog, "");
        Intrinsics.checkNotNullParameter(event, "event");

        boolean isBackKey = keyCode == KeyEvent.KEYCODE_BACK;
        boolean matchesAction = event.getAction() == 3;

        if (isBackKey || matchesAction) {
            // Close dialog and activity if dialog is showing
            if (((AlertDialog) dialog).isShowing()) {
                dialog.dismiss();
                activity.finish();
            }
            return true;
        }

        return false;
    }
}
