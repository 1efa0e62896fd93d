/*
 * Dispatches a dialog button click by type: 0 fires a yes/no listener, anything else calls onShow.
 * A callback of the wrong class throws ClassCastException.
 */
package unnamed

import android.app.AlertDialog
import android.content.DialogInterface
import com.hihonor.servicecore.utils.DialogListener
import com.hihonor.servicecore.utils.DialogUtils

class DialogClickListener2(val callback: Any, val type: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (type) {
            // The positive button of DialogUtils.showYesNoDialog: performClick.
            0 -> (callback as DialogListener.YesNoDialogClickListener).performClick()
            else -> (callback as DialogCallback).onShow(dialog as AlertDialog)
        }
    }
}
