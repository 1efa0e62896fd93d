package unnamed

import android.view.View
import android.widget.CheckBox
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.PrivacySignActivity

/**
 * One-key sign button of the re-sign dialog: with the agreement box checked, signs the user
 * agreement and privacy statement again and closes the page.
 */
class SignConfirmClickListener(
    private val activity: PrivacySignActivity,
    private val checkBox: CheckBox
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!checkBox.isChecked) {
            return
        }
        activity.protocol.signAmsCommonAgreement(true, true)
        activity.finish()
    }
}
