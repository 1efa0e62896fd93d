package unnamed

import android.app.AlertDialog

/**
 * Answer of the "open activity" dialog of the kingkong web page: the positive button confirms,
 * the negative one cancels (KingKongDialogClickListener, OpenActivityConfirmListener).
 */
interface OnKingKongCallback {
    fun onOpenActivityConfirmed(alertDialog: AlertDialog)

    fun onOpenActivityCancelled(alertDialog: AlertDialog)
}
