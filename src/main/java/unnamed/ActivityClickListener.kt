/*
 * Routes a click by the integer type given at construction. Type 0 treats the host as a
 * BindPhoneActivity, reports the click and opens a list dialog. Any other value treats it as a
 * MyPhoneActivity and shows a popup menu. The host is cast to match the type, so a mismatch throws
 * ClassCastException.
 */
package unnamed

import android.view.View
import com.hihonor.express.presentation.ui.activity.BindPhoneActivity
import com.hihonor.express.presentation.ui.activity.MvvmBaseActivity
import com.hihonor.express.presentation.ui.activity.MyPhoneActivity
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.DoubleClickUtils

/**
 * 自定义通用点击监听
 */
class ActivityClickListener(private val activity: MvvmBaseActivity<*, *>, private val type: Int): View.OnClickListener {
    override fun onClick(v: View) {
        when(type) {
            0 -> {
                (activity as BindPhoneActivity).apply {
                    // Handling stops on a repeated tap.
                    if(DoubleClickUtils.isDoubleClick(v)) return
                    exposureExpressViewClick("2", null)
                    // The dialog opens only when the view model has an adapter; with a null
                    // adapter the tap only sends the exposure report.
                    baseViewModel.adapter?.let { baseViewModel.showListViewDialog(this, it, dataBinding.edBindPhone, edVerification, null) }
                }
            }
            else -> {
                (activity as MyPhoneActivity).apply {
                    // A repeated tap or a low magic version shows no menu.
                    if (!DoubleClickUtils.isDoubleClick(v) && !DeviceUtils.isLowMagicVersion()) {
                        showPopupWindow() // 显示菜单
                    }
                }
            }
        }
    }
}
