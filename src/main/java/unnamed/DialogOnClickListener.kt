/*
 * Dispatches a dialog button click on the type fixed at construction. Type 0 sets the
 * children-mode activity's dialogEvent to "1", finishes it and ends all tasks. Type 1 calls
 * performClick on a yes/no listener. Any other value passes the dialog, cast to AlertDialog, to a
 * DialogCallback's onDismiss.
 */
package unnamed

import android.app.AlertDialog
import android.content.DialogInterface
import com.hihonor.servicecardcenter.activity.HealthUseChildrenModeDialogActivity
import com.hihonor.servicecore.utils.DialogListener
import com.hihonor.servicecore.utils.DialogUtils

class DialogOnClickListener(
    val dialogObj: Any,
    val type: Int
) : DialogInterface.OnClickListener {


    override fun onClick(dialog: DialogInterface?, which: Int) {
        // dialogObj is cast to the class each type expects, so a mismatched pair throws
        // ClassCastException.
        when (type) {
            0 -> {
                val dialogContext = dialogObj as HealthUseChildrenModeDialogActivity
                dialogContext.dialogEvent = "1"
                dialogContext.finish()
                ActivityStack.finishAllAndRemoveTasks()
            }
            1 -> {
                (dialogObj as DialogListener.YesNoDialogClickListener).performClick()
            }
            else -> {
                (dialogObj as DialogCallback).onDismiss(dialog as AlertDialog)
            }
        }
    }
}
