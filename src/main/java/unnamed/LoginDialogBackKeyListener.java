/*
 * Dialog key listener that clears the login-dialog-shown flag on the back key and never consumes
 * the event.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;

public final class LoginDialogBackKeyListener implements DialogInterface.OnKeyListener {
    public final AccountBindManager owner;

    public LoginDialogBackKeyListener(AccountBindManager accountBindManager) {
        this.owner = accountBindManager;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        AccountBindManager accountBindManager = this.owner;
        Intrinsics.checkNotNullParameter(accountBindManager, "this$0");
        // Key code 4 is KeyEvent.KEYCODE_BACK. Both the down and the up event reach this branch,
        // so the flag is cleared twice.
        if (i != 4) {
            return false;
        }
        accountBindManager.setLoginDialogShown(false);
        // Returning false lets the dialog go on with its own back handling.
        return false;
    }
}
