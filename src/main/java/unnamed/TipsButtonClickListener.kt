/*
 * Click handler for MyPhoneActivity: unless DoubleClickUtils reports a double click, it opens the
 * tips feature and then dismisses the activity's bubble popup if one exists.
 */
package unnamed

import android.view.View
import com.hihonor.express.presentation.ui.activity.MyPhoneActivity
import com.hihonor.servicecore.utils.DoubleClickUtils

class TipsButtonClickListener(private val activity: MyPhoneActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.run {
            if (!DoubleClickUtils.isDoubleClick(v)) {
                ActivityLauncher2.openTipsFeature(activity)
                bubblePop?.dismiss()
            }
        }
    }
}
