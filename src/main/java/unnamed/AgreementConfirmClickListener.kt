/*
 * Handles a tap on the agreement confirm button by ignoring repeated taps and otherwise recording
 * the signing, marking the agreement confirmed and announcing it. The confirmed state is written
 * to several places: the AMS helper, the "OobePrivacy" preferences, the activity's flag and
 * PrivacyState. Then a String event is posted on the live event bus. If the checkbox is ticked,
 * recommendations are also switched on locally, in a settings value and through the activity's
 * observer. Last, the activity's external jump handler is started on the main thread.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.AgreementActivity
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.SPUtils
import com.hihonor.uikit.hwtextview.widget.HwTextView
import com.hihonor.uikit.phone.hwcheckbox.widget.HwCheckBox
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.AppContext as ApplicationHolder
import unnamed.HonorWidgetUtils as AgreementHelper
import unnamed.LocalSwitchUpdateBlock as UpdateLocalSwitchTask
import unnamed.SettingsWriteBlock as WriteSettingTask

class AgreementConfirmClickListener(
    val clickedView: HwTextView,
    val activity: AgreementActivity,
    val checkBox: HwCheckBox
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The double-click check is keyed on clickedView from the constructor, not on the view
        // passed to onClick.
        if (DoubleClickUtils.isDoubleClick(clickedView)) {
            Logger.d("AgreementDialogActivity", "isDoubleClick")
        } else {
            // The shared record is stamped with the current time and sign type "2" before the
            // record task is launched on IO.
            AgreementReporter.getRecord().apply {
                signTime = System.currentTimeMillis()
                signType = "2"
            }
            // Launched in a new IO scope and not awaited, so the steps below do not wait for the
            // record task.
            CoroutineScope(Dispatchers.IO).launch(
                block = AgreementRecordTask(null) as suspend CoroutineScope.() -> Unit
            )
            AgreementHelper.setAmsAgreementConfirmed()
            SPUtils.save(ApplicationHolder.getApplication(), "OobePrivacy", "canSign", true)
            activity.isConfirmed = true
            PrivacyState.setAgreed(true)
            PrivacyState.notifyAgreed()
            // Subscribers to "AGREEMENT_ACTIVITY_EVENT" receive "AGREEMENT_CONFIRM" only after all
            // the confirmed flags above are set.
            LiveEventBus
                .get("AGREEMENT_ACTIVITY_EVENT", String::class.java)
                .post("AGREEMENT_CONFIRM")
            // With the checkbox unticked, nothing touches the recommendation switch, setting or
            // observer.
            if (checkBox.isChecked) {
                val recommendSwitchManager: RecommendSwitchManager =
                    RecommendSwitchManager.Companion.INSTANCE
                LogUtils.d("updateOobeLocalSwitch")
                CoroutineScope(Dispatchers.Main).launch(
                    block = UpdateLocalSwitchTask(
                        recommendSwitchManager,
                        "service_center_recommend",
                        "on",
                        null
                    ) as suspend CoroutineScope.() -> Unit
                )
                // The settings write runs in GlobalScope on IO, so it is not tied to this
                // activity's lifetime.
                GlobalScope.launch(
                    Dispatchers.IO,
                    block = WriteSettingTask("servicecenter.recommend.status", 1, null) as suspend CoroutineScope.() -> Unit
                )
                // Reading value initialises the lazy; when it yields null, onSwitchOn is skipped.
                val value1 = activity.recommendObserverLazy.value
                value1?.onSwitchOn()
            }
            // The jump handler is launched last, but the coroutines started above are not awaited,
            // so it may run before they finish.
            MainScope().launch(
            ) { AgreementActivity.ExternalJumpHandler(activity).run() }
        }
    }
}
