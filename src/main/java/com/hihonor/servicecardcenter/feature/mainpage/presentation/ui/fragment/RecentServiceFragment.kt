/*
 * Shows two grids of recently used items, quick apps and card services, inside one vertical scroll
 * view. The data comes from an injected recent-service manager that supplies both snapshot lists
 * and LiveData streams. When the fragment becomes visible, displayBinding looks up the views, sets
 * the column padding and renders the snapshots. It then subscribes to later list, network,
 * column-change and status-bar events, which flow into updateFastAppList, refreshCardList and
 * upDataForAdapterChange. The isShowing flag, kept by onVisibleStateChanged, decides whether
 * scroll-to-top, column updates, back handling and exposure tracking act.
 */
package com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.ScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.hihonor.servicecardcenter.NetWorkNoticeTipView
import com.hihonor.servicecardcenter.bean.LauncherTrackParams
import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager
import com.hihonor.servicecardcenter.feature.mainpage.databinding.FragmentRecentServiceBinding
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.RecentCardServicePermanent
import com.hihonor.servicecardcenter.feature.mainpage.presentation.IInnerRecentServiceManager
import com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.adapter.RecentCardServiceAdapter
import com.hihonor.servicecenter.feature_mainpage.R
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SensInfoLogUtils
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import com.hihonor.uikit.hwscrollview.widget.HwScrollView
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import unnamed.AppContext
import unnamed.BaseFragment
import unnamed.CardItemAnimator
import unnamed.CardSpanSizeLookup
import unnamed.ColumnChangeNotifier
import unnamed.DataBindingConfig
import com.hihonor.servicecore.utils.DensityUtils
import unnamed.FontSizeState
import unnamed.MainMenuManager
import unnamed.ViewPositionClickListener as NetworkNoticeClickListener
import unnamed.NetworkStateMonitor
import unnamed.RecentFastAppItemAdapter
import unnamed.RecentServiceColumns
import unnamed.RecentServiceViewModel
import unnamed.RecyclerExposureHelper
import java.util.ArrayList
import java.util.LinkedHashMap

class RecentServiceFragment : BaseFragment() {

    /**
     * Looked up from the binding root in displayBinding, so these stay null until the fragment is
     * first shown as visible.
     */
    private var scrollView: HwScrollView? = null
    private var fastAppTitle: HwTextView? = null
    private var cardServiceTitle: HwTextView? = null
    private var fastAppRecyclerView: HwRecyclerView? = null
    private var cardServiceRecyclerView: HwRecyclerView? = null
    private var networkNoticeTipView: NetWorkNoticeTipView? = null
    /**
     * Resolved on first use from the application context, which is cast to DIAware.
     */
    override val di: DI by lazy { (AppContext.getContext() as DIAware).di }
    private var logTag = "RecentServiceFragment"
    private var binding: FragmentRecentServiceBinding? = null
    /**
     * Both are resolved lazily from di through Kodein's instance delegate.
     */
    private val recentServiceManager: IInnerRecentServiceManager by instance()
    private val trackerManager: ITrackerManager by instance()
    private val viewModel: RecentServiceViewModel by viewModels()
    /**
     * Set to true each time upDataForAdapterChange asks the manager to reload services.
     */
    private var needsRefresh = false
    /**
     * Span count last applied to the card grid. onVisibleStateChanged compares it with
     * RecentServiceColumns.cardSpanCount to catch a column change that checkColumnChange did not
     * report.
     */
    private var columnCount = RecentServiceColumns.cardSpanCount
    /**
     * Created here only if a context exists when the field is initialised; otherwise
     * initFastAppAdapter creates it. The cap is twice the fast-app span count, so 4 spans give 8.
     */
    private var fastAppAdapter: RecentFastAppItemAdapter? =
        context?.let { RecentFastAppItemAdapter(it, RecentServiceColumns.fastAppSpanCount * 2, emptyList()) }
    /**
     * If this is null, renderCardList creates the adapter from the first card list it receives.
     */
    private var cardServiceAdapter: RecentCardServiceAdapter? =
        context?.let { RecentCardServiceAdapter(it, this, ArrayList(), logTag) }
    /**
     * Each helper is created once per recycler view, refreshed while visible and stopped when
     * hidden.
     */
    private var fastAppExposure: RecyclerExposureHelper<Any>? = null
    private var cardExposure: RecyclerExposureHelper<Any>? = null
    private var isShowing = false
    /**
     * Taken from the last new intent's "from_tag" extra and reset to "0" once the page-exposure
     * event has been sent.
     */
    private var fromTag: String? = null

    /**
     * Lazy, so the same Observer instance is registered each time. It scrolls to the top only
     * while the page is showing.
     */
    private val statusBarClickObserver by lazy {
        Observer<String> {
            if (isShowing) {
                binding?.slRecentServices?.fullScroll(View.FOCUS_UP)
            }
        }
    }

    /**
     * Reacts only to click type 2 from the network notice view and opens the wireless settings
     * screen.
     */
    private val mNoticeViewClickListener = object : NetworkNoticeClickListener {
        override fun onClick(view: View, position: Int, type: Int) {
            if (type == 2) {
                // Uses the activity rather than the application context. If the fragment is
                // detached, the safe call skips startActivity.
                val context: Context? = activity
                // Records the click through SensInfoLogUtils before the settings screen is
                // launched.
                SensInfoLogUtils.printSensLog(
                    218110220,
                    "servicecenter",
                    "\u5feb\u670d\u52a1",
                    "servicecenter",
                    "com.hihonor.servicecenter",
                    "networkSettingDialog",
                    "\u5f00\u542f\u79fb\u52a8\u6570\u636e\u548cWLAN\u5f00\u5173"
                )
                // Devices without a handler for ACTION_WIRELESS_SETTINGS throw
                // ActivityNotFoundException, which is logged rather than crashing.
                try {
                    context?.startActivity(Intent().apply {
                        action = Settings.ACTION_WIRELESS_SETTINGS
                        putExtra("use_magic_ui", true)
                    })
                } catch (e: ActivityNotFoundException) {
                    LogUtils.e(e.message)
                }
            }
        }
    }

    /**
     * Gives BaseFragment the layout resource and the view model to bind into it.
     */
    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.fragment_recent_service, 7995400, viewModel)

    /**
     * Hands the manager the view model, the application context and this fragment before any list
     * is queried from it.
     */
    override fun initObserve() {
        recentServiceManager.init(viewModel, AppContext.getContext(), this)
    }

    /**
     * A hidden call only scrolls back to the top, so the next showing starts there. A visible call
     * looks up the views again, renders the snapshots and registers the observers.
     */
    override fun displayBinding(isFragmentVisible: Boolean) {
        if (!isFragmentVisible) {
            binding?.slRecentServices?.fullScroll(View.FOCUS_UP)
            return
        }
        binding = mBinding as FragmentRecentServiceBinding
        scrollView = mBinding?.root?.findViewById(R.id.sl_recent_services)
        fastAppTitle = mBinding?.root?.findViewById(R.id.tv_fast_app_Name)
        cardServiceTitle = mBinding?.root?.findViewById(R.id.tv_card_service_Name)
        fastAppRecyclerView = mBinding?.root?.findViewById(R.id.rl_fast_apps)
        cardServiceRecyclerView = mBinding?.root?.findViewById(R.id.rl_card_services)
        networkNoticeTipView = mBinding?.root?.findViewById(R.id.network_notice_tip_view)

        // The tip view gets one state value while the network is available and another while it is
        // not. The monitor callback below uses the same mapping.
        networkNoticeTipView?.setState(if (NetworkStateMonitor.isNetworkAvailable()) 8 else 2)
        networkNoticeTipView?.setClickListener(mNoticeViewClickListener)

        // Column changes are applied only while the page is showing. onVisibleStateChanged picks
        // up any change that arrived while the page was hidden.
        ColumnChangeNotifier.getColumnChange().observe(this) {
            if (isShowing) {
                upDataForAdapterChange(it)
            }
        }
        // State 0 needs only the padding. Any other state goes through upDataForAdapterChange,
        // which also sets the padding.
        val state = RecentServiceColumns.checkColumnChange(null)
        columnCount = RecentServiceColumns.cardSpanCount
        if (state == 0) {
            initColumnPadding()
        } else {
            LogUtils.d("upDataForAdapterChange $state")
            upDataForAdapterChange(state)
        }
        LogUtils.d("initRecentUsedListAdapter start")
        // A null or empty snapshot hides both the card title and the card grid.
        val cardList = recentServiceManager.getRecentCardList()
        initFastAppAdapter()
        if (cardList.isNullOrEmpty()) {
            cardServiceRecyclerView?.visibility = View.GONE
            cardServiceTitle?.visibility = View.GONE
        } else {
            cardServiceRecyclerView?.visibility = View.VISIBLE
            cardServiceTitle?.visibility = View.VISIBLE
            renderCardList(cardList)
        }
        // The notice layout is hidden only when the network state's value is exactly true. A null
        // value, before any emission, shows it.
        binding?.networkNoticeLayout?.visibility = if (recentServiceManager.getNetworkState().value != true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Later fast-app lists arrive here. If getFastAppListData returns null, no observer is
        // added.
        recentServiceManager.getFastAppListData()?.observe(this) {
            updateFastAppList(it)
        }
        recentServiceManager.getCardListData()?.observe(this) { cardList2 ->
            refreshCardList(cardList2)
        }
        recentServiceManager.getNetworkState().observe(this) {
            binding?.networkNoticeLayout?.visibility = if (it == true) View.GONE else View.VISIBLE
        }
        // Unlike the observers above, which use the fragment as owner, this one is tied to the
        // view lifecycle.
        LiveEventBus.get("STATUS_BAR_CLICK_EVENT", String::class.java)
            .observe(viewLifecycleOwner, statusBarClickObserver)
        NetworkStateMonitor.observeNetworkState({ connected: Boolean ->
            networkNoticeTipView?.setState(if (connected) 8 else 2)
        }, viewLifecycleOwner)
    }

    /**
     * Builds the card adapter on the first call, passing a mutable copy of the list. The item
     * animator is set only then. A new grid layout manager and span lookup are created on every
     * call. The adapter is then bound to the manager and filled with the list.
     */
    private fun renderCardList(cardList: List<RecentCardServicePermanent>) {
        LogUtils.d("cardList != null")
        if (cardServiceAdapter == null) {
            LogUtils.d("recentCard --> recentCardServiceAdapter init")
            cardServiceAdapter = context?.let {
                RecentCardServiceAdapter(it, this, cardList.toMutableList(), logTag)
            }
            cardServiceRecyclerView?.apply {
                itemAnimator = CardItemAnimator()
            }
        }
        // Scrolling is turned off in both directions, so scroll gestures go to the enclosing
        // HwScrollView.
        val layoutManager = object : GridLayoutManager(
            AppContext.getContext(),
            RecentServiceColumns.cardSpanCount
        ) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }

            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // The span sizes are computed from this exact list. refreshCardList builds a new lookup
        // each time the list changes.
        layoutManager.spanSizeLookup = CardSpanSizeLookup(cardList)
        cardServiceRecyclerView?.layoutManager = layoutManager
        val suggestWidth = computeSuggestWidth()
        // The text width is the column system's suggested width plus 24 dp. For example, 1000 px
        // plus 72 px at density 3 gives 1072.
        cardServiceAdapter?.textSuggestWidth = suggestWidth + DensityUtils.dp2px(24f)
        cardServiceRecyclerView?.adapter = cardServiceAdapter
        val recyclerView = cardServiceRecyclerView
        if (recyclerView == null) {
            LogUtils.d("buildRecycleExposureForFast recyclerView is null")
        } else if (cardExposure == null) {
            cardExposure = RecyclerExposureHelper(recyclerView, 0, { trackerManager }, false)
        }
        // The manager receives the adapter even when it is null, which happens if no context was
        // available.
        recentServiceManager.bindCardAdapter(cardServiceAdapter)
        cardServiceAdapter?.updateData(cardList)
        cardServiceAdapter?.notifyDataSetChanged()
    }

    /**
     * Centres the content in the column system's suggested width by splitting the leftover screen
     * width evenly between the two sides. Titles get that padding plus minPadding. The fast-app
     * grid gets 4 dp less. The card grid gets 6 dp less on Tahiti or pad devices and 12 dp less
     * otherwise.
     */
    private fun initColumnPadding() {
        val windowManager = activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val defaultDisplay = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        defaultDisplay.getMetrics(outMetrics)
        val height = outMetrics.heightPixels
        val inputWidth = outMetrics.widthPixels
        // font size level 3 gets extra side padding
        val minPadding = if (3 == FontSizeState.level) {
            AppContext.getContext().dp2px(8f)
        } else {
            0
        }
        val leftPadding = if (DeviceUtils.isOpenTahitiOrPad()) {
            6f
        } else {
            12f
        }
        // Uses the same column spec string as computeSuggestWidth, so the padding and the card
        // text width come from one layout.
        val column = HwColumnSystem(
            AppContext.getContext(),
            "c4m24g12-c6m24g12-c8m24g12",
            inputWidth,
            height,
            Resources.getSystem().displayMetrics.density
        )
        val displayColumnWidth = column.suggestWidth
        // For example, a width of 1080 with a suggested width of 984 gives 48 px on each side.
        val padding = (inputWidth - displayColumnWidth) / 2
        binding?.tvFastAppName?.run {
            setPadding(
                padding + minPadding,
                paddingTop,
                padding + minPadding,
                paddingBottom
            )
        }
        binding?.rlFastApps?.run {
            setPadding(
                padding - AppContext.getContext().dp2px(4f)
                        + minPadding,
                paddingTop,
                padding - AppContext.getContext().dp2px(4f)
                        + minPadding,
                paddingBottom
            )
        }
        binding?.tvCardServiceName?.run {
            setPadding(
                padding + minPadding, paddingTop, padding + minPadding, paddingBottom
            )
        }
        binding?.rlCardServices?.run {
            setPadding(
                padding - AppContext.getContext().dp2px(leftPadding)
                        + minPadding,
                paddingTop,
                padding - AppContext.getContext().dp2px(leftPadding)
                        + minPadding,
                paddingBottom
            )
        }
        // The notice tip view uses its own fixed side padding: 32 dp at font level 3, otherwise 24
        // dp.
        if (null != activity) {
            var padding1 = if (3 == FontSizeState.level) {
                context?.dp2px(32f)
            } else {
                context?.dp2px(24f)
            }
            padding1 = padding1!!
            networkNoticeTipView?.setPadding(
                padding1, 0, padding1, 0
            )

            binding?.slRecentServices?.run {
                setPadding(
                    paddingLeft,
                    paddingTop,
                    paddingRight,
                    paddingBottom
                )
            }
        }
        // Logs the inputs and the result of the padding calculation.
        LogUtils.i(
            "recentServicesFragment initColumn_inputwidth:" + inputWidth + ",   DisplaycolumnWidth "
                    + displayColumnWidth + ",  padding " + padding
        )
    }

    private fun refreshCardList(cardList: List<RecentCardServicePermanent>) {
        LogUtils.d("refreshCardList ${cardServiceRecyclerView == null} ${context == null} ${cardServiceAdapter == null}")
        // The first list that arrives before any render builds the adapter. Later lists only
        // update the text width, the span lookup and the data.
        if (cardList.isNotEmpty()) {
            // An empty list does not hide the section here. Only displayBinding hides it when its
            // snapshot is empty.
            cardServiceRecyclerView?.visibility = View.VISIBLE
            cardServiceTitle?.visibility = View.VISIBLE
        }
        if (cardServiceAdapter == null) {
            renderCardList(cardList)
        } else {
            // Keeps the existing layout manager and only swaps its span lookup, so the span count
            // set at render time remains.
            val suggestWidths = computeSuggestWidth()
            cardServiceAdapter?.textSuggestWidth = suggestWidths + DensityUtils.dp2px(24f)
            (cardServiceRecyclerView?.layoutManager as? GridLayoutManager)?.spanSizeLookup =
                CardSpanSizeLookup(cardList)
            cardServiceAdapter?.updateData(cardList)
        }
    }

    /**
     * Lists are compared with ==, so a list with equal content skips the full notify.
     */
    private fun updateFastAppList(fastAppList: List<Any>) {
        if (fastAppAdapter == null) {
            initFastAppAdapter()
        }
        if (fastAppAdapter?.fastAppList == fastAppList) {
            LogUtils.d("fastAppList same data")
        } else {
            fastAppAdapter?.fastAppList = fastAppList
            fastAppAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Builds the fast-app section from the manager's snapshot. It hides the section when the
     * snapshot is null or empty. Otherwise it installs a non-scrolling grid, creates the adapter
     * once, binds it to the manager through the activity, and sets the list with a full notify.
     */
    private fun initFastAppAdapter() {
        val fastAppList = recentServiceManager.getFastAppList()
        LogUtils.d("fastAppList size:" + fastAppList?.size.toString())
        if (fastAppList.isNullOrEmpty()) {
            fastAppTitle?.visibility = View.GONE
            fastAppRecyclerView?.visibility = View.GONE
        } else {
            fastAppTitle?.visibility = View.VISIBLE
            fastAppRecyclerView?.visibility = View.VISIBLE
            fastAppRecyclerView?.layoutManager =
                object : GridLayoutManager(AppContext.getContext(), RecentServiceColumns.fastAppSpanCount) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }

                    override fun canScrollHorizontally(): Boolean {
                        return false
                    }
                }
            if (fastAppAdapter == null) {
                LogUtils.d("recentFastApp --> recentFastAppItemAdapter init")
                fastAppAdapter = context?.let {
                    RecentFastAppItemAdapter(it, RecentServiceColumns.fastAppSpanCount * 2, fastAppList)
                }
            }
            // Reapplied on every call because the span count can change after a column change in
            // state 2.
            fastAppAdapter?.maxItemCount = RecentServiceColumns.fastAppSpanCount * 2
            fastAppRecyclerView?.adapter = fastAppAdapter
            val recyclerView = fastAppRecyclerView
            if (recyclerView == null) {
                LogUtils.d("buildRecycleExposureForFast recyclerView is null")
            } else if (fastAppExposure == null) {
                // Created only once, so later calls keep the first recycler view's helper.
                fastAppExposure = RecyclerExposureHelper(recyclerView, 0, { trackerManager }, false)
            }
            activity?.let {
                recentServiceManager.bindFastAppAdapter(
                    it,
                    fastAppAdapter
                )
            }
            fastAppAdapter?.let {
                it.fastAppList = fastAppList
            }
            fastAppAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * State 0: nothing changed, 1: recent card services changed, 2: all recent services changed.
     */
    private fun upDataForAdapterChange(state: Int) {
        // Padding and columnCount are always refreshed first, whatever the state. Any state other
        // than 0, 1 or 2 does only that.
        LogUtils.i("upDataForAdapterChange state $state")
        initColumnPadding()
        columnCount = RecentServiceColumns.cardSpanCount
        when (state) {
            0 -> {
                LogUtils.i("No change of all services")
                // Same width rule as renderCardList, followed by a full rebind so the cards pick
                // up the new text width.
                val suggestWidth = computeSuggestWidth()
                cardServiceAdapter?.textSuggestWidth = suggestWidth + DensityUtils.dp2px(24f)
                cardServiceAdapter?.notifyDataSetChanged()
            }

            1 -> {
                LogUtils.i("Recent card services change")
                needsRefresh = true
                // This method does not touch the card data itself. Reloading is left to the
                // manager.
                recentServiceManager.reloadServices()
            }

            2 -> {
                LogUtils.i("All recent services change")
                // Rebuilds the fast-app grid first so that the new span count and item cap apply
                // before the reload.
                initFastAppAdapter()
                needsRefresh = true
                recentServiceManager.reloadServices()
            }
        }
    }

    override fun fillRecentServiceStartIntentData(eventMap: LinkedHashMap<String, String>) {
        // The map passed in is cleared and refilled with this page's fixed identifiers before
        // tracking.
        eventMap.clear()
        eventMap["tp_id"] = "S01"
        eventMap["tp_name"] = "home_recent_service_page"
        eventMap["bottom_tab_id"] = "3"
        eventMap["bottom_tab_name"] = "home"
        eventMap["top_tab_id"] = "0"
        eventMap["top_tab_name"] = "recentService"
        eventMap["event_type"] = "0"
        // exposureDuration comes from BaseFragment.
        eventMap["exposure_duration"] = exposureDuration.toString()
        eventMap["main_page_jump_source"] = LauncherTrackParams.getJumpSourceByMainPage(fromTag)
        trackerManager.trackEvent(
            0,
            "880601119",
            eventMap
        )
        // Resetting fromTag makes a jump source count for one exposure event only.
        fromTag = "0"
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        LogUtils.i("onConfigurationChanged start :$newConfig")
        super.onConfigurationChanged(newConfig)
        LogUtils.d("MainMenuManager hideMenu")
        // Same menu-hiding steps as when the page is hidden. isDismiss is set to 0 before dismiss
        // is called.
        MainMenuManager.menu?.let { menu ->
            menu.isShowRequested = false
            LogUtils.d("hideMenu menuStatus: ${menu.menuStatus}, isDismiss: ${menu.isDismiss}")
            if (menu.menuStatus) {
                menu.isDismiss = 0
                menu.dismiss()
            }
        }
        // Passes the new configuration to checkColumnChange, unlike the other call sites, which
        // pass null.
        upDataForAdapterChange(RecentServiceColumns.checkColumnChange(newConfig))
    }

    /**
     * Repeats initColumnPadding's column-system calculation and returns only the suggested width.
     */
    private fun computeSuggestWidth(): Int {
        val windowManager = activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val defaultDisplay = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        defaultDisplay.getMetrics(outMetrics)
        val height = outMetrics.heightPixels
        val inputWidth = outMetrics.widthPixels
        val column = HwColumnSystem(
            AppContext.getContext(),
            "c4m24g12-c6m24g12-c8m24g12",
            inputWidth,
            height,
            Resources.getSystem().displayMetrics.density
        )
        return column.suggestWidth
    }

    override fun onResume() {
        LogUtils.d("RecentFragment onResume")
        super.onResume()
    }

    override fun onDayNightStateChanged(enableDayNightFlag: Boolean) {
        super.onDayNightStateChanged(enableDayNightFlag)
        // Only the log line depends on the flag; all other handling is in the base class.
        if (enableDayNightFlag) {
            LogUtils.d("RecentFragment show")
        } else {
            LogUtils.d("RecentFragment hide")
        }
    }

    override fun onVisibleStateChanged(isVisibleToUser: Boolean, isReal: Boolean) {
        super.onVisibleStateChanged(isVisibleToUser, isReal)
        LogUtils.d("isShowing:$isVisibleToUser")
        // Updated before any other step, so the upDataForAdapterChange call below sees the new
        // value.
        this.isShowing = isVisibleToUser
        if (isVisibleToUser) {
            fastAppExposure?.refreshExposure()
            cardExposure?.refreshExposure()
            // the lists do not scroll themselves, so exposure is rechecked when the outer view scrolls
            scrollView?.setOnScrollChangeListener { _, _, _, _, _ ->
                fastAppExposure?.refreshExposure()
                cardExposure?.refreshExposure()
            }
            val upDateNum = RecentServiceColumns.checkColumnChange(null)
            LogUtils.d("refreshRecentServiceCount $upDateNum")
            // Relayout happens either when a change is reported now or when the span count moved
            // since the last layout, for example columnCount 4 against a new cardSpanCount of 8.
            // Otherwise the manager only updates the services.
            if (upDateNum != 0 || columnCount != RecentServiceColumns.cardSpanCount) {
                LogUtils.d("refreshRecentServiceCount upDataForAdapterChange")
                upDataForAdapterChange(upDateNum)
            } else {
                LogUtils.d("refreshRecentServiceCount upDataServices")
                recentServiceManager.updateServices()
            }
        } else {
            // Going hidden stops both exposure helpers and dismisses the main menu if it is
            // showing.
            fastAppExposure?.stopExposure()
            cardExposure?.stopExposure()
            LogUtils.d("MainMenuManager hideMenu")
            MainMenuManager.menu?.let { menu ->
                menu.isShowRequested = false
                LogUtils.d("hideMenu menuStatus: ${menu.menuStatus}, isDismiss: ${menu.isDismiss}")
                if (menu.menuStatus) {
                    menu.isDismiss = 0
                    menu.dismiss()
                }
            }
        }
    }

    override fun handleBackPressed(): Boolean {
        LogUtils.d("handleBackPressed")
        // The back press is consumed only when the menu is showing and this page is visible.
        // Otherwise it is left to the caller.
        if (MainMenuManager.isMenuShowing() && isShowing) {
            LogUtils.d("MainMenuManager hideMenuWithAnim")
            MainMenuManager.menu?.hideMenuWithAnim()
            return true
        }
        return false
    }

    override fun onNewIntent(intent: Intent?, method: String?) {
        super.onNewIntent(intent, method)
        LogUtils.d("onNewIntent")
        try {
            // A null intent or a missing extra sets fromTag to null. An exception while reading
            // the extra leaves the previous value and is logged.
            val extras = intent?.getStringExtra("from_tag")
            fromTag = extras
        } catch (e: Exception) {
            LogUtils.e("intent get data error")
        }
    }

    override fun onTabMoreClickScrollToTop() {
        if (isShowing) {
            // A click judged to be a double click by DoubleClickUtils is ignored rather than
            // scrolling again.
            if (DoubleClickUtils.isDoubleClick()) {
                LogUtils.d("isDoubleClick")
                return
            }
            LogUtils.d("onTabMoreClickScrollToTop")
            binding?.slRecentServices?.fullScroll(ScrollView.FOCUS_UP)
        }
    }
}
