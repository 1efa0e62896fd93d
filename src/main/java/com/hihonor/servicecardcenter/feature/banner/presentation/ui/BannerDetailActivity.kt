/*
 * Shows a banner's detail page: a header row with the banner image, then the banner's service
 * groups as a one-column list, under a top bar that fades in as the list scrolls. onCreate
 * inflates the layout off the main thread. initView takes the inflated root and binds the views.
 * If the network is down it shows a notice and stops; otherwise it reads the Banner from the
 * intent, keeps the groups with matching cards and wires a HeaderBodyAdapter. updateLayoutPadding
 * picks padding, fling and over-scroll behaviour per device form, and runs again on each
 * configuration change. Package add/remove events rebind rows, and regaining the network recreates
 * the activity.
 */
package com.hihonor.servicecardcenter.feature.banner.presentation.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.NoticeView
import com.hihonor.servicecardcenter.activity.BaseBlurImmersionActivity
import com.hihonor.servicecardcenter.feature.banner.domain.model.Banner
import com.hihonor.servicecardcenter.feature.banner.domain.model.Content
import com.hihonor.servicecenter.R as AppR
import com.hihonor.servicecenter.feature_banner.R
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SensInfoLogUtils
import com.hihonor.servicecore.utils.extension.getScreenHeight
import com.hihonor.servicecore.utils.extension.getScreenWidth
import com.hihonor.servicecore.utils.extension.point
import com.hihonor.servicecore.utils.extension.screenDirection
import com.hihonor.uikit.hnblurswitch.widget.HnBlurSwitch
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView
import androidx.core.content.ContextCompat
import unnamed.AppContext
import androidx.asynclayoutinflater.view.AsyncLayoutInflater as AsyncInflateHelper
import com.hihonor.servicecardcenter.feature.banner.domain.model.BannerDetail
import unnamed.BannerDetailFinishListener
import unnamed.BannerDetailLayoutTask
import unnamed.BannerExposureListener
import com.hihonor.servicecardcenter.feature.banner.presentation.adapter.BannerDetailAdapter
import unnamed.BannerDetailInflateListener
import unnamed.BannerManager
import unnamed.BannerPullZoomTouchListener
import unnamed.BannerTopAdapter
import unnamed.CardFilterInput
import unnamed.CardFilterRegistry
import unnamed.DarkModeChecker
import unnamed.HeaderBodyAdapter
import unnamed.HiboardUtils
import unnamed.NetworkStateManager
import unnamed.ViewPositionClickListener as NoticeEvent
import unnamed.RealTimeBlurSupport
import unnamed.RecyclerViewExposureHelper3
import kotlin.math.roundToInt
import unnamed.StatusBarUtils
import unnamed.TrackManagerImpl
import unnamed.TrackingConfig

/**
 * Scroll, over-scroll and touch listeners are shared with helper classes through the public and
 * internal fields, so those fields are read and written outside this class.
 */
@SuppressLint("ClickableViewAccessibility")
class BannerDetailActivity : BaseBlurImmersionActivity() {

    companion object {
        /**
         * Adapter position of the header row in the combined header/body list; it is also the
         * lowest notice click position that opens the data settings.
         */
        private const val ZERO_INDEX = 0
    }

    /**
     * Groups that survive filterData, passed to the body adapter; it is emptied and refilled in
     * place, never reassigned.
     */
    private var groupList = arrayListOf<BannerDetail>()
    private val viewModel: BannerManager = BannerManager.instance
    @JvmField var spName = ""
    @JvmField var spId = ""
    private val trackingParams: TrackingConfig = TrackingConfig()
    /**
     * Starts at the navigation bar height and is replaced by the inset bottom in
     * onWindowInsetsApplied; it sets the bottom blur strip's minimum height and the notice view's
     * bottom padding.
     */
    private var bottomHeight = HiboardUtils.navigationBarHeight
    /**
     * Set to true once scaleBannerView has resized the header image.
     */
    internal var mBannerScaled = false
    /**
     * Unscaled header image size reported by the BannerTopAdapter callback; it stays 0 until
     * reported, and scaleBannerView does nothing while either value is 0.
     */
    var originWidth = 0
    var originHeight = 0
    @JvmField var recyclerView: HwRecyclerView? = null
    private var mCountList: List<Content>? = null
    private var titleView: HwTextView? = null
    private var backImage: HwImageView? = null
    @JvmField var bannerLinearLayout: LinearLayout? = null
    internal var springBackLayout: SpringBackLayout? = null
    private var banner: Banner? = null
    private var noticeView: NoticeView? = null
    private var mExposureHelper: RecyclerViewExposureHelper3<Any>? = null
    private var mFirstVisibleposition = 0
    private var mHeaderBodyAdapter: HeaderBodyAdapter? = null
    private var mBlurLayout: LinearLayout? = null
    private var mHnBlurSwitch: HnBlurSwitch? = null
    /**
     * Reset to 0 each time updateLayoutPadding runs.
     */
    internal var mTempScaleValue = 0f

    private val touchListener: BannerPullZoomTouchListener by lazy {
        BannerPullZoomTouchListener(this)
    }

    private val mPackageChangeObserver: Observer<String> by lazy {
        // A package added or removed changes the cards' install state: rows are rebound.
        Observer<String> { recyclerView?.adapter?.notifyDataSetChanged() }
    }

    private val networkObserver: Observer<Boolean?> by lazy {
        // Registered only when the page opened offline. A true value rebuilds the activity so
        // initView runs again with data; false and null are ignored.
        Observer<Boolean?> { available -> if (available == true) recreate() }
    }

    /**
     * Drives the top bar from the list's vertical scroll offset. At the top the bar is hidden,
     * through the header's fade range it fades in, and past that range it is fully shown or
     * blurred.
     */
    @JvmField val mRecyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (recyclerView.layoutManager is GridLayoutManager) {
                mFirstVisibleposition =
                    (recyclerView.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
                val firstVisibleItemView = (recyclerView.layoutManager as GridLayoutManager)
                    .findViewByPosition(mFirstVisibleposition)
                firstVisibleItemView?.top
            }

            val offsetY: Int = recyclerView.computeVerticalScrollOffset()

            LogUtils.d(" onScrolled  VerticalScrollOffset= " + recyclerView.computeVerticalScrollOffset())

            // At the top or over-scrolled, the title and bar background are invisible. On phones
            // with the notice in state 0 the back icon gets a translucent tint; otherwise it gets
            // the normal title colour.
            if (offsetY <= 0) {
                titleView?.alpha = 0f
                bannerLinearLayout?.background?.mutate()?.alpha = 0
                val color = if (!DeviceUtils.isOpenTahitiOrPad()) {
                    if (noticeView != null && noticeView!!.state == 0) {
                        ContextCompat.getColor(
                            this@BannerDetailActivity, AppR.color.magic_color_primary_translucent
                        )
                    } else {
                        ContextCompat.getColor(this@BannerDetailActivity, AppR.color.magic_appbar_title)
                    }
                } else {
                    ContextCompat.getColor(this@BannerDetailActivity, AppR.color.magic_appbar_title)
                }
                backImage?.setColorFilter(color)
            } else {
                // Height of the header's frame layout at position 0, or 0 once the header row is
                // no longer laid out; then height - bottom is negative and every offset takes the
                // fully shown branch.
                val height: Int = this@BannerDetailActivity.recyclerView?.layoutManager
                    ?.findViewByPosition(ZERO_INDEX)
                    ?.findViewById<View>(R.id.banner_detail_frameLayout)?.height ?: 0
                val bottom = bannerLinearLayout?.bottom ?: 0
                // Fade range is the header height below the bar. Example: header 900, bar bottom
                // 300 gives range 600; at offset 150 the ratio is 0.25, so the title alpha is 0.25
                // and the background alpha is round(63.75) = 64.
                if (height - bottom >= offsetY) {
                    // While fading, blur is off so the partly transparent solid background shows.
                    mHnBlurSwitch?.setViewBlurEnable(false)
                    val radio = offsetY * 1.0f / (height - bottom)
                    titleView?.setAlpha(radio)
                    bannerLinearLayout?.background?.mutate()
                        ?.setAlpha(Math.min((255 * radio).roundToInt(), 255))
                    val color: Int = ContextCompat.getColor(
                        this@BannerDetailActivity,
                        AppR.color.magic_appbar_title
                    )
                    backImage?.setColorFilter(color)
                    backImage?.alpha = radio
                    // Returning here skips the final reset, so the back icon keeps the faded alpha
                    // set just above.
                    return
                } else {
                    titleView?.alpha = 1f
                    bannerLinearLayout?.background?.mutate()?.alpha = 255
                    // When a blur switch exists, blur replaces the solid background, so the
                    // background alpha is dropped back to 0.
                    mHnBlurSwitch?.apply {
                        setViewBlurEnable(true)
                        bannerLinearLayout?.background?.mutate()?.alpha = 0
                    }
                    val color: Int = ContextCompat.getColor(
                        this@BannerDetailActivity,
                        AppR.color.magic_appbar_title
                    )
                    backImage?.setColorFilter(color)
                }
            }

            backImage?.alpha = 1f
        }
    }

    private val overScrollListener: BannerOverScrollListener by lazy {
        BannerOverScrollListener(this)
    }

    /**
     * Three layouts. An open fold-type device or a pad not in landscape spans 8 columns, and a
     * landscape pad spans 12; both use the list's own fling and over-scroll. Other devices span 4
     * columns and install the custom touch and over-scroll listeners instead.
     */
    private fun updateLayoutPadding() {
        mTempScaleValue = 0f
        val columnWidth: Int
        val sw: Int
        if (DeviceUtils.isTahitiAndOpenState() || (DeviceUtils.isPad() && resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE)) {
            recyclerView?.setOnTouchListener(null)
            recyclerView?.setOverScrollListener(null)
            recyclerView?.enablePhysicalFling(true)
            recyclerView?.enableOverScroll(true)
            columnWidth = getColumnWidth2(8)
            sw = getScreenWidth()
        } else if (DeviceUtils.isPad()) {
            recyclerView?.setOnTouchListener(null)
            recyclerView?.setOverScrollListener(null)
            recyclerView?.enablePhysicalFling(true)
            recyclerView?.enableOverScroll(true)
            columnWidth = getColumnWidth2(12)
            sw = getScreenWidth()
        } else {
            recyclerView?.setOnTouchListener(touchListener)
            recyclerView?.setOverScrollListener(overScrollListener)
            recyclerView?.enablePhysicalFling(false)
            recyclerView?.enableOverScroll(false)
            columnWidth = getColumnWidth2(4)
            sw = getScreenWidth()
        }
        // Side padding centres the column span. Example: screen 1080 with column width 1000 gives
        // 40 on each side, and the start side is then reduced by a dimension resource. Top padding
        // clears the status bar.
        val padding = ((sw - columnWidth) / 2)
        val start = (padding - resources.getDimensionPixelSize(AppR.dimen.magic_dimens_element_horizontal_middle_2))
        bannerLinearLayout?.setPadding(start, StatusBarUtils.getStatusBarHeight(), padding, 0)
    }

    /**
     * Keeps only the groups holding at least one service with at least one card accepted by
     * CardFilterRegistry, and writes the result back into banner.bannerGroups. Null groups return
     * at once, leaving groupList and mCountList as they were.
     */
    private fun filterData(banner: Banner) {
        val groups = banner.bannerGroups ?: return
        if (groupList.isNotEmpty()) {
            groupList.removeAll(groupList)
        }
        // Writes a sensitive-information access log entry before the card filter runs.
        SensInfoLogUtils.printSensLog(
            218110220,
            "servicecenter",
            "快服务",
            "servicecenter",
            "com.hihonor.servicecenter",
            "BannerDetailActivity_filterData",
            "读取应用软件列表"
        )
        // A group with two services, one whose cards all fail and one with a single match, is
        // kept. A service with a null card list counts as no match. Kept groups still carry their
        // full, unpruned serviceList.
        banner.bannerGroups = groups.filter { bannerGroup ->
            bannerGroup.serviceList?.filter { bindService ->
                bindService.cardList?.filter { bannerCard ->
                    CardFilterRegistry.matches(
                        CardFilterInput(
                            bannerCard.showPackageName,
                            bannerCard.showClassName,
                            bannerCard.minVersion,
                            cardType = bannerCard.type,
                            serviceKey = bindService.serviceKey,
                            size = bannerCard.size,
                            platformVersion = bannerCard.minPlatformVersion
                        )
                    )
                }?.isNotEmpty() == true
            }?.isNotEmpty() == true
        }

        // Converting BannerGroup Data to BannerDetail
        banner.bannerGroups?.map {
            BannerDetail(
                it.appName,
                it.appIconUrl,
                it.showPackageName,
                it.type,
                it.serviceList
            )
        }?.forEach {
            groupList.add(it)
        }
        mCountList = banner.contentList
    }

    /**
     * Binds views and builds the page once; the guard makes any later call a no-op. The offline
     * path returns before the intent is read, so banner stays null and no adapter is set.
     */
    @SuppressLint("SetJavaScriptEnabled", "InflateParams", "ClickableViewAccessibility")
    fun initView(layout: View) {
        if (recyclerView != null) {
            LogUtils.d("initView, recyclerView is not null")
            return
        }
        setContentView(layout)
        // Publishes the current screen direction to the shared BannerManager instance, where
        // onConfigurationChanged later updates it.
        viewModel.screenDirection.value = screenDirection()
        screenDirection()
        recyclerView =
            findViewById(R.id.banner_detail_recyclerView)
        titleView = findViewById(R.id.banner_title_out)
        backImage = findViewById(R.id.banner_img_back_out)
        noticeView = findViewById(R.id.banner_detail_noticeView)
        springBackLayout =
            findViewById(R.id.banner_spring)
        bannerLinearLayout = findViewById(R.id.banner_linear_out)
        findViewById<FrameLayout>(R.id.banner_frameLayout)
        mBlurLayout = findViewById(R.id.hn_blur_bottom)
        updateLayoutPadding()
        updateNoticePadding()
        backImage?.setOnClickListener(BannerDetailFinishListener(this))
        // Offline: watch for the network to return, show notice state 2, hide the list and keep
        // the back button visible.
        if (!NetworkStateManager.refreshAvailability()) {
            NetworkStateManager.observeOnMain(
                networkObserver
            )
            noticeView?.let { notice ->
                notice.state = 2
                springBackLayout?.visibility = View.GONE
                backImage?.visibility = View.VISIBLE
                notice.clickListener = (object : NoticeEvent {
                    override fun onClick(view: View, position: Int, index: Int) {
                        // Any click position at or above the header index opens mobile data
                        // settings.
                        if (position >= ZERO_INDEX) {
                            HiboardUtils.openMobileDataSettings(this@BannerDetailActivity)
                        }
                    }
                })
            }
            return
        }
        // Online: notice state 0 and list shown before the data is loaded.
        noticeView?.state = 0
        springBackLayout?.visibility = View.VISIBLE
        parseIntent(intent)
        banner?.let {
            filterData(it)
        }
        titleView?.text = banner?.subjectName
        val gridLayoutManager = GridLayoutManager(this, 1)
        recyclerView?.layoutManager = gridLayoutManager
        recyclerView?.apply {
            mHeaderBodyAdapter = HeaderBodyAdapter()
            // This return leaves initView entirely, so a missing banner also skips the exposure
            // helper, the posted layout task and all blur setup.
            val currentBanner = banner ?: return
            mHeaderBodyAdapter?.apply {
                // The header adapter reports the image's laid-out size back into originWidth and
                // originHeight, which scaleBannerView needs.
                headAdapter = BannerTopAdapter(
                    this@BannerDetailActivity, currentBanner
                ) { width: Int, height: Int ->
                    originWidth = width
                    originHeight = height
                }
                bodyAdapter = BannerDetailAdapter(
                    this@BannerDetailActivity,
                    R.layout.banner_detail_item,
                    groupList.size,
                    groupList,
                    viewModel,
                )
            }
            adapter = mHeaderBodyAdapter

            (mHeaderBodyAdapter?.bodyAdapter as? BannerDetailAdapter)?.also {
                it.spId = spId
                it.spName = spName
            }
            addOnScrollListener(mRecyclerViewScrollListener)
        }

        recyclerView?.let {
            mExposureHelper = RecyclerViewExposureHelper3(
                it,
                exposureCallback = BannerExposureListener(this)
            )
        }

        // Posting defers the layout task until after the list's next layout pass;
        // onConfigurationChanged posts it again.
        recyclerView?.post(BannerDetailLayoutTask(this))
        // PREVENT keeps RecyclerView from restoring saved scroll state into this adapter.
        recyclerView?.adapter?.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT
        mBlurLayout?.minimumHeight = bottomHeight
        // Only with real-time blur support: the bottom strip's own background is cleared, and the
        // top bar gets the switch that the scroll listener toggles. The third argument differs
        // between dark and light mode.
        if (RealTimeBlurSupport.isSupported()) {
            mBlurLayout?.background?.mutate()?.alpha = 0
            if (DarkModeChecker.isDarkMode()) {
                mHnBlurSwitch = HnBlurSwitch(
                    this, bannerLinearLayout, 104
                )
            } else {
                mHnBlurSwitch = HnBlurSwitch(
                    this, bannerLinearLayout, 100
                )
            }
            // The bottom strip's switch is enabled once and not kept in a field.
            val bottomHwBlurSwitch: HnBlurSwitch = if (DarkModeChecker.isDarkMode()) {
                HnBlurSwitch(
                    this, mBlurLayout, 104
                )
            } else {
                HnBlurSwitch(
                    this, mBlurLayout, 100
                )
            }
            bottomHwBlurSwitch.setViewBlurEnable(true)
        }
    }

    /**
     * Clears whatever the base class placed in the map and refills it, using empty strings when no
     * banner was loaded. exposureDuration comes from the base class.
     */
    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        super.exposure(eventMap)
        eventMap.clear()
        eventMap["tp_id"] = trackingParams.tpId
        eventMap["tp_name"] = trackingParams.tpName
        eventMap["sp_id"] = spId
        eventMap["sp_name"] = spName
        eventMap["banner_id"] = banner?.id ?: ""
        eventMap["banner_name"] = banner?.subjectName ?: ""
        eventMap["exposure_duration"] =
            exposureDuration.toString()
        TrackManagerImpl.INSTANCE.trackEvent(0, trackingParams.channelId, eventMap)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLayoutPadding()
        mHeaderBodyAdapter?.notifyDataSetChanged()
        recyclerView?.post(BannerDetailLayoutTask(this))
        viewModel.screenDirection.value = newConfig.orientation
        LogUtils.d("orientation = ${newConfig.orientation}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        blurBackgroundView?.alpha = 1f
        if (recyclerView == null) {
            // Inflation runs only when views are not yet bound, and its listener receives the
            // result later.
            val asyncInflateHelper = AsyncInflateHelper(this)
            asyncInflateHelper.inflate(R.layout.activity_banner_detail, null, BannerDetailInflateListener(this))
        }
        StatusBarUtils.setupStatusBar(this)
        // Both package events share one lifecycle-bound observer, so no manual removal is needed.
        LiveEventBus.get(Intent.ACTION_PACKAGE_ADDED, String::class.java)
            .observe(this, mPackageChangeObserver)
        LiveEventBus.get(Intent.ACTION_PACKAGE_REMOVED, String::class.java)
            .observe(this, mPackageChangeObserver)
    }

    override fun onDestroy() {
        // The network observer is the one registered only on the offline path, and the group list
        // is cleared before teardown.
        NetworkStateManager.distinctAvailableLiveData.removeObserver(networkObserver)
        groupList.clear()
        viewModel.screenDirection.removeObservers(this)
        super.onDestroy()
    }

    // Enlarges the banner image while it is pulled down, never below its original size
    fun scaleBannerView(view: View, offsetY: Float) {
        if (originWidth > 0 && originHeight > 0) {
            mBannerScaled = true
            val layoutParams: ViewGroup.LayoutParams = view.layoutParams
            // Scale grows with the pull distance relative to screen width. Example: offset 400 on
            // a 1080-wide screen gives 400/1080/1.848 + 1 ≈ 1.2004, so an original height of 500
            // becomes 600.
            val tempScale = offsetY / point.x / 1.848f + 1.0f
            val scaleValue = if (1.0f < tempScale) tempScale else 1.0f
            layoutParams.height = (originHeight * scaleValue).toInt()
            layoutParams.width = (originWidth * scaleValue).toInt()
            view.layoutParams = layoutParams
            val width = layoutParams.width
            LogUtils.d(
                "tranX = " + (0 - (width - originWidth) / 2.0f) + "  width = " + width +
                    "  originWidth = " + originWidth + " scaleValue = " + scaleValue
            )
        }
    }

    private fun parseIntent(intent: Intent) {
        // Replaces the activity's intent. Without extras, spName, spId and banner stay as they
        // were; a missing "banner" key leaves banner unchanged.
        setIntent(intent)
        intent.extras ?: return
        intent.extras?.apply {
            spName = getString("sp_name") ?: ""
            spId = getString("sp_id") ?: ""
            getParcelable<Banner>("banner")?.also { banner = it }
        }
    }

    //计算栅格宽度
    private fun getColumnWidth2(columnCount: Int): Int {

        // Builds a column system from the current screen size and system density, and returns the
        // width it reports for columnCount, truncated to an Int.
        val columnSystem: HwColumnSystem = HwColumnSystem(
            this, "c4m24g16-c8m24g16-c12m24g16", getScreenWidth(), getScreenHeight(),
            Resources.getSystem().displayMetrics.density
        )

        return columnSystem.getColumnWidth(columnCount).toInt()
    }

    private fun updateNoticePadding() {
        // Bottom padding keeps the notice above the navigation area.
        noticeView?.setPadding(0, 0, 0, bottomHeight)
    }

    override fun shouldUseBlur(): Boolean {
        // Answers false to the base class's blur query.
        return false
    }

    override fun onWindowInsetsApplied(bottom: Int, windowInsets: WindowInsets) {
        // Work is done only when the inset actually changes.
        if (bottomHeight != bottom) {
            bottomHeight = bottom
            mBlurLayout?.minimumHeight = bottomHeight
            updateNoticePadding()
        }
    }

    override fun onPause() {
        super.onPause()
        // Exposure recording is paused and scroll-to-top disabled while the page is not in front.
        mExposureHelper?.onInvisible()
        recyclerView?.setScrollTopEnable(false)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // Exposure is scheduled again and all rows rebind, picking up changes made while the page
        // was paused.
        mExposureHelper?.scheduleExposureRecord()
        updateNoticePadding()
        recyclerView?.setScrollTopEnable(true)
        recyclerView?.adapter?.notifyDataSetChanged()
    }
}
