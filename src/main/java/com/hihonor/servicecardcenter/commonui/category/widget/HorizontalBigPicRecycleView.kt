/*
 * Shows a horizontal, snapping row of big-picture services, backed by an adapter built lazily from
 * the UI info, player and event handler. updateData replaces the adapter's list and rebinds every
 * item. A saved Configuration copy lets the attach and configuration-change callbacks reapply side
 * padding and rebind only when settings changed. Scroll stops feed the optional exposure helper,
 * and detaching stops every player the adapter tracks.
 */
package com.hihonor.servicecardcenter.commonui.category.widget

import android.content.Context
import android.os.Parcelable
import android.content.res.Configuration
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.commonui.category.model.UiService
import com.hihonor.servicecardcenter.commonui.category.model.UnifiedUIInfo
import com.hihonor.servicecardcenter.player.PlayerManager
import com.hihonor.servicecardcenter.widget.recycleview.SlideSnapRecycleView
import com.hihonor.servicecore.utils.Logger
import unnamed.ColumnSystemManager
import unnamed.HiboardUtils
import unnamed.HorizontalBigPicAdapter
import unnamed.CardSnapHelper as ItemSnapHelper
import unnamed.RecyclerExposureScrollListener
import unnamed.RecyclerViewExposureHelper3
import unnamed.SystemUtils2
import unnamed.UiServiceActionHandler
import unnamed.dpToPx

class HorizontalBigPicRecycleView(
    context: Context, attrs: AttributeSet?
) : SlideSnapRecycleView(context, attrs) {
    /**
     * UI数据
     */
    var uiInfo: UnifiedUIInfo? = null
        /**
         * UI数据
         */
        set(value) {
            // Only stores the value. The adapter reads uiInfo, playerManager and itemEventListener
            // once, when it is created, so set them before the first updateData, configuration
            // refresh or detach.
            field = value
        }
    /**
     * 播放器
     */
    var playerManager: PlayerManager? = null
        /**
         * 播放器
         */
        set(value) {
            field = value
        }
    /**
     * 事件回调
     */
    var itemEventListener: UiServiceActionHandler? = null
        set(value) {
            field = value
        }
    private val snapHelper = ItemSnapHelper()

    /**
     * Copy of the last applied configuration, so later changes to the system object cannot alter
     * it.
     */
    private var configuration: Configuration

    /**
     * Rebinds every item so it lays out for the new padding, then records the configuration.
     */
    fun handleConfigurationChanged(newConfig: Configuration) {
        Logger.d(logTAG, "handleConfigurationChanged")
        // margin
        setPaddingRelative(itemLRPadding - dpToPx(4f), paddingTop, itemLRPadding - dpToPx(4f), paddingBottom)
        mHorBigPicAdapter.notifyDataSetChanged()
        configuration = Configuration(newConfig)
    }

    // Public so the row proxy can keep the horizontal offset of a recycled row.
    fun saveScrollState(): Parcelable? = onSaveInstanceState()

    fun restoreScrollState(state: Parcelable?) = onRestoreInstanceState(state)

    /**
     * Replaces the whole list and rebinds all items. A null list throws.
     */
    fun updateData(list: List<UiService.ShelfService>?) {
        Logger.i(logTAG, "updateData")
        val horBigPicAdapter = mHorBigPicAdapter
        Logger.d("HorizontalBigPicItemAdapter", "updateData")
        horBigPicAdapter.services.clear()
        horBigPicAdapter.services.addAll(list!!)
        horBigPicAdapter.notifyDataSetChanged()
    }

    @JvmField
    var recyclerViewExposureHelper: RecyclerViewExposureHelper3<*>? = null
    var logFlag: String = ""

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Logger.d(logTAG, "onAttachedToWindow")
        // 检测config变化
        val curConfig = context.resources.configuration
        // Catches configuration changes that may have happened while detached.
        if (curConfig != configuration) {
            handleConfigurationChanged(curConfig)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 仅在宽度或方向变化时刷新
        if (configuration.screenWidthDp != newConfig.screenWidthDp || configuration.orientation != newConfig.orientation) {
            handleConfigurationChanged(newConfig)
        }
        // The snapshot updates even when no refresh ran, so the next comparison starts from the
        // latest state.
        configuration = Configuration(newConfig)
        Logger.d(logTAG, "onConfigurationChanged")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Reading mHorBigPicAdapter here builds the adapter if it does not exist yet. Each tracked
        // URL and player id pair is then stopped.
        Logger.d(logTAG, "onDetachedFromWindow")
        // onDetachedFromWindow时停止播放
        mHorBigPicAdapter.playerIdByUrl.forEach { (url, id) ->
            mHorBigPicAdapter.playerManager?.stopPlaying(url, id)
        }
    }

    private val logTAG: String
        get() = "HorizontalBigPicRecycleView->$logFlag"

    /**
     * On first access, registers a data observer bound to this view and installs itself as the
     * adapter.
     */
    private val mHorBigPicAdapter: HorizontalBigPicAdapter by lazy {
        HorizontalBigPicAdapter(uiInfo, playerManager, itemEventListener).apply {
            registerAdapterDataObserver(HorizontalBigPicDataObserver(this@HorizontalBigPicRecycleView))
            adapter = this
        }
    }
    private val mServiceGroupItemDecoration by lazy { ServiceGroupItemDecoration() }

    init {
        configuration = Configuration(context.resources.configuration)
        enableScrollToTop(false)
        setScrollTopEnable(false)
        setPaddingRelative(itemLRPadding - dpToPx(4f), paddingTop, itemLRPadding - dpToPx(4f), paddingBottom)
        addItemDecoration(mServiceGroupItemDecoration)
        val scrollListener = object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Exposure is reported only when scrolling goes idle, by wrapping the helper in a
                // new listener. Nothing happens while the helper is null.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 滚动停止
                    recyclerViewExposureHelper?.apply {
                        RecyclerExposureScrollListener(this).onScrollStateChanged(recyclerView, newState)
                    }
                }
            }
        }
        addOnScrollListener(scrollListener)
        snapHelper.attachToRecyclerView(this)
        // 取消动画
        itemAnimator = null
        setAnimation(null)
    }


    private val itemLRPadding: Int
        get() = if (ColumnSystemManager.isLargeScreen(context) || HiboardUtils.isCardModeThree()) {
            dpToPx(24f)
        } else {
            dpToPx(16f)
        }
}
