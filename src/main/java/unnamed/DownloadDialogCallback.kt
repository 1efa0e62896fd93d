package unnamed

import android.app.AlertDialog
import com.hihonor.hosmananger.appinstall.activity.DialogActivity

/**
 * Buttons of DialogActivity's app download dialog: install starts the download, cancel reports and
 * closes. Both mark the shared holder so DialogDismissListener knows a button closed the dialog.
 */
class DownloadDialogCallback(private val isButtonClick: BooleanHolder, private val activity: DialogActivity) : DialogCallback {
    override fun onShow(dialog: AlertDialog) {
        isButtonClick.value = true
        DialogActivity.onInstallClick(activity)
    }

    override fun onDismiss(dialog: AlertDialog) {
        isButtonClick.value = true
        activity.onCancelClick()
    }
}
