/*
 * Shows a two-column grid of game cards for one category, which arrives as JSON in the launching
 * intent. Cards are loaded through the view model, and the load state decides whether the list or
 * a notice view is shown. Every load calls fetchGameCardServices with the category and a recommend
 * flag. Loads are triggered on first creation, when the network is regained, on notice clicks, on
 * recommend switch changes and on package install or removal. Bus events are relayed into local
 * LiveData observed with this activity as lifecycle owner. Padding and adapter caches are
 * recomputed on configuration and inset changes, and onPause/onResume toggle card visibility,
 * exposure recording and scroll-to-top together.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hihonor.servicecardcenter.activity.BaseDialogActivity
import com.hihonor.servicecardcenter.cardfactory.PermanentFactory
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.smallgame.databinding.ActivityGameCardMoreListBinding
import com.hihonor.servicecenter.feature_small_game.R
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.job

import retrofit2.HttpException

import java.util.LinkedHashMap

import unnamed.AppContext
import unnamed.ExposureBinder
import unnamed.GameBusinessTrackUtils
import unnamed.LoadState
import unnamed.RecommendSwitchManager
import unnamed.GameCardMoreListAdapter
import unnamed.GameCardMoreListViewModel
import unnamed.HiboardUtils
import unnamed.NetworkMonitor
import unnamed.ViewPositionClickListener as NoticeEvent
import unnamed.RecyclerViewExposureHelper3
import unnamed.SystemUtils2
import unnamed.TrackManagerImpl
import unnamed.dpToPx
import unnamed.SortGameUiState

class GameCardMoreListActivity : BaseDialogActivity() {

    /**
     * Last inset type seen, starting at the navigation bar height, so onApplyWindowInsets only
     * touches the adapter when the value actually changes.
     */
    private var windowInsetsType = HiboardUtils.navigationBarHeight
    private lateinit var binding: ActivityGameCardMoreListBinding
    /**
     * Assigned in onCreate; onPause and onResume reach it through a null-safe call.
     */
    private var exposureHelper: RecyclerViewExposureHelper3<Any?>? = null
    val viewModel: GameCardMoreListViewModel by viewModels()

    /**
     * Parsed once, on first access, from the extra's JSON; the type is nullable and every reader
     * below goes through ?. or orEmpty().
     */
    val category: Category? by lazy {
        // A missing or non-String extra is logged and read as "" (as SpIdExtraLoader does).
        val json = try {
            intent.extras?.get("category_json_extra") as String
        } catch (e: Exception) {
            LogUtils.d("parseExtraError extraName = category_json_extra msg = %s", e.message)
            ""
        }
        MoshiUtils.fromJson(json, Category::class.java)
    }
    /**
     * Both values are read on first use through the loader classes, which fall back to an empty
     * string instead of throwing.
     */
    val spId: String by lazy(LazyThreadSafetyMode.NONE, SpIdExtraLoader(this))
    val spName: String by lazy(LazyThreadSafetyMode.NONE, SpNameExtraLoader(this))

    private val noticeViewClickListener: NoticeEvent = object : NoticeEvent {
        override fun onClick(view: View, position: Int, newState: Int) {
            when {
                // Only notice state 2 with a non-negative position opens the mobile data settings;
                // states 4 and 5, the two values set after a failed load, retry the fetch with the
                // current recommend switch.
                newState == 2 && position >= 0 -> {
                    HiboardUtils.openMobileDataSettings(this@GameCardMoreListActivity)
                }

                newState == 4 || newState == 5 -> {
                    viewModel.fetchGameCardServices(category, isRecommendEnabled())
                }
            }
        }
    }

    /**
     * Changes only the notice state, not its visibility; the second argument is ignored.
     */
    val noticeViewStateHandler: (Int, Int) -> Unit = { noticeViewState, _ ->
        Logger.d("SmallGameTag->", "noticeViewState = ${noticeViewState}")
        binding.noticeView.state = noticeViewState
    }

    /**
     * Maps a load error to a notice state: an HttpException gives 4, anything else gives null,
     * which the RefreshFailure branch turns into 5.
     */
    val httpErrorMapper: (Throwable) -> Int? = { t ->
        (t is HttpException).let { isHttpException ->
            Logger.d("SmallGameTag->", "isHttpException = $isHttpException")
            if (isHttpException) 4 else null
        }
    }

    /**
     * Exceptions thrown while laying out children are logged and swallowed here instead of
     * propagating out of the layout pass.
     */
    private val layoutManager = object : GridLayoutManager(this, 2) {
        override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
            try {
                super.onLayoutChildren(recycler, state)
            } catch (e: Exception) {
                Logger.e("SmallGameTag->", "onLayoutChildren error msg = $e")
            }
        }
    }

    /**
     * View type 999 takes the whole row. With spanCount 2, an "M" card spans both columns and an
     * "S" card one, so two S cards share a row; a missing model or any other size logs an error
     * and takes one column.
     */
    private val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            if (adapter.getItemViewType(position) == 999) {
                return layoutManager.spanCount
            }
            val uniformModel = adapter.currentList.getOrNull(position)
            return when (uniformModel?.cardInfo?.cardBaseInfo?.cardSize) {
                "M" -> 2
                "S" -> 1
                else -> {
                    Logger.e("SmallGameTag->", "unknown card size,model = $uniformModel")
                    1
                }
            }
        }
    }

    /**
     * Built lazily on first use in onCreate, when the intent extras behind spId, spName and
     * category can be read; the two lambdas are cast to the function types the adapter takes.
     */
    private val adapter by lazy {
        GameCardMoreListAdapter(
            this,
            spId,
            spName,
            category,
            GameCardMoreListReportLambda(this) as (Category?, UniformModel) -> Unit,
            GameCardMoreListTrackLambda(this) as (Category?, UniformModel) -> LinkedHashMap<String, String>
        )
    }

    /**
     * Adds this page's fixed tp fields and the category fields to the map the base class filled,
     * using empty strings when category or a field is null. It then sends event 880601101 with the
     * exposure duration.
     */
    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        super.exposure(eventMap)
        eventMap["sp_id"] = spId
        eventMap["sp_name"] = spName
        eventMap["tp_id"] = "SB5"
        eventMap["tp_name"] = "featured_game_sub_page"
        eventMap["category_id"] = category?.categoryCode.orEmpty()
        eventMap["category_name"] = category?.categoryName.orEmpty()
        eventMap["layout_type"] = category?.layoutInfo?.layoutType.orEmpty()
        eventMap["exposure_duration"] = exposureDuration.toString()
        TrackManagerImpl.instance.trackEvent(0, "880601101", eventMap)
    }

    /**
     * Sets the notice view's bottom margin to the navigation bar height and derives side padding.
     * In card mode three the toolbar gets 8dp and the list 8 + 20 - 6 = 22dp per side; otherwise
     * the toolbar gets 0 and the list 14dp, with top and bottom paddings kept.
     */
    private fun updateLayoutPadding() {
        (binding.noticeView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin = BarUtils.getNavigationBarHeight(AppContext.getContext())
        }

        val startPaddingPx = if (HiboardUtils.isCardModeThree()) {
            dpToPx(8.0f)
        } else 0
        binding.gameMoreToolbarContainer.setPadding(
            startPaddingPx,
            0,
            startPaddingPx,
            binding.gameMoreToolbarContainer.paddingBottom
        )

        val listPadding = startPaddingPx +
                dpToPx(20) -
                dpToPx(6)
        binding.rvGameMore.setPadding(
            listPadding,
            binding.rvGameMore.paddingTop,
            listPadding,
            binding.rvGameMore.paddingBottom
        )
    }

    /**
     * Recommendation counts as enabled unless the switch map holds exactly "off" for this key, so
     * a missing map or key means enabled.
     */
    fun isRecommendEnabled() =
        RecommendSwitchManager.instance.switchState.value?.get("service_center_recommend") != "off"

    @SuppressLint("NotifyDataSetChanged")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Logger.d("SmallGameTag->", "onConfigurationChanged")
        // Clearing the cached height makes the adapter measure again under the new configuration;
        // every row is then rebound after the padding update.
        adapter.cachedItemHeight = null
        updateLayoutPadding()
        adapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Android requires window features to be requested before content is set, so this precedes
        // super.onCreate and the binding.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        BarUtils.updateStatusBar(this, true)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_card_more_list)
        bindRecyclerBlur(
            binding.gameMoreToolbarContainer,
            binding.rvGameMore,
            binding.gameCardMoreListBlurPattern
        )
        window.setBackgroundDrawable(null)
        binding.gameCategoryName.text = category?.categoryName
        updateLayoutPadding()
        binding.rvGameMore.apply {
            setScrollTopPageCount(1)
            // The span lookup is attached before the layout manager is given to the RecyclerView,
            // so the first layout already uses card sizes.
            this@GameCardMoreListActivity.layoutManager.spanSizeLookup = this@GameCardMoreListActivity.spanSizeLookup
            layoutManager = this@GameCardMoreListActivity.layoutManager
            adapter = this@GameCardMoreListActivity.adapter
            itemAnimator = null
            // GUESS (the callback class exists nowhere): a card's track map (exposureBindData) is
            // reported when its exposure ends.
            exposureHelper = RecyclerViewExposureHelper3(
                this, exposureCallback = ExposureBinder<Any?> { data, _, _, flag, _, _ ->
                    @Suppress("UNCHECKED_CAST")
                    if (!flag && data is LinkedHashMap<*, *>) {
                        GameBusinessTrackUtils.INSTANCE.reportGameIconTrack(data as LinkedHashMap<String, String>)
                    }
                }
            )
        }
        binding.noticeView.clickListener = noticeViewClickListener
        binding.gameMoreBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // A lost or unknown connection shows the notice in state 2; a connected state fetches
        // again, which can come on top of the first-creation fetch below.
        NetworkMonitor.observeNetworkState(this, false) { isConnected ->
            if (isConnected != true) {
                binding.noticeView.state = 2
                binding.noticeView.visibility = View.VISIBLE
            } else {
                viewModel.fetchGameCardServices(category, isRecommendEnabled())
            }
        }

        //加载数据
        viewModel.uiState.observe(this) { result ->
            when (result.loadingState) {
                LoadState.RefreshSuccess -> {
                    // The list is submitted before the notice is hidden, so cards are in place
                    // when the notice disappears.
                    adapter.submitList(result.data)
                    binding.noticeView.visibility = View.GONE
                }
                LoadState.RefreshFailure -> {
                    noticeViewStateHandler(result.error?.let(httpErrorMapper) ?: 5, 0)
                }
                else -> {}
            }
        }

        //监听开关变化
        // 常驻观察事件并转发到页面 LiveData，协程作用域结束时移除观察者
        val switchScope: CoroutineScope = lifecycleScope
        if (switchScope is GlobalScope) {
            LogUtils.w("GlobalScope is prohibited in this method,This will cause the internal monitoring of the method to not be removed normally")
        }
        val switchObservable = LiveEventBus.get<Boolean>("RECOMMEND_SWITCH_CHANGE")
        val switchData = MutableLiveData<Boolean>()
        val switchObserver = Observer<Boolean> { switchData.value = it }
        switchObservable.observeForever(switchObserver)
        switchScope.coroutineContext.job.invokeOnCompletion { switchObservable.removeObserver(switchObserver) }
        switchData.observe(this) {
            // Only a value that differs from the current stored switch triggers a refetch, and the
            // event value, not the stored one, is passed as the recommend flag.
            if (it != isRecommendEnabled()) {
                viewModel.fetchGameCardServices(category, it)
            }
        }

        //监听应用卸载
        val removedScope: CoroutineScope = lifecycleScope
        if (removedScope is GlobalScope) {
            LogUtils.w("GlobalScope is prohibited in this method,This will cause the internal monitoring of the method to not be removed normally")
        }
        val removedObservable = LiveEventBus.get<String>(Intent.ACTION_PACKAGE_REMOVED)
        val removedData = MutableLiveData<String>()
        val removedObserver = Observer<String> { removedData.value = it }
        removedObservable.observeForever(removedObserver)
        removedScope.coroutineContext.job.invokeOnCompletion { removedObservable.removeObserver(removedObserver) }
        // Any removal reloads the whole list, whatever package name the event carries.
        removedData.observe(this) {
            viewModel.fetchGameCardServices(category, isRecommendEnabled())
        }

        //监听应用安装
        val addedScope: CoroutineScope = lifecycleScope
        if (addedScope is GlobalScope) {
            LogUtils.w("GlobalScope is prohibited in this method,This will cause the internal monitoring of the method to not be removed normally")
        }
        val addedObservable = LiveEventBus.get<String>(Intent.ACTION_PACKAGE_ADDED)
        val addedData = MutableLiveData<String>()
        val addedObserver = Observer<String> { addedData.value = it }
        addedObservable.observeForever(addedObserver)
        addedScope.coroutineContext.job.invokeOnCompletion { addedObservable.removeObserver(addedObserver) }
        // Same as removal: any install reloads the whole list regardless of the package name.
        addedData.observe(this) {
            viewModel.fetchGameCardServices(category, isRecommendEnabled())
        }

        // On recreation the viewModels() instance and its uiState survive, so the observer above
        // redelivers the last result and only a fresh start fetches here.
        if (savedInstanceState == null) {
            viewModel.fetchGameCardServices(category, isRecommendEnabled())
        }
    }

    override fun onApplyWindowInsets(type: Int, insets: WindowInsets) {
        binding.gameCardMoreListBlurPattern.computeAroundPadding(insets)
        if (windowInsetsType != type) {
            windowInsetsType = type
            // The new inset type value becomes the adapter's cached minimum height.
            adapter.cachedMinHeight = type
            // 只有当列表非空时才刷新尾部
            if (adapter.currentList.isNotEmpty()) {
                // A position equal to the list size addresses the row after the last card.
                adapter.notifyItemChanged(adapter.currentList.size)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases what PermanentFactory holds under the page key also used in onPause and
        // onResume.
        PermanentFactory.destroyView("gameCardMoreListPage")
    }

    override fun onPause() {
        super.onPause()
        // Reverses onResume: cards are marked invisible, exposure recording stops through
        // onInvisible, and scroll-to-top is disabled.
        PermanentFactory.setCardVisibleByPage(false, "gameCardMoreListPage")
        exposureHelper?.onInvisible()
        binding.rvGameMore.setScrollTopEnable(false)
    }

    override fun onResume() {
        super.onResume()
        PermanentFactory.setCardVisibleByPage(true, "gameCardMoreListPage")
        exposureHelper?.scheduleExposureRecord()
        binding.rvGameMore.setScrollTopEnable(true)
    }

    companion object
}
