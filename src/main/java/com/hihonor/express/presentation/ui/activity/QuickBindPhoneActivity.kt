/*
 * Hosts the phone-binding screen. onCreate reads launch flags from the intent, sets up the window,
 * toolbar and action bar, and passes the flags and source ids to QuickBindPhoneViewModel. It then
 * either starts initFromWindow or shows the main bind view. Observers registered with
 * observeForever in onCreate are removed in onDestroy under the same conditions. networkObserver
 * reruns the request that matches noticeViewState once it receives a true network value. Bottom
 * padding follows the navigation bar height.
 */
package com.hihonor.express.presentation.ui.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.LinearLayout
import com.hihonor.servicecenter.R
import com.hihonor.express.databinding.ActivityQuickBindPhoneBinding
import com.hihonor.express.presentation.utils.ContentChangeObserver
import com.hihonor.express.presentation.viewmodel.QuickBindPhoneViewModel
import com.hihonor.express.utils.AndroidUtil
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.FrameworkUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.extension.screenDirection
import unnamed.ActivityStateObserver
import unnamed.ExpressTrackManager
import unnamed.ExpressTrackerHolder
import unnamed.KeepAnnotation
import unnamed.NetworkStateManager2
import unnamed.PageStateObserver
import unnamed.AppContext

@KeepAnnotation
class QuickBindPhoneActivity :
    MvvmBaseActivity<ActivityQuickBindPhoneBinding, QuickBindPhoneViewModel>() {
    /**
     * Set from intent extras in onCreate; isFromOutside, isTextMagic and isClickToPhone together
     * decide whether initFromWindow runs and whether noticeViewState is observed.
     */
    private var isFromOutside = false
    var isTextMagic = false
    private var isAccountBind = false
    var isClickToPhone = false

    /**
     * Source id and tag from the intent; both exposure and setSpInfo use an empty string when
     * either is null.
     */
    private var fromTag: String? = null
    private var fromId: String? = null

    /**
     * Fills the map with page and source fields plus visibleDuration from the base class and sends
     * it as one event; if there is no tracker manager, the event is dropped.
     */
    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        eventMap["tp_id"] = "SD0"
        eventMap["tp_name"] = "express_phone_bind_page"
        eventMap["sp_id"] = fromId ?: ""
        eventMap["sp_name"] = fromTag ?: ""
        eventMap["exposure_duration"] = visibleDuration.toString()
        ExpressTrackerHolder.trackerManager?.trackEvent(0, "880601101", eventMap)
    }

    val statusBarHelper = ExpressTrackManager.getInstance()

    private var navigationBarHeight = BarUtils.getNavigationBarHeight(AppContext.getGlobalContext())

    /**
     * Lazy, so a single instance is created on first use; onDestroy passes that same instance to
     * removeObserver, which is what drops the registration.
     */
    private val noticeViewStateObserver by lazy {
        ActivityStateObserver(this, 1)
    }

    private val isBindingObserver by lazy {
        PageStateObserver(this, 1)
    }

    val networkObserver by lazy {
        object : ContentChangeObserver<Boolean?>() {
            override fun isContentChange(data: Boolean?): Boolean {
                val isContentChange = curData != data as Boolean
                LogUtils.d(
                    "log_express->ContentChangeObserver->isContentChange->network:%s",
                    isContentChange
                )
                return isContentChange
            }

            override fun onContentChange(data: Boolean?) {
                val isContentChange = data as Boolean
                LogUtils.i(
                    "log_express->ContentChangeObserver->onContentChange->network:%s",
                    isContentChange
                )
                // Only a true value acts. The observer unregisters itself first so this runs once,
                // then sets the notice state to 1 and reruns the request for the current
                // noticeViewState: 2 calls getPhoneList and 4 calls initFromWindow. Any other
                // value only changes the state.
                if (isContentChange) {
                    NetworkStateManager2.removeNetworkObserver(this)
                    dataBinding.nvQuickBind.state = 1
                    val state = baseViewModel.noticeViewState.value
                    when (state) {
                        2 -> {
                            baseViewModel.getPhoneList()
                        }

                        4 -> {
                            baseViewModel.initFromWindow(this@QuickBindPhoneActivity)
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ringEnabled = true
        super.onCreate(savedInstanceState)

        BarUtils.updateStatusBar(this, true)

        val params = window.attributes

        // Any throwable while reading extras or adjusting the window is logged and onCreate goes
        // on; flags not yet read keep their false defaults.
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

            // Applied from API level P on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }

            FrameworkUtils.setDisplaySideMode(window.attributes, 1)
        } catch (e: Throwable) {
            LogUtils.e("log_express->onCreate error:$e")
        }

        // params is the object read from window.attributes; assigning it back makes the window
        // apply the cutout mode set above.
        window.attributes = params
        window.setBackgroundDrawable(null)

        dataBinding.activityQuickBindToolbar.attachToolbar(this)
        val toolbar = dataBinding.activityQuickBindToolbar
        toolbar.visibility = View.VISIBLE
        // The cast requires the toolbar's parent to be a LinearLayout; a top margin equal to the
        // status bar height keeps the toolbar below the status bar.
        val layoutParams = toolbar.layoutParams as LinearLayout.LayoutParams
        layoutParams.setMargins(0, BarUtils.getStatusBarHeight(this), 0, 0)
        toolbar.layoutParams = layoutParams

        actionBar?.setTitle(getString(R.string.express_bind_phone_title))
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayUseLogoEnabled(true)
        actionBar?.setHomeAsUpIndicator(R.drawable.ic_f_express_action_bar_back)

        fromId = intent.getStringExtra("from_id")
        fromTag = intent.getStringExtra("from_tag")

        // The view model reads the extras from the intent again instead of using the fields above,
        // so it still gets them if the try block stopped partway.
        baseViewModel.setFromType(intent.getBooleanExtra("isAccountBind", false))
        baseViewModel.setIsTextMagic(intent.getBooleanExtra("isTextMagic", false))
        baseViewModel.isClickToPhone = intent.getBooleanExtra("isClickToPhone", false)
        (baseViewModel as? QuickBindPhoneViewModel)?.setSpInfo(
            fromId ?: "",
            fromTag ?: ""
        )
        // When launched with any of the three flags, the main bind view is hidden and
        // initFromWindow starts; otherwise the view is shown and nothing is loaded here.
        if (isFromOutside || isTextMagic || isClickToPhone) {
            dataBinding.nvQuickBind.state = 1
            dataBinding.llQuickBindView.visibility = View.GONE
            baseViewModel.initFromWindow(this@QuickBindPhoneActivity)
        } else {
            dataBinding.llQuickBindView.visibility = View.VISIBLE
        }

        // noticeViewState is observed only in those launch modes, matching the guarded removal in
        // onDestroy; isBinding is observed in every mode.
        if (isFromOutside || isTextMagic || isClickToPhone) {
            baseViewModel.noticeViewState.observeForever(noticeViewStateObserver)
        }
        baseViewModel.isBinding.observeForever(isBindingObserver)
    }

    override fun onDestroy() {
        if (isFromOutside || isTextMagic || isClickToPhone) {
            baseViewModel.noticeViewState.removeObserver(noticeViewStateObserver)
        }
        NetworkStateManager2.removeNetworkObserver(networkObserver)
        baseViewModel.isBinding.removeObserver(isBindingObserver)
        super.onDestroy()
    }

    override fun getLayoutId(): Int = R.layout.activity_quick_bind_phone

    override fun getViewModelClass(): Class<QuickBindPhoneViewModel> =
        QuickBindPhoneViewModel::class.java

    override fun getVariableId(): Int = 7864326

    /**
     * Pads the root layout's bottom by the navigation bar height on tablet or Tahiti devices, and
     * on other devices only when screenDirection() returns 1. For example, a phone where it
     * returns 2 gets zero padding.
     */
    private fun updateBottomPadding() {
        val isTabletDevice = DeviceUtils.isOpenTahitiOrPad()
        val isUseFullScreen = !DeviceUtils.isOpenTahitiOrPad() && screenDirection() == 1
        val useNavigation = isTabletDevice || isUseFullScreen
        val parent = dataBinding.rlQuickBind
        if (useNavigation) {
            parent.setPadding(0, 0, 0, navigationBarHeight)
        } else {
            parent.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * The custom exit transition is set after super.finish and only for text-magic launches; every
     * other launch keeps the default animation.
     */
    override fun finish() {
        super.finish()
        if (isTextMagic) {
            overridePendingTransition(R.anim.express_finish_close_enter, 34209868)
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads the shown number from the view model each time the activity comes back after
        // being stopped.
        dataBinding.tvQuickBindPhone.text = baseViewModel.getHonorPhoneNum()
    }

    override fun onResume() {
        super.onResume()
        updateBottomPadding()
    }

    override fun onWindowInsetsApplied(navigationBarHeight: Int, insets: WindowInsets) {
        // Padding is recomputed only when the height changes: going from 0 to 48 triggers an
        // update, while a repeated 48 is ignored.
        if (this.navigationBarHeight != navigationBarHeight) {
            this.navigationBarHeight = navigationBarHeight
            updateBottomPadding()
        }
    }
}
