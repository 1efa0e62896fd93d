/*
 * Turns a dialog button click into a call to onOpenActivityConfirmed on the stored callback,
 * passing the dialog cast to AlertDialog.
 */
package unnamed

import android.app.AlertDialog
import android.content.DialogInterface

class ConfirmDialogClickListener(callback: OnKingKongCallback) : DialogInterface.OnClickListener {
    val callback: OnKingKongCallback

    init {
        this.callback = callback
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        callback.onOpenActivityConfirmed(dialog as AlertDialog)
    }
}
