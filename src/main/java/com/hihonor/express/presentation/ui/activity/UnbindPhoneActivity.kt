/*
 * Shows a page for unbinding the phone number passed in the intent and sends exposure and click
 * tracking events tagged with the caller's source id and tag. Tapping the unbind button opens a
 * confirm dialog, and OK hands control to the inner listener. The listener deletes the number's
 * data on an IO coroutine, then returns to the main thread either to go back or to clear the
 * widget data and finish, depending on how many entries remain. The navigation bar height is kept
 * in a field shared by onResume and the inset callback, so the root's bottom padding always
 * follows the latest value.
 */
package com.hihonor.express.presentation.ui.activity

import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.Toast
import com.hihonor.servicecenter.R
import com.hihonor.express.databinding.ActivityUnbindPhoneBinding
import com.hihonor.express.presentation.viewmodel.UnbindPhoneViewModel
import com.hihonor.express.utils.AndroidUtil
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.DialogListener
import com.hihonor.servicecore.utils.FrameworkUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SPUtils
import com.hihonor.servicecore.utils.SensInfoLogUtils
import com.hihonor.servicecore.utils.ToastUtils
import java.util.LinkedHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.ActionBarHost
import unnamed.AppContext
import unnamed.ExpressTrackerHolder
import unnamed.ExpressUtils
import unnamed.KeepAnnotation
import unnamed.PhoneManager
import unnamed.SafeBundle
import unnamed.ServiceControlManager
import com.hihonor.servicecore.utils.DoubleClickUtils

/**
 * 和手机解绑页面
 */
@KeepAnnotation
class UnbindPhoneActivity :
    MvvmBaseActivity<ActivityUnbindPhoneBinding, UnbindPhoneViewModel>(), ActionBarHost {
    /**
     * Read from the intent in onCreate and sent as sp_id and sp_name in both tracking methods; an
     * empty string is sent when it is null.
     */
    private var fromId: String? = null
    private var fromTag: String? = null
    /**
     * The view model is initialised and the unbind request is launched only when this is non-null.
     */
    private var phoneNumber: String? = null
    /**
     * The repository's scope comes from ServiceControlManager; the repository is only called from
     * the IO coroutine in performClick, for the delete and the count query.
     */
    private val repositoryScope = ServiceControlManager.provider.getInstance()
    private val unbindRepository = PhoneManager.getInstance(repositoryScope)

    /**
     * 虚拟底部导航条高度
     */
    private var navigationBarHeight = BarUtils.getNavigationBarHeight(AppContext.getGlobalContext())

    override fun getLayoutId(): Int {
        return R.layout.activity_unbind_phone
    }

    override fun getViewModelClass(): Class<UnbindPhoneViewModel> {
        return UnbindPhoneViewModel::class.java
    }

    // 数据绑定变量 id
    override fun getVariableId(): Int {
        return 7864327
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ringEnabled = true
        super.onCreate(savedInstanceState)
        BarUtils.updateStatusBar(this, true)
        // This holds the window's attribute object; it is changed here and assigned back below so
        // the window applies the new cutout mode.
        val layoutParams = window.attributes
        try {
            // Cutout mode is only set from API 28 on; older devices keep the default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                layoutParams.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            // Any throwable from these framework calls is caught and logged, so page setup
            // continues on devices that reject them.
            FrameworkUtils.setDisplaySideMode(window.attributes, 1)
        } catch (e: Throwable) {
            LogUtils.e("log_express->onCreate error:$e")
        }
        window.attributes = layoutParams
        window.setBackgroundDrawable(null)
        // 安全区适配
        dataBinding.activityUnbindToolbar.attachToolbar(this)
        dataBinding.activityUnbindToolbar.visibility = View.VISIBLE
        val unbindToolbarLayoutParams: RelativeLayout.LayoutParams =
            dataBinding.activityUnbindToolbar.layoutParams as RelativeLayout.LayoutParams
        // The toolbar's top margin equals the status bar height, which keeps it below the status
        // bar now that the layout can extend into the cutout area.
        unbindToolbarLayoutParams.setMargins(0, BarUtils.getStatusBarHeight(this), 0, 0)
        dataBinding.activityUnbindToolbar.layoutParams = unbindToolbarLayoutParams

        // 自定义 actionBar
        val actionBar = actionBar
        actionBar?.title = getString(R.string.express_unbind_phone_dialog_title)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayUseLogoEnabled(true)
        actionBar?.setHomeAsUpIndicator(R.drawable.ic_f_express_action_bar_back)

        // Extras are read inside try; on failure the fields stay null and the page still opens.
        try {
            fromId = intent.getStringExtra("from_id")
            fromTag = intent.getStringExtra("from_tag")
            phoneNumber = intent.getStringExtra("phoneNumber")
            /**************获取页面跳转参数*************/
            val isAccountBind = intent.getBooleanExtra("isAccountBind", false)
        } catch (e: Exception) {
            LogUtils.e("log_express->intent get data error")
        }
        // 初始化 viewModel
        phoneNumber?.let { baseViewModel.init(it, dataBinding.tvUnbindPhone) }
        // A repeated quick tap is ignored by the double-click check, so one burst of taps opens
        // only one confirm dialog.
        dataBinding.btnUnbind.setOnClickListener {
            if (DoubleClickUtils.isDoubleClick()) {
                return@setOnClickListener
            }
            dialogShow()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the last known bottom inset each time the page resumes; before any inset
        // callback this is the height read from BarUtils.
        dataBinding.unbindRoot.setPadding(0, 0, 0, navigationBarHeight)
    }

    override fun onWindowInsetsApplied(bottomHeight: Int, windowInsets: WindowInsets) {
        // Padding is reset only when the reported height changes, e.g. 120 to 0 when the
        // navigation bar hides gives a bottom padding of 0.
        if (navigationBarHeight != bottomHeight) {
            navigationBarHeight = bottomHeight
            dataBinding.unbindRoot.setPadding(0, 0, 0, navigationBarHeight)
        }
    }

    private fun dialogShow() {
        // OK maps to performClick and Cancel to performCancel on this listener.
        val dialog = UnbindDialogClickListener()
        AlertDialog.Builder(this)
            .setMessage(R.string.express_unbind_phone_dialog_title)
            .setPositiveButton(android.R.string.ok) { _, _ -> dialog.performClick() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> dialog.performCancel() }
            .show()
    }

    // 清除弹窗判定和卡片数据后退出页面
    private fun clearWidgetDataAndExist() {
        // Removes the key_dialog_tips entry from the pref_express preferences before the widget
        // data is cleared.
        SPUtils.delete(AppContext.getGlobalContext(), "pref_express", "key_dialog_tips")
        // finish is posted to the UI thread from the completion callback, so the page closes only
        // after the widget clear reports back.
        ExpressTrackerHolder.widgetManager.clearWidgetData(false) {
            LogUtils.d("log_express->clearWidgetDataAndExist success")
            runOnUiThread {
                finish()
            }
        }
    }

    private inner class UnbindDialogClickListener : DialogListener.YesNoDialogClickListener {
        override fun performCancel() {
            // 点击取消按钮
            exposureExpressViewClick("2", null)
        }

        /**
         * The button enters its waiting state first so the user sees progress while the request
         * runs.
         */
        override fun performClick() {
            try {
                // 点击确定按钮
                dataBinding.btnUnbind.setWaitingEnable(
                    true,
                    getString(R.string.express_button_unbind_phone_loading_content)
                )
                // Only the masked form of the number is written to the sensitive-info log.
                phoneNumber?.let { number ->
                    val hidePhoneNumber = AndroidUtil.hidePhone(number)
                    SensInfoLogUtils.printSensLog(
                        218110220,
                        "servicecenter",
                        "快服务",
                        "servicecenter",
                        "com.hihonor.servicecenter",
                        "performClick",
                        "发送手机号码",
                        hidePhoneNumber
                    )
                }

                // Network and database work run on Dispatchers.IO; every UI change is sent back
                // through MainScope.
                phoneNumber?.let { number ->
                    GlobalScope.launch(Dispatchers.IO) {
                        exposureExpressViewClick("1", null)
                        // 解绑express中心
                        if (!unbindRepository.deleteDataForUnbindPhone(number)) {
                            // On a failed delete, a toast is shown and the button leaves its
                            // waiting state so the user can retry; the return skips the count
                            // query.
                            MainScope().launch {
                                ToastUtils.showMessage(
                                    AppContext.getGlobalContext(),
                                    AppContext.getGlobalContext()
                                        .getString(R.string.express_toast_service_error_content),
                                    Toast.LENGTH_SHORT
                                )
                                dataBinding.btnUnbind.setWaitingEnable(false, "")
                            }
                            return@launch
                        }
                        // The number of entries left after the delete decides how the page exits.
                        val hwId = unbindRepository.queryListCount()
                        MainScope().launch {
                            // E.g. a count of 2 is above initialValue 0, so the button is reset
                            // and the page goes back; a count of 0 clears the widget data and
                            // finishes.
                            if (hwId > initialValue) {
                                dataBinding.btnUnbind.setWaitingEnable(false, "")
                                // The activity may have been destroyed while the IO work ran, so
                                // back navigation happens only when it is still alive.
                                if (!isDestroyed) {
                                    onBackPressed()
                                }
                            } else {
                                clearWidgetDataAndExist()
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                // Throwables raised while setting up the request reset the button and trigger the
                // network-error toast check.
                dataBinding.btnUnbind.setWaitingEnable(false, "")
                AndroidUtil.showNetErrToastOrNot()
                LogUtils.d("log_express->UnbindPhoneActivity dialogShow error : %s", e)
            }
        }
    }

    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        eventMap["tp_id"] = "SF0"
        eventMap["tp_name"] = "express_phone_unbind_page"
        eventMap["sp_id"] = fromId ?: ""
        eventMap["sp_name"] = fromTag ?: ""
        // Sent with the page's visible duration under event id 880601101.
        eventMap["exposure_duration"] = visibleDuration.toString()
        ExpressTrackerHolder.trackerManager?.trackEvent(
            0,
            "880601101",
            eventMap
        )
    }

    override fun exposureExpressViewClick(clickArea: String?, bundle: SafeBundle?) {
        val trackMap =
            ExpressUtils.instance.buildTrackMap(true, bundle)
        trackMap["tp_id"] = "SF0"
        trackMap["tp_name"] = "express_phone_unbind_page"
        trackMap["sp_id"] = fromId ?: ""
        trackMap["sp_name"] = fromTag ?: ""
        // click_area is added only when no bundle is passed; with a bundle, the map comes just
        // from buildTrackMap plus the page and source fields.
        if (null == bundle) {
            trackMap["click_area"] = clickArea ?: ""
        }
        ExpressTrackerHolder.trackerManager?.trackEvent(
            0,
            "880601108",
            trackMap
        )
    }

    companion object {
        /**
         * Threshold compared with the remaining entry count after unbinding.
         */
        const val initialValue = 0
    }
}
