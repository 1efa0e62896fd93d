/*
 * Pairs a dialog with its host; dismissDialog releases the host's controller first, then dismisses
 * the dialog only if it is still showing.
 */
package unnamed;

import android.app.Dialog;

public final class DialogController {
    public final Dialog dialog;
    public final DialogHost host;

    public final void dismissDialog() {
        this.host.controller.release();
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    public DialogController(DialogHost dialogHost, Dialog dialog2) {
        this.host = dialogHost;
        this.dialog = dialog2;
    }
}
