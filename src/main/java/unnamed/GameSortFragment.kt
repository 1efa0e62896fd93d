/*
 * Shows game categories as a vertical list beside a pager that holds one game-list fragment per
 * category. The list and pager are wired only on a delayed lazy load. That load binds views, sets
 * the start-side padding and observes the shared view model's sortLiveData. Each emission keeps
 * only "navdrawer" categories, submits them to the list and rebuilds the pager. No usable category
 * posts RefreshFailure. The blur pattern stored by onBindPattern is handed to the header and to
 * every child fragment when they are built. fragmentMap keeps the children so menu visibility
 * changes can rebind their lists to the blur pattern.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.hihonor.servicecardcenter.feature.smallgame.databinding.FragmentGameSortBinding
import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.GameSortGameListFragment
import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.widget.NoAnimationViewPager
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.isRTL
import com.hihonor.uikit.hnblurbasepattern.widget.HnPatternHelper
import com.hihonor.uikit.hnblurtoppattern.widget.HnSearchViewAutoHideAnimation
import com.hihonor.uikit.hwviewpager.widget.HwFragmentPagerAdapter
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView

/**
 * The sortParam argument is copied into the mutable property in init. It is passed to every child
 * fragment built afterwards.
 */
class GameSortFragment(sortParam: String?, private val searchAutoHideAnimation: HnSearchViewAutoHideAnimation?) :
    BaseDataBindingLazyLoadFragment() {

    /**
     * This index is applied to the adapter on lazy load and reset to DEFAULT_POSITION by
     * onNewIntent.
     */
    var selectedIndex = DEFAULT_POSITION
    /**
     * The view model is scoped to the activity, so its sortLiveData and uiState are shared with
     * other fragments of that activity.
     */
    private val viewModel: GameSortViewModel by activityViewModels()
    private var sortBinding: FragmentGameSortBinding? = null
    var sortParam: String? = null
    private var mBlurPattern: HnBlurBasePattern? = null
    private var categoryRecyclerView: HwRecyclerView? = null
    var categoryViewPager: NoAnimationViewPager? = null
    /**
     * The adapter is created lazily on first access through requireContext, so that first access
     * needs the fragment to be attached.
     */
    val adapter: SortAdapter by lazy { SortAdapter(requireContext(), CategoryDiffCallback()) }
    private val itemDecoration: DpSpacingItemDecoration by lazy{DpSpacingItemDecoration()}
    /**
     * Children are keyed by their page index as a string ("0", "1", …). A LinkedHashMap keeps them
     * in insertion order.
     */
    private val fragmentMap: MutableMap<String, Fragment> = LinkedHashMap()

    init {
        this.sortParam = sortParam
    }

    override fun getFragmentTag(): String {
        return TAG
    }

    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(com.hihonor.servicecenter.feature_small_game.R.layout.fragment_game_sort, 0, null)
    }

    override fun onBeforeBinding() {}

    /**
     * Nothing is set up when delayLoad is false.
     */
    override fun onLazyLoad(delayLoad: Boolean) {
        if (delayLoad) {
            sortBinding = binding as FragmentGameSortBinding
            // The padding is 24dp, plus 8dp in card mode three (32dp). It goes on the start side:
            // left normally, right under RTL.
            var paddingBottom = ScreenUtils.dpToPx(24F)
            if (HiboardUtils.isCardModeThree()) {
                paddingBottom += ScreenUtils.dpToPx(8F)
            }
            sortBinding?.flRoot?.setPadding(
                if (isRTL()) 0 else paddingBottom,
                sortBinding?.flRoot?.paddingTop ?: 0,
                if (isRTL()) paddingBottom else 0,
                sortBinding?.flRoot?.paddingBottom ?: 0
            )
            categoryViewPager = sortBinding?.vpGameCategory
            categoryRecyclerView = sortBinding?.rvGameCategory
            categoryRecyclerView?.layoutManager = LinearLayoutManager(context)
            categoryRecyclerView?.addItemDecoration(itemDecoration)
            categoryRecyclerView?.adapter = adapter
            // The selection is applied before any list is submitted, so it is already in place
            // when items arrive.
            adapter.setSelectedPosition(selectedIndex)
            adapter.onItemClickListener = GameSortCategoryClickListener(this)
            sortBinding?.headerFramelayout?.setBlurBasePattern(mBlurPattern)
            sortBinding?.headerFramelayout?.setNonScrollViewPadding(sortBinding?.rvGameCategory)
            // The header index 2 matches the content_header_id tag that setMenuVisibility puts on
            // each child's list.
            mBlurPattern?.addFragmentContentHeaderInfo(
                2,
                sortBinding?.subtabContainerHead
            )
            // distinctUntilChanged skips an emission equal to the previous one, so an identical
            // category list does not rebuild the pager.
            viewModel.sortLiveData.distinctUntilChanged().observe(this) {
                val list = it ?: return@observe
                // A null list is ignored. An empty list, or one with no "navdrawer" category
                // below, is reported as RefreshFailure.
                if (list.isEmpty()) {
                    setNoMoreLiveData()
                    return@observe
                }
                val navDrawer = list.filter { nodeId ->
                    nodeId.categoryStyle == "navdrawer"
                }

                if (navDrawer.isEmpty()) {
                    setNoMoreLiveData()
                    return@observe
                }
                adapter.submitList(navDrawer)
                // A fresh pager adapter replaces the old one on every distinct emission.
                categoryViewPager?.adapter =
                    object : HwFragmentPagerAdapter(childFragmentManager) {
                        val pages = ArrayList<Fragment>()
                        fun add(page: Fragment) = pages.add(page)
                        override fun getCount() = pages.size
                        override fun getItem(position: Int) = pages[position]
                        // Item ids come from each fragment instance's identity hash, so they
                        // differ per instance rather than per position.
                        override fun getItemId(position: Int) =
                            System.identityHashCode(pages[position]).toLong()
                    }
                        .apply {
                            // One child is built per category in list order. Each receives the
                            // current sortParam and mBlurPattern.
                            repeat(navDrawer.size) inLine@{
                                GameSortGameListFragment.newInstance(navDrawer[it], sortParam)
                                    .apply {
                                        setSearchAutoHideAnimation(searchAutoHideAnimation!!)
                                        blurPattern = mBlurPattern
                                        fragmentMap[it.toString()] = this
                                        add(this)
                                    }
                            }
                        }
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Only an added, non-hidden fragment rebinds the visible child's list to that child's blur
        // pattern.
        if (!isHidden && isAdded) {
            fragmentMap.forEach { (_, fragment: Fragment) ->
                if ((fragment as GameSortGameListFragment).isContentVisible()) {
                    fragment.rvGame?.setTag(R.id.content_header_id, 2)
                    HnPatternHelper.bindRecyclerView(fragment.rvGame, fragment.blurPattern)
                }
            }
        }
    }

    /** No category to show: reported like an empty rank list, as a refresh failure. */
    private fun setNoMoreLiveData() = viewModel.uiState.postValue(LoadState.RefreshFailure)

    override fun reportLazyLoadEvent(eventMap: LinkedHashMap<String, String>) {
        eventMap["tp_id"] = "SB9"
        eventMap["tp_name"] = "sort_game_page"
        eventMap["bottom_tab_id"] = "4"
        eventMap["bottom_tab_name"] = "game"
        eventMap["top_tab_id"] = "8"
        eventMap["top_tab_name"] = "sortGame"
        eventMap["event_type"] = "0"
        eventMap["exposure_duration"] = visibleDuration.toString()
        eventMap["main_page_jump_source"] = "0"
        TrackManagerImpl.instance.trackEvent(0, "880601119", eventMap)
    }

    override fun onBindPattern(pattern: HnBlurBasePattern) {
        mBlurPattern = pattern
    }

    /**
     * Only the pager page that is currently selected is told about the newly bound pattern.
     */
    override fun onBlurPatternBound(blurPattern: HnBlurBasePattern) {
        categoryViewPager?.apply {
            val currentItem = currentItem
            val currentFragment: Fragment? =
                (adapter as? HwFragmentPagerAdapter)?.getItem(currentItem)
            if (currentFragment is GameSortGameListFragment) {
                currentFragment.onBlurPatternBound(blurPattern)
            }
        }
    }

    override fun onNewIntent(
        intent: Intent?,
        currentActivityName: String?
    ) {
        super.onNewIntent(intent, currentActivityName)
        // A null binding also compares unequal to 0. In that case the reset below still clears
        // sortParam and the selection.
        val navigateMessageFrom = sortBinding?.vpGameCategory?.currentItem == 0
        if (!navigateMessageFrom) {
            sortBinding?.vpGameCategory?.setCurrentItem(0, false)
            // Clearing sortParam affects only child fragments created after this point.
            sortParam = ""
            selectedIndex = DEFAULT_POSITION
            adapter.setSelectedPosition(DEFAULT_POSITION)
        }
    }

    /**
     * During a double click nothing scrolls. Otherwise the category list returns to the top,
     * instantly on a pad and smoothly elsewhere.
     */
    override fun onFirstResume() {
        if (DoubleClickUtils.isDoubleClick()) {
            Logger.d(TAG, "isDoubleClick")
        } else {
            if (DeviceUtils.isPad() && categoryRecyclerView != null) {
                categoryRecyclerView!!.scrollToTop()
            } else {
                categoryRecyclerView?.smoothScrollToPosition(0)
            }
            Logger.d(TAG, "onStatusBarClickListener")
        }
    }

    companion object {
        private const val TAG = "GameSortFragment"
        const val DEFAULT_POSITION = 0
    }

    /**
     * The pager adapter is detached and the children are forgotten so that nothing refers to them
     * after the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        sortBinding?.vpGameCategory?.adapter = null
        fragmentMap.clear()
    }
}
