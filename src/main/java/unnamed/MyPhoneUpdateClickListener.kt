/*
 * Handles taps on the phone update control of MyPhoneActivity. Repeat taps are dropped, and with
 * no network only a toast is shown. Otherwise the click is reported with the value "0", and then
 * the activity's view model updates the phone subscription.
 */
package unnamed

import android.view.View
import com.hihonor.servicecenter.R
import com.hihonor.express.presentation.ui.activity.MyPhoneActivity
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.NetworkUtils
import com.hihonor.servicecore.utils.ToastUtils

class MyPhoneUpdateClickListener(activity: MyPhoneActivity) : View.OnClickListener {
    private val activity: MyPhoneActivity
    override fun onClick(v: View) {
        if (DoubleClickUtils.isDoubleClick(v)) {
            return
        }
        if (!NetworkUtils.isNetworkConnected(activity)) {
            val noNetworkStr: String =
                activity.getString(R.string.appupdate_toast_no_network)
            ToastUtils.showMessage(activity, noNetworkStr)
            return
        }
        activity.exposureExpressViewClick(
            "0"
        )
        activity.baseViewModel.updatePhoneSubscription(activity)
    }

    init {
        this.activity = activity
    }
}
