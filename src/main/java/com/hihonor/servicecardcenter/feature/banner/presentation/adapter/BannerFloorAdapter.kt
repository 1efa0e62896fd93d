/*
 * Drives a banner carousel shown as one full-width floor of a RecyclerView grid. The floor's
 * single item is a list of banners, which bindItem and refreshView hand to a BannerPagerAdapter
 * inside a BannerViewPager; the pager is sized, and one, two or three banners are shown at once,
 * by device mode and orientation. Page changes map wrap-around copy positions back into the real
 * range, update the indicator dots on phones and record which banners are on screen. Those records
 * live in exposedItems, and trackEventData reports each with its on-screen time once the banner
 * leaves the window or exposure stops being allowed. onCreate must run before banners are bound so
 * the dot drawables exist, while BannerManager data arrives through an observer registered at
 * construction.
 */
package com.hihonor.servicecardcenter.feature.banner.presentation.adapter

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.hihonor.servicecardcenter.feature.banner.databinding.LayoutFloorBannerBinding
import com.hihonor.servicecardcenter.feature.banner.domain.model.Banner
import com.hihonor.servicecardcenter.feature.banner.presentation.ui.BannerViewPager
import com.hihonor.servicecardcenter.widget.exposure.model.InExposureData
import com.hihonor.servicecenter.feature_banner.R
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.extension.getScreenHeight
import com.hihonor.servicecore.utils.extension.getScreenWidth
import com.hihonor.uikit.hwviewpager.widget.HwViewPager
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView
import kotlin.math.min
import unnamed.AppContext
import unnamed.AppInstallObserver
import unnamed.ExposureEventSource
import unnamed.BannerExposureReporter
import unnamed.BannerManager
import unnamed.BannerPagerAdapter
import unnamed.BannerTouchListener
import unnamed.BannerVisibilityPercent
import unnamed.DataObserver
import android.graphics.drawable.Drawable
import android.graphics.drawable.BitmapDrawable
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import unnamed.AppForegroundState as ForegroundState
import unnamed.HiboardUtils
import unnamed.ItemAdapter
import unnamed.NetworkStateHolder
import unnamed.BannerRefreshRunnable
import unnamed.TrackManagerImpl

/**
 * Handles one floor item of type List<Banner>; bindItem casts the item and binding without checks,
 * so the item must be a banner list and the binding a LayoutFloorBannerBinding.
 */
class BannerFloorAdapter(context: Context, val bannerManager: BannerManager) : ItemAdapter<Any?, ViewDataBinding>(context) {
    val context: Context = context
    /**
     * Used to turn the dp dot sizes and dot spacing into pixels.
     */
    val density = this.context.getResources().getDisplayMetrics().density
    /**
     * On phones the real banners sit at pager positions 1..bannerCount, with copies at 0 and
     * bannerCount + 1; on pads the real range starts at 3 (portrait) or 4 (landscape), the values
     * onSpanSizeChanged resets it to.
     */
    var currentPage = 1 // ViewPager当前页面的position
    /**
     * Zero-based dot index, always currentPage - 1; only the phone page listener updates it.
     */
    var pageIndex = 0
    /**
     * isResumed and isAttachedToWindow both feed isExposureAllowed; onViewDetached sets isResumed
     * and onViewAttached clears it.
     */
    var isResumed = false
    var isAttachedToWindow = false
    /**
     * Rounds 4dp to whole pixels: at density 2.75, 11.0 + 0.5 truncates to 11; the 6dp large dot
     * gives 16.5 + 0.5 = 17.
     */
    val dotSizePx: Int = ((DOT_SIZE * density) + 0.5f).toInt()
    val dotSizeLargePx: Int = ((DOT_SIZE_LARGE * density) + 0.5f).toInt()
    lateinit var bannerNoData: View
    lateinit var bannerDot: LinearLayout
    lateinit var bannerViewPager: BannerViewPager
    /**
     * One indicator per banner on phones, rebuilt on every refresh and indexed by pageIndex.
     */
    var dotViews: ArrayList<HwImageView> = ArrayList<HwImageView>()
    /**
     * Reused across binds; refreshView replaces its banner list and re-attaches it to the pager
     * each time.
     */
    val pagerAdapter = BannerPagerAdapter(context)
    /**
     * Created and coloured in onCreate; null until then, so dots built earlier get no image.
     */
    var normalDotBitmap: Bitmap? = null
    var selectedDotBitmap: Bitmap? = null
    var normalDot: Drawable? = null
    var selectedDot: Drawable? = null
    var lifecycleOwner2: LifecycleOwner? = null

    /**
     * Source of the width used to size the pager; while it is null, refreshView computes with a
     * screen width of 0.
     */
    var launcherContext: Context? = null

    // 注册横竖屏展现的Banner数量
    val phoneShowNum = 1
    /**
     * These counts also act as the type key in trackPageExposure: phoneShowNum selects offset 1,
     * padLandscapeShowNum offset 4, and padPortraitShowNum falls to the else offset of 3.
     */
    val padPortraitShowNum = 2
    val padLandscapeShowNum = 3
    /**
     * The RecyclerView row view whose grid margins refreshView adjusts; it is set in bindItem.
     */
    lateinit var itemView: View
    /**
     * One shared instance, so the removeObserver calls in onDestroy match the observeForever calls
     * in onCreate.
     */
    val stringObserver: Observer<String> by lazy {
        AppInstallObserver(this)
    }
    /**
     * Set by onSpanSizeChanged and consumed by the next bindItem as isDataChanged, which clears
     * the pager's cached page views.
     */
    var needsRebind = false

    /**
     * Registered forever in init; removed only by lifecycleOb when the attached owner is
     * destroyed.
     */
    val dataObserver by lazy {
        DataObserver(this)
    }

    /**
     * Rebuilds the carousel from list: it reconfigures pagerAdapter, sets bannerCount, then either
     * shows the pager sized for the current mode or shows the no-data view when the count is 0.
     * isDataChanged clears the adapter's cached page views, and isGetCache is passed on as
     * cacheViews. With a null binding only banners is stored; otherwise bannerDot must already
     * have been set by bindItem, because the non-empty path uses it.
     */
    fun refreshView(binding: LayoutFloorBannerBinding?, screenDirection: Int,
        list: List<Banner>?, isDataChanged: Boolean, isGetCache: Boolean) {
        // Stored before the binding check, so exposure tracking uses the newest list even when
        // nothing can be drawn.
        banners = list
        if (binding == null) return
        bannerNoData = binding.bannerNoData
        bannerViewPager = binding.bannerViewPager
        bannerViewPager.setAutoRtlLayoutEnabled(false)
        bannerViewPager.setAdapter(pagerAdapter)
        bannerNoData.setLayoutParams(LinearLayout.LayoutParams(0, 1))
        // Phone mode when isOpenTahitiOrPad is false; pad landscape only when isPad and the value
        // in NetworkStateHolder.networkStateLiveData equals ORIENTATION_LANDSCAPE; every other
        // case, a null value included, is laid out as pad portrait.
        if (!DeviceUtils.isOpenTahitiOrPad()) {
            pagerAdapter.isPhone = true
            pagerAdapter.isPadLandScape = false
        } else {
            if (DeviceUtils.isPad()) {
                val screenDirectionPad: Int? = NetworkStateHolder.networkStateLiveData.value
                if (screenDirectionPad != null && screenDirectionPad == Configuration.ORIENTATION_LANDSCAPE) {
                    pagerAdapter.isPhone = false
                    pagerAdapter.isPadLandScape = true
                } else {
                    pagerAdapter.isPhone = false
                    pagerAdapter.isPadLandScape = false
                }
            } else {
                pagerAdapter.isPhone = false
                pagerAdapter.isPadLandScape = false
            }
        }
        LogUtils.d("refreshDataAndView, isPhone:" + pagerAdapter.isPhone + "isPadLandScape:"
            + pagerAdapter.isPadLandScape)
        pagerAdapter.cacheViews = isGetCache
        // Replaces rather than reuses the adapter's list so the addAll below starts from empty; a
        // null list therefore also ends with bannerCount 0.
        if (pagerAdapter.banners.isNotEmpty()) {
            pagerAdapter.banners = ArrayList<Banner>()
        }
        bannerCount = if (list != null && list.isEmpty()) {
            pagerAdapter.notifyDataSetChanged()
            0
        } else {
            if (list != null) {
                pagerAdapter.banners.addAll(list)
            }
            // Cached page views would still show the old banners at the same positions, so they
            // are dropped when the data changed.
            if (isDataChanged) {
                pagerAdapter.viewCache.clear()
            }
            pagerAdapter.notifyDataSetChanged()
            pagerAdapter.banners.size
        }
        LogUtils.d("refreshUi, screenDirection=" + screenDirection + " count=" + bannerCount)
        if (bannerCount > 0) {
            bannerNoData.setVisibility(View.GONE)
            bannerDot.setVisibility(View.VISIBLE)
            bannerViewPager.setVisibility(View.VISIBLE)
            // Records exposure for the page currentPage already points at, before the listeners
            // below are rebuilt.
            updateExposureList(screenDirection)
            // The cast needs the row's params to be GridLayoutManager.LayoutParams. The negative
            // start and end margins of -20dp (card mode three), -18dp (pad or open fold) or -12dp
            // (phone) widen the floor past the grid's own insets.
            if (itemView is LinearLayout) {
                // 修复布局margin
                val layoutParams = itemView.getLayoutParams() as GridLayoutManager.LayoutParams
                val isCardModeThree = HiboardUtils.isCardModeThree()
                val dpValue = if (isCardModeThree) -20.0f else if (DeviceUtils.isOpenTahitiOrPad()) -18.0f else -12.0f
                layoutParams.setMarginStart(context.dp2px(dpValue))
                layoutParams.setMarginEnd(context.dp2px(dpValue))
                itemView.setLayoutParams(layoutParams)
            } else {
                LogUtils.e("itemView is not LinearLayout,please check!")
            }

            // Pads use launcherContext's current display width; phones take the shorter of the app
            // screen's width and height, so rotation does not change the size; other devices use
            // the app screen width.
            val screenWidth = launcherContext?.let {
                if (DeviceUtils.isPad()) {
                    it.getResources().getDisplayMetrics().widthPixels
                } else if (!DeviceUtils.isOpenTahitiOrPad()) {
                    min(AppContext.getContext().getScreenWidth(),
                        AppContext.getContext().getScreenHeight())
                } else {
                    (AppContext.getContext()).getScreenWidth()
                }
            } ?: 0
            LogUtils.i("screenWidth = $screenWidth")
            if (!DeviceUtils.isOpenTahitiOrPad()) {
                LogUtils.d("refreshUi phone======")
                val params: ViewGroup.LayoutParams? = bannerViewPager.getLayoutParams()
                var dpValue = 20.0f
                if (HiboardUtils.isCardModeThree()) {
                    dpValue = 28.0f
                }
                // Banner height is half the width left after both side margins, plus 8dp above and
                // below: at density 3, where dp2px(20) is 60 and dp2px(8) is 24, a 1080px screen
                // gives (1080 - 120) / 2 + 48 = 528px.
                val height = (screenWidth - context.dp2px(dpValue) * 2) / 2 + (context.dp2px(8.0f) * 2)
                params?.height = height
                params?.width = ViewGroup.LayoutParams.MATCH_PARENT
                bannerViewPager.setLayoutParams(params)
                LogUtils.d("onGlobalLayoutListener bannerViewPager phone height=" + params?.height)
                LogUtils.d("onGlobalLayoutListener bannerViewPager phone width=" + params?.width)
                // Schedules a BannerRefreshRunnable 350ms later, which happens only if an
                // orientation value is present and the pager is initialized.
                postRefreshPad(350L)
                bannerViewPager.setPadding(0, 0, 0, 0)
                // Dots are rebuilt from scratch so their number always matches bannerCount after a
                // refresh.
                if (bannerDot.getChildCount() > 0) {
                    bannerDot.removeAllViews()
                }
                if (dotViews.size > 0) {
                    dotViews.removeAll(dotViews)
                }
                // A single banner gets no dots and stays on position 1.
                if (bannerCount > 1) {
                    var i = 1
                    while (i <= bannerCount) {
                        val imageView = HwImageView(context)
                        // Every normal dot shares the one dotLayoutParams instance, so the right
                        // margin set in onCreate applies to each of them.
                        imageView.setLayoutParams(dotLayoutParams)
                        imageView.setImageDrawable(normalDot)
                        bannerDot.addView(imageView)
                        dotViews.add(imageView)
                        i++
                    }
                    // Keeps the previously selected page when its dot still exists; for example,
                    // currentPage 3 with 4 banners selects dot 2. If the list has shrunk below it,
                    // the pager falls back to the first real banner at position 1.
                    if ((currentPage - 1) < dotViews.size && (currentPage - 1) >= 0) {
                        setDotsPosition(currentPage - 1)
                        bannerViewPager.setCurrentItem(currentPage)
                    } else {
                        setDotsPosition(0)
                        bannerViewPager.setCurrentItem(1)
                    }
                } else {
                    bannerViewPager.setCurrentItem(1)
                }
                // Clearing first stops repeated refreshes from stacking listeners on the same
                // pager.
                bannerViewPager.clearOnPageChangeListeners()
                bannerViewPager.addOnPageChangeListener(object : HwViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float,
                                                positionOffsetPixels: Int) {
                        // 不需要处理
                    }

                    // With 3 banners, landing on copy 0 maps to currentPage 3 and pageIndex 2, and
                    // landing on copy 4 maps to currentPage 1 and pageIndex 0.
                    override fun onPageSelected(currentPosition: Int) {
                        if (currentPosition == 0) {
                            currentPage = bannerCount
                            pageIndex = currentPage - 1
                        } else if (currentPosition == bannerCount + 1) {
                            currentPage = 1
                            pageIndex = 0
                        } else {
                            currentPage = currentPosition
                            pageIndex = currentPosition - 1
                        }

                        // 取消上次选择的点
                        for (i in dotViews.indices) {
                            if (i != pageIndex && i < dotViews.size && i >= 0) {
                                dotViews[i].setLayoutParams(dotLayoutParams)
                                dotViews[i].setImageDrawable(normalDot)
                            }
                        }

                        // 选择点
                        setDotsPosition(pageIndex)
                        LogUtils.d("onPageSelected phone, currentPosition=$currentPage")
                        trackPageExposure(phoneShowNum)
                    }

                    // Once the pager settles or a drag starts, it jumps without animation to
                    // currentPage; this moves it off a copy page onto the real page with the same
                    // content, so the loop never reaches an end. On real pages currentPage already
                    // equals the position.
                    override fun onPageScrollStateChanged(state: Int) {
                        if (state == ViewPager.SCROLL_STATE_IDLE || state == ViewPager.SCROLL_STATE_DRAGGING) {
                            bannerViewPager.setCurrentItem(currentPage, false)
                        }
                    }
                })
            } else {
                // Pads and open folds show several banners at once and use no dots.
                bannerDot.setVisibility(View.GONE)
                if (DeviceUtils.isPad() && screenDirection == Configuration.ORIENTATION_LANDSCAPE) {
                    LogUtils.d("refreshUi pad landscape======")
                    val params: ViewGroup.LayoutParams? = bannerViewPager.getLayoutParams()
                    // Three banners across: the screen width minus the 24dp side margins and four
                    // 6dp gaps, divided by 3 and by 2, plus 12dp. At density 2 on a 2560px
                    // display, (2560 - 96 - 48) / 3 / 2 + 24 = 402 + 24 = 426px with integer
                    // division.
                    val height = (screenWidth - (context.dp2px(24.0f) * 2) -
                        ((context.dp2px(6.0f) * 2) * 2)) / 3 / 2 +
                        (context.dp2px(6.0f) * 2)
                    params?.height = height
                    params?.width = ViewGroup.LayoutParams.MATCH_PARENT
                    bannerViewPager.setLayoutParams(params)
                    LogUtils.d("onGlobalLayoutListener bannerViewPager padLandscape height="
                        + params?.height)
                    LogUtils.d("onGlobalLayoutListener bannerViewPager padLandscape width="
                        + params?.width)
                    postRefreshPad(350L)
                    // With clipToPadding off, the 18dp side padding shows parts of the
                    // neighbouring pages.
                    bannerViewPager.setClipToPadding(false)
                    bannerViewPager.setPadding(context.dp2px(18.0f), 0,
                                context.dp2px(18.0f), 0)
                    // Keeps five pages on each side of the current one alive, so the wrap-around
                    // copies are already built.
                    bannerViewPager.setOffscreenPageLimit(5)
                    bannerViewPager.setCurrentItem(currentPage)
                    bannerViewPager.clearOnPageChangeListeners()
                    bannerViewPager.addOnPageChangeListener(object : HwViewPager.OnPageChangeListener {
                        override fun onPageScrolled(position: Int, positionOffset: Float,
                                                    positionOffsetPixels: Int) {
                            // 不需要处理
                        }

                        // Positions below 4 are shifted up by bannerCount, or by twice that when
                        // once is not enough; positions from 4 + bannerCount on are shifted down
                        // the same way. With 2 banners, position 1 gives 1 + 2 = 3, still under 4,
                        // so it becomes 1 + 4 = 5; position 7 gives 7 - 2 = 5, under 6, so it
                        // becomes 5.
                        override fun onPageSelected(currentPosition: Int) {
                            var currentPosition = currentPosition
                            if (DeviceUtils.isPad() && screenDirection == Configuration.ORIENTATION_LANDSCAPE) {
                                if (currentPosition < 4) {
                                    currentPosition += if ((currentPosition + bannerCount) < 4)
                                        bannerCount * 2 else bannerCount
                                } else if (currentPosition >= 4 + bannerCount) {
                                    currentPosition -= if ((currentPosition - bannerCount) >= 4 +
                                        bannerCount) bannerCount * 2 else bannerCount
                                }
                                currentPage = currentPosition
                                LogUtils.d("onPageSelected padLandscape, currentPosition=$currentPosition")
                                trackPageExposure(padLandscapeShowNum)
                            }
                        }

                        override fun onPageScrollStateChanged(state: Int) {
                            if (state == ViewPager.SCROLL_STATE_IDLE || state == ViewPager.SCROLL_STATE_DRAGGING) {
                                bannerViewPager.setCurrentItem(currentPage, false)
                            }
                        }
                    })
                } else {
                    LogUtils.d("refreshUi pad portrait======")
                    val params: ViewGroup.LayoutParams? = bannerViewPager.getLayoutParams()
                    // Two banners across: (screen width - 48dp - one 12dp gap) / 2 / 2 + 12dp. At
                    // density 2 on a 1600px display, (1600 - 96 - 24) / 2 / 2 + 24 = 370 + 24 =
                    // 394px.
                    val height = (screenWidth - (context.dp2px(24.0f) * 2) -
                        (context.dp2px(6.0f) * 2)) / 2 / 2 +
                        (context.dp2px(6.0f) * 2)
                    params?.height = height
                    params?.width = ViewGroup.LayoutParams.MATCH_PARENT
                    bannerViewPager.setLayoutParams(params)
                    LogUtils.d("onGlobalLayoutListener bannerViewPager padPortrait width="
                        + params?.width)
                    LogUtils.d("onGlobalLayoutListener bannerViewPager padPortrait height="
                        + params?.height)
                    postRefreshPad(350L)
                    bannerViewPager.setClipToPadding(false)
                    bannerViewPager.setPadding(context.dp2px(18.0f), 0,
                                context.dp2px(18.0f), 0)
                    bannerViewPager.setOffscreenPageLimit(3)
                    bannerViewPager.setCurrentItem(currentPage)
                    bannerViewPager.clearOnPageChangeListeners()
                    bannerViewPager.addOnPageChangeListener(object : HwViewPager.OnPageChangeListener {
                        override fun onPageScrolled(position: Int, positionOffset: Float,
                                                    positionOffsetPixels: Int) {
                            // 不需要处理
                        }

                        // Folds in the open state also take this path; because && binds tighter
                        // than ||, the portrait check applies only to pads. With 4 banners,
                        // position 2 becomes 6 and position 7 becomes 3, which keeps currentPage
                        // within 3..6.
                        override fun onPageSelected(currentPosition: Int) {
                            var currentPosition = currentPosition
                            if (DeviceUtils.isTahitiAndOpenState() || DeviceUtils.isPad()
                                && screenDirection == Configuration.ORIENTATION_PORTRAIT) {
                                if (currentPosition < 3) {
                                    currentPosition += bannerCount
                                } else if (currentPosition >= 3 + bannerCount) {
                                    currentPosition -= bannerCount
                                }
                                currentPage = currentPosition
                                LogUtils.d("onPageSelected padPortrait, currentPosition=$currentPosition")
                                trackPageExposure(padPortraitShowNum)
                            }
                        }

                        override fun onPageScrollStateChanged(state: Int) {
                            if (state == ViewPager.SCROLL_STATE_IDLE || state == ViewPager.SCROLL_STATE_DRAGGING) {
                                bannerViewPager.setCurrentItem(currentPage, false)
                            }
                        }
                    })
                }
            }
            // Rebuilds the pager's pages after the size, padding and page changes above.
            bannerViewPager.getAdapter()?.notifyDataSetChanged()
        } else {
            bannerNoData.setVisibility(View.VISIBLE)
            bannerDot.setVisibility(View.GONE)
            bannerViewPager.setVisibility(View.GONE)
        }
    }

    /**
     * Lazy and shared by all normal dots; onCreate adds the right margin.
     */
    val dotLayoutParams: LinearLayout.LayoutParams by lazy {
        LinearLayout.LayoutParams(dotSizePx, dotSizePx)
    }

    /**
     * Applied only to the selected dot by setDotsPosition, which enlarges it from 4dp to 6dp.
     */
    val selectedDotLayoutParams: LinearLayout.LayoutParams by lazy {
        LinearLayout.LayoutParams(dotSizeLargePx, dotSizeLargePx)
    }

    /**
     * Counterpart of the observeForever in init; it only takes effect once attachLifecycle
     * registers it with an owner.
     */
    val lifecycleOb by lazy {
        object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                bannerManager.bannerList.removeObserver(dataObserver)
            }
        }
    }

    var bannerCount = 0
    var banners: List<Banner>? = null
    var binding: LayoutFloorBannerBinding? = null

    /**
     * Only enlarges and recolours the target dot, and ignores out-of-range indices, so nothing
     * happens when no dots exist. Resetting the other dots is left to the caller.
     */
    fun setDotsPosition(adapterPosition: Int) {
        if (adapterPosition < dotViews.size && adapterPosition >= 0) {
            dotViews[adapterPosition].setLayoutParams(selectedDotLayoutParams)
            dotViews[adapterPosition].setImageDrawable(selectedDot)
        }
    }

    /**
     * Reports every open exposure whose banner is absent from inExposureDataList, then drops it
     * from exposedItems. Passing null matches nothing, so every open exposure is reported and
     * cleared.
     */
    fun trackEventData(inExposureDataList: ArrayList<InExposureData<Banner>>?) {
        if (exposedItems.isNotEmpty()) {
            val removeItemList = ArrayList<InExposureData<Banner>>()
            for (mItem in exposedItems) {
                // Two entries match on baseInfo.uniqueId when both banners have an
                // operationResource. When neither has one, they match on id. When only one has
                // one, or either entry has no data, they do not match.
                val contains = inExposureDataList != null && inExposureDataList.any { it ->
                    val item = it.data
                    val originalItem = mItem.data
                    originalItem?.let { mi ->
                        item?.let { itemData ->
                            mi.operationResource?.let { operationResource ->
                                item.operationResource?.let { itemOperationResource ->
                                    operationResource.baseInfo?.uniqueId == itemOperationResource.baseInfo?.uniqueId
                                }
                            } ?: (originalItem.operationResource == null && item.operationResource == null &&
                                    mi.id == item.id)
                        }
                    } ?: false
                }
                LogUtils.i("trackEventData: contains = $contains")
                if (!contains) {
                    val item = mItem.data!!
                    LogUtils.d("lifecycleOb trackEvent name=${item.subjectName}  position=${mItem.position}")
                    // Banners without an operationResource report the recorded position minus 1
                    // (pager position 2 becomes 1); others report their own position field.
                    val position = if (item.operationResource == null) {
                        mItem.position - 1
                    } else {
                        item.position
                    }
                    BannerExposureReporter.fillBannerTracking(item, position)
                    removeItemList.add(mItem)

                    // The cast requires each Banner to be an ExposureEventSource and throws
                    // otherwise.
                    val exposureData = item as ExposureEventSource
                    val mapData = exposureData.toMap(
                        0,
                        fromId = "SA5",
                        fromTag = "card_choice_page",
                        l5 = "1"
                    )
                    // Time on screen in milliseconds, taken from the inTime recorded in
                    // trackPageExposure.
                    val duration = (System.currentTimeMillis() - mItem.inTime).toString()
                    mapData["exposure_duration"] = duration
                    TrackManagerImpl.INSTANCE.trackEvent(0, "880601103", mapData)
                    TrackManagerImpl.instance.trackEventNow(0, "880601155",
                        BannerExposureReporter.buildExposureParams(0, duration, mapData))
                }
            }
            // Removal waits until after the loop, because removing from the LinkedHashSet while
            // iterating it would throw ConcurrentModificationException.
            exposedItems.removeAll(removeItemList.toSet())
        } else {
            LogUtils.i("trackEventData: inExposureDataList is empty")
        }
    }

    /**
     * True exactly when the manager's bannerList holds null or an empty list.
     */
    override fun hasMore(): Boolean {
        val cachedBanners = bannerManager.bannerList.getValue()
        return cachedBanners == null || cachedBanners.isEmpty()
    }

    /**
     * binding, bannerDot and itemView are stored before refreshView because it reads them.
     * needsRebind is consumed once as isDataChanged, and the touch listener is attached only after
     * refreshView has assigned the pager.
     */
    override fun bindItem(binding: ViewDataBinding, item: Any?, holder: RecyclerView.ViewHolder) {
        val dataBinding = binding as LayoutFloorBannerBinding
        val floorBannerItems = item as List<Banner>
        this.binding = dataBinding
        bannerDot = dataBinding.bannerDot
        itemView = holder.itemView
        // focusedPosition carries the orientation that onSpanSizeChanged stored.
        refreshView(dataBinding, focusedPosition, floorBannerItems, needsRebind, true)
        needsRebind = false
        if (isBannerViewPagerReady) {
            bannerViewPager.setOnTouchListener(BannerTouchListener(this))
        } else {
            LogUtils.d("onBindItem, bannerViewPager is not initialized")
        }
        bannerManager.onBannerBound();
    }

    /**
     * When the list comes to rest the floor's visible share may have changed, so exposure is
     * re-evaluated with the current orientation value.
     */
    override fun onScrollChanged(recyclerView: RecyclerView, scrollState: Int) {
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            NetworkStateHolder.networkStateLiveData.value?.let { updateExposureList(it) }
        }
    }

    /**
     * Stores the orientation in focusedPosition and resets currentPage to the first real position
     * for the new mode: 1 on phones, 4 for pad landscape, 3 otherwise. needsRebind makes the next
     * bind drop cached pages.
     */
    override fun onSpanSizeChanged(spanCount: Int, newOrientation: Int) {
        focusedPosition = newOrientation
        this.spanCount = spanCount
        val currentPage: Int = if (!DeviceUtils.isOpenTahitiOrPad()) {
            1
        } else if (DeviceUtils.isPad() && newOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            4
        } else {
            3
        }
        this.currentPage = currentPage
        LogUtils.d("resetLayout screenDirection=" + newOrientation + ", currentPosition="
            + currentPage)
        needsRebind = true
    }

    /**
     * Registers lifecycleOb, which removes the data observer when this owner is destroyed.
     */
    override fun attachLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner2 = lifecycleOwner
        lifecycleOwner2?.lifecycle?.addObserver(lifecycleOb)
    }

    /**
     * 如果FloorBanner在[RecyclerView]中进入窗口重新展示，则[resetCurrentPosition]是为了把轮播位置，重新调整回去
     * @param viewHolder 是[RecyclerView]的[ViewHolder]
     */
    override fun onViewAttachedToWindow(viewHolder: RecyclerView.ViewHolder) {
        // Reports and clears any exposures still open from before the floor left the window,
        // before marking it attached again.
        super.onViewAttachedToWindow(viewHolder)
        trackEventData(null)
        isAttachedToWindow = true
        attachedHolder = viewHolder
        resetCurrentPosition()
        bannerManager.onBannerBound();
    }

    /**
     * binding is non-null only after bindItem has run refreshView with it, which assigns
     * bannerViewPager, so the lateinit pager is set here. Re-setting the adapter rebuilds the
     * pages before jumping back to the saved page.
     */
    fun resetCurrentPosition() {
        if (binding != null) {
            bannerViewPager.setAdapter(pagerAdapter)
            bannerViewPager.setCurrentItem(currentPage)
        }
    }

    /**
     * type is the number of banners visible at once; it selects the pager offset of the first real
     * banner and the window of banners counted as shown.
     */
    fun trackPageExposure(type: Int) {
        try {
            // In the background nothing is recorded, and the manager is told the banner is
            // unbound.
            if (!ForegroundState.isForeground) {
                LogUtils.d("dealPageSelected, isForeground=false")
                bannerManager.onBannerUnbound()
                return
            }
            if (!isExposureAllowed) {
                return
            }
            val mBannerList = banners
            if (mBannerList != null) {
                val eventData = ArrayList<InExposureData<Banner>>()
                val offset = when (type) {
                    phoneShowNum -> 1
                    padLandscapeShowNum -> 4
                    else -> 3
                }

                // 如果轮播图个数少于轮播显示个数，由于轮播存在“轮播一个item相邻两侧各有一个复制出来的item”机制，计算position会有偏差，因此特殊处理
                if (type > mBannerList.size) {
                    // Each banner is recorded once, with its list index as position.
                    for (i in mBannerList.indices) {
                        val item = mBannerList[i]
                        LogUtils.d("dealPageSelected  name=${item.subjectName}  position=$i  type=$type  currentPosition=$currentPage")
                        // 在List中不包含Item的情况下加入曝光列表
                        val contains = eventData.isNotEmpty() && eventData.any { it.data!!.id == item.id }
                        if (!contains) {
                            val data = InExposureData(item,
                                i, System.currentTimeMillis())
                            eventData.add(data)
                        }
                    }
                } else {
                    for (i in 0 until type) {
                        // Maps the window of type pages starting at currentPage to list indices:
                        // pad portrait with 5 banners and currentPage 7 gives (7 - 3) % 5 = 4 and
                        // (8 - 3) % 5 = 0. Each entry records currentPage + i as its position.
                        val position = (currentPage + i - offset) % bannerCount
                        val item = mBannerList[position]
                        // 在List中不包含Item的情况下加入曝光列表
                        val contains = eventData.isNotEmpty() && eventData.any { it.data!!.id == item.id }
                        if (!contains) {
                            val data = InExposureData(item,
                                currentPage + i, System.currentTimeMillis())
                            eventData.add(data)
                        }
                    }
                }
                // Ending exposures first means only banners missing from the new window are
                // reported; open entries for banners still shown are left in place.
                trackEventData(eventData)
                exposedItems.addAll(eventData)
            }
        } catch (e: Exception) {
            // Any exception is logged, and this round of exposure recording is skipped.
            LogUtils.e("banner exposure exception->pad/fold--->${e.message}")
        }
    }

    /**
     * Needs both an orientation value and an initialized pager; otherwise nothing is posted.
     */
    fun postRefreshPad(delay: Long) {
        val screenDirection = NetworkStateHolder.networkStateLiveData.value
        if (screenDirection != null && isBannerViewPagerReady) {
            bannerViewPager.postDelayed(BannerRefreshRunnable(this, screenDirection), delay)
        }
    }

    /**
     * Calling this getter has a side effect: whenever it returns false, it reports and clears all
     * open exposures.
     */
    val isExposureAllowed: Boolean
        /** 判断banner是否处于可曝光状态 */
        get() {
            LogUtils.i("isAllowedExposure isViewAttachedToWindow = $isAttachedToWindow  isResume = $isResumed  isForeground=${ForegroundState.isForeground}")
            if (isResumed && ForegroundState.isForeground) {
                // Evaluated lazily, so the visible share is computed only when the floor is
                // attached.
                val visiblePercent by lazy(BannerVisibilityPercent(this))
                // 当前mBanner 曝光区域小于50% 则不曝光
                if (isAttachedToWindow && visiblePercent >= 50) {
                    return true
                }
            }
            trackEventData(null)
            return false
        }

    /**
     * Called when the floor is created: the manager reports to this adapter, the indicator dots get
     * their bitmaps, and package installs/removals refresh the banners.
     */
    fun onCreate() {
        // Both dots are solid squares filled by eraseColor. The drawables wrap the bitmaps before
        // they are coloured, so invalidateSelf makes them redraw with the new pixels.
        bannerManager.listener = this
        normalDotBitmap = Bitmap.createBitmap(dotSizePx, dotSizePx, Bitmap.Config.ARGB_8888)
        selectedDotBitmap = Bitmap.createBitmap(dotSizeLargePx, dotSizeLargePx, Bitmap.Config.ARGB_8888)
        normalDot = BitmapDrawable(context.resources, normalDotBitmap)
        selectedDot = BitmapDrawable(context.resources, selectedDotBitmap)
        normalDotBitmap?.eraseColor(context.getColor(R.color.magic_control_normal_translucent))
        normalDot?.invalidateSelf()
        selectedDotBitmap?.eraseColor(context.getColor(R.color.magic_activated_translucent))
        selectedDot?.invalidateSelf()
        // 8dp spacing between the dots
        dotLayoutParams.rightMargin = (density * 8f + 0.5f).toInt()
        selectedDotLayoutParams.rightMargin = (density * 8f + 0.5f).toInt()
        // Forever observers are not tied to any lifecycle, so onDestroy has to remove them.
        LiveEventBus.get("android.intent.action.PACKAGE_ADDED", String::class.java).observeForever(stringObserver)
        LiveEventBus.get("android.intent.action.PACKAGE_REMOVED", String::class.java).observeForever(stringObserver)
    }

    /** Undoes onCreate's observers and drops the open exposures. */
    fun onDestroy() {
        LiveEventBus.get("android.intent.action.PACKAGE_ADDED", String::class.java).removeObserver(stringObserver)
        LiveEventBus.get("android.intent.action.PACKAGE_REMOVED", String::class.java).removeObserver(stringObserver)
        exposedItems.clear()
    }

    /**
     * Supplies the context whose display width refreshView uses on pads.
     */
    fun setContext(context: Context) {
        this.launcherContext = context
        LogUtils.i("launcherActivityContext setContext：$context")
    }

    /**
     * Picks how many banners are visible (1 on phones, 3 in pad landscape, 2 otherwise) and
     * records their exposure.
     */
    fun updateExposureList(screenDirection: Int) {
        val showNum = if (!DeviceUtils.isOpenTahitiOrPad()) {
            phoneShowNum
        } else {
            if (DeviceUtils.isPad() && screenDirection == Configuration.ORIENTATION_LANDSCAPE) {
                padLandscapeShowNum
            } else {
                padPortraitShowNum
            }
        }
        LogUtils.d("updateExposureList, showNum=$showNum, screenDirection=$screenDirection")
        trackPageExposure(showNum)
    }

    companion object {
        private const val DOT_SIZE = 4F
        private const val DOT_SIZE_LARGE = 6F
        /**
         * Skips the refresh when the current list has the same size and, at every index, the same
         * id and the same operationResource uniqueId, where two missing resources count as equal.
         * With no current items it always refreshes.
         */
        fun updateBannerUi(bannerFloorAdapter: BannerFloorAdapter, newBanners: List<Banner>) {
            LogUtils.d("updateBannerUi, data size=" + newBanners.size)
            val currentItems = bannerFloorAdapter.items
            if (!currentItems.isEmpty()) {
                val oldBanners = currentItems[0] as List<Banner>
                val dataChanged = newBanners.size != oldBanners.size ||
                    newBanners.indices.any { i ->
                        val nb = newBanners[i]
                        val ob = oldBanners[i]
                        if (nb.id != ob.id) true
                        else {
                            val nbResource = nb.operationResource
                            val obResource = ob.operationResource
                            if (nbResource == null && obResource == null) false
                            else nbResource?.baseInfo?.uniqueId != obResource?.baseInfo?.uniqueId
                        }
                    }
                if (!dataChanged) {
                    LogUtils.d("data not changed, no need refreshUi")
                    return
                }
            }
            // Wraps the whole list as the floor's single item, so bindItem receives every banner
            // at once.
            bannerFloorAdapter.setItems(arrayListOf(newBanners))
            bannerFloorAdapter.notifyItemChanged(bannerFloorAdapter.offset)
            val direction = NetworkStateHolder.networkStateLiveData.value
            if (direction != null) {
                // Refreshes directly with isDataChanged true and cacheViews false, so no stale
                // page views are reused.
                bannerFloorAdapter.refreshView(bannerFloorAdapter.binding, direction, newBanners,
                    true, false)
            }
        }
    }

    /**
     * The floor always spans the full row of the grid.
     */
    override fun getSpanSize(position: Int): Int {
        return spanCount
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.layout_floor_banner
    }

    /**
     * Clears isResumed, so isExposureAllowed refuses until onViewDetached sets it again, and
     * reports every open exposure now.
     */
    override fun onViewAttached() {
        LogUtils.i("onPause")
        isResumed = false
        trackEventData(null)
    }

    /**
     * Sets isResumed and posts a refresh with no delay.
     */
    override fun onViewDetached() {
        LogUtils.i("onResume")
        isResumed = true
        postRefreshPad(0L)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return super.onCreateViewHolder(parent, viewType)
    }

    /**
     * Only the holder last passed to onViewAttachedToWindow unbinds the banner from the manager.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        isAttachedToWindow = false
        if (attachedHolder === holder) {
            bannerManager.onBannerUnbound();
        }
    }

    /**
     * Open exposures in insertion order; an entry leaves when trackEventData reports it or
     * onDestroy clears the set.
     */
    val exposedItems: LinkedHashSet<InExposureData<Banner>> = LinkedHashSet()
    /**
     * True once refreshView has assigned the lateinit pager; guards calls that would otherwise
     * throw.
     */
    val isBannerViewPagerReady: Boolean
        get() = this::bannerViewPager.isInitialized
    var attachedHolder: RecyclerView.ViewHolder? = null

    /**
     * observeForever stays registered until lifecycleOb removes it on the owner's destroy.
     */
    init {
        bannerManager.bannerList.observeForever(dataObserver)
    }
}
