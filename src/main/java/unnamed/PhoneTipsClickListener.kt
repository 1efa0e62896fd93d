package unnamed

import android.content.DialogInterface
import android.view.View

/**
 * Positive button of the express phone-tips dialog: reports action 1 ("understood") with the
 * dialog's content view to the callback.
 */
class PhoneTipsClickListener(
    private val callback: ResultCallback3<View, Int>,
    private val contentView: View,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        callback.onCallbackResult(contentView, 1)
    }
}
