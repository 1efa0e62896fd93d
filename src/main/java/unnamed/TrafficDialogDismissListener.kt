package unnamed

import android.content.DialogInterface
import com.hihonor.hosmananger.appinstall.activity.DialogActivity

/**
 * Dismiss of DialogActivity's traffic confirmation dialog: when no button closed it (back key,
 * system dialog close), it counts as a cancel, which reports and closes the page.
 */
class TrafficDialogDismissListener(private val isButtonClick: BooleanHolder, private val activity: DialogActivity) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        if (!isButtonClick.value) {
            activity.onCancelClick()
        }
    }
}
