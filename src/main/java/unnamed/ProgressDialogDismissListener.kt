package unnamed

import android.content.DialogInterface
import com.hihonor.servicecardcenter.activity.ProgressDialogActivity
import com.hihonor.servicecore.utils.Logger

/**
 * Dismiss listener of the progress dialog that ProgressDialogActivity shows while a dispatch runs.
 */
class ProgressDialogDismissListener(private val activity: ProgressDialogActivity) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        Logger.d("ProgressDialogActivity", "progress dialog dismissed " + activity.javaClass.simpleName)
    }
}
