package unnamed

import android.widget.Toast
import com.hihonor.servicecardcenter.feature.express.presentation.ui.activity.UnbindPhoneActivity
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SPUtils
import com.hihonor.servicecore.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Unbinds the host unbind page's phone number from the express service, as the module's unbind
 * page does: a failed delete toasts and frees the button; otherwise, with other numbers still
 * bound the page goes back, and with none left the widget data is cleared and the page closes.
 */
class PhoneBindingController(
    dataServiceControl: DataServiceControl,
    private val activity: UnbindPhoneActivity
) {
    private val phoneManager = PhoneManager.getInstance(dataServiceControl)

    fun unbind(phoneNumber: String) {
        activity.dataBinding.btnUnbind.setWaitingEnable(
            true,
            activity.getString(R.string.express_button_unbind_phone_loading_content)
        )
        GlobalScope.launch(Dispatchers.IO) {
            activity.exposureExpressViewClick("1", null)
            if (!phoneManager.deleteDataForUnbindPhone(phoneNumber)) {
                MainScope().launch {
                    ToastUtils.showMessage(
                        AppContext.getGlobalContext(),
                        AppContext.getGlobalContext().getString(R.string.express_toast_service_error_content),
                        Toast.LENGTH_SHORT
                    )
                    activity.dataBinding.btnUnbind.setWaitingEnable(false, "")
                }
                return@launch
            }
            val count = phoneManager.queryListCount()
            MainScope().launch {
                if (count > 0) {
                    activity.dataBinding.btnUnbind.setWaitingEnable(false, "")
                    if (!activity.isDestroyed) {
                        activity.onBackPressed()
                    }
                } else {
                    SPUtils.delete(AppContext.getGlobalContext(), "pref_express", "key_dialog_tips")
                    ExpressTrackerHolder.widgetManager.clearWidgetData(false) {
                        LogUtils.d("log_express->clearWidgetDataAndExist success")
                        activity.runOnUiThread { activity.finish() }
                    }
                }
            }
        }
    }

    companion object {
        fun getInstance(dataServiceControl: DataServiceControl, activity: UnbindPhoneActivity): PhoneBindingController =
            PhoneBindingController(dataServiceControl, activity)
    }
}
