/*
 * Runs a list page for one entry, identified by the pageId extra, with a header picture, a toolbar
 * that fades in on scroll and a notice view for offline or empty states. onCreate reads the intent
 * extras, sets up the RecyclerView, toolbar padding, blur and listeners, then either loads data
 * through the view model at once or sets notice state 2 and waits for the network. Scrolling calls
 * updateToolbarByScroll, which fades the title, the toolbar background and the back icon against
 * the height of the first item's cover. Configuration changes rerun the toolbar, padding and
 * scroll steps. launchServiceCard sends tracking events and opens the service card activity, and
 * exposure and back presses carry the channel read from the launch intent.
 */
package com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.activity.MvvmBaseActivity
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.kingkong.databinding.ActivityKingkongListDetailBinding
import com.hihonor.servicecenter.R as BaseR
import com.hihonor.servicecenter.feature_kingkong.R
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.extension.dp2px
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt
import com.hihonor.servicecore.utils.DoubleClickUtils
import unnamed.PageLoadMonitor
import com.hihonor.servicecore.utils.extension.getScreenHeight
import com.hihonor.servicecore.utils.extension.getScreenWidth
import com.hihonor.uikit.hnblurswitch.widget.HnBlurSwitch
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import unnamed.AppContext
import unnamed.DarkModeChecker
import unnamed.RecyclerViewExposureHelper3 as ExposureHelper
import unnamed.HiboardUtils
import unnamed.KingKongExposureListener
import unnamed.KingKongListDetailAdapter
import unnamed.KingKongListTouchListener
import unnamed.KingKongListingViewModel as KingKongListViewModel
import unnamed.ListSubmitCallback
import unnamed.NetworkMonitor
import unnamed.ViewPositionClickListener as NoticeClickListener
import unnamed.RealTimeBlurSupport
import unnamed.StatusBarUtils as StatusBarHeight
import unnamed.TrackManagerImpl
import unnamed.UrlConnectionHelper
import unnamed.ZoomAnimationRunnable
import unnamed.ConfigValues
import unnamed.InitOnceLazy
import unnamed.ListNetworkObserver
import unnamed.ListStateHandler
import unnamed.ListSizeChangeListener
import unnamed.ListVisibilityChangeListener

@SuppressLint("ClickableViewAccessibility")
class KingKongListDetailActivity :
    MvvmBaseActivity<ActivityKingkongListDetailBinding, KingKongListViewModel>() {

    // Typed shortcuts to the base class's binding and view model (JVM names kept apart from its getters).
    private val binding: ActivityKingkongListDetailBinding @JvmName("detailBinding") get() = getBinding()
    private val viewModel: KingKongListViewModel @JvmName("detailViewModel") get() = getViewModel()

    /**
     * Filled from intent extras in onCreate. Each stays null if its extra is absent or reading
     * fails, and tracking maps replace null with "".
     */
    var pageId: String? = null
    var kingkongId: String? = null
    var kingkongName: String? = null
    var spId: String? = null
    var spName: String? = null
    /**
     * Created in onCreate. The lifecycle methods use it through ?. calls, so it is never touched
     * before it is built.
     */
    var exposureHelper: ExposureHelper<Any?>? = null
    /**
     * updateToolbarState resets this to 0 each time it runs.
     */
    var headerScaleFactor: Float = DEFAULT_VALUE.toFloat()
    /**
     * scaleHeaderImage sets this to true the first time it actually resizes the header.
     */
    var hasScaled: Boolean = false
    /**
     * Both start at 0, and scaleHeaderImage does nothing until both are positive.
     */
    var originWidth: Int = DEFAULT_VALUE
    var originHeight: Int = DEFAULT_VALUE
    /**
     * Stays null when real-time blur is unsupported. updateToolbarByScroll then falls back to the
     * toolbar background's alpha alone.
     */
    var blurSwitch: HnBlurSwitch? = null
    /**
     * Evaluated once, on first access, through ChannelExtractor. A missing extra therefore yields
     * "" for the activity's whole life.
     */
    val channel: String by lazy(ChannelExtractor(this))
    /**
     * Seeds the bottom blur view's minimum height. onApplyWindowInsets replaces it when the window
     * insets report a different top.
     */
    var insetTop: Int = HiboardUtils.navigationBarHeight
    // Pull-to-zoom state of the header picture, kept for KingKongListTouchListener.
    var lastRawY: Float = 0f
    var downTimePending: Boolean = false
    /** The header picture's unscaled size: pulling it wider zooms it, and releasing animates back to it. */
    val baseWidth: Int get() = originWidth
    val targetWidth: Int get() = originWidth
    val targetHeight: Int get() = originHeight
    /**
     * Built on first use with click and tap handlers bound to this activity. NONE skips locking,
     * so it must only be touched from the main thread.
     */
    val adapter: KingKongListDetailAdapter by lazy(LazyThreadSafetyMode.NONE) {
        KingKongListDetailAdapter(
            this,
            DetailModelClickHandler(this),
            DetailModelTapHandler(this)
        )
    }

    /**
     * Starts with one span, and updateListPadding switches it between 1 and 2. Exceptions thrown
     * during child layout are logged and swallowed, so a layout failure does not crash the page.
     */
    val mServiceListLayoutManager: GridLayoutManager = object : GridLayoutManager(this, 1) {
        override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
            try {
                super.onLayoutChildren(recycler, state)
            } catch (e: Exception) {
                Logger.e(TAG, e)
            }
        }
    }

    /**
     * State 2 with a non-negative position opens mobile data settings. This is the same state 2
     * that onCreate shows when no network is available. States 4 and 5 retry loading, but only
     * when pageId is known.
     */
    val mNoticeViewClickListener = object : NoticeClickListener {
        override fun onClick(view: View, position: Int, state: Int) {
            if (state == 2 && position >= 0) {
                HiboardUtils.openMobileDataSettings(this@KingKongListDetailActivity)
                return
            }
            if (state == 4 || state == 5) {
                val str: String? = pageId
                if (str != null) {
                    viewModel.loadListingData(str)
                }
            }
        }
    }

    /**
     * Both are created lazily because updateToolbarState only attaches them on phone layouts.
     */
    val touchListener by lazy { KingKongListTouchListener(this) }

    val overScrollListener by lazy { DetailOverScrollListener(this) }

    /**
     * Passes the list's absolute vertical offset to updateToolbarByScroll rather than the dy
     * delta. Because of this, a synthetic call with 0, 0 still restores the toolbar correctly.
     */
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset()
            Logger.d(
                TAG,
                " onScrolled  VerticalScrollOffset= " + binding.rvSubjectContent.computeVerticalScrollOffset()
            )
            updateToolbarByScroll(this@KingKongListDetailActivity, computeVerticalScrollOffset)
        }
    }

    override fun getLayoutId(): Int =
        R.layout.activity_kingkong_list_detail

    override fun getVariableId(): Int? {
        return 7208968
    }

    override fun getViewModelClass(): Class<KingKongListViewModel> {
        return KingKongListViewModel::class.java
    }

    fun getChannelValue(): String {
        return channel
    }

    /**
     * Chooses the list's touch and overscroll handling and the toolbar's side padding for the
     * current device and card mode.
     */
    fun updateToolbarState() {
        headerScaleFactor = 0f
        // This reduces to "not an open Tahiti device and not a pad", because the last term already
        // excludes pads.
        val isPhoneLayout = !DeviceUtils.isTahitiAndOpenState() &&
            (!DeviceUtils.isPad() || resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) &&
            !DeviceUtils.isPad()
        // Both phone branches attach the custom touch and overscroll listeners and turn off
        // physical fling and overscroll. Only card mode three widens the side margin to 32dp.
        // Other layouts detach the listeners and restore fling and overscroll.
        val dp = dp2px(
            if (isPhoneLayout) {
                if (HiboardUtils.isCardModeThree()) {
                    binding.rvSubjectContent.setOnTouchListener(touchListener)
                    binding.rvSubjectContent.setOverScrollListener(overScrollListener)
                    binding.rvSubjectContent.enablePhysicalFling(false)
                    binding.rvSubjectContent.enableOverScroll(false)
                    32f
                } else {
                    binding.rvSubjectContent.setOnTouchListener(touchListener)
                    binding.rvSubjectContent.setOverScrollListener(overScrollListener)
                    binding.rvSubjectContent.enablePhysicalFling(false)
                    binding.rvSubjectContent.enableOverScroll(false)
                    24f
                }
            } else {
                binding.rvSubjectContent.setOnTouchListener(null)
                binding.rvSubjectContent.setOverScrollListener(null)
                binding.rvSubjectContent.enablePhysicalFling(true)
                binding.rvSubjectContent.enableOverScroll(true)
                24f
            }
        )
        // Subtracts the back icon's own start padding so the icon's glyph lands at the margin.
        // Example: 24dp at density 3 is 72px, and with paddingStart 36 the container gets 36px
        // start padding.
        val marginStart = dp - binding.ivBack.paddingStart
        // The top padding is the status bar height, so the toolbar content sits below the status
        // bar.
        binding.llToolbarContainer.setPadding(marginStart, StatusBarHeight.getStatusBarHeight(), dp, DEFAULT_VALUE)
    }

    override fun onCreate(bundle: Bundle?) {
        // The timestamp is taken before super.onCreate so the reported onCreateTime includes the
        // base class's setup.
        val currentTimeMillis: Long = System.currentTimeMillis()
        super.onCreate(bundle)
        BarUtils.updateStatusBar(this, true)
        // A failure while reading extras is only logged. Every field that was not yet assigned
        // stays null.
        try {
            pageId = intent.getStringExtra("pageId")
            kingkongId = intent.getStringExtra("kingkongId")
            kingkongName = intent.getStringExtra("kingkongName")
            spId = intent.getStringExtra("sp_id")
            spName = intent.getStringExtra("sp_name")
        } catch (ex: Exception) {
            Logger.e(TAG, "intent get data error")
        }
        binding.setViewModel(viewModel)

        // Runs before the layout manager and adapter are attached, so the list starts out with the
        // right touch mode.
        updateToolbarState()
        binding.rvSubjectContent.setScrollTopPageCount(1)
        binding.rvSubjectContent.layoutManager = mServiceListLayoutManager
        binding.rvSubjectContent.adapter = adapter
        adapter.onSizeChanged = ListSizeChangeListener(this)
        adapter.onVisibilityChanged = ListVisibilityChangeListener(this)

        // The exposure helper observes the list, so it is created only after the layout manager
        // and adapter are in place.
        exposureHelper = ExposureHelper(
            binding.rvSubjectContent,
            exposureCallback = KingKongExposureListener(this)
        )
        binding.rvSubjectContent.addOnScrollListener(scrollListener)
        binding.rvSubjectContent.recycledViewPool.setMaxRecycledViews(3, 10)
        // Bottom padding equal to the navigation bar height keeps notice content clear of the
        // navigation bar.
        binding.noticeView.setPadding(DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE, BarUtils.getNavigationBarHeight(this))
        binding.noticeView.clickListener = mNoticeViewClickListener
        // Registers an empty-data drawable and text under notice state 5.
        ConfigValues().also { values ->
            values.limit = BaseR.drawable.ic_empty_data
            values.count = R.string.kk_check_network_service_data_empty_tips
            binding.noticeView.putOption(5, values)
        }
        binding.root.post(ListSubmitCallback(this, 1))
        binding.ivBack.setOnClickListener {
            // A rapid repeat click skips both finish() and onBackPressed().
            if (!DoubleClickUtils.isDoubleClick()) {
                finish()
                onBackPressed()
            }
        }
        binding.llToolbarContainer.setOnClickListener(null)
        updateListPadding()
        // Uses the initial insetTop. onApplyWindowInsets keeps this in sync afterwards.
        binding.hnBlurBottom.minimumHeight = insetTop
        if (RealTimeBlurSupport.isSupported()) {
            blurSwitch = if (DarkModeChecker.isDarkMode()) {
                HnBlurSwitch(this, binding.llToolbarContainer, 104)
            } else {
                HnBlurSwitch(this, binding.llToolbarContainer, 100)
            }
            // The bottom blur switch is only enabled here and is not kept. Only the toolbar's
            // blurSwitch is toggled later while scrolling.
            var registerView: HnBlurSwitch? = null
            registerView = if (DarkModeChecker.isDarkMode()) {
                HnBlurSwitch(this, binding.hnBlurBottom, 104)
            } else {
                HnBlurSwitch(this, binding.hnBlurBottom, 100)
            }

            registerView!!.setViewBlurEnable(true)
        }

        // The observer is registered before any load starts, so the first state the view model
        // emits is handled.
        viewModel.state.observe(
            this,
            ListStateHandler(this)
        )
        // With no network, the page shows notice state 2 and defers loading to
        // ListNetworkObserver, which is tied to this activity.
        if (NetworkMonitor.isNetworkAvailable2()) {
            val str: String? = pageId
            if (str != null) {
                viewModel.loadListingData(str)
            }
        } else {
            binding.noticeView.state = 2
            NetworkMonitor.observeAvailability(ListNetworkObserver(this), this)
        }
        UrlConnectionHelper.loadChannelList()
        PageLoadMonitor.onActivityCreated(currentTimeMillis)
        PageLoadMonitor.getPageLoadInfo().onCreateTime = (System.currentTimeMillis() - currentTimeMillis).toString()
    }

    /**
     * Pads the list symmetrically and sets its column count. Pads in landscape get two spans, and
     * padding equal to the large horizontal dimension, minus 6dp, plus the width of two grid
     * columns. Open Tahiti devices and other pad cases use one span and one column width.
     * Everything else gets one span and no side padding. Top and bottom padding are kept.
     */
    fun updateListPadding() {
        val context = binding.root.context
        var span = 2
        val horizontalPadding: Int =
            if (DeviceUtils.isPad() && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                context.resources.getDimensionPixelSize(BaseR.dimen.magic_dimens_element_horizontal_large_2) - context.dp2px(6f) + columnWidth(2)
            } else {
                span = 1
                if (DeviceUtils.isOpenTahitiOrPad()) {
                    context.resources.getDimensionPixelSize(BaseR.dimen.magic_dimens_element_horizontal_large_2) - context.dp2px(6f) + columnWidth(1)
                } else {
                    DEFAULT_VALUE
                }
            }

        binding.rvSubjectContent.setPaddingRelative(horizontalPadding, binding.rvSubjectContent.paddingTop, horizontalPadding, binding.rvSubjectContent.paddingBottom)
        mServiceListLayoutManager.setSpanCount(span)
    }

    /**
     * Builds a new column system from the current screen size and system density on every call,
     * and returns the width of the given number of columns truncated to whole pixels.
     */
    fun columnWidth(span: Int): Int {
        return HwColumnSystem(
            this,
            "c4m24g16-c8m24g16-c12m24g16",
            getScreenWidth(),
            getScreenHeight(),
            Resources.getSystem().displayMetrics.density
        ).getColumnWidth(span).toInt()
    }

    /**
     * Adds this page's fields after the base class has filled the map. The dp_channel key is added
     * only when the launch intent carried a non-empty channel.
     */
    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        super.exposure(eventMap)
        eventMap["tp_id"] = "SA8"
        eventMap["tp_name"] = "kingkong_page_one"
        eventMap["sp_id"] = spId ?: ""
        eventMap["sp_name"] = spName ?: ""
        eventMap["kingkong_id"] = kingkongId ?: ""
        eventMap["kingkong_name"] = kingkongName ?: ""
        eventMap["floor"] = "20"
        // exposureDuration is whatever the base class holds at this point, sent as text.
        eventMap["exposure_duration"] = exposureDuration.toString()
        if (getChannelValue().isNotEmpty()) {
            eventMap["dp_channel"] = getChannelValue()
        }
        TrackManagerImpl.instance.trackEvent(0, "880601101", eventMap)
    }

    override fun onBackPressed() {
        // Runs before super.onBackPressed, while the activity is still valid as a context for any
        // launch it performs.
        UrlConnectionHelper.launchMainIfChannelMatch(this, getChannelValue())
        super.onBackPressed()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onConfigurationChanged(newConfig: Configuration) {
        Logger.d(TAG, "onConfigurationChanged")
        super.onConfigurationChanged(newConfig)
        updateToolbarState()
        updateListPadding()
        // Recomputed spans and padding change item sizes, so every row is rebound.
        adapter.notifyDataSetChanged()
        // Posted so it runs after the new layout. It re-derives toolbar alpha and colors from the
        // list's current offset.
        binding.root.post { scrollListener.onScrolled(binding.rvSubjectContent, 0, 0) }
    }

    override fun onPause() {
        super.onPause()
        exposureHelper?.onInvisible()
        // The cast holds because the list's manager is a GridLayoutManager, which extends
        // LinearLayoutManager.
        val layoutManager = binding.rvSubjectContent.layoutManager as LinearLayoutManager
        // Acts only if the first item's header picture is still attached. If it has been scrolled
        // out of view, nothing is posted.
        layoutManager.findViewByPosition(DEFAULT_VALUE)?.findViewById<View>(R.id.iv_header_pic)?.run {
            postHeaderBlur(this@KingKongListDetailActivity, this)
        }
        binding.rvSubjectContent.setScrollTopEnable(false)
    }

    override fun onResume() {
        // Measures how long super.onResume and the exposure scheduling take, and stores the result
        // as onResumeTime.
        val currentTimeMillis: Long = System.currentTimeMillis()
        super.onResume()
        exposureHelper?.scheduleExposureRecord()
        binding.rvSubjectContent.setScrollTopEnable(true)
        PageLoadMonitor.getPageLoadInfo().onResumeTime = (System.currentTimeMillis() - currentTimeMillis).toString()
    }

    override fun onApplyWindowInsets(insetTop: Int, windowInsets: WindowInsets) {
        // Updates the bottom blur view's minimum height only when the inset actually changes.
        if (this.insetTop != insetTop) {
            this.insetTop = insetTop
            binding.hnBlurBottom.minimumHeight = insetTop
        }
    }

    companion object {

        private const val TAG: String = "KingKongListDetailActivity"

        private const val DEFAULT_VALUE: Int = 0

        /**
         * Derives the toolbar look from the list's vertical offset. At or above the top,
         * everything but the back icon is hidden, and the icon turns translucent primary only on
         * phones with notice state 0. Past the fade range, the toolbar is fully shown, or shown
         * through blur when blurSwitch exists. In between, values scale linearly.
         */
        @JvmStatic
        fun updateToolbarByScroll(
            activity: KingKongListDetailActivity,
            yDis: Int
        ) {
            var a: Int

            if (yDis <= 0) {
                activity.binding.tvTitle.alpha = 0f
                activity.binding.llToolbarContainer.background.mutate().alpha = 0
                a = if (!DeviceUtils.isOpenTahitiOrPad() && activity.binding.noticeView.state == 0) {
                    ContextCompat.getColor(activity, BaseR.color.magic_color_primary_translucent)
                } else {
                    ContextCompat.getColor(activity, BaseR.color.magic_appbar_title)
                }

            } else {
                // The cover height is 0 when the first item is not laid out. maxYDis is then not
                // positive, so any positive yDis takes the fully shown branch and the division
                // below never sees zero.
                val coverHeight = activity.binding.rvSubjectContent.layoutManager?.findViewByPosition(DEFAULT_VALUE)
                    ?.findViewById<View>(R.id.cl_cover_container)?.height ?: DEFAULT_VALUE
                val maxYDis = coverHeight - activity.binding.llToolbarContainer.bottom
                val percent: Float
                if (maxYDis < yDis) {
                    activity.binding.tvTitle.alpha = 1f
                    // mutate() gives this view its own drawable state, so changing alpha does not
                    // alter other users of the same background.
                    activity.binding.llToolbarContainer.background.mutate().alpha = 255
                    if (activity.blurSwitch != null) {
                        activity.blurSwitch?.setViewBlurEnable(true)
                        // With blur available, the blur replaces the opaque background, so the
                        // background alpha goes back to 0.
                        activity.binding.llToolbarContainer.background.mutate().alpha = 0
                    }

                    a = ContextCompat.getColor(activity, BaseR.color.magic_appbar_title)
                } else {
                    activity.blurSwitch?.setViewBlurEnable(false)
                    // Example: a cover of 600px and a toolbar bottom of 200px give maxYDis 400.
                    // yDis 100 gives 0.25, so the title alpha is 0.25, the background alpha is
                    // round(63.75) = 64, and the back icon alpha is 0.25.
                    percent = yDis * 1f / maxYDis
                    activity.binding.tvTitle.alpha = percent
                    activity.binding.llToolbarContainer.background.mutate().alpha =
                        (255 * percent).roundToInt().coerceAtMost(255)
                    a = ContextCompat.getColor(activity, BaseR.color.magic_appbar_title)
                    activity.binding.ivBack.setColorFilter(a)
                    activity.binding.ivBack.alpha = percent
                    // Returns early so the back icon keeps the partial alpha instead of the 1f set
                    // below.
                    return
                }
            }
            activity.binding.ivBack.setColorFilter(a)
            activity.binding.ivBack.alpha = 1f
        }

        /**
         * Builds an explicit intent carrying the card ids and this page's source fields, reports a
         * tracking event and an immediate event, then starts the service card activity.
         */
        @JvmStatic
        fun launchServiceCard(
            activity: KingKongListDetailActivity,
            data: UniformModel,
            mediaTag: String
        ) {

            val intent = Intent()
            intent.putStringArrayListExtra(
                "service_id", arrayListOf(
                    data.cardInfo?.cardBaseInfo?.serviceId
                )
            )
            intent.putExtra("card_id", data.cardInfo?.cardBaseInfo?.cardId)
            intent.putExtra("from_id", "SA8")
            intent.putExtra("from_tag", "kingkong_page_one")
            intent.putExtra("card_detail_jump_source", "KingKongListDetailActivity")
            intent.putExtra("floor", "20")
            intent.putExtra("sp_id", activity.spId)
            intent.putExtra("sp_name", activity.spName)
            intent.putExtra("kingkong_id", activity.kingkongId)
            intent.putExtra("kingkong_name", activity.kingkongName)
            val map = linkedMapOf<String, String>(
                "tp_id" to "SA8",
                "tp_name" to "kingkong_page_one",
                "sp_id" to (activity.spId ?: ""),
                "sp_name" to (activity.spName ?: ""),
                "kingkong_id" to (activity.kingkongId ?: ""),
                "kingkong_name" to (activity.kingkongName ?: ""),
                "floor" to "20",
                "card_id" to (data.cardInfo?.cardBaseInfo?.cardId ?: ""),
                "card_name" to (data.cardInfo?.presentInfo?.cardName ?: ""),
                "card_type" to (data.cardInfo?.cardParam?.cardType.toString()),
                "card_size" to (data.cardInfo?.cardBaseInfo?.cardSize ?: ""),
                "service_id" to (data.cardInfo?.cardBaseInfo?.serviceId ?: ""),
                "service_name" to (data.cardInfo?.presentInfo?.serviceName ?: ""),
                "app_name" to (data.cardInfo?.belongAppInfo?.appName ?: ""),
                "package_name" to (data.cardInfo?.belongAppInfo?.packageName ?: ""),
                "app_scan_install" to "0",
                "media_tag" to mediaTag,
                "event_type" to 1.toString()
            )
            TrackManagerImpl.instance.run {
                trackEvent(0, "880601102", map)
                // Sends a reduced copy of the same map right away, while the fuller event goes
                // through the normal trackEvent path.
                trackEventNow(0, "880601150", buildServiceCardEventParams(activity, map))
            }

            intent.setComponent(ComponentName("com.hihonor.servicecenter", "com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.ServiceCardActivity"))
            // The start goes through AppContext.context() rather than this activity, and Android
            // requires FLAG_ACTIVITY_NEW_TASK when the context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            AppContext.context().startActivity(intent)
        }

        @JvmStatic
        fun buildServiceCardEventParams(
            activity: KingKongListDetailActivity,
            map: LinkedHashMap<String, String>
        ): LinkedHashMap<String, String> {
            // The first seven keys are always present, defaulting to "". Each later key is copied
            // only when the source map has it, so absent values are left out rather than sent
            // empty.
            val serviceCardEventParams = linkedMapOf<String, String>().apply {
                put("tp_id", map["tp_id"] ?: "")
                put("service_id", map["service_id"] ?: "")
                put("event_type", map["event_type"] ?: "")
                put("app_scan_install", map["app_scan_install"] ?: "")
                put("card_id", map["card_id"] ?: "")
                put("card_type", map["card_type"] ?: "")
                put("card_size", map["card_size"] ?: "")
                map["card_name"]?.let { put("card_name", it) }
                map["floor"]?.let { put("floor", it) }
                map["kingkong_id"]?.let { put("kingkong_id", it) }
                map["algo_id"]?.let { put("algo_id", it) }
                map["algo_trace_id"]?.let { put("algo_trace_id", it) }
                map["subject_id"]?.let { put("subject_id", it) }
                map["banner_id"]?.let { put("banner_id", it) }
                map["channel_id"]?.let { put("channel_id", it) }
                // the category code is reported under the category id key
                map["category_code"]?.let { put("category_id", it) }
            }
            return serviceCardEventParams
        }

        /**
         * Enlarges the header picture in proportion to how far it is pulled, and never shrinks it
         * below its original size.
         */
        @JvmStatic
        fun scaleHeaderImage(
            activity: KingKongListDetailActivity,
            headerImage: View,
            translationY: Float
        ) {
            val scaleValue: Float
            if (activity.originWidth > DEFAULT_VALUE && activity.originHeight > DEFAULT_VALUE) {
                activity.hasScaled = true
                val layoutParams = headerImage.layoutParams
                // Example: a 1080px-wide screen and a translationY of 200 give 1 + 200/1080/1.848,
                // about 1.1, so a 1000x500 header becomes 1100x550. A negative translation clamps
                // to 1.
                scaleValue = (1f + translationY / activity.getScreenWidth() / 1.848f).coerceAtLeast(1f)
                layoutParams.height = (activity.originHeight * scaleValue).toInt()
                layoutParams.width = (activity.originWidth * scaleValue).toInt()
                headerImage.layoutParams = layoutParams
                val width = layoutParams.width
                val originWidth = activity.originWidth
                // The horizontal shift that would center the enlarged picture is only logged here,
                // not applied.
                Logger.d(TAG, "tranX = " + (0.0f - (width - originWidth) / 2.0f) + "  width = " + width + "  originWidth = " + originWidth + " scaleValue = " + scaleValue)
            }
        }

        /**
         * On phones only, posts a ZoomAnimationRunnable on the header so it runs after the view's
         * pending layout.
         */
        @JvmStatic
        fun postHeaderBlur(activity: KingKongListDetailActivity, headerImage: View) {
            if (!DeviceUtils.isOpenTahitiOrPad()) {
                headerImage.post(ZoomAnimationRunnable(headerImage, activity, 160L))
            }
        }
    }
}
