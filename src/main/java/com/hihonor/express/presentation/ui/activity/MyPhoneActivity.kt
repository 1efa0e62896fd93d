/*
 * Runs the phone-number page: it reads the source and flags from the intent, binds the view model
 * and layout, sets up the cutout, blur and action-bar width, and can show a tips bubble anchored
 * to the tips view. The bubble lives in bubblePop. showHnBubblePop builds it, showPopupWindow
 * shows it, and dismissHnBubblePop tears it down. While the bubble shows, dispatchTouchEvent
 * swallows touches, and a configuration change re-anchors it through refreshBubbleAnchor. Its
 * showing state is saved under "listTipsPopShow" and restored in onCreate. Observers added in
 * onCreate are removed again in onDestroy, and exposure and click events are tracked with the page
 * ids plus from_id and from_tag.
 */
package com.hihonor.express.presentation.ui.activity

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import androidx.lifecycle.Observer
import com.hihonor.servicecenter.R
import com.hihonor.express.databinding.ActivityMyPhoneBinding
import com.hihonor.express.interfaces.IActionBarCallback
import com.hihonor.express.presentation.viewmodel.MyPhoneViewModel
import com.hihonor.express.utils.AndroidUtil
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.FrameworkUtils
import com.hihonor.servicecore.utils.HonorCardUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SPUtils
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.extension.getScreenWidth
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern
import com.hihonor.uikit.hnbubble.widget.HnBubbleStyle
import com.hihonor.uikit.hnbubble.widget.HnBubblePop
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActionBarHost
import unnamed.ActivityClickListener
import unnamed.TipsButtonClickListener
import unnamed.DataServiceControl
import unnamed.RemindPhoneObserver
import unnamed.ExpressTrackerHolder
import unnamed.ExpressUtils
import unnamed.KeepAnnotation
import unnamed.MyPhoneActivityObserver
import unnamed.MyPhoneBubbleClickListener
import unnamed.MyPhoneUpdateClickListener
import unnamed.NetworkStateManager2
import unnamed.SafeBundle
import unnamed.ServiceControlManager
import unnamed.SharedCounter
import unnamed.RtlSupportChecker
import kotlinx.coroutines.MainScope
import androidx.core.view.isVisible

/**
 * Express phone number management page.
 */
@KeepAnnotation
class MyPhoneActivity : MvvmBaseActivity<ActivityMyPhoneBinding, MyPhoneViewModel>(),
    ActionBarHost,
    IActionBarCallback {

    /**
     * Is account bind
     */
    var isAccountBind = false

    /**
     * Is from yo yo
     */
    var isFromYoYo = false
    /**
     * Filled from the "from_id" and "from_tag" extras in onCreate and null when absent; the
     * tracking maps send null as an empty string for sp_id and sp_name.
     */
    private var fromTag: String?= null
    private var fromId: String?= null
    /**
     * Set by showHnBubblePop and reset to null only when dismissHnBubblePop finds it showing, so a
     * non-null value does not by itself mean the bubble is visible; readers check isShowing.
     */
    var bubblePop: HnBubblePop ?= null

    /**
     * Obtained once per activity instance; ClearWidgetDataAndExistCallback calls cleanCache on it.
     */
    val widgetDataManager: DataServiceControl = ServiceControlManager.provider.getInstance()
    override fun getLayoutId(): Int =
        R.layout.activity_my_phone

    override fun getViewModelClass(): Class<MyPhoneViewModel> =
        MyPhoneViewModel::class.java

    override fun getVariableId(): Int? = 7864329

    /**
     * Dismisses any showing bubble first so only one exists, then builds and configures a new one
     * without showing it; showPopupWindow calls show afterwards.
     */
    private fun showHnBubblePop() {
        dismissHnBubblePop()
        bubblePop = HnBubblePop(this, 258).apply {
            setShowShadow(true)
            // The first button gets the "learn more" text only when the tips package is installed;
            // otherwise its text is an empty string.
            val btnText = if (HonorCardUtils.isExistOfApp(this@MyPhoneActivity, "com.hihonor.tips")) {
                this@MyPhoneActivity.getString(R.string.str_f_express_learn_more)
            } else {
                ""
            }
            // Neither focusable nor outside-touchable; together with dispatchTouchEvent, taps
            // elsewhere on the page do not close the bubble.
            setBubbleFocusable(false)
            setOutsideTouchable(false)
            setAnchorView(dataBinding.expressRvPhoneTips)
                .setMessage(this@MyPhoneActivity.getString(R.string.express_remind_tips))
                .setArrowDirection(HnBubbleStyle.ArrowDirection.TOP)
                .setBubbleOffsetY(-this@MyPhoneActivity.dp2px(10f))
                .setFirstButton(btnText, TipsButtonClickListener(this@MyPhoneActivity))
                .setCancelButton(MyPhoneBubbleClickListener(this@MyPhoneActivity))
        }
        // Applies the settings above; the safe call is a no-op only if the assignment produced
        // null, which apply never does.
        bubblePop?.updateBubble()
    }

    @Suppress("ComplexCondition")
    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        eventMap.apply {
            put("tp_id", "SC0")
            put("tp_name", "express_phone_mgr_page")
            put("sp_id", fromId ?: "")
            put("sp_name", fromTag ?: "")
            put("exposure_duration", visibleDuration.toString())
        }
        ExpressTrackerHolder.trackerManager?.trackEvent(
            0,
            "880601101",
            eventMap
        )
    }

    /**
     * buildTrackMap supplies the base map; click_area is added only when no bundle is given, and a
     * null clickArea becomes an empty string.
     */
    override fun exposureExpressViewClick(clickArea: String?, safeBundle: SafeBundle?) {
        val eventMap = ExpressUtils.instance.buildTrackMap(true, safeBundle).apply {
            put("tp_id", "SC0")
            put("tp_name", "express_phone_mgr_page")
            put("sp_id", fromId ?: "")
            put("sp_name", fromTag ?: "")
            if (safeBundle == null) {
                put("click_area", clickArea ?: "")
            }
        }
        ExpressTrackerHolder.trackerManager?.trackEvent(
            0,
            "880601108",
            eventMap
        )
    }

    /**
     * The expression source is refreshed before super, then the action-bar width and the remind
     * text's max width are recomputed; for example, a 1080px screen width gives a max width of
     * 540px.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        baseViewModel.refreshExpressSource(
            this,
            this,
            dataBinding.expressSource
        )
        super.onConfigurationChanged(newConfig)
        LogUtils.i("log_express->getScreenWidth()${getScreenWidth()}")
        updateNotchWidth()
        dataBinding.tvRemind.maxWidth = getScreenWidth() / 2
        if (bubblePop?.isShowing == true) {
            // Posting waits until the new layout is queued, and the coroutine in
            // refreshBubbleAnchor adds a 200ms wait if the tips view still has zero width.
            dataBinding.root.post {
                MainScope().launch {
                    refreshBubbleAnchor(this@MyPhoneActivity)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the base class sees ringEnabled during its own creation; it
        // is left untouched when SharedCounter.count equals 3.
        if (SharedCounter.count != 3) {
            LogUtils.d("log_express->MyPhoneActivity : onCreate useRing true")
            ringEnabled = true
        }
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawable(null)
        // observeForever is not tied to the lifecycle, so onDestroy must remove this observer to
        // stop it from outliving the activity.
        baseViewModel.activityState.observeForever(activityStateObserver)
        BarUtils.updateStatusBar(this, true)
        val lp = window?.attributes
        // Any Throwable from the cutout or side-mode setup is only logged, so creation continues
        // with default window attributes.
        try {
            // API levels from P on get short-edge cutout mode, so content can extend into the
            // display cutout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                lp?.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            FrameworkUtils.setDisplaySideMode(
                window.attributes,
                1
            )
        } catch (exception: Throwable) {
            LogUtils.e("log_express->onCreate error:$exception")
        }
        // Assigning the attributes back makes the window apply the cutout mode set on lp.
        window?.attributes = lp
        window.setBackgroundDrawable(null)
        actionBar?.hide()
        dataBinding.root.setPadding(0, 0, 0, 0)

        fromId = intent.getStringExtra("from_id")
        fromTag = intent.getStringExtra("from_tag")

        // isClickToPhone decides whether the first-time tips bubble may be shown.
        isFromYoYo = intent.getBooleanExtra("isClickToPhone", false)
        isAccountBind = intent.getBooleanExtra("isAccountBind", false)
        LogUtils.d("log_express->isAccountBind : $isAccountBind")
        with(dataBinding.expressSource) {
            enablePhysicalFling(false)
            enableOverScroll(false)
        }
        dataBinding.myPhoneViewModel = baseViewModel
        // Keeps the remind text to half the screen width; onConfigurationChanged repeats this for
        // a new width.
        dataBinding.tvRemind.maxWidth = getScreenWidth() / 2
        dataBinding.rvExpressRemind.setOnClickListener(
            MyPhoneUpdateClickListener(this)
        )
        dataBinding.bar = this
        // Loads the phone info with the account-bind flag; onRestart repeats the same call to
        // reload.
        baseViewModel.setMyPhoneInfo(this, this, dataBinding.expressSource, isAccountBind)
        // The tips view is hidden whenever ExpressTrackerHolder.hidePhoneTips is true.
        dataBinding.expressRvPhoneTips.isVisible = !ExpressTrackerHolder.hidePhoneTips
        if (!DeviceUtils.isLowMagicVersion()) {
            // Posting runs the first-time bubble check after the root's first layout pass; it is
            // skipped on low magic versions.
            dataBinding.root.post { showHnBubblePopFromYoYo(this) }
        }
        dataBinding.expressRvPhoneTips.setOnClickListener(
            ActivityClickListener(this, 1)
        )
        updateNotchWidth()
        dataBinding.phoneBaseBlur.setNeedAvoidHorizontal(false)
        dataBinding.phoneBaseBlur.setShowStatusBarLandscape(true)
        dataBinding.phoneBaseBlur.setClearContentViewPaddingH(true)
        bindScrollViewBlur(dataBinding.expressMyPhoneHead, dataBinding.refreshLayout,
            dataBinding.phoneBaseBlur)

        // Package added and removed events share one observer. It is bound to this lifecycle and
        // is also removed explicitly in onDestroy.
        LiveEventBus.get(Intent.ACTION_PACKAGE_ADDED, String::class.java)
            .observe(this, appInstallObserver)
        LiveEventBus.get(Intent.ACTION_PACKAGE_REMOVED, String::class.java)
            .observe(this, appInstallObserver)
        baseViewModel.notificationPhoneNo.observe(this, RemindPhoneObserver(this))
        // Restores a bubble that was showing when state was saved. Posting on expressColumnRemind
        // lets its visibility settle before showPopupWindow checks it.
        if (savedInstanceState?.getBoolean("listTipsPopShow", false) == true &&
            !DeviceUtils.isLowMagicVersion()) {
            dataBinding.expressColumnRemind.post(Runnable { showPopupWindow() })
        }
    }

    /**
     * Unregisters the observers and dismisses the bubble before super.onDestroy, while the views
     * and window still exist.
     */
    override fun onDestroy() {
        baseViewModel.activityState.removeObserver(activityStateObserver)
        // Accessing the lazy networkObserver here creates it if no earlier code touched it.
        NetworkStateManager2.removeNetworkObserver(networkObserver)
        LiveEventBus.get(Intent.ACTION_PACKAGE_ADDED, String::class.java)
            .removeObserver(appInstallObserver)
        LiveEventBus.get(Intent.ACTION_PACKAGE_REMOVED, String::class.java)
            .removeObserver(appInstallObserver)
        dataBinding.expressNotificationPhone.removeAllViews()
        dismissHnBubblePop()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        LogUtils.i("log_express->onOptionsItemSelected")
        when (item.itemId) {
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Reloads the phone info each time the activity comes back from being stopped.
     */
    override fun onRestart() {
        super.onRestart()
        LogUtils.i("log_express->MyPhoneActivity onRestart")
        baseViewModel.setMyPhoneInfo(this, this, dataBinding.expressSource, isAccountBind)
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("log_express->MyPhoneActivity onResume")
        // Clears the source view's padding on every resume.
        dataBinding.expressSource.setPadding(0, 0, 0, 0)
    }

    /**
     * Acts only when the bubble is showing; it turns off the animation so the dismissal is
     * immediate, then drops the reference.
     */
    private fun dismissHnBubblePop() {
        bubblePop?.let {
            if (it.isShowing) {
                it.setIsShowAnim(false)
                it.dismiss()
                bubblePop = null
            }
        }
    }

    /**
     * Only notch devices resize the action bar. With an RTL fixed launcher at 90° rotation, or
     * without it at 270°, the width is the screen width minus getNotchSizes(1)[1]; for example,
     * 2400 minus 100 gives 2300. All other cases use the full screen width.
     */
    private fun updateNotchWidth() {
        if (!DeviceUtils.isNotch()) {
            return
        }
        val rotation = windowManager.defaultDisplay.rotation
        val params = dataBinding.customActionBar.customActionBar.layoutParams
        params.width = when {
            RtlSupportChecker.isRtlAndFixedLauncher() && rotation == Surface.ROTATION_90 -> {
                getScreenWidth() - AndroidUtil.getNotchSizes(1)[1]
            }
            !RtlSupportChecker.isRtlAndFixedLauncher() && rotation == Surface.ROTATION_270 -> {
                getScreenWidth() - AndroidUtil.getNotchSizes(1)[1]
            }
            else -> getScreenWidth()
        }
        dataBinding.customActionBar.customActionBar.layoutParams = params
    }

    /**
     * Each observer is created on first access; onCreate is where appInstallObserver and
     * activityStateObserver are first used.
     */
    private val appInstallObserver: Observer<String> by lazy { MyPhoneActivityObserver(this) }

    val networkObserver by lazy { NetworkChangeObserver(this) }

    private val activityStateObserver by lazy { ActivityStateObserver(this) }

    /**
     * Shows nothing unless expressColumnRemind is visible, even though the bubble is anchored to
     * expressRvPhoneTips; errors from building or showing are logged and swallowed.
     */
    fun showPopupWindow() {
        //如果列表提示不展示直接返回
        if (dataBinding.expressColumnRemind.visibility != View.VISIBLE) {
            return
        }
        try {
            showHnBubblePop()
            bubblePop?.show()
        } catch (e: Exception) {
            LogUtils.e("log_express->showPopupWindow->e:%s", e.message)
        }
    }

    /**
     * Back press
     */
    override fun backPress() {
        // The action bar's back action behaves like the system back press.
        onBackPressed()
    }

    override fun title(): String {
        return getString(R.string.express_my_phone)
    }

    /**
     * Null means the action bar shows no right-hand image.
     */
    override fun rightImageSrc(): Int? {
        return null
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // While the bubble is showing, every touch on this window is consumed and never reaches
        // the page's views.
        if (bubblePop?.isShowing == true) {
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onClick(v: View) {
        LogUtils.d("log_express->onClick view=${v.id}")
    }

    /**
     * On create options menu
     */
    override fun onCreateOptionsMenu(menu: Menu) : Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * 系统会在你的 App 被遮挡或者退出到后台的时候调用这个方法
     *
     */
    override fun onPause() {
        super.onPause()
        LogUtils.d("log_express->MyPhoneActivity onPause")
    }
    /**
     * Save instance state
     *
     * @param outState
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // The flag is written only when a bubble exists; with no bubble, onCreate's default of
        // false applies and no bubble is restored.
        bubblePop?.apply {
            outState.putBoolean("listTipsPopShow", isShowing)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Same save as the single-bundle overload, for the persistable variant.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        bubblePop?.apply {
            outState.putBoolean("listTipsPopShow", isShowing)
        }
        super.onSaveInstanceState(outState, outPersistentState)
    }

    override fun onWindowInsetsApplied(type: Int, windowInsets: WindowInsets) {
        // The top blur pattern recomputes its surrounding padding from each applied inset set.
        dataBinding.phoneBaseBlur.computeAroundPadding(windowInsets)
    }

    /**
     * On navigation bar height changed
     *
     * @param height
     */
    override fun onNavigationBarHeightChanged(height: Int) {
        // The bottom blur spans the full width at the navigation
        // bar's height.
        val params = HnBlurBasePattern.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        // The bottom blur spans the full width at the navigation bar's height.
        dataBinding.phoneBottomBlur.layoutParams = params
    }

    fun windowFlags(): Int? {
        return 7864324
    }

    companion object {
        /**
         * Shows the bubble only once: "isShowTips" in the "express" preferences defaults to true
         * and is saved as false right after the launch, before the coroutine's delay ends.
         * MainScope is not tied to this activity, so the launched work outlives a finish during
         * the delay.
         */
        private fun showHnBubblePopFromYoYo(activity: MyPhoneActivity) {
            val isFirst = SPUtils.getBoolean(activity, "express", "isShowTips", true)
            LogUtils.i("log_express->" + "isFromYoYo" + activity.isFromYoYo + "isFirst" + isFirst)
            if (isFirst && activity.isFromYoYo) {
                MainScope().launch {
                    if (activity.dataBinding.expressRvPhoneTips.width == 0) {
                        delay(200) // 首次layout时getWidth为0,刷新锚点丢失
                    }
                    activity.showPopupWindow()
                }
                SPUtils.save(activity, "express", "isShowTips", false)
            }
        }
    }
}
