/*
 * Hosts a phone-binding screen whose start-up path depends on boolean intent extras. onCreate
 * reads the extras into fields and sets up the window and toolbar. It then copies values into the
 * view model and either shows the content layout at once or hides it and starts an account-rule
 * check. The LiveData observers attached with observeForever in onCreate are detached in onDestroy
 * under the same conditions, so the flags they depend on must not change in between. Exposure
 * tracking reads fromId and fromTag, and the nested click listeners reach back into the activity's
 * binding and view model.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import com.hihonor.servicecardcenter.feature.express.presentation.viewmodel.QuickBindPhoneViewModel
import com.hihonor.servicecenter.feature_express.R
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.HonorFrameworkUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SensInfoLogUtils
import com.hihonor.servicecore.utils.extension.screenDirection
import java.util.LinkedHashMap
import org.kodein.di.instance
import unnamed.BaseActivity
import unnamed.ClickListener
import unnamed.CodeObserver
import unnamed.ExpressService
import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager
import unnamed.KeepAnnotation
import unnamed.NoticeObserver
import unnamed.ObserverHelper
import unnamed.QuickBindPhoneBinding
import unnamed.StatusBarUtils as StatusBarHelper

@KeepAnnotation
class QuickBindPhoneActivity :
    BaseActivity<QuickBindPhoneBinding, QuickBindPhoneViewModel>() {

    /**
     * These four flags are read from intent extras in onCreate. isFromOutside, isTextMagic and
     * isClickToPhone together decide whether the content is shown at once and whether viewState is
     * observed.
     */
    var isFromOutside = false
    var isTextMagic = false
    var isAccountBind = false
    var isClickToPhone = false
    /**
     * fromTag and fromId come from the from_tag and from_id extras and are sent as sp_name and
     * sp_id in tracking, with null turned into an empty string.
     */
    var fromTag: String? = null
    var fromId: String? = null

    val trackerManager: ITrackerManager by instance()
    val expressService = ExpressService.getInstance()

    /**
     * Each lazy returns the same instance on every .value call, so onDestroy removes exactly the
     * observer objects that onCreate attached.
     */
    val backPressHandler = lazy { BackPressHandler(this) }
    val noticeObserver = lazy { NoticeObserver(this) }
    val bindStateObserver = lazy { CodeObserver(this, 1) }

    override fun pageId(): Int? = 7798789

    override fun layoutId(): Int = R.layout.activity_quick_bind_phone

    override fun viewModelClass(): Class<QuickBindPhoneViewModel> =
        QuickBindPhoneViewModel::class.java

    /**
     * Adds page fields to the map after the base implementation has filled it, overwriting any
     * keys of the same name, then sends the map to the tracker.
     */
    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        super.exposure(eventMap)
        eventMap["tp_id"] = "SD0"
        eventMap["tp_name"] = "express_phone_bind_page"
        eventMap["sp_id"] = fromId ?: ""
        eventMap["sp_name"] = fromTag ?: ""
        eventMap["exposure_duration"] = getExposureDuration().toString()
        trackerManager.trackEvent(0, "880601101", eventMap)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the value is already in place while the base class's
        // onCreate runs.
        isDrawUnderStatusBar = true
        super.onCreate(savedInstanceState)
        StatusBarHelper.setupStatusBar(this@QuickBindPhoneActivity)
        // lp holds the window's attributes, and changes to it take effect only when it is assigned
        // back after the try block.
        val lp = window.attributes
        // Any exception while reading extras or adjusting the window is logged and swallowed.
        // Flags not yet read keep their false defaults, and the screen still opens.
        try {
            intent.getBooleanExtra("needScaleAnimator", true)
            isFromOutside = intent.getBooleanExtra("isFromOutside", false)
            isTextMagic = intent.getBooleanExtra("isTextMagic", false)
            isAccountBind = intent.getBooleanExtra("isAccountBind", false)
            isClickToPhone = intent.getBooleanExtra("isClickToPhone", false)
            LogUtils.d("isFromOutside + %s", isFromOutside)
            LogUtils.d("isTextMagic + %s", isTextMagic)
            LogUtils.d("isAccountBind + %s", isAccountBind)
            LogUtils.d("isClickToPhone + %s", isClickToPhone)

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            HonorFrameworkUtils.setDisplaySideMode(window.attributes, 1)
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
        // Runs after the try block, so whatever was set on lp before a failure is still applied.
        window.attributes = lp
        window.setBackgroundDrawable(null)

        // 设置状态栏与内容间距
        setActionBar(dataBinding.toolbar)
        dataBinding.toolbar.visibility = View.VISIBLE
        // The cast assumes the toolbar sits in a LinearLayout; any other parent type would throw
        // ClassCastException here. A top margin of one status-bar height keeps the toolbar below
        // the status bar.
        val linearLayoutParams: LinearLayout.LayoutParams =
            dataBinding.toolbar.layoutParams as LinearLayout.LayoutParams
        linearLayoutParams.setMargins(0, StatusBarHelper.getStatusBarHeight(), 0, 0)
        dataBinding.toolbar.layoutParams = linearLayoutParams
        actionBar?.title = getString(R.string.express_bind_phone_title)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayUseLogoEnabled(true)
        fromId = intent.getStringExtra("from_id")
        fromTag = intent.getStringExtra("from_tag")
        // These values are read from the extras again, not from the fields. isLoggedIn receives
        // the isTextMagic extra and isInitialized receives the isClickToPhone extra.
        viewModel.isAccountBind = intent.getBooleanExtra("isAccountBind", false)
        viewModel.isLoggedIn = intent.getBooleanExtra("isTextMagic", false)
        viewModel.isInitialized = intent.getBooleanExtra("isClickToPhone", false)
        if (viewModel is QuickBindPhoneViewModel) {
            (viewModel as QuickBindPhoneViewModel).spId = fromId ?: ""
            (viewModel as QuickBindPhoneViewModel).spName = fromTag ?: ""
        }
        // Example: if the page is opened with none of the three flags, the content appears
        // immediately. If it is opened with isTextMagic=true, the content is hidden, the state
        // view is set to state 1 and checkAccountRule starts.
        if (!isFromOutside && !isTextMagic && !isClickToPhone) {
            dataBinding.contentLayout.visibility = View.VISIBLE
        } else {
            dataBinding.stateView.setState(1)
            dataBinding.contentLayout.visibility = View.GONE
            viewModel.checkAccountRule(this)
        }
        // viewState is observed in the same cases that start the account check, and onDestroy
        // tests the same condition before removing the observer.
        if (isFromOutside || isTextMagic || isClickToPhone) {
            viewModel.viewState.observeForever(bindStateObserver.value)
        }

        // This observer is attached in every case. observeForever is not tied to the lifecycle, so
        // only the matching removeObserver in onDestroy stops its callbacks.
        viewModel.accountCheckLiveData.observeForever(noticeObserver.value)
    }

    override fun onDestroy() {
        if (isFromOutside || isTextMagic || isClickToPhone) {
            viewModel.viewState.removeObserver(bindStateObserver.value)
        }
        ObserverHelper.unregister(backPressHandler.value)
        viewModel.accountCheckLiveData.removeObserver(noticeObserver.value)
        super.onDestroy()
    }

    override fun onRestart() {
        // Re-renders the masked number when the activity returns from being stopped, so the text
        // matches viewModel.phoneNumber at that moment.
        dataBinding.tvPhoneNumber.text = viewModel.maskPhone(viewModel.phoneNumber)
        super.onRestart()
    }

    override fun finish() {
        super.finish()
        // The custom transition applies only when the page was opened with isTextMagic. It is
        // called after super.finish so that it replaces the default exit animation.
        if (isTextMagic) {
            overridePendingTransition(
                com.hihonor.servicecenter.R.anim.finish_close_enter,
                34209868
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // Worked cases: a device where isOpenTahitiOrPad is true and a navigation bar exists gets
        // padding equal to the bar height in any orientation. Other devices get it only in
        // portrait with a navigation bar, so a phone in landscape gets 0.
        val hasBottomNavigation = DeviceUtils.isOpenTahitiOrPad() &&
            BarUtils.hasNavigationBar(this)
        val isPortraitAndHasBottom =
            !DeviceUtils.isOpenTahitiOrPad() &&
            (screenDirection() == Configuration.ORIENTATION_PORTRAIT) &&
            BarUtils.hasNavigationBar(this)
        dataBinding.bottomLayout.apply {
            val bottom = if ((hasBottomNavigation || isPortraitAndHasBottom)) {
                BarUtils.getNavigationBarHeight(this@QuickBindPhoneActivity)
            } else {
                0
            }
            // Recomputed on every resume, not once in onCreate, so the padding follows the current
            // orientation and bar state.
            setPadding(0, 0, 0, bottom)
        }
    }

    /**
     * Opens the wireless settings page once a dialog button is chosen.
     */
    class NetworkSettingClickListener(val activity: QuickBindPhoneActivity) : ClickListener {
        override fun onClick(view: View, index: Int, extra: Int) {
            // Negative indices are ignored. Any index of zero or more logs the sensitive-info
            // record and opens the wireless settings.
            if (index >= 0) {
                SensInfoLogUtils.printSensLog(
                    218110220,
                    "servicecenter",
                    "快服务",
                    "servicecenter",
                    "com.hihonor.servicecenter",
                    "networkSettingDialog",
                    "开启移动数据和WLAN开关"
                )
                // If no activity handles the settings intent, the error message is logged and
                // nothing else happens.
                try {
                    val intent = Intent()
                    intent.action = Settings.ACTION_WIRELESS_SETTINGS
                    intent.putExtra("use_magic_ui", true)
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    LogUtils.e(e.message)
                }
            }
        }
    }

    /**
     * Shows the loading state and reloads the phone list.
     */
    class ReloadClickListener(val activity: QuickBindPhoneActivity) : ClickListener {
        override fun onClick(view: View, index: Int, extra: Int) {
            activity.dataBinding.stateView.setState(1)
            activity.viewModel.loadPhoneList()
        }
    }

    /**
     * Shows the loading state and checks the account again.
     */
    class RetryBindClickListener(val activity: QuickBindPhoneActivity) : ClickListener {
        override fun onClick(view: View, index: Int, extra: Int) {
            // Passes the activity to checkAccountRule, the same call onCreate makes when the page
            // is opened with any of the three flags.
            activity.dataBinding.stateView.setState(1)
            activity.viewModel.checkAccountRule(activity)
        }
    }
}
