package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.view.KeyEvent

/**
 * Back on the recommend-service dialog closes the page (the dialog itself ignores outside taps).
 */
class RecommendKeyListener(private val activity: Activity) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false
        }
        if (event?.action == KeyEvent.ACTION_UP) {
            activity.finish()
        }
        return true
    }
}
