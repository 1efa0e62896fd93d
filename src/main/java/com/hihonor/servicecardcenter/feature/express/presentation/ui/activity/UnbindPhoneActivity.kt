/*
 * Shows a phone number to unbind and wires the unbind button, with page exposure and click
 * tracking. onCreate sets up the window and toolbar, then reads from_id, from_tag and phoneNumber
 * from the intent. The number is stored in the view model and shown in hidden form. fromId and
 * fromTag are reused by both tracking methods, and onResume keeps the root's bottom padding in
 * line with the navigation bar.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.ui.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import com.hihonor.servicecenter.feature_express.R
import com.hihonor.servicecore.utils.HonorFrameworkUtils
import com.hihonor.servicecore.utils.LogUtils
import java.util.LinkedHashMap
import org.kodein.di.instance
import unnamed.BaseActivity
import unnamed.ExposureEventBuilder
import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager
import unnamed.KeepAnnotation
import unnamed.PhoneBindingController
import unnamed.PhoneManager
import unnamed.ServiceControlManager
import unnamed.StatusBarUtils as StatusBarHelper
import unnamed.ActionBarHost
import com.hihonor.express.databinding.ActivityUnbindPhoneBinding
import unnamed.UnbindPhoneClickListener
import com.hihonor.express.presentation.viewmodel.UnbindPhoneViewModel
import unnamed.SafeBundle
import unnamed.ExpressUtils

@KeepAnnotation
class UnbindPhoneActivity : BaseActivity<ActivityUnbindPhoneBinding, UnbindPhoneViewModel>(),
    ActionBarHost {
    var phoneNumber: String? = null
    var fromTag: String? = null
    var fromId: String? = null

    /**
     * These three collaborators are created when the activity is constructed, and the controller
     * receives this activity along with the repository.
     */
    val phoneRepository = ServiceControlManager.provider.getInstance()
    val phoneDataSource = PhoneManager.getInstance(phoneRepository)
    val phoneBindingController =
        PhoneBindingController.getInstance(phoneRepository, this)

    val trackerManager: ITrackerManager by instance()

    override val pageId: Int? = 7798790

    override val layoutId: Int = R.layout.activity_unbind_phone
    override val viewModelClass: Class<UnbindPhoneViewModel> =
        UnbindPhoneViewModel::class.java

    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        // The qualifier names BaseActivity's implementation explicitly. The page fields put
        // afterwards overwrite any keys of the same name that it set.
        super<BaseActivity>.exposure(eventMap)
        eventMap["tp_id"] = "SF0"
        eventMap["tp_name"] = "express_phone_unbind_page"
        eventMap["sp_id"] = fromId ?: ""
        eventMap["sp_name"] = fromTag ?: ""
        eventMap["exposure_duration"] = exposureDuration.toString()
        trackerManager.trackEvent(0, "880601101", eventMap)
    }

    /**
     * Starts from a map built by ExpressUtils from element and adds the page fields. click_area is
     * set from eventId only when element is null, and a null eventId gives an empty string.
     */
    override fun exposureExpressViewClick(eventId: String?, element: SafeBundle?) {
        val map = ExpressUtils.instance.buildTrackMap(true, element)
        map["tp_id"] = "SF0"
        map["tp_name"] = "express_phone_unbind_page"
        map["sp_id"] = fromId ?: ""
        map["sp_name"] = fromTag ?: ""
        if(element == null){ map["click_area"] = eventId ?: "" }
        trackerManager.trackEvent(0, "880601108", map)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the value is in place while the base class's onCreate
        // runs.
        immersiveEnabled = true
        super.onCreate(savedInstanceState)
        StatusBarHelper.setupStatusBar(this@UnbindPhoneActivity)
        val lp = window.attributes
        // Any exception here is logged and swallowed, and the lp assignment below still applies
        // whatever was set before it.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            HonorFrameworkUtils.setDisplaySideMode(window.attributes, 1)
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
        window.attributes = lp
        window.setBackgroundDrawable(null)
        // 设置状态栏与内容间距
        dataBinding.activityUnbindToolbar.attachToolbar(this)
        dataBinding.activityUnbindToolbar.visibility = View.VISIBLE
        // The cast requires the toolbar's parent to be a RelativeLayout. The top margin equals the
        // status-bar height so the toolbar sits below the status bar.
        val linearLayoutParams: RelativeLayout.LayoutParams =
            dataBinding.activityUnbindToolbar.layoutParams as RelativeLayout.LayoutParams
        linearLayoutParams.setMargins(0, StatusBarHelper.getStatusBarHeight(), 0, 0)
        dataBinding.activityUnbindToolbar.layoutParams = linearLayoutParams
        actionBar?.title = getString(R.string.express_unbind_phone_dialog_title)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayUseLogoEnabled(true)

        // A failure while reading the extras is only logged, and any field not yet read stays
        // null.
        try {
            fromId = intent.getStringExtra("from_id")
            fromTag = intent.getStringExtra("from_tag")
            phoneNumber = intent.getStringExtra("phoneNumber")
            intent.getBooleanExtra("isAccountBind", false)
        } catch (e: Exception) {
            LogUtils.e("intent get data error")
        }
        // Runs only when the phoneNumber extra is present. Otherwise viewModel.phoneNumber is not
        // changed and tvUnbindPhone is not set here.
        phoneNumber?.apply {
            viewModel.phoneNumber = this
            dataBinding.tvUnbindPhone.text = viewModel.hidePhone(this)
        }
        // A new listener is created on each onCreate and given this activity.
        dataBinding.btnUnbind.setOnClickListener(UnbindPhoneClickListener(this))
    }

    override fun onResume() {
        super.onResume()
        // Example: with a navigation bar, the bottom padding equals its height. Without one, the
        // padding is reset to 0, so padding from an earlier resume does not remain.
        if (StatusBarHelper.hasNavigationBar(this)) {
            dataBinding.unbindRoot.setPadding(
                0,
                0,
                0,
                StatusBarHelper.getNavigationBarHeight(this)
            )
        } else {
            dataBinding.unbindRoot.setPadding(0, 0, 0, 0)
        }
    }
}
