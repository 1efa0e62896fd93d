/*
 * Shows one category's game list inside a sort tab, reading the category from the fragment
 * arguments and refreshing it through SortGameListViewModel. On the first lazy load the fragment
 * wires the list, the notice view, the blur header and several observers (bottom height, list
 * state, network, recommend switch, package changes); every lazy load after that only scrolls to
 * the top and refreshes. The notice view's retry button and the list handlers call back into this
 * fragment through the public members they receive as `this`. onDestroyView re-arms the first-load
 * path, so a new view is wired again.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui

import com.hihonor.uikit.hnblurtoppattern.widget.HnSearchViewAutoHideAnimation
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.hihonor.servicecardcenter.base.weiget.CustomerNestScrollParent
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import unnamed.SmallGameManager
import com.hihonor.servicecardcenter.feature.smallgame.databinding.FragmentGameSortGameListBinding
import com.hihonor.servicecardcenter.widget.recycleview.WrapContentLinearLayoutManager
import com.hihonor.servicecenter.feature_small_game.R
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.liveeventbus.core.Observable
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.uikit.hnblurbasepattern.widget.HnPatternHelper
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.job
import org.kodein.di.instance
import retrofit2.HttpException
import unnamed.BaseDataBindingLazyLoadFragment
import unnamed.BindingConfig
import unnamed.BottomViewHeightProvider
import unnamed.SortGameListAdapter
import unnamed.ConfigValues
import unnamed.ExposureDataHandler
import unnamed.GameFragmentObserver
import unnamed.HiboardUtils
import unnamed.LoadMoreChildAdapter
import unnamed.NetworkMonitor
import unnamed.NoticeBottomPaddingSetter
import unnamed.PackageAddedListener
import unnamed.RecommendSwitchListener
import unnamed.RecommendSwitchManager
import unnamed.RecyclerViewExposureHelper3
import unnamed.SortGameListStateHandler
import unnamed.SortGameListViewModel
import unnamed.ViewPositionClickListener
import unnamed.SortGameUiState

class GameSortGameListFragment : BaseDataBindingLazyLoadFragment() {
    /**
     * Parsed once by getCategory and reused; stays null if the arguments are missing or cannot be
     * parsed.
     */
    private var category: Category? = null
    private var nestScrollParent: CustomerNestScrollParent? = null

    /**
     * Resolved lazily from the Kodein container on first access, so it needs a DI-aware host when
     * the adapter is first built.
     */
    private val mSmallGameManager by instance<SmallGameManager>()

    /**
     * 游戏列表
     */
    var rvGame: HwRecyclerView? = null
    /**
     * Created together with the layout manager on first load; stays null before that, so the show
     * and hide calls in onShowingChanged do nothing until then.
     */
    private var exposureHelper: RecyclerViewExposureHelper3<Any>? = null

    /**
     * Null when the binding is missing or of another type, so every use goes through a safe call.
     */
    val sortBinding get() = binding as? FragmentGameSortGameListBinding

    /**
     * Read only by isContentVisible; when it is null, only this fragment's own hidden and added
     * state counts.
     */
    private var parentFragment: BaseDataBindingLazyLoadFragment? = null

    /**
     * blurViewPattern
     */
    var blurPattern: HnBlurBasePattern? = null

    /**
     * Scoped to this fragment, so the list data survives configuration changes but not removal of
     * the fragment.
     */
    val gameViewModel by viewModels<SortGameListViewModel>()

    /**
     * 通知状态回调
     */
    val noticeStateListener: (Int, Int) -> Unit = { state, netWorkState ->
        Logger.d(
            "SortGameListTag->",
            "noticeViewState = $state , netWorkNoticeTipViewState = $netWorkState",
        )
        sortBinding?.noticeView?.state = state
    }

    /**
     * 异常转换为状态
     */
    val httpErrorMapper: (Throwable) -> Int? = { e ->
        val isHttpException = e is HttpException
        Logger.d("SortGameListTag->", "isHttpException = $isHttpException")
        if (isHttpException) 4 else null
    }

    /**
     * 错误页面按钮点击事件
     */
    private val mNoticeViewClickListener = object : ViewPositionClickListener {
        // A press at state 2 with a valid position opens the mobile data settings; states 4 and 5
        // retry the load, and state 4 is the value httpErrorMapper gives an HttpException. Any
        // other state is ignored.
        override fun onClick(view: View, position: Int, state: Int) {
            // 网络异常去开启流量
            if (state == 2 && position >= 0) {
                HiboardUtils.openMobileDataSettings(activity)
                return
            }
            if (state == 4 || state == 5) {
                // Passes false as the first-load flag, because a retry follows a load that has
                // already run.
                gameViewModel.refreshCategoryServices(getCategory(), isServiceCenterRecommendOn(), false)
            }
        }
    }
    /**
     * Built on first use, which calls getCategory, so the arguments must already be set by then.
     */
    val gameListAdapter by lazy {
        SortGameListAdapter(
            mSmallGameManager,
            getCategory(),
            GameSortGameClickHandler(this),
            GameSortGameEventBuilder.INSTANCE,
            GameSortAddToDeskHandler(this),
        )
    }
    val footerAdapter by lazy {
        LoadMoreChildAdapter(GameSortLoadMoreHandler(this))
    }
    /**
     * With isolated view types turned off, child adapters share one view-type pool, so any adapter
     * added here must not reuse the game adapter's type ids for different layouts.
     */
    val concatAdapter by lazy {
        val config = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
        ConcatAdapter(config, gameListAdapter)
    }

    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.fragment_game_sort_game_list, 0, null)
    }

    override fun onBeforeBinding() {
    }

    override fun onLazyLoad(firstLoad: Boolean) {
        Logger.d(
            "SortGameListTag->",
            "lazyLoad " + this +
                ",categoryName = " + getCategory()?.categoryName +
                ",firstLoad = " + firstLoad,
        )
        // The view setup below runs only once per view; repeating it would add a second set of
        // observers and a second exposure helper.
        if (firstLoad) {
            this.nestScrollParent = sortBinding?.nestScrollParent
            this.rvGame = sortBinding?.rvGame
            rvGame?.run {
                // Horizontal scrolling is turned off, so horizontal drags are not taken by this
                // list.
                layoutManager = object : WrapContentLinearLayoutManager(this.context) {
                    override fun canScrollHorizontally(): Boolean {
                        return false
                    }
                }
                adapter = concatAdapter
                // A null animator turns off change animations, so rows refresh in place when the
                // list is reloaded.
                itemAnimator = null
                exposureHelper = RecyclerViewExposureHelper3<Any>(
                    this,
                    exposureCallback = ExposureDataHandler(),
                    searchChildViews = true,
                )
            }

            // The empty-data drawable and tip text are stored in limit and count and registered
            // for state 5, the state whose button also retries the load.
            val errorOption = ConfigValues().apply {
                limit = com.hihonor.servicecenter.R.drawable.ic_empty_data
                count = R.string.check_network_service_data_empty_tips
            }
            // 设置错误页样式
            sortBinding?.noticeView?.putOption(5, errorOption)
            // 设置错误点击事件
            sortBinding?.noticeView?.clickListener = mNoticeViewClickListener

            // The blur header is bound only when this fragment and any parent are shown and added;
            // otherwise onHiddenChanged or onBlurPatternBound binds it later.
            if (isContentVisible()) {
                rvGame?.setTag(com.hihonor.servicecenter.R.id.content_header_id, 2)
                HnPatternHelper.bindRecyclerView(rvGame, this.blurPattern)
            }
            setupNestScrollAnimation(nestScrollParent, rvGame)

            // 监听底部空间高度
            BottomViewHeightProvider.bottomViewHeightLiveData.observe(
                correctedLifecycleOwner,
                Observer(NoticeBottomPaddingSetter(this)::invoke),
            )

            // 监听游戏列表数据
            gameViewModel.gameList.observe(
                correctedLifecycleOwner,
                Observer(SortGameListStateHandler(this)::invoke),
            )
            // 监听网络变化
            NetworkMonitor.observeNetworkState(
                correctedLifecycleOwner,
                false,
                Observer<Boolean?>(GameFragmentObserver(this, 1)::onChanged),
            )

            // 监听推荐开关变化，作用域结束时移除观察者
            val recommendScope: CoroutineScope = correctedLifecycleOwner.lifecycleScope
            // A lifecycleScope always has a job tied to its lifecycle, so this warning branch only
            // guards a scope that never completes and would keep the forever observer.
            if (recommendScope is GlobalScope) {
                LogUtils.w("GlobalScope is prohibited in this method,This will cause the internal monitoring of the method to not be removed normally")
            }
            // The bus observer is attached with observeForever and forwards into a local LiveData,
            // which is then observed with a lifecycle owner; the forever observer is removed only
            // when the scope's job completes.
            val recommendObservable: Observable<Any> = LiveEventBus.get("RECOMMEND_SWITCH_CHANGE")
            val recommendSwitchData = MutableLiveData<Any>()
            val recommendObserver = Observer<Any> { recommendSwitchData.value = it }
            recommendObservable.observeForever(recommendObserver)
            recommendScope.coroutineContext.job.invokeOnCompletion {
                recommendObservable.removeObserver(recommendObserver)
            }
            recommendSwitchData.observe(correctedLifecycleOwner, Observer(RecommendSwitchListener(this)::invoke))

            // 监听应用卸载
            val removedScope: CoroutineScope = viewLifecycleOwner.lifecycleScope
            if (removedScope is GlobalScope) {
                LogUtils.w("GlobalScope is prohibited in this method,This will cause the internal monitoring of the method to not be removed normally")
            }
            val removedObservable: Observable<Any> = LiveEventBus.get(Intent.ACTION_PACKAGE_REMOVED)
            val packageRemovedData = MutableLiveData<Any>()
            val removedObserver = Observer<Any> { packageRemovedData.value = it }
            removedObservable.observeForever(removedObserver)
            removedScope.coroutineContext.job.invokeOnCompletion {
                removedObservable.removeObserver(removedObserver)
            }
            packageRemovedData.observe(correctedLifecycleOwner, Observer(PackageAddedListener(this)::invoke))

            // 监听应用安装
            val addedScope: CoroutineScope = viewLifecycleOwner.lifecycleScope
            if (addedScope is GlobalScope) {
                LogUtils.w("GlobalScope is prohibited in this method,This will cause the internal monitoring of the method to not be removed normally")
            }
            val addedObservable: Observable<Any> = LiveEventBus.get(Intent.ACTION_PACKAGE_ADDED)
            val packageAddedData = MutableLiveData<Any>()
            val addedObserver = Observer<Any> { packageAddedData.value = it }
            addedObservable.observeForever(addedObserver)
            addedScope.coroutineContext.job.invokeOnCompletion {
                addedObservable.removeObserver(addedObserver)
            }
            packageAddedData.observe(correctedLifecycleOwner, Observer(PackageAddedListener(this)::invoke))
        }

        // Every lazy load, first or not, starts at the top before new data arrives.
        rvGame?.scrollToPosition(0)
        gameViewModel.refreshCategoryServices(
            getCategory(),
            isServiceCenterRecommendOn(),
            first = firstLoad,
        )
    }

    override fun onLazyInitFinished() {
        // A hidden fragment or a repeated tap within the double-click window leaves the scroll
        // position as it is.
        if (!isHidden && !DoubleClickUtils.isDoubleClick()) {
            rvGame?.scrollToTop()
            Logger.d("SortGameListTag->", "onTabMoreClickScrollToTop")
        } else {
            Logger.d("SortGameListTag->", "isHidden or isDoubleClick, return!")
        }
    }

    override fun onShowingChanged(isShowing: Boolean, firstLoad: Boolean) {
        super.onShowingChanged(isShowing, firstLoad)
        Logger.d(
            "SortGameListTag->",
            "isFragmentShowing,categoryName = " + getCategory()?.categoryName +
                ",isShowing = " + isShowing +
                ",firstLoad = " + firstLoad,
        )
        // Scroll-to-top is enabled only while shown; exposure is recorded again on show and paused
        // on hide, so rows are not counted while off screen.
        rvGame?.setScrollTopEnable(isShowing)
        if (isShowing) {
            exposureHelper?.scheduleExposureRecord()
        } else {
            exposureHelper?.onInvisible()
        }
    }

    fun getCategory(): Category? {
        // A failed parse leaves category null, so the next call tries to parse again. A missing
        // key gives "{}", which Moshi turns into a Category with default fields.
        if (category == null) {
            try {
                category = arguments?.run {
                    getString("category_json", "{}")?.let {
                        MoshiUtils.fromJson(it, Category::class.java)
                    }
                }
            } catch (e: Exception) {
                Logger.e(
                    "SortGameListTag->",
                    "analyze category failure,msg = ${e.message}",
                )
            }
        }
        return category
    }

    fun isServiceCenterRecommendOn(): Boolean {
        // Only the exact value "off" turns the switch off; a null map or a missing key counts as
        // on.
        return RecommendSwitchManager.instance.switchState.value
            ?.get("service_center_recommend") != "off"
    }

    @SuppressLint("RestrictedApi")
    fun isContentVisible(): Boolean {
        // For example, a shown child inside a hidden parent gives false, because both must be
        // shown and added.
        return if (parentFragment != null) {
            parentFragment?.isHidden == false && parentFragment?.isAdded == true &&
                !isHidden && isAdded
        } else {
            !isHidden && isAdded
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Logger.d("SortGameListTag->", "onConfigurationChanged newConfig = " + newConfig)
        concatAdapter.notifyDataSetChanged()
    }

    /**
     * The header tag is set before binding, matching the order in onLazyLoad and onHiddenChanged;
     * nothing happens until the list exists.
     */
    public override fun onBlurPatternBound(blurPattern: HnBlurBasePattern) {
        rvGame?.run {
            this.setTag(com.hihonor.servicecenter.R.id.content_header_id, 2)
            HnPatternHelper.bindRecyclerView(this, blurPattern)
        }
    }

    override fun onTouchIntercept(ev: MotionEvent): Boolean {
        // Touches on the header are handled with the game list as the scroll target; it may be
        // null before the first load.
        return handleHeaderTouch(ev, rvGame)
    }

    override fun onFirstResume() {
        // A repeated tap within the double-click window is ignored, so a quick second tap does not
        // trigger a second scroll.
        if (DoubleClickUtils.isDoubleClick()) {
            Logger.d("SortGameListTag->", "isDoubleClick")
            return
        }
        rvGame?.scrollToTop()
        Logger.d("SortGameListTag->", "onStatusBarClickListener")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Set back to true after super has released the view, because rvGame and the observers
        // belong to the destroyed view; the next view needs the full setup again.
        firstLazyLoad = true
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Binds the blur header again each time the fragment becomes visible, but only after the
        // list exists.
        if (isContentVisible()) {
            if (rvGame != null) {
                rvGame?.setTag(com.hihonor.servicecenter.R.id.content_header_id, 2)
                HnPatternHelper.bindRecyclerView(rvGame, blurPattern)
            }
        }
    }

    fun setSearchAutoHideAnimation(animation: HnSearchViewAutoHideAnimation) {
        // Stored in a member that this file does not declare; no other method here reads it.
        mSearchViewAnimation = animation
    }

    companion object {
        /** One page of the sort tab: its category travels as "category_json" (read by getCategory). */
        fun newInstance(category: Category, sortParam: String?): GameSortGameListFragment =
            GameSortGameListFragment().apply {
                // sort_param is written next to the category, and it may be null.
                arguments = android.os.Bundle().apply {
                    putString("category_json", MoshiUtils.toJson(category))
                    putString("sort_param", sortParam)
                }
            }
    }
}
