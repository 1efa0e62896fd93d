/*
 * Receives notice when an AlertDialog is shown and when it is dismissed.
 */
package unnamed;

import android.app.AlertDialog;

public interface DialogCallback {
    void onDismiss(AlertDialog dialog);
    void onShow(AlertDialog dialog);
}
