/*
 * Runs the express "my phone" page: it reads launch extras, sets up the window, toolbar and
 * express source grid, hands data loading to the view model, and reports exposure and click
 * analytics. When a configuration change brings a new device type, the source grid's column count
 * and adapter are rebuilt. A tip bubble anchored to the remind view is built by showBubble, shown
 * by showPopupWindow and cleared by dismissBubble, and it swallows every touch while showing.
 * Whether it was showing is saved under "listTipsPopShow" so that a tips task is posted again
 * after recreation. Observers added in onCreate are removed in onDestroy through the same lazy
 * instances.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.ui.activity

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.hihonor.servicecenter.feature_express.R
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.HonorCardUtils
import com.hihonor.servicecore.utils.HonorFrameworkUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.extension.getScreenWidth
import com.hihonor.uikit.hnbubble.widget.HnBubbleStyle
import com.hihonor.uikit.hnbubble.widget.HnBubblePop
import com.hihonor.uikit.hwtextview.widget.HwTextView
import org.kodein.di.instance
import unnamed.AnalyticsReporter
import unnamed.AppContext
import unnamed.BaseActivity
import unnamed.BubbleShowTask
import unnamed.DeviceMode
import unnamed.ExposureEventBuilder
import unnamed.ExpressSourceInitTask
import unnamed.FocusChangeListener
import unnamed.KeepAnnotation
import unnamed.LearnMoreClickListener
import unnamed.ListTipsTask
import unnamed.ListenerRegistry
import unnamed.MoreClickListener
import unnamed.MyPhoneBinding
import unnamed.MyPhoneViewModel
import unnamed.PackageChangeObserver
import unnamed.RemindClickListener
import unnamed.StateChangeObserver
import unnamed.StatusBarUtils as StatusBarHelper
import unnamed.TrackerAware
import unnamed.TrackerManager
import unnamed.TrackerManagerFactory
import unnamed.TrackerPresenter
import unnamed.ViewClickInfo

/**
 * My phone activity.
 *
 */
@KeepAnnotation
class MyPhoneActivity : BaseActivity<MyPhoneBinding, MyPhoneViewModel>(),
    TrackerAware {

    /**
     * Read from the "from_tag" extra in onCreate and reported as sp_name, or as an empty value
     * when absent.
     */
    var fromTag: String? = null
    /**
     * Read from the "from_id" extra in onCreate and reported as sp_id, or as an empty value when
     * absent.
     */
    var fromId: String? = null
    /**
     * Null when no bubble exists; replaced on each showBubble and set to null only by
     * dismissBubble when the bubble was showing.
     */
    var bubblePop: HnBubblePop? = null
    val pageTrackerManager: TrackerManager = TrackerManagerFactory.create()
    val trackerHelper = TrackerPresenter.create(pageTrackerManager, this)
    /**
     * Taken from the "isAccountBind" extra, false by default, and passed to viewModel.setup in
     * both onCreate and onRestart.
     */
    var isAccountBind = false
    var isClickToPhone = false

    /**
     * Resolved through the Kodein delegate on first use, so the reporter comes from the DI
     * container and not from this class.
     */
    private val trackerManager: AnalyticsReporter by instance()

    /**
     * The base class fills the map first; page and source keys set here then overwrite any entries
     * of the same name before the duration is added and the event is reported.
     */
    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        super.exposure(eventMap)
        eventMap["tp_id"] = "SC0"
        eventMap["tp_name"] = "express_phone_mgr_page"
        eventMap["sp_id"] = fromId ?: ""
        eventMap["sp_name"] = fromTag ?: ""
        eventMap["exposure_duration"] = getExposureDuration().toString()
        trackerManager.report(0, "880601101", eventMap)
    }

    /**
     * click_area is set only when viewInfo is null, so the caller's area acts as a fallback; for
     * example, a null viewInfo with a null clickArea reports an empty click_area.
     */
    override fun exposureExpressViewClick(clickArea: String?, viewInfo: ViewClickInfo?) {
        val eventMap = ExposureEventBuilder.build(true, viewInfo)
        eventMap["tp_id"] = "SC0"
        eventMap["tp_name"] = "express_phone_mgr_page"
        eventMap["sp_id"] = fromId ?: ""
        eventMap["sp_name"] = fromTag ?: ""
        if (viewInfo == null){
            eventMap["click_area"] = clickArea ?: ""
        }
        trackerManager.report(0, "880601108", eventMap)
    }

    /**
     * The grid is rebuilt only when the equipment type differs from the one stored on the view
     * model, so a plain rotation on the same device type leaves it alone.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        val expressSource = binding.expressSource
        val deviceType = DeviceUtils.whatEquipment(AppContext.getContext())
        LogUtils.d("ExpressSource=====deviceType:" + viewModel.deviceType + ",dt:" + deviceType)
        // 设备类型变化时重新排布快递来源列表
        if (deviceType != viewModel.deviceType) {
            viewModel.deviceType = deviceType
            viewModel.adaptDeviceType(deviceType, expressSource)
            // The adapter may show two rows; for example, 4 columns gives a maxCount of 8.
            viewModel.sourceAdapter?.maxCount = viewModel.columnCount * 2
            if (viewModel.localSources.isNullOrEmpty()) {
                if (!viewModel.keepSourceTitle) {
                    // INVISIBLE keeps the title's space in the layout; keepSourceTitle leaves the
                    // title untouched.
                    findViewById<HwTextView>(R.id.express_source_title).visibility = View.INVISIBLE
                }
                LogUtils.d("ExpressSource=====express local sources is null")
            } else {
                findViewById<HwTextView>(R.id.express_source_title).visibility = View.VISIBLE
                // The span is never larger than the number of sources; with 3 sources and 4
                // columns the grid gets 3 columns, so items are not left with empty slots.
                if (viewModel.localSources.size < viewModel.columnCount) {
                    expressSource.layoutManager = GridLayoutManager(this, viewModel.localSources.size)
                } else {
                    expressSource.layoutManager = GridLayoutManager(this, viewModel.columnCount)
                }
                LogUtils.i("ExpressSource=====refreshExpressSource express local sources is not null")
            }
            // The adapter is set again and fully notified so it lays out under the new layout
            // manager and maxCount.
            expressSource.adapter = viewModel.sourceAdapter
            viewModel.sourceAdapter?.notifyDataSetChanged()
        }
        super.onConfigurationChanged(newConfig)
        LogUtils.i("getScreenWidth()" + getScreenWidth(this))
        // Caps the title at half the current screen width, for example 540 px on a 1080 px wide
        // screen.
        binding.expressTitle.maxWidth = getScreenWidth(this) / 2
        // Posting to the root view defers the re-show until after the current message, letting the
        // anchor settle at its new position.
        if (null != bubblePop && bubblePop!!.isShowing) {
            binding.rootView.post(BubbleShowTask(this, 1))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // In device mode 3 useRing keeps its default; every other mode sets it before the base
        // onCreate runs.
        if (DeviceMode.current != 3) {
            LogUtils.d("MyPhoneActivity : onCreate useRing true")
            useRing = true
        }
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawable(null)
        // observeForever is not bound to the lifecycle, so onDestroy must remove this same
        // observer or it would outlive the activity.
        viewModel.stateLiveData.observeForever(observer)
        StatusBarHelper.setupStatusBar(this)
        val winAttr = window.attributes
        // Failures while setting the cutout or side display mode are logged and do not stop
        // creation; winAttr is still applied below.
        try {
            // Short-edge cutout mode is only set on API levels above P.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                winAttr.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }

            HonorFrameworkUtils.setDisplaySideMode(window.attributes, 1)
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
        // Assigning the attributes back is what applies the changed layout parameters to the
        // window.
        window.attributes = winAttr
        window.setBackgroundDrawable(null)
        fromId = intent.getStringExtra("from_id")
        fromTag = intent.getStringExtra("from_tag")
        isClickToPhone = intent.getBooleanExtra("isClickToPhone", false)
        isAccountBind = intent.getBooleanExtra("isAccountBind", false)
        LogUtils.d("isAccountBind : $isAccountBind")
        // Turns off fling and overscroll on the source grid.
        binding.expressSource.enablePhysicalFling(false)
        binding.expressSource.enableOverScroll(false)
        binding.viewModel = viewModel
        binding.expressTitle.maxWidth = getScreenWidth(this) / 2
        binding.moreButton.setOnClickListener(MoreClickListener(this))
        setActionBar(binding.toolbarLayout)
        binding.toolbarLayout.let {
            it.visibility = View.VISIBLE
            val params = it.layoutParams as LinearLayout.LayoutParams
            // The top margin equals the status bar height, so the toolbar sits below the status
            // bar.
            params.setMargins(0, StatusBarHelper.getStatusBarHeight(), 0, 0)
            it.layoutParams = params
        }
        actionBar?.title = getString(R.string.express_my_phone)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayUseLogoEnabled(true)

        // Starts the view model's work for this page; the same call runs again in onRestart.
        viewModel.setup(this, this, binding.expressSource, isAccountBind)
        // Posted so the source grid is set up after the root view has been laid out.
        binding.rootView.post(
            ExpressSourceInitTask(this, 1)
        )

        binding.remindView.setOnClickListener(RemindClickListener(this))

        // The same observer instance is used for both package actions, which lets onDestroy remove
        // it with the same reference.
        LiveEventBus.get(Intent.ACTION_PACKAGE_ADDED, String::class.java).observe(this, packageChangeObserver())
        LiveEventBus.get(Intent.ACTION_PACKAGE_REMOVED, String::class.java).observe(this, packageChangeObserver())
        // Each emission rebuilds the notification views; the emitted value itself is not read.
        viewModel.phoneNotifyLiveData.observe(this, Observer {
            viewModel.bindNotification(
                this,
                binding.expressNotificationPhone,
                binding.expressColumnRemind
            )
        })

        // Only runs after recreation; a missing flag reads as false, so no tips task is posted.
        savedInstanceState?.apply {
            if (getBoolean("listTipsPopShow", false)){
                binding.expressColumnRemind.post(ListTipsTask(this@MyPhoneActivity))
            }
        }
    }

    /**
     * Created on first access in onCreate and reused in onDestroy, so removal targets the
     * registered instance.
     */
    private val observer by lazy { StateChangeObserver(this, 1) }

    /**
     * Kept as a Lazy object rather than a delegate and read through packageChangeObserver(), so
     * every call returns one shared instance.
     */
    private val packageChangeObserver = lazy { PackageChangeObserver(this, 0) }

    /**
     * Observers are removed and the bubble dismissed before the base onDestroy runs, while binding
     * and viewModel are still reachable.
     */
    override fun onDestroy() {
        viewModel.stateLiveData.removeObserver(observer)
        ListenerRegistry.unregister(activityStateObserver)
        LiveEventBus.get(Intent.ACTION_PACKAGE_ADDED, String::class.java).removeObserver(packageChangeObserver())
        LiveEventBus.get(Intent.ACTION_PACKAGE_REMOVED, String::class.java).removeObserver(packageChangeObserver())
        binding.expressNotificationPhone.removeAllViews()
        dismissBubble()
        super.onDestroy()
    }

    /**
     * Any earlier bubble is dismissed first, so at most one is kept; this only builds and lays out
     * the bubble, and showPopupWindow calls show.
     */
    fun showBubble() {
        dismissBubble()
        bubblePop = HnBubblePop(this, BUBBLE_WINDOW_STYLE)
        // The learn-more label is used only when the tips app is installed.
        val button = if (HonorCardUtils.isExistOfApp(this, "com.hihonor.tips")) {
            getString(R.string.str_f_express_learn_more);
        } else ""
        bubblePop?.apply {
            // The bubble neither takes focus nor closes on outside touches, so it is closed
            // through its own buttons.
            setBubbleFocusable(false)
            setOutsideTouchable(false)
            setAnchorView(binding.remindView)
                ?.setMessage(getString(R.string.express_remind_tips))
                ?.setArrowDirection(HnBubbleStyle.ArrowDirection.TOP)
                ?.setBubbleOffsetY(-this@MyPhoneActivity.dp2px(10f))
                ?.setFirstButton(button, LearnMoreClickListener(this@MyPhoneActivity))
                ?.setCancelButton(FocusChangeListener(this@MyPhoneActivity, 1))
            updateBubble()
        }
    }

    /**
     * While the bubble is showing, every touch is consumed here and never reaches the activity's
     * views.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (bubblePop?.isShowing == true) {
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        LogUtils.i("onOptionsItemSelected")
        item.itemId
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs setup again so the page reloads when the user returns to a stopped activity.
     */
    override fun onRestart() {
        super.onRestart()
        LogUtils.i("MyPhoneActivity onRestart")
        viewModel.setup(this, this, binding.expressSource, isAccountBind)
    }


    /**
     * Recomputed on every resume: the grid gets bottom padding equal to the cutout height when a
     * cutout exists, and zero otherwise.
     */
    override fun onResume() {
        super.onResume()
        if (StatusBarHelper.hasDisplayCutout(this)) {
            binding.expressSource.setPadding(0, 0, 0, StatusBarHelper.displayCutoutHeight(this))
        } else {
            binding.expressSource.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * The flag is written only when a bubble object exists; if none exists the key is absent and
     * onCreate treats it as false.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        bubblePop?.apply {
            outState.putBoolean("listTipsPopShow", isShowing)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Same flag as the single-argument variant, for the persistable save path.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        bubblePop?.apply {
            outState.putBoolean("listTipsPopShow", isShowing)
        }
        super.onSaveInstanceState(outState, outPersistentState)
    }

    override fun getPageIdByToken(): Int? = 7798787

    override fun getLayoutId(): Int = R.layout.activity_my_phone

    override fun getViewModelClass(): Class<MyPhoneViewModel> = MyPhoneViewModel::class.java

    /**
     * Only a showing bubble is dismissed, without animation, and cleared; a bubble that was built
     * but not shown stays referenced.
     */
    fun dismissBubble() {
        if (bubblePop?.isShowing == true) {
            bubblePop?.apply {
                setIsShowAnim(false)
                dismiss()
            }
            bubblePop = null
        }
    }

    private val activityStateObserver by lazy { ActivityStateListener(this) }

    /**
     * Returns the same observer on each call, which removeObserver in onDestroy depends on.
     */
    fun packageChangeObserver(): Observer<String> {
        return packageChangeObserver.value
    }

    /**
     * Does nothing unless the column remind view is visible; failures while building or showing
     * the bubble are logged and swallowed.
     */
    fun showPopupWindow() {
        if (binding.expressColumnRemind.visibility != View.VISIBLE) {
            return
        }
        try {
            showBubble()
            bubblePop?.show()
        } catch (e: Exception) {
            LogUtils.e("log_express->" + "showPopupWindow->e:%s", e.message)
        }
    }

    companion object {
        private const val BUBBLE_WINDOW_STYLE = 258
    }
}
