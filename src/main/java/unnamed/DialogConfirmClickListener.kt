package unnamed

import android.view.View
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.AgreementDialogActivity
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.SPUtils
import com.hihonor.uikit.phone.hwcheckbox.widget.HwCheckBox
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Confirm of the agreement dialog: records the consent as the agreement screen does (record
 * task, confirmed flag, MMKV state, AGREEMENT_CONFIRM event, recommendation switch when ticked),
 * then closes the dialog.
 */
class DialogConfirmClickListener(
    val clickedView: View,
    val activity: AgreementDialogActivity,
    val checkBox: HwCheckBox
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (DoubleClickUtils.isDoubleClick(clickedView)) {
            Logger.d("AgreementDialogActivity", "isDoubleClick")
            return
        }
        AgreementReporter.getRecord().apply {
            signTime = System.currentTimeMillis()
            signType = "2"
        }
        CoroutineScope(Dispatchers.IO).launch(block = AgreementRecordTask(null) as suspend CoroutineScope.() -> Unit)
        HonorWidgetUtils.setAmsAgreementConfirmed()
        SPUtils.save(AppContext.getApplication(), "OobePrivacy", "canSign", true)
        PrivacyState.setAgreed(true)
        PrivacyState.notifyAgreed()
        LiveEventBus.get("AGREEMENT_ACTIVITY_EVENT", String::class.java).post("AGREEMENT_CONFIRM")
        if (checkBox.isChecked) {
            val manager = RecommendSwitchManager.Companion.INSTANCE
            CoroutineScope(Dispatchers.Main).launch(
                block = LocalSwitchUpdateBlock(manager, "service_center_recommend", "on", null) as suspend CoroutineScope.() -> Unit
            )
            GlobalScope.launch(
                Dispatchers.IO,
                block = SettingsWriteBlock("servicecenter.recommend.status", 1, null) as suspend CoroutineScope.() -> Unit
            )
        }
        activity.finish()
    }
}
