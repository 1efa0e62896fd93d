package unnamed

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * Key listener of the express phone-tips dialog: consumes no key, so the dialog keeps its own
 * key handling.
 */
object NoOpKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean = false
}
