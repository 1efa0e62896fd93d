package unnamed

import android.app.Activity
import android.content.DialogInterface

/**
 * Closes the preset-permission page when its dialog goes away.
 */
class PermissionDismissListener(private val activity: Activity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        activity.finish()
    }
}
