package unnamed

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.hihonor.express.qrcode.CaptureActivity
import com.hihonor.servicecore.utils.DialogListener

/**
 * Buttons of the capture page's "permission denied" dialog: the right button opens this app's
 * settings page; the left one closes the page when the camera permission was the one denied
 * (a denied storage permission leaves scanning usable).
 */
class PermissionDialogClickListener(
    private val activity: CaptureActivity,
    private val permission: String
) : DialogListener.YesNoDialogClickListener {
    override fun performClick() {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }

    override fun performCancel() {
        if (permission == Manifest.permission.CAMERA) {
            activity.finish()
        }
    }
}
