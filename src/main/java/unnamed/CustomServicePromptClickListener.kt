/*
 * Opens an informational customer-service prompt when the view is tapped. A custom layout is
 * inflated into a confirm dialog whose single button only logs, and the dialog is stored on the
 * activity before being shown.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppEditActivity
import com.hihonor.servicecenter.feature_fastapp.R
import com.hihonor.servicecore.utils.DialogListener
import com.hihonor.servicecore.utils.DialogUtils
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.Logger

class CustomServicePromptClickListener(val activity: FastAppEditActivity) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // Taps arriving too soon after the previous one, as judged by DoubleClickUtils, are logged
        // and ignored, so a burst of taps opens only one dialog.
        if (DoubleClickUtils.isDoubleClick()) {
            Logger.w("FastAppEditActivity", "click too much")
            return
        }
        //点击客服提示
        val view: View = LayoutInflater.from(activity).inflate(
            R.layout.layout_custom_service_prompt,
            null
        )
        // The dialog is assigned to activity.alertDialog first, and that same field is then passed
        // to showDialog below.
        activity.alertDialog = DialogUtils.showConfirmDialog(
            activity,
            "",
            view,
            com.hihonor.servicecenter.R.string.preset_permissions_confirm_button,
            object : DialogListener.ConfirmDialogClickListener {
                // The OK button only closes the dialog.
                override fun performClick() {
                    Logger.w("FastAppEditActivity", "click dialog ok")
                }
            },
            false
        )
        DialogUtils.showDialog(activity.alertDialog)
    }

}
