package unnamed

import android.app.AlertDialog
import android.content.DialogInterface

/**
 * Positive button of the "open activity" dialog: hands the dialog to the confirm callback.
 */
class OpenActivityConfirmListener(private val callback: OnKingKongCallback) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        callback.onOpenActivityConfirmed(dialogInterface as AlertDialog)
    }
}
