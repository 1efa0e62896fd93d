/*
 * Hosts a card list inside a blurred header frame as a lazily loaded fragment. On the first lazy
 * load an optional injected ICardServiceView builds the list; later loads only refresh its data.
 * Lifecycle and visibility callbacks are passed to that view and to an optional injected
 * PlaybackController. A sticky bus event keeps pendingSource current so the title can be restored
 * when the page shows again. A repeat tab tap either scrolls past the first screen or back to the
 * top. Both injected objects may be null, so each call through them is null-safe.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.hihonor.servicecardcenter.bean.LauncherTrackParams
import com.hihonor.servicecardcenter.feature.mainpage.presentation.MainRecyclerView
import com.hihonor.servicecenter.feature_card_service.R
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.uikit.hnblurbasepattern.widget.HnPatternHelper
import com.hihonor.uikit.hnblurtoppattern.widget.HnBlurHeaderFrameLayout
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern
import org.kodein.di.instanceOrNull
import com.hihonor.servicecardcenter.feature.express.presentation.viewmodel.FunctionObserver

class CardChoiceFragment : BaseDataBindingLazyLoadFragment() {

    override fun getFragmentTag() = "CardServiceFragment"

    private var blurHeaderFrame: HnBlurHeaderFrameLayout? = null
    private var subTabContainerHead: LinearLayout? = null
    private var recyclerView: HwRecyclerView? = null
    /**
     * Handed to the card view only in the first-load branch of onLazyLoad, so setting it after
     * that has no effect there.
     */
    var dataIsEmptyListener: ((Boolean) -> Unit)? = null
    // The host's blur pattern, as the sibling list fragments hold it; null until a host sets it.
    var blurPattern: HnBlurBasePattern? = null

    private val floorManager: PlaybackController? by instanceOrNull()
    private val mCardServiceView: ICardServiceView? by instanceOrNull()
    /**
     * Last value from the sticky switch event, re-applied as the title when the page becomes
     * visible without a status bar update.
     */
    var pendingSource: String = ""

    override fun onLazyLoad(savedInstanceState: Boolean) {
        Logger.d(TAG, "lazyLoad-$savedInstanceState")
        // The flag chooses between building the views and only refreshing the card data.
        if (savedInstanceState) {
            blurHeaderFrame = binding?.root?.findViewById(R.id.launch_frame)
            subTabContainerHead = binding?.root?.findViewById(R.id.subtab_container_head)
            activity?.let { activity ->
                recyclerView =
                    blurHeaderFrame?.let {
                        mCardServiceView?.createView(
                            activity,
                            viewLifecycleOwner,
                            it,
                            mSearchViewAnimation
                        )
                    } as? HwRecyclerView
            }
            dataIsEmptyListener?.let {
                mCardServiceView?.setDataIsEmptyChangedListener(it)
            }
            // The header is registered under index 0 and the list is tagged with the same 0.
            blurPattern?.addFragmentContentHeaderInfo(0, subTabContainerHead)
            recyclerView?.setTag(com.hihonor.servicecenter.R.id.content_header_id, 0)
            blurHeaderFrame?.setBlurBasePattern(blurPattern)
            bindRecyclerView(recyclerView)

            // Header listeners are set up only on non-pad devices.
            if (!DeviceUtils.isPad()) {
                setupRecyclerListeners(recyclerView)
            }
        } else {
            mCardServiceView?.refreshData()
        }
    }

    override fun getBindingConfig() = BindingConfig(R.layout.fragment_card_choice)

    override fun onDestroy() {
        super.onDestroy()
        Logger.d(TAG, "onDestroy")
        mCardServiceView?.onDestroy()
        floorManager?.destroy()
    }

    /**
     * The map is cleared and refilled with fixed page fields; the jump source is read from
     * sdkUuidBackup and then reset to "0", so only the first report after a jump carries it.
     */
    override fun reportLazyLoadEvent(eventMap: LinkedHashMap<String, String>) {
        eventMap.clear()
        eventMap["tp_id"] = "SA5"
        eventMap["tp_name"] = "card_choice_page"
        eventMap["bottom_tab_id"] = "0"
        eventMap["bottom_tab_name"] = "cardService"
        eventMap["top_tab_id"] = "4"
        eventMap["top_tab_name"] = "cardChoiceFragment"
        eventMap["event_type"] = "0"
        eventMap["main_page_jump_source"] = LauncherTrackParams.getJumpSourceByMainPage(RedDotHelper.sdkUuidBackup)
        RedDotHelper.sdkUuidBackup = "0"
        eventMap["exposure_duration"] = visibleDuration.toString()
        TrackManagerImpl.instance.trackEvent(0, "880601119", eventMap)
    }

    override fun onLazyInitFinished() {
        // Skipped when hidden, not showing, or when this tap comes within the double-click window
        // of the last one.
        if (isHidden || DoubleClickUtils.isDoubleClick() || !isFragmentShowing) {
            Logger.d(TAG, "isHidden or isDoubleClick or fragmentNotShowing, return!")
            return
        }
        mCardServiceView?.apply {
            val layoutManager = this.getLayoutManager() ?: return@apply
            val firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition()
            Logger.d(TAG, "skipSecondScreen onTabMoreClickScrollToTop firstVisibleItem:$firstVisibleItem")
            // With the first item fully visible the list is at the top, so it scrolls down past
            // the first screen; otherwise it scrolls back to the top.
            if (firstVisibleItem == 0) {
                // 取最底部完全可见的元素，其类型不为0时取它下面的元素
                val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
                val viewType = mCardServiceView?.getItemViewType(lastVisibleItem)
                // If the last fully visible position is 5 with view type 3, the target is 6; with
                // type 0 it stays 5.
                val targetItem = if (viewType == 0) {
                    lastVisibleItem
                } else {
                    lastVisibleItem + 1
                }
                // 获取targetView距离顶部的距离，来计算滚动偏移量
                val targetView = layoutManager.findViewByPosition(targetItem)
                if (targetView == null) {
                    Logger.e(TAG, "skipSecondScreenFailure,targetView is null")
                    return
                }
                val screenPosition = IntArray(2)
                targetView.getLocationOnScreen(screenPosition)
                val distance4TopOfScreen = screenPosition.getOrNull(1)
                Logger.d(TAG, "skipSecondScreen distance4TopOfScreen = $distance4TopOfScreen")
                if (distance4TopOfScreen == null) {
                    Logger.e(TAG, "skipSecondScreenFailure,distance4TopOfScreen invalid")
                    return
                }
                val subTabContainerHeadHeight = subTabContainerHead?.measuredHeight ?: 0
                // Brings the target just under the header: a target at screen Y 1400 with a 200 px
                // header scrolls by 1202 px.
                val distanceRecyclerViewTop2TargetView = distance4TopOfScreen - subTabContainerHeadHeight + 2
                Logger.d(TAG, "skipSecondScreen scroll offset = $distanceRecyclerViewTop2TargetView " +
                    "subTabContainerHeadHeight = $subTabContainerHeadHeight")
                recyclerView?.smoothScrollBy(0, distanceRecyclerViewTop2TargetView)
                (recyclerView as? MainRecyclerView)?.setMoved(true)
                // The track event is sent only when the skip-down scroll was started.
                val trackParam = LinkedHashMap<String, String>()
                trackParam["tp_id"] = "SA5"
                trackParam["tp_name"] = "card_choice_page"
                trackParam["bottom_tab_id"] = "0"
                TrackManagerImpl.instance.trackEvent(0, "880601164", trackParam)
            } else {
                mCardServiceView?.scrollToTop()
            }
        }
    }

    override fun onTouchIntercept(event: MotionEvent): Boolean {
        return handleHeaderTouch(event, recyclerView)
    }

    override fun onNewIntent(intent: Intent?, pageSource: String?) {
        super.onNewIntent(intent, pageSource)
        Logger.d(TAG, "onNewIntent")
        // The page source from the intent is passed to the controller as its playing id before the
        // card view handles the intent.
        floorManager?.setPlayingId(pageSource)
        mCardServiceView?.onNewIntent()
    }

    override fun onFirstResume() {
        // The first resume scrolls to the top unless it comes as a double click.
        if (DoubleClickUtils.isDoubleClick()) {
            Logger.d(TAG, "isDoubleClick")
        } else {
            mCardServiceView?.scrollToTop()
            Logger.d(TAG, "onStatusBarClickListener")
        }
    }

    override fun onVisibleAgain() {
        mCardServiceView?.onScreenChanged()
    }

    override fun onShowingChanged(visible: Boolean, shouldUpdateStatusBars: Boolean) {
        super.onShowingChanged(visible, shouldUpdateStatusBars)
        // Showing resumes the card view, sets the source and, without a status bar update,
        // restores pendingSource as the title; hiding pauses both.
        if (visible) {
            mCardServiceView?.onResume()
            floorManager?.setSource(LauncherTrackParams.getJumpSourceByMainPage(RedDotHelper.sdkUuidBackup))
            if (!shouldUpdateStatusBars) {
                floorManager?.setTitle(pendingSource)
            }
        } else {
            mCardServiceView?.onActivityPause()
            floorManager?.pause()
        }
    }

    override fun onBeforeBinding() {
        // do nothing
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sticky, so the last posted value arrives on subscribe even if posted before the view
        // existed; tied to the view lifecycle so it stops with the view.
        LiveEventBus.get("RECOMMEND_SWITCH_CHANGE", String::class.java)
            .observeSticky(viewLifecycleOwner, FunctionObserver<String> { pendingSource = it; floorManager?.setTitle(it) })
    }

    override fun onSystemBarHeightChanged(height: Int) {
        floorManager?.setVolume(height)
    }

    override fun onBindPattern(blurBasePattern: HnBlurBasePattern) {
        // Does nothing until onLazyLoad has created the list.
        recyclerView?.let {
            HnPatternHelper.bindRecyclerView(it, blurBasePattern)
        }
    }

    override fun onBlurPatternBound(blurBasePattern: HnBlurBasePattern) {
        // Same binding as onBindPattern, and likewise a no-op before the list exists.
        recyclerView?.let {
            HnPatternHelper.bindRecyclerView(it, blurBasePattern)
        }
    }

    override fun onStop() {
        super.onStop()
        mCardServiceView?.onActivityStop()
    }

    companion object {
        private const val TAG = "CardChoiceFragment"
    }
}
