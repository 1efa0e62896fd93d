/*
 * Coordinates the launcher's bottom-tab screen. It keeps the tab fragments keyed by position and
 * picks which tab to show from the jump target, the source tab and the start source. It keeps the
 * bottom navigation bar and the view pager on that same position. Page providers are looked up
 * optionally through Kodein, so a missing binding leaves that tab's fragment null. onCreateTab
 * selects the tab and then completes LauncherInitHelper.initSignal, which releases the coroutine
 * started in updateContainerVisibility so it can query dialog data and may show the configuration
 * bottom sheet. Resuming reports every tab and refreshes red-dot data, and the companion
 * extensions store preset space settings in CoreComponents.cache.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.hihonor.servicecardcenter.activity.BaseBlurImmersionActivity
import com.hihonor.servicecardcenter.appconfig.domain.model.DialogCardInfoModel
import com.hihonor.servicecardcenter.appconfig.domain.model.DialogDataModel
import com.hihonor.servicecardcenter.bean.LauncherTrackParams
import com.hihonor.servicecardcenter.bean.PresetConfigBean
import com.hihonor.servicecardcenter.contract.fastapp.IFastAppManager
import com.hihonor.servicecardcenter.contract.mainpage.IMainPageManager
import com.hihonor.servicecardcenter.contracts.smallgame.ISmallGameManager
import com.hihonor.servicecardcenter.databinding.BottomSheetConfigBinding
import com.hihonor.servicecardcenter.reddot.bean.SpaceInfoValue
import com.hihonor.servicecardcenter.weiget.EventBadgeBottomNavigationView
import com.hihonor.servicecardcenter.widget.NoScrollHwViewPager
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.reddot.bean.PresetSpaceInfo
import com.hihonor.servicecore.reddot.model.database.model.OperationInfo
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.uikit.hwbottomsheet.widget.HwBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instanceOrNull
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * 管理启动器底部导航 Tab 与各页面 Fragment 的切换
 */
class LauncherFragmentManager : DIAware {

    /**
     * The DI container is taken from the application on first use of any injected property; the
     * cast throws if the application is not DIAware.
     */
    override val di: DI by lazy {
        (AppContext.application as DIAware).di
    }
    /**
     * Each provider resolves through instanceOrNull, so it is null when no binding exists, and
     * getTabFragment then returns null for that tab.
     */
    val mainPageManager: IMainPageManager? by instanceOrNull()
    val fastAppManager: IFastAppManager? by instanceOrNull()
    val cardServiceManager: ICardServiceManager? by instanceOrNull()
    val mSmallGameManager: ISmallGameManager? by instanceOrNull()
    val mineManager: IMineManager? by instanceOrNull()


    /**
     * One index serves three roles: the key in tabFragmentMap, the checked item of the bottom bar
     * and the view pager page.
     */
    var showBottomPosition = 0 // 需要展示哪一个tab
    var containerView: ViewGroup? = null
    var viewPager: NoScrollHwViewPager? = null
    var bottomNavigationView: EventBadgeBottomNavigationView? = null
    var fromTab: String? = null
    var activity: FragmentActivity? = null
    var jumpDestination: String? = null
    var bottomSheetBinding: BottomSheetConfigBinding? = null
    /**
     * When true, showTab keeps the current showBottomPosition instead of recomputing it, and
     * showTab resets this flag to false on every call.
     */
    var isReCreate = false

    /**
     * This flag and isDialogAllowed are passed as the third and fourth arguments of
     * isNeedShowCardDialog, so they gate whether the card sheet may appear.
     */
    var isDialogCardShown = false
    var isDialogAllowed = false

    /**
     * showBottomSheet copies this value at call time and hands the copy to createDialogCard, so
     * later changes do not reach a dialog already being built.
     */
    var isResumed = true
    /**
     * Set once the local dialog query reports back; isDialogConfigEnabled only reads it.
     */
    var isLocalDialogQueried = false
    /**
     * The tab id that updateContainerVisibility passes to showBottomSheet after the local query;
     * subTabTpId reads and writes this same field.
     */
    var dialogTabId = ""

    val delayTime = 50L
    val retryDelayMillis get() = delayTime
    /**
     * One-shot suppression: showTab clears it before selecting a tab in code, so the next
     * trackTabClick call sets it back to true and reports nothing.
     */
    var isTrackingEnabled = true
    /**
     * LinkedHashMap keeps insertion order, so every forEach here visits tabs in the order they
     * were put in; keys are the positions 0 to 4 that getTabTitle names.
     */
    var tabFragmentMap = LinkedHashMap<Int, Fragment>()
    var pendingTab = ""
    /**
     * Read once when the manager is constructed; setBottomViewPadding uses this stored value,
     * while showBottomSheet reads DisplayUtils again when it inflates.
     */
    var navigationBarHeight = DisplayUtils.navigationBarHeight
    var openFromTag: String? = null
    /**
     * Null unless the activity is a BaseBlurImmersionActivity; the main page fragment receives it
     * when getTabFragment creates that fragment.
     */
    val backgroundView: ViewGroup? get() = (activity as? BaseBlurImmersionActivity)?.backgroundView
    var hasSavedFragments = false
    /**
     * These delegate to property references, so reads and writes go straight to the named field;
     * for example, setting cardDialogConfig changes isDialogCardShown.
     */
    var rootView by ::containerView
    var bottomView by ::bottomNavigationView
    var cardDialog by ::bottomSheetBinding
    var cardDialogConfig by ::isDialogCardShown
    var cardDialogRecord by ::isDialogAllowed
    var subTabTpId by ::dialogTabId
    val isDialogConfigEnabled get() = isLocalDialogQueried
    /**
     * False both when the bar is missing and when it is INVISIBLE or GONE.
     */
    val isBottomNavigationVisible get() = bottomNavigationView?.visibility == View.VISIBLE

    /**
     * Both observers are built on first access and hold this manager.
     */
    val cardDialogObserver by lazy { LauncherConfigObserver(this) }
    val spaceLoadObserver by lazy { LauncherStateObserver(this) }

    // ========== updateContainerVisibility ==========
    fun updateContainerVisibility(startActivity: Boolean) {
        // On the launcher screen the container is hidden: INVISIBLE keeps its layout space when an
        // activity is being started, and GONE removes it otherwise.
        if (StateFormatter.isLauncherScreen) {
            containerView?.visibility = if (startActivity) View.INVISIBLE else View.GONE
        } else {
            containerView?.visibility = View.VISIBLE
        }
        // Records the inverse of the launcher-screen state at the time of this call.
        StateFormatter.isLauncherScreenUpdate = !StateFormatter.isLauncherScreen

        // Runs in a fresh scope with no parent job and waits for initSignal, which onCreateTab
        // completes after showTab. The dialog query therefore starts only after the first tab has
        // been chosen.
        CoroutineScope(Dispatchers.IO).launch {
            LauncherInitHelper.initSignal.await()
            isResumed = true
            // The callback's boolean must be true and isNeedShowCardDialog must agree with the
            // current flags before the sheet is shown for dialogTabId.
            LauncherCardDialogManager.queryLocalDialogData {
                Logger.i(TAG, "dialog_config-> queryLocalDialogData")
                isLocalDialogQueried = true
                if (it && LauncherCardDialogManager.isNeedShowCardDialog(
                        dialogTabId,
                        true,
                        isDialogCardShown,
                        isDialogAllowed
                    )
                ) {
                    Logger.i(TAG, "dialog_config-> queryLocalDialogData show dialog")
                    showBottomSheet(dialogTabId)
                }
            }
            // Called in the same coroutine once queryLocalDialogData returns, independent of
            // whether the local result led to a sheet.
            LauncherCardDialogManager.requestDialogConfig()
        }

        Logger.i(
            TAG,
            "checkGestureSafeSpace,GestureControl.isLauncherScreen=${StateFormatter.isLauncherScreen}," +
                    containerView?.visibility.toString()
        )
    }

    /**
     * A null source is passed on as an empty jump destination.
     */
    fun createFragment(className: String, from: String?): Fragment? = getTabFragment(className, from ?: "")

    /** Selects the tab for a new start ("onCreate") or a new intent ("onNewIntent"). */
    fun onCreateTab(startActivity: String) {
        showTab(startActivity)
        LauncherInitHelper.initSignal.complete(Unit)
    }

    fun onVisible() = resumeTabs()

    fun updateLayout() = setBottomViewPadding()

    fun showConfigDialog(tabId: String) = showBottomSheet(tabId)

    // ========== getTabFragment ==========
    fun getTabFragment(className: String, jumpDestination: String): Fragment? = when (className) {
        "MainPageFragment" -> mainPageManager?.getFragment(className, backgroundView)
        "CardServiceFragment" -> cardServiceManager?.getCardServiceFragment(jumpDestination)
        "FastServiceFragment" -> fastAppManager?.getFastAppFragment()
        "SmallGameFragment" -> mSmallGameManager?.getSmallGameFragment()
        "MineFragment" -> mineManager?.getMineFragment(jumpDestination)
        else -> null
    }

    // ========== getShowBottomClassName ==========
    fun getShowBottomClassName(): String {
        // This cast is unchecked, so it throws if no fragment is stored at showBottomPosition or
        // if that fragment is not a BaseTagHolder.
        val baseFragment = tabFragmentMap[showBottomPosition] as BaseTagHolder
        val clsName = baseFragment.getFragmentTag()
        Logger.d(TAG, "showBottomPosition =$showBottomPosition,className=$clsName")
        return clsName
    }

    // ========== resumeTabs ==========
    fun resumeTabs() {
        // Marks the screen resumed, reapplies bar padding, reports each tab, and then fetches
        // red-dot data off the main thread.
        Logger.d(TAG, "onResume")
        isResumed = true
        setBottomViewPadding()
        // If showTab just suppressed tracking, the first tab visited here is skipped and the rest
        // are reported.
        tabFragmentMap.forEach { key, _ ->
            trackTabClick(key)
        }
        LogUtils.i("RedDotManager requestRedDotData")
        CoroutineScope(Dispatchers.IO).launch {
            // On the cloud callback the tabs are reported again, then the location cache is
            // rebuilt from scratch. Each entrance key gets the first usable operation, and keys
            // whose result is null or empty get no entry.
            RedDotManager.fetchRedDotData(callback = {
                Logger.d(TAG, "requestRedDotData success,cloud callback")
                refreshTabRedDot()
                EntranceConfigManager.locationCache.clear()
                EntranceConfigManager.entranceKeys.forEach {
                    RedDotManager.getUseableOpreationInf(it) { ops -> ops?.firstOrNull()?.let { op -> EntranceConfigManager.locationCache[it] = op } }
                }
            })
        }
    }

    // ========== setLauncherSource ==========
    fun setLauncherSource(launcherSource: String?) {
        // A null source is stored as "0" in both the current and the tracking source.
        LauncherSourceHolder.currentSource = launcherSource ?: "0"
        LauncherSourceHolder.trackSource = launcherSource ?: "0"
    }

    // ========== onStatusBarClick ==========
    @SuppressLint("RestrictedApi")
    fun onStatusBarClick() {
        Logger.d(
            TAG,
            "setStatusBarClick,tabFragmentMap=${tabFragmentMap.size},,,showBottomPosition=$showBottomPosition"
        )
        val baseDataBindingLazyLoadFragment =
            tabFragmentMap[showBottomPosition] as? BaseDataBindingLazyLoadFragment
        if (baseDataBindingLazyLoadFragment?.isAdded == true) {
            for (childFragment in baseDataBindingLazyLoadFragment.childFragmentManager.fragments) {
                if (childFragment is BaseDataBindingLazyLoadFragment && childFragment.isAdded &&
                    childFragment.visibleToUser
                ) {
                    if (childFragment.childFragmentManager.fragments.size > 1) {
                        for (grandChildFragment in childFragment.childFragmentManager.fragments) {
                            if (grandChildFragment is BaseDataBindingLazyLoadFragment && grandChildFragment.isAdded &&
                                grandChildFragment.visibleToUser
                            ) {
                                grandChildFragment.onFirstResume()
                            }
                        }
                    } else {
                        childFragment.onFirstResume()
                    }
                }
                Logger.d(TAG, "setStatusBarClick,childFragment===$childFragment")
            }
        }
    }

    // ========== showBottomSheet ==========
    fun showBottomSheet(tabId: String) {
        // The sheet's binding is inflated and wired once and then cached in bottomSheetBinding;
        // later calls skip straight to filling and showing it.
        if (bottomSheetBinding == null) {
            val context: Context? = activity
            val rootView = containerView
            Logger.d(TAG, "initBottomSheetView()")
            // Inflated with the application context and no parent; the activity is used only to
            // pick the drag view colour, which is skipped when activity is null.
            val inflater = LayoutInflater.from(AppContext.globalContext)
            val binding = DataBindingUtil.inflate<BottomSheetConfigBinding>(
                inflater, R.layout.bottom_sheet_config, null, false
            )
            if (context != null) {
                binding.cardDialogConfigContainer.setDragViewBackgroundColor(
                    context.getColor(R.color.create_shortcut_bottom_sheet_bg)
                )
            }
            if (BlurUtils.isBlurEnabled() && binding != null) {
                binding.dragView.background = null
                binding.cardDialogConfigContainer.dragOuterLayoutView?.background = null
                binding.dragView.clipToOutline = true
                val dragView: FrameLayout = binding.dragView
                // Picks the light or dark blur style name from the current dark-mode state.
                val style = if (!isDarkMode()) {
                    "STYLE_CARD_EXTRATHICK_LIGHT"
                } else {
                    "STYLE_CARD_EXTRATHICK_DARK"
                }
                if (style.isEmpty()) {
                    LogUtils.e("setHnBlurStyleParametersWithStyle error: unKnow blur level")
                } else {
                    // Reads the static int field named by style, builds blur parameters from it
                    // and calls the static setter with the drag view. Each step short-circuits on
                    // null, and any exception is logged so the sheet still opens without blur.
                    try {
                        // 通过反射设置系统模糊样式
                        val styleField: Field? = BlurUtils.blurStyleClass?.getDeclaredField(style)
                        val styleValue: Int? = styleField?.getInt(null)
                        val constructor: Constructor<*>? = BlurUtils.blurParamsConstructor
                        val params = constructor?.newInstance(styleValue)
                        val method: Method? = BlurUtils.setBlurMethod
                        method?.invoke(null, dragView, params)
                        LogUtils.d("setHnBlurStyleParametersWithStyle style=%s", params)
                    } catch (e: Exception) {
                        LogUtils.e("setHnBlurStyleParametersWithStyle error=$e")
                    }
                }
            }
            // Pads the sheet's root by the navigation bar height so its buttons sit above the
            // system bar.
            binding.root.setPadding(0, 0, 0, DisplayUtils.navigationBarHeight)
            val cardDialogConfigContainer: HwBottomSheet = binding.cardDialogConfigContainer
            cardDialogConfigContainer.setIsShrinkToBottom(true)
            cardDialogConfigContainer.setCloseTempListener(BottomSheetListeners.closeTempListener)
            cardDialogConfigContainer.setDampingFactor(0.0f)
            cardDialogConfigContainer.setEnableTouchOutside(false)
            cardDialogConfigContainer.setEnableSlideClose(false)
            cardDialogConfigContainer.setIsShrinkToBottom(true)
            // These listeners capture rootView as it was at inflation, so a later change to
            // containerView does not reach the cancel, confirm or indicator handlers.
            binding.cancelBtn.setOnClickListener {
                LauncherCardDialogManager.dismissBottomSheet(binding, rootView)
            }
            binding.conformBtn.setOnClickListener {
                LauncherCardDialogManager.confirmBottomSheet(binding, rootView)
            }
            binding.cardDialogConfigContainer.indicateView?.setOnClickListener {
                LauncherCardDialogManager.dismissBottomSheet(binding, rootView)
            }
            bottomSheetBinding = binding
        }
        // Snapshots the binding, container, activity and resume state so the coroutine below works
        // with the values of this call.
        val binding = bottomSheetBinding
        val rootView = containerView
        val activity = this.activity
        val isResumed = this.isResumed
        Logger.d("LauncherCardDialogManager", "showBottomSheet")
        val dialogData: DialogDataModel? = LauncherCardDialogManager.cachedDialogData
        // Without cached dialog data nothing is shown; the sheet needs data fetched through
        // LauncherCardDialogManager first.
        if (dialogData == null) {
            Logger.i("LauncherCardDialogManager", "dialog data is null")
        } else {
            // Sheet parameters are applied whenever data exists, even if the card itself is
            // skipped for a missing root view.
            LauncherCardDialogManager.setBottomSheetParams(binding, activity)
            if (rootView == null) {
                Logger.d("LauncherCardDialogManager", "createDialogCard rootView is null")
            } else {
                Logger.d("LauncherCardDialogManager", "createDialogCard")
                val cardInfo: DialogCardInfoModel? = dialogData.cardInfo
                // The card is created on the main dispatcher in a scope with no parent job, and it
                // receives the tab id given to this call.
                CoroutineScope(Dispatchers.Main).launch {
                    LauncherCardDialogManager.createDialogCard(
                        cardInfo, binding, dialogData, activity, isResumed, rootView, tabId
                    )
                }
            }
        }
    }

    // ========== updateNavItemBadge ==========
    fun updateNavItemBadge(tabIndex: Int, needUpdateTxt: String) {
        // Any exception while building or showing the badge is caught and logged, so a bad index
        // cannot crash the caller.
        runCatching {
            Logger.d(
                TAG,
                "showOrHideNavItemNum: pageIndex=$tabIndex, needUpdateTxt=$needUpdateTxt"
            )
            // A title is looked up only for an index below the number of stored tabs; with four
            // tabs, index 4 gives null and then an empty page name.
            val title = if (tabFragmentMap.size <= tabIndex) {
                null
            } else {
                getTabTitle(activity?.resources, tabIndex)
            }
            val pageName = title ?: ""
            // AppTaskState only carries the badge here: status holds the tab index (the bar's
            // child index), errorCode the count (none), url and name the title, message the badge text.
            val item = AppTaskState().apply {
                errorCode = 0
                url = pageName
                status = tabIndex
                message = needUpdateTxt
                name = pageName
            }
            // The bar finds the item by the status field, which holds the tab index.
            bottomNavigationView?.showOrHideBadge(item, true)
        }.onFailure {
            Logger.e(
                TAG,
                "showOrHideNavItemNum error=${it.message}"
            )
        }
    }

    // ========== showTab ==========
    fun showTab(startActivity: String) {
        // The old position is kept so that the bar, the pager and the sheet change only when the
        // choice actually moves.
        val old = showBottomPosition
        Logger.d(
            TAG,
            "showTab showBottomPosition$old,position:$old,from:$startActivity，fromTab =$fromTab,isReCreate:$isReCreate,jumpDestination:$jumpDestination"
        )

        if (!isReCreate) {
            // The first matching branch wins, and each branch applies only if the fragment stored
            // at its position carries the expected tag. For example, jumpDestination "1" with no
            // SmallGameFragment at position 3 falls through to the later branches and usually to
            // 0.
            showBottomPosition = when {
                (jumpDestination == "0" || fromTab == "FastApp") &&
                        tabFragmentMap[2].let { (it as? BaseTagHolder)?.getFragmentTag() == "FastServiceFragment" } -> {
                    // Even when the fast-app tab is wanted, any non-empty start source other than
                    // the three listed ones opens position 0. An empty source, or one of those
                    // three, opens position 2.
                    val appId = AppStartInfo.startSource
                    if (appId.isNotEmpty() && appId != "hiboard_plus" && appId != "launcher_icon" &&
                        appId != "gesture_slide_up"
                    ) {
                        0
                    } else {
                        2
                    }
                }

                (jumpDestination == "1" || fromTab == "SmallGames") &&
                        tabFragmentMap[3].let { (it as? BaseTagHolder)?.getFragmentTag() == "SmallGameFragment" } -> 3

                (jumpDestination == "5" || fromTab == "HotCardSet" || fromTab == "CardService") &&
                        tabFragmentMap[1].let { (it as? BaseTagHolder)?.getFragmentTag() == "CardServiceFragment" } -> 1

                (jumpDestination == "4" || fromTab == "MainPageProbe" || fromTab == "MainPageRecommend") &&
                        tabFragmentMap[0].let { (it as? BaseTagHolder)?.getFragmentTag() == "MainPageFragment" } -> 0

                else -> 0
            }
        }

        isReCreate = false


        // Moving to another tab closes an open config sheet first.
        if (old != showBottomPosition) {
            LauncherCardDialogManager.dismissBottomSheet(bottomSheetBinding, containerView)
        }
        // For a new intent the bar and pager change only when the position moved; any other start
        // value re-checks the bar item every time.
        if (startActivity == "onNewIntent") {
            if (old != showBottomPosition) {
                // Cleared before the item is checked, so the next trackTabClick call skips
                // reporting once.
                isTrackingEnabled = false
                bottomNavigationView?.setItemChecked(showBottomPosition)
                // The page changes without smooth scrolling, and only if the pager is not already
                // on it.
                if (viewPager?.currentItem != showBottomPosition) {
                    viewPager?.setCurrentItem(showBottomPosition, false)
                }
            }
        } else {
            isTrackingEnabled = false
            bottomNavigationView?.setItemChecked(showBottomPosition)
            if (viewPager?.currentItem != showBottomPosition) {
                viewPager?.setCurrentItem(showBottomPosition, false)
            }
        }

        if (ImmersiveUtils.isImmersive()) {
            // In immersive mode, preloading runs on IO in GlobalScope, outside any lifecycle of
            // this screen.
            GlobalScope.launch(Dispatchers.IO) {
                PreloadManager.preload()
            }
        }
    }

    // ========== 内部辅助方法 ==========
    fun startFollowAnim() {
        // With no activity only a log line is written; otherwise the container plays item_in on an
        // ease curve from (0.2, 0) to (0.2, 1). Then every added lazy-load tab fragment gets
        // onLazyViewPrepared.
        val message: String
        val activity = this.activity
        if (activity == null) {
            message = "startFollowAnim, activity is null return!"
        } else {
            val loadAnimation = AnimationUtils.loadAnimation(activity, R.anim.item_in)
            loadAnimation.interpolator = PathInterpolator(0.2f, 0.0f, 0.2f, 1.0f)
            containerView?.startAnimation(loadAnimation)
            tabFragmentMap.entries.forEach { (_, fragment) ->
                if (fragment is BaseDataBindingLazyLoadFragment && fragment.isAdded) {
                    (fragment as BaseDataBindingLazyLoadFragment).onLazyViewPrepared()
                }
            }
            message = "startFollowAnim"
        }
        Logger.i(TAG, message)
    }

    fun trackTabClick(position: Int) {
        // Consumes the suppression that showTab sets: it re-enables tracking and returns without
        // reporting.
        if (!this.isTrackingEnabled) {
            this.isTrackingEnabled = true
            return
        }

        // Parameters carry the tab's id and name and event type "1", all derived from the position
        // through LauncherTrackParams.
        val itemId = LauncherTrackParams.getTpId(position)
        val eventParams = linkedMapOf<String, String>()

        if (eventParams["bottom_tab_id"] != itemId) {
            eventParams.clear()
            eventParams["bottom_tab_id"] = itemId
            eventParams["bottom_tab_name"] = LauncherTrackParams.getTpName(position)
        }

        eventParams["event_type"] = "1"

        // When a red-dot operation is cached for this tab's location key, it is attached as JSON
        // so the report ties the click to that operation.
        val key = LauncherTrackParams.getTpLocation(position)
        val redDotEvent: OperationInfo? = RedDotManager.operationCache[key]
        LogUtils.d("RedDotManager getTabCacheOperation $key , $redDotEvent")
        if (redDotEvent != null) {
            eventParams["operation_info"] = MoshiUtils.toJson(redDotEvent)
        }
        TrackManagerImpl.instance.trackEventNow(
            0, LauncherTrackParams.eventId, eventParams
        )
    }

    /**
     * Positions 0 to 4 map to their title strings; any other position, or null resources, gives an
     * empty string.
     */
    fun getTabTitle(resources: Resources?, position: Int): String {
        return (if (resources != null) {
            when (position) {
                0 -> resources.getString(R.string.front_page_title)
                1 -> resources.getString(R.string.mainpage_fragment_title)
                2 -> resources.getString(R.string.fastapp_fragment_title)
                3 -> resources.getString(R.string.game_fragment_title)
                4 -> resources.getString(R.string.mine_fragment_title)
                else -> ""
            }
        } else null) ?: ""
    }

    fun setBottomViewPadding() {
        val bottomNav = this.bottomNavigationView
        // Padding is applied only while the bar exists and is VISIBLE; a hidden bar keeps its
        // current padding.
        if (bottomNav == null || bottomNav.visibility != View.VISIBLE) return

        Logger.d(
            TAG,
            "setBottomViewPadding navigationBarHeight = $navigationBarHeight paddingBottom = ${bottomNavigationView?.paddingBottom}"
        )
        // Uses the height captured at construction, not a fresh DisplayUtils read.
        bottomNavigationView?.setPadding(0, 0, 0, navigationBarHeight)
        tabFragmentMap.entries.forEach { (_, fragment) ->
            if (fragment is BaseDataBindingLazyLoadFragment && fragment.isAdded) (fragment as BaseDataBindingLazyLoadFragment)
        }
    }

    companion object {
        private const val TAG = "LauncherFragmentManager->"
        private const val SC_FLOAT_AREA = "SC_FLOAT_AREA"

        /**
         * Built on first access; Kotlin's default lazy is synchronized, so concurrent first calls
         * share one instance.
         */
        val instance: LauncherFragmentManager by lazy { LauncherFragmentManager() }

        /**
         * 获取浮窗配置信息
         */
        @JvmStatic
        suspend fun LauncherFragmentManager.loadFloatingSpaceConfig() {
            // Reads the preset entries for SC_FLOAT_AREA. Entries whose type matches one of two
            // names override a field with the value parsed from their JSON meta. If several
            // entries share a type, the last one that parses wins.
            val configs =
                OperationManager.getPresetSpaceInfo(SC_FLOAT_AREA)
            Logger.d("LauncherFragmentManager->","FloatingWindow configs = $configs")
            // Initial values that stand when no entry of a matching type parses; a null meta is
            // parsed as an empty string.
            val spaceInfo = PresetSpaceInfo(3600L * 2, 0L, 0L)
            configs.forEach {
                if (it.configType == "activity_fetch_interval") {
                    MoshiUtils.fromJson<SpaceInfoValue>(it.configMeta ?: "", SpaceInfoValue::class.java)?.let { value ->
                        spaceInfo.activityFetchInterval = value.value
                    }
                }
                if (it.configType == "floating_operation_escape") {
                    MoshiUtils.fromJson<SpaceInfoValue>(
                        it.configMeta ?: "", SpaceInfoValue::class.java
                    )?.let { value ->

                        Logger.i(
                            "LauncherFragmentManager->",
                            " floatingOperationEscape = ${value.value}"
                        )
                        spaceInfo.floatingOperationEscape = value.value
                    }
                }
            }
            LogUtils.d("FloatingSDKManager addFloatingWindowSpaceConfig $spaceInfo")
            LogUtils.d("addSpaceInfo : $SC_FLOAT_AREA = $spaceInfo")
            // Stored under SC_FLOAT_AREA, replacing any earlier entry for that key.
            CoreComponents.cache[SC_FLOAT_AREA] = spaceInfo
        }
        /**
         * 应用红点空间配置信息
         */
        @JvmStatic
        fun LauncherFragmentManager.applyRedDotSpaceConfig(configs:List<PresetConfigBean>) {
            // Works like loadFloatingSpaceConfig on the given list. It overrides the fetch
            // interval and the red-dot exposure interval, starts from its own initial values and
            // stores the result under "SC_HOME_SHELF".
            Logger.d("LauncherFragmentManager->","RedDot configs = $configs")
            val spaceInfo = PresetSpaceInfo(3600L * 2, 3600L * 4, 0L)
            configs.forEach {
                if (it.configType == "activity_fetch_interval") {
                    MoshiUtils.fromJson<SpaceInfoValue>(it.configMeta ?: "", SpaceInfoValue::class.java)?.let { value ->
                        spaceInfo.activityFetchInterval = value.value
                    }
                }
                if (it.configType == "reddot_exposure_interval") {
                    MoshiUtils.fromJson<SpaceInfoValue>(
                        it.configMeta ?: "", SpaceInfoValue::class.java
                    )?.let { value ->
                        spaceInfo.redDotExposureInterval = value.value
                    }
                }
            }
            LogUtils.i("RedDotManager addRedDotSpaceConfig $spaceInfo")
            LogUtils.d("addSpaceInfo : SC_HOME_SHELF = $spaceInfo")
            CoreComponents.cache["SC_HOME_SHELF"] = spaceInfo
        }

        /**
         * Re-reports each stored tab through trackTabClick and changes no badge itself; resumeTabs
         * calls it from the red-dot fetch callback.
         */
        @JvmStatic
        fun LauncherFragmentManager.refreshTabRedDot() {
            tabFragmentMap.forEach { key, _ ->
                trackTabClick(key)
            }
        }
    }


}
