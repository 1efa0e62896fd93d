/*
 * Clears the account-bind flag on the AccountBindManager whenever the dialog receives the back
 * key.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import kotlin.jvm.internal.Intrinsics;

public final class DialogBackKeyListener implements DialogInterface.OnKeyListener {
    public final AccountBindManager dialog;

    public DialogBackKeyListener(AccountBindManager dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        AccountBindManager dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // This fires for both the down and the up event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.setBindFlag(false);
        }
        // Returning false leaves the key unconsumed, so the dialog's default back handling still
        // runs after the flag is cleared.
        return false;
    }
}
