/*
 * Lazily loaded fragment that shows recent permanent service cards in a grid sized to a
 * column-system width. onBeforeBinding initialises the repository. onLazyLoad then finds the
 * views, debounces exposure on scroll, pads the columns, shows the current cards and observes the
 * repository's LiveData, whose emissions go through refreshCardList. Span-count checks via
 * RecentCardHelper.refreshSpanCount run on load, on becoming visible and on configuration change,
 * and feed updateForAdapterChange. Showing and hiding also switch exposure tracking and
 * PermanentFactory card visibility, and hiding closes the main menu without animation.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.bean.LauncherTrackParams
import com.hihonor.servicecardcenter.cardfactory.PermanentFactory
import com.hihonor.servicecardcenter.feature.person.databinding.FragmentRecentServiceBinding
import com.hihonor.servicecardcenter.feature.person.domain.model.RecentCardServicePermanent
import com.hihonor.servicecardcenter.feature.person.presentation.ui.fragment.NoScrollGridLayoutManager as RecentServiceCardLayoutManager
import com.hihonor.servicecenter.feature_person.R
import com.hihonor.servicecore.utils.DensityUtils
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

class RecentCardFragment : BaseDataBindingLazyLoadFragment() {

    private var isShowing = false
    private var recyclerView: RecyclerView? = null
    private var cardAdapter: RecentCardServiceAdapter? = null
    /**
     * Span count at the last layout; onShowingChanged compares it with the current count to detect
     * a change that refreshSpanCount did not report.
     */
    private var lastUpdateCount = RecentCardHelper.spanCount
    private var binding11: FragmentRecentServiceBinding? = null
    private var cardChanged = false
    private var logTag = "RecentServiceFragment"
    private var serviceNameView: HwTextView? = null
    @JvmField
    var exposureHelper: RecyclerViewExposureHelper3<Any>? = null
    /**
     * Resolved from the di property below.
     */
    private val recentServiceManager: PermanentRecentCardRepository by instance()

    init {
        // If context is null at construction, the adapter stays null and showCardList builds it on
        // the first data.
        this.cardAdapter = context?.let { RecentCardServiceAdapter(it, ArrayList(), logTag) }
    }

    override fun onLazyLoad(lazyFlag: Boolean) {
        if (!lazyFlag) {
            return
        }
        // The binding comes from the layout in getBindingConfig; the cast throws if it is another
        // binding type.
        binding11 = binding as FragmentRecentServiceBinding
        serviceNameView = binding?.root?.findViewById(R.id.tv_card_service_Name)
        recyclerView = binding?.root?.findViewById(R.id.rl_card_services)
        requireView().findViewById<NestedScrollView>(R.id.nestedScroll)?.apply {
            // The holder keeps the pending runnable between scroll callbacks. Each scroll removes
            // the runnable still queued and posts a new one, so a burst of scroll events queued
            // before the view's message queue runs leads to one scheduleExposureRecord.
            val sortListHolder = kotlin.jvm.internal.Ref.ObjectRef<Runnable?>()
            setOnScrollChangeListener { v: NestedScrollView, _: Int, _: Int, _: Int, _: Int -> sortListHolder.element?.let { v.removeCallbacks(it) }; sortListHolder.element = Runnable { exposureHelper?.scheduleExposureRecord() }.also { v.post(it) } }
        }
        // A true result becomes state 1, which updateForAdapterChange treats as a card change;
        // false becomes 0, which only needs the padding below.
        val state = if (RecentCardHelper.refreshSpanCount(null)) 1 else 0
        lastUpdateCount = RecentCardHelper.spanCount
        if (state == 0) {
            initColumn()
        } else {
            LogUtils.d("upDataForAdapterChange $state")
            updateForAdapterChange(state)
        }
        LogUtils.d("initRecentUsedListAdapter start")
        val cardList = recentServiceManager.permanentCards
        // An empty list hides both the grid and its title.
        if (cardList.isNotEmpty()) {
            recyclerView?.visibility = View.VISIBLE
            serviceNameView?.visibility = View.VISIBLE
            showCardList(cardList)
        } else {
            recyclerView?.visibility = View.GONE
            serviceNameView?.visibility = View.GONE
        }
        // The observer is bound to this fragment's lifecycle.
        recentServiceManager.permanentCardsLiveData?.observe(this) { refreshCardList(this, it) }

    }

    /**
     * Creates the adapter on first use with a copy of the list. It installs a new grid layout
     * manager with the current span count and a span lookup built from this list. It sets the
     * adapter's width, creates the exposure helper once, binds the repository listener and rebinds
     * all items.
     */
    private fun showCardList(cardList: List<RecentCardServicePermanent>) {
        LogUtils.d("cardList != null")
        if (cardAdapter == null) {
            LogUtils.d("recentCard --> recentCardServiceAdapter init")
            cardAdapter = context?.let { RecentCardServiceAdapter(it, ArrayList(cardList), logTag) }
            recyclerView?.itemAnimator = DefaultItemAnimator()
        }
        val layoutManager = RecentServiceCardLayoutManager(
            AppContext.getContext(), RecentCardHelper.spanCount
        )
        layoutManager.setSpanSizeLookup(RecentCardSpanSizeLookup(cardList))
        recyclerView?.layoutManager = layoutManager
        val suggestWidth = getColumnSuggestWidth()
        // Width is the suggested column width plus 24dp; for example, 1000px at density 3 gives
        // 1000 + 72 = 1072.
        cardAdapter?.containerWidth = suggestWidth + DensityUtils.dp2px(24f)
        recyclerView?.adapter = cardAdapter
        // Clears the animator set at creation, so later item changes are not animated.
        recyclerView?.itemAnimator = null
        if (recyclerView == null) {
            LogUtils.d("buildRecycleExposureForFast recyclerView is null")
        } else if (exposureHelper == null) {
            exposureHelper = RecyclerViewExposureHelper3(
                recyclerView!!,
                exposureCallback = ExposureStateListener(this)
            )
        }
        recentServiceManager.bindListener(cardAdapter)
        cardAdapter?.setData(cardList)
        cardAdapter?.notifyDataSetChanged()

    }

    /**
     * Always re-pads and records the span count first. State 0 refreshes the adapter width and
     * rebinds every item, state 1 flags the change and releases the repository, and any other
     * value does nothing more.
     */
    private fun updateForAdapterChange(i: Int) {
        LogUtils.i("upDataForAdapterChange state $i")
        initColumn()
        lastUpdateCount = RecentCardHelper.spanCount
        when (i) {
            0 -> {
                LogUtils.i("No change of all services")
                cardAdapter?.let {
                    it.containerWidth = getColumnSuggestWidth() + DensityUtils.dp2px(24f)
                    it.notifyItemRangeChanged(0, it.itemCount)
                }
            }
            1 -> {
                LogUtils.i("Recent card services change")
                cardChanged = true
                recentServiceManager.release()
            }
        }
    }

    override fun onNewIntent(intent: Intent?, from: String?) {
        super.onNewIntent(intent, from)
        LogUtils.d("onNewIntent")
    }

    /**
     * Replaces the map contents with the page's fixed tracking fields plus the visible duration,
     * then sends it under the event id below.
     */
    override fun reportLazyLoadEvent(map: LinkedHashMap<String, String>) {
        map.run {
            clear()
            put("tp_id", "S01")
            put("tp_name", "home_recent_service_page")
            put("bottom_tab_id", "3")
            put("bottom_tab_name", "home")
            put("top_tab_id", "0")
            put("top_tab_name", "recentService")
            put("event_type", "0")
            put("exposure_duration", visibleDuration.toString())
            put("main_page_jump_source", LauncherTrackParams.getJumpSourceByMainPage(RedDotHelper.sdkUuidPrimary))
        }
        TrackManagerImpl.instance.trackEvent(0, "880601119", map)

    }

    override fun onResume() {
        LogUtils.d("RecentFragment onResume")
        super.onResume()

    }

    override fun onShowingChanged(isShowing: Boolean, isFirst: Boolean) {
        super.onShowingChanged(isShowing, isFirst)
        LogUtils.d("isShowing:$isShowing")
        this.isShowing = isShowing
        if (isShowing) {
            exposureHelper?.scheduleExposureRecord()
            val state = if (RecentCardHelper.refreshSpanCount(null)) 1 else 0
            LogUtils.d("refreshRecentServiceCount $state")
            // A repository refresh is enough only when refreshSpanCount reports no change and the
            // count still matches lastUpdateCount. For example, a count that moved from 4 to 8
            // while hidden, with refreshSpanCount returning false, goes through state 0 and is
            // re-padded.
            if (state == 0 && lastUpdateCount == RecentCardHelper.spanCount) {
                LogUtils.d("refreshRecentServiceCount upDataServices")
                recentServiceManager.refresh()
            } else {
                LogUtils.d("refreshRecentServiceCount upDataForAdapterChange")
                updateForAdapterChange(state)
            }
            PermanentFactory.setCardVisibleByPage(true, logTag)
        } else {
            // On hide, exposure stops. An open menu is closed at once by resetting dismissState
            // and calling onAnimComplete directly instead of animating.
            exposureHelper?.onInvisible()
            LogUtils.d("MainMenuManager hideMenu")
            MainMenuManager.menuLayout?.let {
                it.dismissing = false
                LogUtils.d("hideMenu menuStatus: ${it.menuStatus}, isDismiss: ${it.dismissState}")
                if (it.menuStatus) {
                    it.dismissState = 0
                    it.onAnimComplete()
                }
            }
            PermanentFactory.setCardVisibleByPage(false, logTag)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter cancels its running card loads; showCardList sets it again.
        recyclerView?.adapter = null
        // Releases only the views registered under this fragment's tag.
        PermanentFactory.destroyView(logTag)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            LogUtils.d("RecentFragment show")
        } else {
            LogUtils.d("RecentFragment hide")
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        LogUtils.i("onConfigurationChanged start :$newConfig")
        super.onConfigurationChanged(newConfig)
        LogUtils.d("MainMenuManager hideMenu")
        MainMenuManager.menuLayout?.let {
            it.dismissing = false
            LogUtils.d("hideMenu menuStatus: ${it.menuStatus}, isDismiss: ${it.dismissState}")
            if (it.menuStatus) {
                it.dismissState = 0
                it.onAnimComplete()
            }
        }
        // The menu is closed before the span count is rechecked against the new configuration.
        updateForAdapterChange(if (RecentCardHelper.refreshSpanCount(newConfig)) 1 else 0)
    }

    /**
     * Fails with ClassCastException if the application context does not implement DIAware.
     */
    private val diLazy: Lazy<DI> = lazy { (AppContext.getContext() as DIAware).di }

    override val di: DI
        get() = diLazy.value

    /**
     * The getter handles back presses: when the menu is open and the fragment is showing, it
     * starts the hide animation and returns true, otherwise false.
     */
    override val isPreloadEnabled: Boolean
        get() {
            LogUtils.d("handleBackPressed")
            if (MainMenuManager.instance.isMenuOpen() && isShowing) {
                LogUtils.d("MainMenuManager hideMenuWithAnim")
                MainMenuManager.menuLayout?.hideWithAnim()
                return true
            }
            return false
        }

    override fun getBindingConfig(): ViewHolderState {
        return ViewHolderState(R.layout.fragment_recent_service)
    }

    /**
     * Needs an attached activity; a null activity makes the WindowManager cast throw. The column
     * system turns the screen pixels and density into a suggested content width.
     */
    private fun getColumnSuggestWidth(): Int {
        val wm = activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val dm = DisplayMetrics()
        display.getMetrics(dm)
        val height = dm.heightPixels
        val width = dm.widthPixels
        val systemColumn = HwColumnSystem(
            AppContext.getContext(),
            "c4m24g12-c8m24g12-c8m24g12",
            width,
            height,
            Resources.getSystem().displayMetrics.density
        )
        return systemColumn.suggestWidth
    }

    override fun onBeforeBinding() {
        recentServiceManager.init(AppContext.getContext(), this)
    }

    private fun initColumn() {
        val wm = activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val dm = DisplayMetrics()
        display.getMetrics(dm)
        val height = dm.heightPixels
        val width = dm.widthPixels
        // In card mode three, 8dp is added to each side of both views.
        val cardWidth = if (HiboardUtils.isCardModeThree()) {
            AppContext.getContext().dp2px(8f)
        } else {
            0
        }
        // 折叠屏展开或平板时页边距为6，手机为12
        val padding = if (DeviceUtils.isOpenTahitiOrPad()) {
            6f
        } else {
            12f
        }
        val systemColumn = HwColumnSystem(
            AppContext.getContext(),
            "c4m24g12-c8m24g12-c8m24g12",
            width,
            height,
            Resources.getSystem().displayMetrics.density
        )
        val columnWidth = systemColumn.suggestWidth
        // Half of the space left beside the column, rounded down; for example, width 1080 and
        // columnWidth 984 give 48.
        val paddingValue = (width - columnWidth) / 2
        binding11?.tvCardServiceName?.setPadding(
            paddingValue + cardWidth, binding11?.tvCardServiceName?.paddingTop ?: 0,
            paddingValue + cardWidth, binding11?.tvCardServiceName?.paddingBottom ?: 0
        )
        // The grid's padding is the side space minus the page margin. With 48px side space, a 12dp
        // margin at density 3 (36px) and mode three off, this gives 12px per side, while the title
        // gets 48px.
        binding11?.rlCardServices?.setPadding(
            paddingValue - AppContext.getContext().dp2px(padding) + cardWidth,
            binding11?.rlCardServices?.paddingTop ?: 0,
            paddingValue - AppContext.getContext().dp2px(padding) + cardWidth,
            binding11?.rlCardServices?.paddingBottom ?: 0
        )
        LogUtils.i(
            "recentServicesFragment initColumn_inputwidth:$width," + "   DisplaycolumnWidth " + columnWidth
                    + ",  padding " + paddingValue
        )
    }

    companion object {

        /**
         * When no adapter exists yet, this falls back to a full showCardList. Otherwise only the
         * width and data are updated, and the layout manager and span lookup from the earlier
         * showCardList stay in place.
         */
        @JvmStatic
        fun refreshCardList(fragment: RecentCardFragment, list: List<RecentCardServicePermanent>) {
            LogUtils.d("refreshCardList ${fragment.recyclerView == null} ${fragment.context == null} ${fragment.cardAdapter == null}")
            if (fragment.cardAdapter == null) {
                fragment.showCardList(list)
                return
            }
            val suggestWidth = fragment.getColumnSuggestWidth()
            fragment.cardAdapter?.containerWidth = suggestWidth + DensityUtils.dp2px(24f)
            fragment.cardAdapter?.setData(list)

        }
    }

}
