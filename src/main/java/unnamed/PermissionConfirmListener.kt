package unnamed

import android.app.Activity
import android.content.DialogInterface

/**
 * The confirm button of the preset-permission dialog: closes the dialog and the page.
 */
class PermissionConfirmListener(private val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        activity.finish()
    }
}
