package unnamed

import android.content.DialogInterface
import android.view.KeyEvent
import com.hihonor.servicecardcenter.activity.HealthUseChildrenModeDialogActivity

/**
 * Back key of the health-use child mode dialog: as in ChildDialogActivity, back on key release
 * dismisses the dialog and finishes all activities; the key is consumed. Other keys go on.
 */
class ChildModeDialogKeyListener(
    @Suppress("unused") private val activity: HealthUseChildrenModeDialogActivity
) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            dialog?.dismiss()
            ActivityStack.finishAllAndRemoveTasks()
            return true
        }
        return false
    }
}
