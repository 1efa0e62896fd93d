/*
 * Holds the state and helpers behind the search page. searchAll checks the network, then updates
 * the loading flag on viewData and dispatches Refresh or Retry, or launches the full-text search
 * on an IO coroutine. showFragment and resetSearch add, show and remove the matching-results
 * fragment through fragmentManager and containerId, which callers must set first, and they move
 * the string viewState between SEARCH_LIST, SEARCH_DEFAULT and SEARCH_MATCHING. The class also
 * toggles the soft keyboard, runs alpha fades with at most one tracked animator per view, adapts
 * the search field for RTL, and filters the service list card by card through CardFilterRegistry.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.PathInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.hihonor.servicecardcenter.feature.allservice.data.AllServicePageRepositoryImpl
import com.hihonor.servicecardcenter.feature.allservice.search.presentation.ui.fragment.AllServiceSearchMatchingFragment
import com.hihonor.servicecardcenter.widget.searchview.view.SearchView
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.DensityUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.SensInfoLogUtils
import com.hihonor.servicecore.utils.isRTL
import com.hihonor.uikit.hnblurbasepattern.widget.HnPatternHelper
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern
import com.hihonor.uikit.phone.hwedittext.widget.HwEditText
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 搜索主页viewModel
 *
 */
class SearchViewModel : BaseViewModel<SearchViewModel.ViewState, SearchViewModel.ViewEvent>(ViewState()) {

    /**
     * setSearchType writes the type into viewData's searchType LiveData; INITIAL_TYPE is 0.
     */
    companion object {
        const val INITIAL_TYPE = 0

        /**
         * 设置搜索类型
         */
        @JvmStatic
        fun setSearchType(searchViewModel: SearchViewModel, type: Int) {
            Logger.d("setSearchType")
            // The safe calls make this a no-op when viewData or its searchType is null.
            searchViewModel.viewData?.searchType?.value = type
        }
    }

    /**
     * Reapplied to the fragment on every showFragment call.
     */
    @JvmField
    var topPadding: Int = 0

    /**
     * Each searchAll call that reaches the network branch replaces this reference with the newly
     * launched job.
     */
    @JvmField
    var searchJob: Job? = null

    @JvmField
    var eventSender: UiEventSender? = null
    /**
     * Created on demand in showFragment and set back to null in resetSearch, so the next
     * showFragment builds a fresh fragment.
     */
    @JvmField
    var searchFragment: AllServiceSearchMatchingFragment? = null //搜索结果展示页面
    var keyword: CharSequence? = null
    /**
     * lateinit: reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var pageAdapter: SearchUseCase

    // for search
    @JvmField
    var viewData: SearchFullTextViewModel? = null //ViewData对象

    /**
     * Built on first access, with this view model passed to the holder.
     */
    val networkObserver: Lazy<RepositoryHolder> = lazy { RepositoryHolder(this) }

    /**
     * Offline with no results yet: loading is set to false and Refresh is dispatched. Offline with
     * results on screen: loading is set to true and Retry is dispatched. Online: the search runs
     * on IO. The loading and dispatch steps only happen when viewData is a SearchNoticeViewModel.
     */
    fun searchAll(keyWord: String, cardNames: List<String>?, itemType: Int) {
        // Comparing with true treats a null availability as offline.
        if (NetworkStateManager.isNetworkAvailable != true) {
            Logger.d("network connect fail")
            // isNullOrEmpty also covers a null viewData or a null list value.
            if (viewData?.searchFullText?.value.isNullOrEmpty()) {
                //加载异常
                Logger.d("SearchDefaultLoadingFailure")
                (viewData as? SearchNoticeViewModel)?.loadingLiveData?.value = false
                (viewData as? SearchNoticeViewModel)?.dispatch(SearchNoticeViewModel.Action.Refresh)
            } else {
                (viewData as? SearchNoticeViewModel)?.loadingLiveData?.value = true
                (viewData as? SearchNoticeViewModel)?.dispatch(SearchNoticeViewModel.Action.Retry)
            }
        } else {
            //网络连接成功
            if (itemType == 100) {
                // Only itemType 100 clears the adapter's current items before the new search.
                if (searchFragment?.searchResultAdapter != null) {
                    searchFragment?.searchResultAdapter?.items?.clear()
                }
            }
            Logger.d("get searchFullText data")
            (viewData as? SearchNoticeViewModel)?.loadingLiveData?.value = false
            // A new scope on Dispatchers.IO that is not tied to this view model's lifecycle;
            // searchJob is the only handle for cancelling it.
            searchJob = CoroutineScope(Dispatchers.IO)
                .launch {
                    // A null cardNames is passed on as an empty list.
                    searchFullTextCoroutine(
                        this@SearchViewModel,
                        keyWord, cardNames ?: emptyList(), itemType
                    )
                }
        }
    }

    /**
     * 重置搜索页、状态字段初始化
     */
    fun resetSearch() {
        // Resets to the default state: zero count, no loading, empty results. It then removes the
        // fragment.
        viewState = "SEARCH_DEFAULT"
        (viewData as? SearchNoticeViewModel)?.loadingLiveData?.value = false
        (viewData as? SearchNoticeViewModel)?.resultHolder?.countLiveData?.value = 0
        viewData?.searchFullText?.value = emptyList()
        searchFragment?.let {
            // commitAllowingStateLoss lets the removal go through even after the activity state is
            // saved. If fragmentManager is null, nothing is removed, but the reference below is
            // still cleared.
            fragmentManager?.beginTransaction()?.remove(it)?.commitAllowingStateLoss()
        }
        searchFragment = null
    }

    /**
     * fragmentManager and containerId must be set before showFragment; with the default
     * containerId of 0, the fragment is added with no valid container.
     */
    var fragmentManager: FragmentManager? = null
    var fragmentTransaction: FragmentTransaction? = null
    var containerId: Int = 0
    /**
     * Each call starts a new transaction. It adds the fragment only if none exists yet, then
     * reapplies padding, view model, viewData and a fresh arguments bundle holding the keyword. It
     * shows the fragment, binds the blur pattern to its recyclerView and commits.
     */
    fun showFragment(blurBasePattern: HnBlurBasePattern?) {
        Logger.d("showFragment")
        fragmentTransaction = fragmentManager?.beginTransaction()
        if (searchFragment == null) {
            val fragment = AllServiceSearchMatchingFragment()
            // The blur pattern is only taken at creation; later calls keep the fragment's existing
            // one.
            fragment.blurPattern = blurBasePattern
            searchFragment = fragment
            fragmentTransaction?.add(containerId, fragment, "search_fragment_tag")
        }
        searchFragment?.setTopPadding(topPadding)
        searchFragment?.viewModel = this
        searchFragment?.viewData = viewData
        searchFragment?.let {
            val args = Bundle()
            // 将查询参数放入Bundle中
            val keywordText = keyword.toString()
            args.putString("keyWord_key", keywordText)
            it.arguments = args
            // Set before the transaction commits.
            viewState = "SEARCH_MATCHING"
            LogMaskUtils2.debugLog("loadAllServices", "showFragment.viewState.value:SEARCH_MATCHING")
            fragmentTransaction?.show(it)
            it.blurPattern?.setPaddingForView(it.recyclerView)
            HnPatternHelper.bindRecyclerView(it.recyclerView, it.blurPattern)
            // commitAllowingStateLoss() still commits after the activity state is saved; any
            // IllegalStateException is caught and logged.
            try {
                fragmentTransaction?.commitAllowingStateLoss()
            } catch (e: IllegalStateException) {
                Logger.e("Can not perform this action after onSaveInstanceState!")
            }
        }
    }

    /**
     * These flags are plain fields with no logic in this class.
     */
    var dataSource: AllServicePageHost? = null
    var isSearchActive: Boolean = false
    var isSearchPending: Boolean = false
    var searchMatchingHelper: SearchMatchingHelper? = null
    var isLoadingMore: Boolean = false
    var isFirstLoad: Boolean = false
    @JvmField
    var isSearchVisible: Boolean = true
    /**
     * Both callbacks are lateinit and throw UninitializedPropertyAccessException if invoked before
     * assignment.
     */
    lateinit var onKeywordChange: (keyword: String) -> Unit
    lateinit var onRecyclerChange: (HwRecyclerView) -> Unit

    /**
     * show=true focuses the edit text and asks the input method to show the keyboard. show=false
     * hides it using the decor view's window token and clears focus. The search view's cursor
     * visibility is set in both cases.
     */
    fun toggleKeyboard(activity: Activity, searchView: SearchView, show: Boolean) {
        if (show) {
            // An edit text that is not an HwEditText is handled like a missing one: the error is
            // logged and no keyboard is requested.
            val editText = searchView.editText as? HwEditText
            if (editText == null) {
                LogUtils.e("openKeyBoard, context or edittext is null return!")
            } else {
                editText.let {
                    it.isFocusable = true
                    it.isFocusableInTouchMode = true
                    it.requestFocus()
                    val inputMethodManager =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(it, 0)
                }
            }
            searchView.setCursorVisibleDelayed(true)
        } else {
            searchView.setCursorVisibleDelayed(false)

            val view = activity.window.peekDecorView()
            // With no decor view or no window token, the view is not attached, so hiding is
            // skipped.
            if (view != null && view.windowToken != null) {
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
                view.clearFocus()
            }
        }
    }

    /**
     * Maps each view to its current fade, so a new fade on the same view cancels the old one
     * first.
     */
    private val runningAnimators = HashMap<View, ObjectAnimator>()//动画集合
    @SuppressLint("WrongConstant")
    fun startCustomAnimation(
        view: View,
        visibility: Int,
        durations: List<Long>,
        alphas: List<Float>
    ): ObjectAnimator {
        Logger.i("startCustomAnimation")
        // Cancelling the old animator fires its cancel and end listeners, so the older target
        // visibility is applied before the new fade starts.
        runningAnimators[view]?.cancel()
        // alphas[0] is the start value and alphas[1] the end value. durations[0] is the fade
        // length and durations[1] the start delay. Example: durations [200, 50] and alphas [0f,
        // 1f] wait 50 ms, fade in over 200 ms, then apply visibility. Lists shorter than two throw
        // IndexOutOfBoundsException.
        val animator = ObjectAnimator.ofFloat(view, "alpha", alphas[0], alphas[1]).apply {
            //渐变
            startDelay = durations[1]
            duration = durations[0]
            // Cubic Bezier easing with control points (0.2, 0) and (0.2, 1).
            interpolator = PathInterpolator(0.2f, 0f, 0.2f, 1f) // 预定义贝塞尔
            addListener(StartLogListener())

            addListener(VisibilityEndListener(visibility, view))

            // On cancel, the end listener runs as well, so visibility is applied on both paths.
            addListener(VisibilityCancelListener(view, visibility))

            addListener(RepeatLogListener())
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The identity check keeps an older animator that finishes late from evicting
                    // a newer one for the same view.
                    if (runningAnimators[view] === animation) runningAnimators.remove(view)
                }
            })
            start()
        }
        // isStarted is already true during the start delay, so a delayed fade is tracked too.
        if (animator.isStarted) runningAnimators[view] = animator
        return animator
    }

    /**
     * Defaults to a loading state.
     */
    data class ViewState(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val isServerError: Boolean = false,
        val isContentEmpty: Boolean = false
    ) : UiState

    val allServices: ObservableArrayList<AllServiceInfo> = ObservableArrayList()
    var filteredServices = ObservableArrayList<AllServiceInfo>()

    var loadingState = MutableLiveData(true)
    val pageState = MutableLiveData<LoadState2>(LoadState2.LOADING)
    val tabIndex = MutableLiveData<Int?>(0)

    /**
     * Pages are counted from 1.
     */
    var pageIndex = 1
    var checkedItems = MutableLiveData<HashMap<Int, Boolean>>(hashMapOf())
    var viewMode = MutableLiveData(1)
    /**
     * Plain string state, moved by resetSearch and showFragment.
     */
    var viewState = "SEARCH_LIST" // SEARCH_DEFAULT SEARCH_MATCHING
    var repository = AllServicePageUseCase(AllServicePageRepositoryImpl())

    /**
     * Loads one page of services into allServices; callback gets true when the page arrived.
     */
    suspend fun loadAllServices(pageNo: Int, callback: ((Boolean) -> Unit)?) = coroutineScope {
        // coroutineScope suspends until every coroutine started in the scope passed as this has
        // completed.
        CompareAllServicesCoroutine(this@SearchViewModel, pageNo, callback).invoke(this)
    }

    /**
     * Copies each app, then for every service keeps the cards that pass
     * CardFilterRegistry.matches. An app is kept when at least one service has a passing card and
     * its appName is not already in nameList. The filtered lists only decide whether an app is
     * kept; the returned copy still carries its own serviceList.
     */
    fun filterData(allServiceInfoList: List<AllServiceInfo>, shouldDisable: Boolean): List<AllServiceInfo> {
        Logger.d("AllServicePageViewModel->", "filterData list size:${allServiceInfoList.size}")
        val filterModifyList: MutableList<AllServiceInfo> = mutableListOf()
        val cpList: MutableList<AllServiceInfo> = mutableListOf()
        // Records a sensitive-data access log entry with fixed fields before the list is read.
        SensInfoLogUtils.printSensLog(
            218110220,
            "servicecenter",
            "快服务",
            "servicecenter",
            "com.hihonor.servicecenter",
            "AllServiceManager_filterData",
            "读取应用软件列表"
        )

        for (item in allServiceInfoList) {
            // The app name is overwritten on these copies, not on the caller's items.
            cpList.add(
                AllServiceInfo(
                    item.appIconUrl, item.appName, item.cardNum, item.serviceList, item.showPackageName,
                    item.type, item.recallType, item.appDisplayName
                )
            )
        }
        val nameList: MutableList<String> = mutableListOf()
        val infoList: MutableList<AllServiceInfo> = mutableListOf()
        cpList.forEach { item ->
            val mCardStatus = item.recallType
            val tempAllServiceItem = item
            var tempList = tempAllServiceItem.serviceList
            var filterInfo: MutableList<ServiceListItem>? = null
            filterInfo = if (tempList != null) {
                val listInfo: MutableList<ServiceListItem> = mutableListOf()
                tempList.forEach {
                    val sortScene: String? = it.serviceKey
                    var filterCard: MutableList<CardList>? = null
                    filterCard = if (it.cardList != null) {
                        mutableListOf<CardList>().apply {
                            it.cardList?.forEach {
                                // sceneCode is the card's showPackageName for type 2; the app's
                                // showPackageName for type 3 with recallType 1, else an empty
                                // string; null for any other type. For recallType 1, types 2 and 3
                                // also replace appName with appDisplayName.
                                val sceneCode: String? = when (it.type) {
                                    2 -> {
                                        if (mCardStatus != null && mCardStatus == 1) {
                                            tempAllServiceItem.appName = tempAllServiceItem.appDisplayName
                                        }
                                        it.showPackageName
                                    }

                                    3 -> {
                                        if (mCardStatus != null && mCardStatus == 1) {
                                            tempAllServiceItem.appName = tempAllServiceItem.appDisplayName
                                            tempAllServiceItem.showPackageName
                                        } else {
                                            ""
                                        }
                                    }

                                    else -> {
                                        null
                                    }
                                }

                                // shouldDisable and the service key are passed through; the other
                                // fixed arguments are the same for every card.
                                if (CardFilterRegistry.matches(
                                        CardFilterInput(
                                            sceneCode,
                                            it.showClassName,
                                            it.minVersion,
                                            mCardStatus,
                                            true,
                                            null,
                                            false,
                                            it.type,
                                            sortScene,
                                            shouldDisable,
                                            it.size,
                                            it.minPlatformVersion
                                        )
                                    )
                                ) {
                                    add(it)
                                }
                            }
                        }
                    } else null
                    // A service with a null cardList, or with no passing card, is dropped.
                    if (filterCard?.isNotEmpty() == true) {
                        listInfo.add(it)
                    }
                }
                listInfo
            } else {
                null
            }
            // Only recallType 1 apps that are kept record their name. Example: two kept apps named
            // A with recallType 1 yield only the first; if the first has recallType 0, its name is
            // not recorded and the second is also kept.
            if (!nameList.contains(tempAllServiceItem.appName)) { //CP包名

                if (mCardStatus != null && mCardStatus == 1 && filterInfo?.isNotEmpty() == true) {
                    tempAllServiceItem.appName?.let {
                        nameList.add(it)
                    }
                }
                if (filterInfo?.isNotEmpty() == true) {
                    infoList.add(item)
                }
            }
        }
        filterModifyList.addAll(infoList)
        return filterModifyList
    }

    override fun reduce(uiEvent: ViewEvent): ViewState = TODO()

    abstract class ViewEvent : UiEvent

    /**
     * Only logs the animation start.
     */
    class StartLogListener : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
            Logger.i("startCustomAnimation, onAnimationStart")
        }

        override fun onAnimationEnd(animator: Animator) {
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationRepeat(animator: Animator) {
        }
    }

    /**
     * Only logs repeats.
     */
    class RepeatLogListener : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
        }

        override fun onAnimationEnd(animator: Animator) {
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationRepeat(animator: Animator) {
            Logger.i("startCustomAnimation, onAnimationRepeat")
        }
    }

    /**
     * Applies the target visibility when the fade ends, including after a cancel.
     */
    class VisibilityEndListener(private val visibility: Int, private val view: View) :
        Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
        }

        override fun onAnimationEnd(animator: Animator) {
            Logger.i("startCustomAnimation, onAnimationEnd $visibility")
            view.visibility = visibility
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationRepeat(animator: Animator) {
        }
    }

    /**
     * Applies the target visibility on cancel.
     */
    class VisibilityCancelListener(private val view: View, private val visibility: Int) :
        Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
        }

        override fun onAnimationEnd(animator: Animator) {
        }

        override fun onAnimationCancel(animator: Animator) {
            view.visibility = visibility
            Logger.i("startCustomAnimation, onAnimationCancel $visibility")
        }

        override fun onAnimationRepeat(animator: Animator) {
        }
    }

    /**
     * Created on first access with this view model.
     */
    val searchObserver: Observer<Any> by lazy {
        AppListObserver(this)
    }

    /**
     * Only acts in RTL layouts. Relative-layout params are replaced by a full-width row placed
     * between the search icon and the delete button. Params of any other type are kept. Both sides
     * get 8 dp padding.
     */
    fun adjustRtlLayout(searchView: SearchView) {
        if (!isRTL()) return

        // ✅ 动态修改输入框 LayoutParams 为 RTL 适配
        searchView.editText?.layoutParams
            .let { layoutParams ->
                var lp = layoutParams
                // The new params replace the old ones, so any margins or other rules on the
                // previous params are dropped.
                if (lp is RelativeLayout.LayoutParams) {
                    lp = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // END_OF and START_OF are relative rules that follow the layout direction.
                        addRule(RelativeLayout.END_OF, R.id.search_view_sv)
                        addRule(RelativeLayout.START_OF, R.id.sv_search_del)
                    }
                }

                // ✅ 设置内边距
                searchView.editText?.setPadding(
                    DensityUtils.dp2px(8f),
                    0,
                    DensityUtils.dp2px(8f),
                    0
                )
                searchView.editText?.layoutParams = lp
            }
    }
}
