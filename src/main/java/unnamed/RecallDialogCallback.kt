package unnamed

import android.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.hihonor.hosmananger.appinstall.activity.DialogActivity
import kotlinx.coroutines.launch

/**
 * Buttons of DialogActivity's recall dialog (open or recover a preset app). Both mark the shared
 * holder so InstallDialogDismissListener knows a button closed the dialog. The confirm button
 * reports result "1" and recalls the app (recallConfirmCoroutine: recover, then open its deep link
 * or toast), as the web page's confirm does; the cancel button reports "0". Then the page closes.
 */
class RecallDialogCallback(private val isButtonClick: BooleanHolder, private val activity: DialogActivity) : DialogCallback {
    override fun onShow(dialog: AlertDialog) {
        isButtonClick.value = true
        DialogTrackUtils.reportDialogResultEvent(activity.dataModel, "1")
        activity.lifecycleScope.launch {
            recallConfirmCoroutine(activity, activity.dataModel, null)
            activity.finish()
        }
    }

    override fun onDismiss(dialog: AlertDialog) {
        isButtonClick.value = true
        DialogTrackUtils.reportDialogResultEvent(activity.dataModel, "0")
        activity.finish()
    }
}
