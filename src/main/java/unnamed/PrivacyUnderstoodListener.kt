package unnamed

import android.content.DialogInterface
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.PrivacyChangeActivity
import com.tencent.mmkv.MMKV

/**
 * "Understood" on a dialog that only announces a privacy statement change: the new statement is
 * signed (terms untouched), the change counts as confirmed, and the page closes.
 */
class PrivacyUnderstoodListener(private val activity: PrivacyChangeActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.confirmFlag = "1"
        activity.privacyNoUserProtocol.signAmsCommonAgreement(false, true)
        MMKV.defaultMMKV().encode("ams_agreement_confirm", true)
        dialog?.dismiss()
        activity.finish()
    }
}
