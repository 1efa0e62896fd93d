package unnamed

import android.content.DialogInterface
import com.hihonor.servicecardcenter.activity.ChildDialogActivity

/**
 * Positive button of the child-mode dialog: like Back, it closes the dialog and finishes every
 * activity of the app.
 */
class ChildDialogPositiveClickListener(private val activity: ChildDialogActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.dismissAlertDialog()
        ActivityStack.finishAllAndRemoveTasks()
    }
}
