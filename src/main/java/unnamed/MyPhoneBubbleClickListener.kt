/*
 * Dismisses the activity's bubble popup on click, ignoring clicks that DoubleClickUtils flags as
 * repeats. A null bubblePop does nothing.
 */
package unnamed

import android.view.View
import com.hihonor.express.presentation.ui.activity.MyPhoneActivity
import com.hihonor.servicecore.utils.DoubleClickUtils

class MyPhoneBubbleClickListener(private val activity: MyPhoneActivity) :
    View.OnClickListener {

    override fun onClick(view: View) {
        activity.run {
            if (DoubleClickUtils.isDoubleClick(view)) {
                return
            }
            bubblePop?.dismiss()
        }
    }
}
