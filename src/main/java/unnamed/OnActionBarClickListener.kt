package unnamed

import android.view.View

/**
 * The edit page's action bar buttons (the data-binding variable "actionbar" of
 * activity_fastapp_edit): cancel, and the two confirm buttons (horizontal and vertical).
 */
interface OnActionBarClickListener {
    fun onActionBarConfirm(view: View)

    fun onActionBarCancel(view: View)
}
