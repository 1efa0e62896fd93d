package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.view.KeyEvent

/** Keys on the capture page's permission dialog: back closes the page (the dialog still handles it); other keys are consumed. */
class DialogKeyListener(private val activity: Activity) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean =
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activity.finish()
            false
        } else {
            true
        }
}
