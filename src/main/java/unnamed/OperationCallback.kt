package unnamed

import android.view.View

/**
 * Click listener of the hos NoticeView buttons: index 0 for the error button, 1 for the nature
 * button, -1 for anything else (NoticeView.onClick).
 */
interface OperationCallback {
    fun onItemClick(view: View, index: Int)
}
