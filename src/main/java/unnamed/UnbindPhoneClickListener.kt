package unnamed

import android.app.AlertDialog
import android.view.View
import com.hihonor.servicecardcenter.feature.express.presentation.ui.activity.UnbindPhoneActivity
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.DoubleClickUtils

/**
 * Unbind button of the host unbind page: asks for confirmation (a repeated tap opens no second
 * dialog); OK unbinds the page's number through its [PhoneBindingController], Cancel is reported
 * as click area "2".
 */
class UnbindPhoneClickListener(private val activity: UnbindPhoneActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (DoubleClickUtils.isDoubleClick()) {
            return
        }
        AlertDialog.Builder(activity)
            .setMessage(R.string.express_unbind_phone_dialog_title)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                activity.phoneNumber?.let { activity.phoneBindingController.unbind(it) }
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> activity.exposureExpressViewClick("2", null) }
            .show()
    }
}
