/*
 * Routes the back key of a dialog to AgreementDialogActivity.onBackPressed. Key code 4
 * (KEYCODE_BACK) is consumed on both down and up, so the dialog never acts on it, and the activity
 * hook fires once, on key up.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.AgreementDialogActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final AgreementDialogActivity activity;

    public BackKeyListener(AgreementDialogActivity agreementDialogActivity) {
        this.activity = agreementDialogActivity;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        // Any other key returns false, so the dialog handles it normally.
        if (i != 4) {
            return false;
        }
        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            this.activity.onBackPressed();
        }
        return true;
    }
}
