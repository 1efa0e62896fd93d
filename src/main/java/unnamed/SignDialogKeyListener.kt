package unnamed

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * The re-sign dialog ignores the back key: it closes only through its own buttons.
 */
class SignDialogKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean =
        keyCode == KeyEvent.KEYCODE_BACK
}
