package unnamed

import android.view.View
import com.hihonor.express.presentation.ui.activity.BindPhoneActivity
import com.hihonor.servicecore.utils.DoubleClickUtils

/**
 * The "get verification code" button of the bind-phone page: a repeated tap within the
 * double-click gap is dropped; otherwise a code is asked for the typed number, and when the
 * request went out (there is a network) the focus moves to the code field.
 */
class GetVerificationClickListener(private val activity: BindPhoneActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (DoubleClickUtils.isDoubleClick(v)) {
            return
        }
        if (activity.baseViewModel.getVerification(activity)) {
            activity.edVerification.requestFocus()
        }
    }
}
