/*
 * Drives the personal page. Each lazy load binds the layout, applies status-bar-aware paddings,
 * colors and column-based margins, adds a recent-card child fragment, and registers event-bus,
 * view-model and network observers. Account, sign-in and energy values flow from MineViewModel
 * live data into the login button and subtitle text. That text then decides both what a tap does
 * and which tracking events are sent. A first load also restores cached sign and balance values
 * from MMKV and queries fresh ones on the IO dispatcher, while onShowingChanged queries again
 * whenever the page becomes visible.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.hihonor.servicecardcenter.activity.LauncherActivity
import com.hihonor.servicecardcenter.bean.LauncherTrackParams
import com.hihonor.servicecardcenter.feature.person.data.network.model.EnergyInfo
import com.hihonor.servicecardcenter.feature.person.databinding.FragmentMineBinding
import com.hihonor.servicecardcenter.feature.person.domain.model.PersonalTrackParams
import com.hihonor.servicecardcenter.feature.person.presentation.ui.SettingActivity
import com.hihonor.servicecenter.feature_person.R
import com.hihonor.servicecenter.R as AppR
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.HonorCardUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.extension.getScreenHeight
import com.hihonor.servicecore.utils.extension.getScreenWidth
import com.hihonor.servicecore.utils.startActivitySafely
import com.hihonor.uikit.hnblurbasepattern.widget.HnPatternHelper
import com.hihonor.uikit.hnblurswitch.widget.HnBlurSwitch
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBottomContainer
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.kodein.di.instance
import java.util.LinkedHashMap
import unnamed.AppContext.globalContext
import unnamed.StatusBarUtils as StatusBarHeight
import com.hihonor.servicecardcenter.contract.search.IJumpToSearchManager
import unnamed.HiboardUtils as AppInstallChecker

/**
 * Acts as its own click listener: onLazyLoad hands this to the binding, and onClick routes taps by
 * view id.
 */
class MineFragment : BaseDataBindingLazyLoadFragment(), View.OnClickListener {

    /**
     * Resolved through Kodein on first access. getBindingConfig reads it, so it is resolved before
     * any binding exists.
     */
    val viewModel: MineViewModel by instance()
    /**
     * Used only in onPause, to refresh recent data.
     */
    private val recentServiceManager: PermanentRecentCardRepository by instance()
    /**
     * Opens the search screen from the search menu tap.
     */
    private val searchManager: IJumpToSearchManager by instance()
    /**
     * Taken from the binding in onLazyLoad. Its minimum height follows BottomViewHeightProvider.
     */
    private var bottomContainer: HnBlurBottomContainer? = null
    private var blurSwitch: HnBlurSwitch? = null
    /**
     * Holds the most recent head-image coroutine so that dealWithLoginOut can cancel it. Each
     * dealWithHeadChange call replaces the reference without cancelling the previous job.
     */
    private var headLoadJob: Job? = null
    /**
     * Supplies tp_id and tp_name to every tracking map and to the search parameters.
     */
    private val trackParams = PersonalTrackParams()
    /**
     * Created only on a first load while an activity is attached. Until then every use goes
     * through ?. and does nothing.
     */
    private var floatingDateHelper: FloatingWindowManager? = null

    override fun getFragmentTag(): String = "MineFragment"

    override fun getBindingConfig(): BindingConfig =
        BindingConfig(R.layout.fragment_mine, 7471108, viewModel)

    /**
     * Any view touched through mineBinding is null-safe, so the binding-dependent block is skipped
     * entirely when binding is not a FragmentMineBinding. The observers registered after it are
     * set up either way.
     */
    override fun onLazyLoad(firstLoad: Boolean) {
        Logger.i("MineFragment->", "lazyLoad, firstLoad：$firstLoad")
        (binding as? FragmentMineBinding)?.let { binding ->
            mineBinding = binding

            // Card mode three widens the side padding of the scroll area by 8dp and keeps its top
            // and bottom. updateLayoutMargins adds the same 8dp to the header margins, so the two
            // stay aligned.
            if (AppInstallChecker.isCardModeThree()) {
                val padding = globalContext.dp2px(8f)
                mineBinding?.nestedScroll?.setPadding(
                    padding,
                    mineBinding?.nestedScroll?.paddingTop ?: 0,
                    padding,
                    mineBinding?.nestedScroll?.paddingBottom ?: 0
                )
            }
            // onApplyWindowInsets and the normal-view binding below depend on this reference and
            // do nothing while it is null.
            rootBlurPattern = binding.root.findViewById(R.id.view_root)
            rootBlurPattern?.setNeedAvoidHorizontal(false)
            rootBlurPattern?.setShowStatusBarLandscape(true)
            rootBlurPattern?.setClearContentViewPaddingH(true)
            // Connects every click handler declared in the layout binding to onClick below.
            mineBinding?.setOnClickListener(this)
            mineBinding?.llDebugWeb?.visibility = View.GONE
            bottomContainer = mineBinding?.hnBlurBottomContainer

            viewModel.run {
                // Both states are reset to false on each load, as they are in onHiddenChanged and
                // isPreloadEnabled.
                stateManager().resetServiceCenterState(false)
                stateManager().resetAccountState(false)
                // One observer instance handles both package-added and package-removed events. It
                // is scoped to the activity lifecycle, not the fragment's.
                val packageChangeObserver = PackageChangeObserver(
                    this,
                    this@MineFragment.requireActivity()
                )
                LiveEventBus
                    .get(Intent.ACTION_PACKAGE_ADDED, String::class.java)
                    .observe(requireActivity(), packageChangeObserver)
                LiveEventBus
                    .get(Intent.ACTION_PACKAGE_REMOVED, String::class.java)
                    .observe(requireActivity(), packageChangeObserver)
                updatePersonalInfo(requireActivity())
                // postValue delivers the permission result on the main thread, whichever thread
                // this runs on.
                quickEngineLiveData.postValue(isSupportCardPermission(requireActivity()))
            }
            // Starts from the cached account picture, or an empty URL when there is no account.
            // needRetry is true here, so a failed load re-posts the permission state.
            dealWithHeadChange(AccountInfoManager.getAccountInfo()?.headPictureURL.orEmpty(), true)

            // Any ACCOUNT_EVENT payload is treated as a logout; the string value itself is
            // ignored.
            LiveEventBus
                .get("ACCOUNT_EVENT", String::class.java)
                .observe(this, Observer {
                    dealWithLoginOut()
                })

            // Each run adds a new RecentCardFragment into fl_content. commit schedules the
            // transaction rather than running it immediately.
            childFragmentManager.beginTransaction().let {
                val recentCardFragment = RecentCardFragment()
                recentCardFragment.userVisibleHint = true
                it.add(R.id.fl_content, recentCardFragment)
                it.commit()
            }
            // Runs after the binding is set, because updateLayoutMargins returns early without a
            // FragmentMineBinding.
            updateLayoutMargins()
            // An empty head URL counts as logged out: the login button is shown, the subtitle is
            // hidden, and both tracked buttons are reported unavailable. Any other URL loads the
            // picture, hides the login button and reports energy as available.
            viewModel.personalInfo.observe(this, Observer {
                val headUrl = it?.userHeadUrl.orEmpty()
                if (headUrl.isEmpty()) {
                    setLoginState(true)
                    setStartNewJourneyState(false)
                    trackFastEnergyClick(false)
                    trackSignButtonClick(false)
                } else {
                    dealWithHeadChange(headUrl, false)
                    setLoginState(false)
                    trackFastEnergyClick(true)
                }
            })

            // Each energy update re-runs onLoginStateChanged with the current login state.
            ForestPlayHelper.addViewToListenEnergyUpdate(context) {
                viewModel.onLoginStateChanged(AccountTypeManager.isLoggedIn())
            }

            // The search and setting icons get this spacing plus the status-bar height as top
            // padding. For example, 16 px spacing and a 24 px status bar give 40 px.
            val bottom =
                resources.getDimensionPixelOffset(AppR.dimen.magic_dimens_element_vertical_large)
            mineBinding?.menuSearch?.let {
                it.setPaddingRelative(
                    it.paddingStart,
                    bottom + StatusBarHeight.getStatusBarHeight(),
                    it.paddingEnd,
                    it.paddingBottom
                )
            }
            mineBinding?.menuSetting?.let {
                it.setPaddingRelative(
                    it.paddingStart,
                    bottom + StatusBarHeight.getStatusBarHeight(),
                    it.paddingEnd,
                    it.paddingBottom
                )
            }

            // Turning off clipping lets content scroll under the padded top area. That top padding
            // is the 56dp dimension plus the status-bar height.
            mineBinding?.nestedScroll?.clipToPadding = false
            mineBinding?.nestedScroll?.let {
                it.setPaddingRelative(
                    it.paddingStart,
                    resources.getDimensionPixelOffset(AppR.dimen.ui_56_dip) + StatusBarHeight.getStatusBarHeight(),
                    it.paddingEnd,
                    it.paddingBottom
                )
            }
            // The menu row, scroll area and motion layout share one card background color, so no
            // seam shows between them.
            mineBinding?.menuLinear?.setBackgroundColor(
                resources.getColor(
                    AppR.color.magic_color_bg_cardview
                )
            )
            mineBinding?.nestedScroll?.setBackgroundColor(
                resources.getColor(
                    AppR.color.magic_color_bg_cardview
                )
            )
            mineBinding?.motion?.setBackgroundColor(
                resources.getColor(
                    AppR.color.magic_color_bg_cardview
                )
            )

            val normalView = mineBinding?.normalView
            val pattern = rootBlurPattern
            // The normal view is bound to the blur pattern only while the fragment is added and
            // not hidden.
            if (pattern != null && !isHidden && isAdded) {
                HnPatternHelper.bindNormalView(normalView, pattern)
            }

            // Bottom blur is enabled exactly when real-time blur is supported.
            if (RealTimeBlurSupport.isSupported()) {
                mineBinding?.viewRoot?.setBottomBlurred(true)
            } else {
                mineBinding?.viewRoot?.setBottomBlurred(false)
            }

            // Both branches attach a MineHeaderLayoutListener with the 56dp height. Without
            // real-time blur, the menu background is also made fully opaque (alpha 255) and blur
            // is switched off on blurSwitch.
            var initialHeight: Float =
                resources.getDimensionPixelOffset(AppR.dimen.ui_56_dip).toFloat()
            if (RealTimeBlurSupport.isSupported()) {
                mineBinding?.viewHeader?.addOnLayoutChangeListener(
                    MineHeaderLayoutListener(this, initialHeight)
                )
            } else {
                mineBinding?.menuLinear?.background?.alpha = 255
                blurSwitch?.setViewBlurEnable(false)
                mineBinding?.viewHeader?.addOnLayoutChangeListener(
                    MineHeaderLayoutListener(this, initialHeight)
                )
                Logger.d("MineFragment->", "do not support real time blur")
            }
        }

        // 2 means the sign page is reachable and not signed in today, and 3 means signed in today
        // (MineViewModel.checkSignEntrance). Any other value leaves the button as it is and only
        // reports it as unavailable.
        viewModel.distinctSignPageStatus.observe(this, Observer<Int> {
            when (it) {
                2 -> {
                    trackSignButtonClick(true)
                    mineBinding?.btnLogin?.setBackgroundResource(R.drawable.pc_sign_button_bg)
                    setLoginButtonIcon(R.drawable.pc_sign_in_icon)
                    // onClick and trackSignButtonClick compare the button against these two
                    // strings to tell the sign states apart. Changing either text changes both
                    // behaviors.
                    mineBinding?.btnLogin?.text =
                        globalContext.getString(R.string.sign_in_and_redeem_gifts)
                }

                3 -> {
                    trackSignButtonClick(true)
                    mineBinding?.btnLogin?.background = null
                    setLoginButtonIcon(R.drawable.pc_completed_sign_in_icon)
                    mineBinding?.btnLogin?.text =
                        globalContext.getString(R.string.signed_in_today)
                }

                else -> {
                    trackSignButtonClick(false)
                }
            }
        })
        // energyValue is parsed as an integer, and unparsable text becomes -1. "12" shows "12 "
        // followed by the energy label, and "0" switches to the new-journey text. Negative or
        // unparsable values leave the subtitle as it was.
        viewModel.energyData.observe(this, Observer<EnergyInfo> { info ->
            val it = info.energyValue.toIntOrNull() ?: -1
            if (0 < it) {
                mineBinding?.tvSubTitle?.compoundDrawablePadding =
                    resources.getDimensionPixelOffset(AppR.dimen.ui_4_dip)
                mineBinding?.tvSubTitle?.text =
                    "$it " + globalContext.getString(R.string.fast_energy)
                // The content description repeats the visible text for accessibility services.
                mineBinding?.tvSubTitle?.contentDescription = mineBinding?.tvSubTitle?.text
                trackFastEnergyClick(true)
            } else if (0 == it) {
                setStartNewJourneyState(true)
                trackFastEnergyClick(true)
            }
        })
        // Tied to this lifecycle as the owner. The same observer is also removed explicitly in
        // onDestroy.
        NetworkMonitor.observeNetworkChange(networkCallback, this)

        // Any space-load status string triggers a new floating-window data request.
        LiveEventBus.get("SPACE_LOAD_STATUS", String::class.java)
            .observe(this, spaceLoadObserver)

        // A sign-state change for the account re-runs onLoginStateChanged with the current login
        // state.
        LiveEventBus.get(
            "notify_sign_state_account_changed",
            Int::class.java
        ).observe(this, signStateObserver)

        // On a first load, the cached sign status, balance and last query time are read from the
        // MMKV file before the network query. This lets later visibility checks compare against
        // lastQueryTime.
        if (firstLoad) {
            viewModel.run {
                signStatus = MMKV.mmkvWithID("mine_sign_query_file")
                    .decodeString("mine_sign_query_sign_status")
                accountBalance =
                    MMKV.mmkvWithID("mine_sign_query_file")
                        .decodeString("mine_sign_query_account_balance")
                lastQueryTime =
                    MMKV.mmkvWithID("mine_sign_query_file")
                        .decodeLong("mine_sign_query_last_time")

                Logger.d("MineFragmentViewModel", "initLocalSignEnergyData, localSignStatus:" +
                        "$signStatus,localFastEnergy:$accountBalance,mLastQueryTime:$lastQueryTime")

                // Passes false as the last argument. onShowingChanged passes whether the last
                // query happened today instead.
                viewModelScope.launch(Dispatchers.IO) {
                    processSignEnergy(isJoinActive(), signInUrl, scoreUrl, false)
                }
            }

            // Needs an attached activity and rootFrame; when detached, no helper is created.
            this@MineFragment.activity?.let {
                floatingDateHelper =
                    FloatingWindowManager(
                        it,
                        rootFrame,
                        "service_center_mine"
                    )
            }
            viewModel.onLoginStateChanged(AccountTypeManager.isLoggedIn())
        }

        // The bottom view height sets both the bottom container's minimum height and the floating
        // window's bottom padding.
        BottomViewHeightProvider.bottomViewHeightLiveData.observe(this, Observer<Int> {
            bottomContainer?.minimumHeight = it
            floatingDateHelper?.setPaddingBottomHeight(it)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.d("MineFragment->", "onDestroy")
        // Passes the same lazily created observer that was registered, so removal matches
        // registration.
        NetworkMonitor.removeAvailabilityObserver(networkCallback)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // eventFlag mirrors the hidden state. Hiding the page also resets the service-center and
        // account states.
        viewModel.eventFlag = hidden
        if (hidden) {
            viewModel.run {
                stateManager().resetServiceCenterState(false)
                stateManager().resetAccountState(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Logger.d("MineFragment->", "onResume")
    }

    override fun onPause() {
        super.onPause()
        // Requests recent data with true and ignores the result through an empty callback.
        recentServiceManager.getRecentData(
            true
        ) { }
    }

    override fun onDestroyView() {
        // Unregisters before super.onDestroyView, while the views it was given still exist.
        floatingDateHelper?.unregister()

        super.onDestroyView()
    }

    /**
     * Loads the head picture in lifecycleScope and skips the load when the activity is gone or
     * destroyed. The current drawable is the placeholder, so an existing picture stays until the
     * new one arrives. With needRetry, a failure re-posts the card-permission state. Success makes
     * the image visible, and any exception is logged.
     */
    fun dealWithHeadChange(headUrl: String, needRetry: Boolean) {
        Logger.i("MineFragment->", "dealWithHeadChange headUrl is blank? ${headUrl.isBlank()}")
        val context = globalContext
        val defaultHeadIcon = ContextCompat.getDrawable(
            context,
            R.drawable.icon_card_head
        )
        headLoadJob = lifecycleScope.launch {
            if (activity != null && activity?.isDestroyed != true) {
                try {
                    mineBinding?.ivHeader?.let {
                        it.loadImage(
                            headUrl,
                            placeholder = it.drawable ?: defaultHeadIcon,
                            error = defaultHeadIcon
                        ) {
                            onError = {
                                if (needRetry) {
                                    activity?.let { act ->
                                        viewModel.quickEngineLiveData.postValue(
                                            viewModel.isSupportCardPermission(act)
                                        )
                                    }
                                }
                            }
                            onSuccess = {
                                mineBinding?.ivHeader?.visibility = View.VISIBLE
                            }
                        }
                    }
                } catch (e: Exception) {
                    Logger.e("MineFragment->", e)
                }
            } else {
                Logger.i("MineFragment->", "activity is destroyed")
            }
        }
    }

    /**
     * Cancels a pending picture load, then reassigns personalInfo with the default nickname and an
     * empty head URL. The personalInfo observer then sees an empty URL and shows the login state.
     * A null value stays null, which the observer also treats as logged out.
     */
    fun dealWithLoginOut() {
        Logger.i("MineFragment->", "dealWithLoginOut")
        headLoadJob?.cancel()
        viewModel.personalInfo.let { info ->
            info.value = info.value?.apply {
                userNickName = globalContext.getString(R.string.personal_user_nick_name)
                userHeadUrl = ""
            }
        }
    }

    private var rootBlurPattern: HnBlurBasePattern? = null

    /**
     * Binds the nested scroll view to the blur pattern the base class supplies.
     */
    override fun onBindPattern(pattern: HnBlurBasePattern) {
        mineBinding?.nestedScroll?.let {
            HnPatternHelper.bindNestedScrollView(it, pattern)
        }
    }

    override fun onBeforeBinding() {}

    override fun onApplyWindowInsets(windowInsets: WindowInsets) {
        // Window insets reach the root pattern only after onLazyLoad has set it.
        rootBlurPattern?.computeAroundPadding(windowInsets)
    }

    /**
     * A column system built from the screen size and density suggests a content width, and the
     * margin is half of the leftover width. For example, a 1080 px screen with a suggested width
     * of 1000 gives 40 px, plus 8dp in card mode three. The header uses that total in both motion
     * states. The three cards use the margin minus the large horizontal spacing.
     */
    fun updateLayoutMargins() {
        val screenWidth = requireContext().getScreenWidth()
        val screenHeight = requireContext().getScreenHeight()
        val config = "c4m24g12-c8m24g12-c8m24g12"
        val hwColumnSystem = HwColumnSystem(
            requireContext(),
            config,
            screenWidth,
            screenHeight,
            Resources.getSystem().displayMetrics.density
        )
        val margin = (screenWidth - hwColumnSystem.suggestWidth) / 2
        val allExtra = margin + if (AppInstallChecker.isCardModeThree()) {
            globalContext.dp2px(8f)
        } else {
            0
        }
        setMotionHeaderMargin(R.id.start, allExtra)
        setMotionHeaderMargin(R.id.end, allExtra)
        // Header margins are applied first. The cards are skipped when binding is not a
        // FragmentMineBinding.
        val binding = binding as? FragmentMineBinding ?: return
        val genericMargin =
            margin - resources.getDimensionPixelSize(AppR.dimen.magic_dimens_element_horizontal_large_2)
        binding.let {
            (it.helperCard.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                genericMargin,
                0,
                genericMargin,
                0
            )
            (it.llAccountBindItem.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                genericMargin,
                0,
                genericMargin,
                0
            )
            (it.llQuickEngineHnListCardLayout.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                genericMargin,
                0,
                genericMargin,
                0
            )
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Margins depend on screen width, so they are recomputed on every configuration change.
        updateLayoutMargins()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_login -> {
                // The login button opens the sign page only when it shows one of the two sign
                // texts. Otherwise it starts login.
                if (mineBinding?.btnLogin?.text?.contains(globalContext.getString(R.string.signed_in_today)) != true
                    && mineBinding?.btnLogin?.text?.contains(globalContext.getString(R.string.sign_in_and_redeem_gifts)) != true
                ) {
                    viewModel.loginFromMine(v, requireActivity())
                    return
                }

                trackSignButtonClick(true)
                Logger.d("MineFragment->", "click jump to sign page")
                viewModel.jumpToWebPage(true)
            }

            R.id.view_header -> {
                viewModel.loginFromMine(v, requireActivity())
            }

            R.id.tv_sub_title -> {
                // The subtitle opens the energy page only when it shows the energy label.
                // Otherwise it starts login.
                if (mineBinding?.tvSubTitle?.text?.contains(globalContext.getString(R.string.fast_energy)) != true) {
                    viewModel.loginFromMine(v, requireActivity())
                    return
                }
                trackFastEnergyClick(true)
                Logger.d("MineFragment->", "click jump to fastEnergy page")
                viewModel.jumpToWebPage(false)
            }

            R.id.ll_account_bind_item -> {
                val activity = requireActivity()
                Logger.d("MineFragmentViewModel", "JumpToBind...")
                // DoubleClickUtils.isDoubleClick drops repeated taps on the same view.
                if (!DoubleClickUtils.isDoubleClick(v)) {
                    // Binding opens only after checkAgreementStatus returns true.
                    if (checkAgreementStatus()) {
                        viewModel.jumpManager.jumpToBind()
                    }
                }
            }

            R.id.ll_quickEngine_hnListCardLayout -> {
                val activity = requireActivity()
                if (!DoubleClickUtils.isDoubleClick(v)) {
                    // Nothing happens when the quick engine package has no launch intent.
                    activity.packageManager.getLaunchIntentForPackage(HonorCardUtils.QUICKENGINE_PACKAGE)
                        ?.let { activity.startActivitySafely(it) }
                }
            }
            R.id.ll_debug_web -> {
                if (!DoubleClickUtils.isDoubleClick(v)) {
                    // The encoded view-model URL is wrapped in an in-app deep link. Launch
                    // failures are logged.
                    val url = "servicecardcenter://servicecenter.example/webpage?url=" +
                            Uri.encode(viewModel.mUrlContent.get())
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        globalContext.startActivitySafely(intent)
                    } catch (e: ActivityNotFoundException) {
                        Logger.e("MineFragmentViewModel", e)
                    } catch (e: Throwable) {
                        Logger.e("MineFragmentViewModel", e)
                    }
                }
            }

            R.id.helper_card -> {
                val activity = requireActivity()
                // Unlike the other rows, this double-click check is called without the view.
                if (!DoubleClickUtils.isDoubleClick()) {
                    if (checkAgreementStatus()) {
                        viewModel.jumpToHelpAndCustomerService(activity)
                    }
                }
            }

            R.id.menu_setting -> {
                if (!DoubleClickUtils.isDoubleClick(v)) {
                    startActivity(Intent(requireContext(), SettingActivity::class.java))
                }
                // The tap event code "8" is sent on every tap, including taps dropped by the
                // double-click check.
                trackSettingClick("8")
            }

            R.id.menu_search -> {
                // The search parameters carry the page's tracking ids. The search screen opens
                // only while an activity is attached.
                SearchParams().apply {
                    label = "searchFromBtn"
                    count = 0
                    enabled = true
                    setSubtitle(trackParams.tpID)
                    setSummary(trackParams.tpName)
                }.also { searchParams ->
                    activity?.let {
                        searchManager.jumpToSearchActivity(it, it, searchParams, null)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * The jump source is read before LauncherSourceHolder is reset, so the exposure event carries
     * the source that led here. Setting and search button exposures are then sent with event "9",
     * and the energy and sign buttons are reported unavailable.
     */
    override fun reportLazyLoadEvent(eventMap: LinkedHashMap<String, String>) {
        eventMap["tp_id"] = trackParams.tpID
        eventMap["tp_name"] = trackParams.tpName
        eventMap["bottom_tab_id"] = "2"
        eventMap["bottom_tab_name"] = "mine"
        eventMap["exposure_duration"] = visibleDuration.toString()
        eventMap["main_page_jump_source"] =
            LauncherTrackParams.getJumpSourceByMainPage(LauncherSourceHolder.trackSource)
        LauncherSourceHolder.trackSource = "0"
        LauncherSourceHolder.currentSource = "0"
        LauncherSourceHolder.lastSource = ""
        TrackManagerImpl.instance.trackEvent(0, "880601100", eventMap)
        trackSettingClick("9")
        val map = LinkedHashMap<String, String>()
        map["tp_id"] = trackParams.tpID
        map["tp_name"] = trackParams.tpName
        map["btn_name"] = "main_search_btn"
        map["btn_event"] = "9"
        TrackManagerImpl.instance.trackEvent(0, "880601118", map)
        trackFastEnergyClick(false)
        trackSignButtonClick(false)
    }

    override fun onShowingChanged(showing: Boolean, changed: Boolean) {
        super.onShowingChanged(showing, changed)
        if (showing) {
            Logger.d("MineFragment->", "isFragmentShowing requestFloatingDate")
            // Each time the page is shown, the floating data is requested again.
            floatingDateHelper?.requestFloatingData()
            viewModel.let {
                var nowJoinActive = it.isJoinActive()
                Logger.i(
                    "MineFragmentViewModel",
                    "checkSignAndEnergyUpdateWhenShowing, mLastJoinActive: ${it.isActive} , nowJoinActive: $nowJoinActive"
                )
                // When the active flag is unchanged and on, the query reuses today's data only if
                // lastQueryTime is today. When it is unchanged and off, the change is only logged.
                // When it differs, it is stored and the query runs with false. For example, a flag
                // of false that is now true is set to true and queried with false.
                if (it.isActive == nowJoinActive) {
                    if (nowJoinActive) {
                        val isSameDate = DateUtils.isToday(it.lastQueryTime)
                        Logger.i(
                            "MineFragmentViewModel",
                            "checkSignAndEnergyUpdateWhenShowing, isSameDate: $isSameDate"
                        )
                        it.processSignEnergy(
                            it.isActive,
                            it.signInUrl, it.scoreUrl, isSameDate
                        )
                    } else {
                        Logger.i(
                            "MineFragmentViewModel",
                            "checkSignAndEnergyUpdateWhenShowing, nowJoinActive is off"
                        )
                    }
                } else {
                    it.isActive = nowJoinActive
                    it.processSignEnergy(
                        nowJoinActive,
                        it.signInUrl, it.scoreUrl, false
                    )
                }
            }
        }
        (activity as? LauncherActivity)?.subTabSelect(trackParams.tpID)
    }

    /**
     * Set in onLazyLoad. Before that, every mineBinding call is a no-op.
     */
    private var mineBinding: FragmentMineBinding? = null

    /**
     * Each observer is created lazily once, so the same instance is registered on every load.
     * networkCallback must be that same instance for removal in onDestroy.
     */
    private val signStateObserver: Observer<Int> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Observer<Int> { viewModel.onLoginStateChanged(AccountTypeManager.isLoggedIn()) }
    }
    private val spaceLoadObserver: Observer<String> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Observer<String> { floatingDateHelper?.requestFloatingData() }
    }
    private val networkCallback: Observer<Boolean?> by lazy(LazyThreadSafetyMode.NONE) {
        Observer<Boolean?> { connected ->
            if (connected == true) {
                viewModel.onLoginStateChanged(AccountTypeManager.isLoggedIn())
            }
        }
    }

    fun trackSignButtonClick(isSignAccountAvaliable: Boolean) {
        // Only track when the button shows one of the sign-in texts
        if (mineBinding?.btnLogin?.text?.contains(globalContext.getString(R.string.signed_in_today)) == false
            && mineBinding?.btnLogin?.text?.contains(globalContext.getString(R.string.sign_in_and_redeem_gifts)) == false
        ) {
            Logger.d("MineFragment->", "stop trackEventSignButton")
            return
        }
        val map = LinkedHashMap<String, String>()
        map["tp_id"] = trackParams.tpID
        map["tp_name"] = trackParams.tpName
        // A null text (no binding) passes the guard above and is tracked as unsign_btn.
        map["btn_name"] = if (mineBinding?.btnLogin?.text?.contains(
                globalContext.getString(R.string.signed_in_today)
            ) == true
        ) {
            "signed_btn"
        } else {
            "unsign_btn"
        }
        // "8" marks the button as available and "9" as unavailable, the same codes
        // trackFastEnergyClick uses.
        map["btn_event"] = if (isSignAccountAvaliable) "8" else "9"
        TrackManagerImpl.instance.trackEvent(0, "880601118", map)
    }

    fun trackFastEnergyClick(isAvaliable: Boolean) {
        // The guard only stops on non-null text without the energy label, so a null binding still
        // sends the event.
        if (mineBinding?.tvSubTitle?.text?.contains(globalContext.getString(R.string.fast_energy)) == false) {
            Logger.d("MineFragment->", "stop trackEventFastEnergy")
            return
        }
        val map = LinkedHashMap<String, String>()
        map["tp_id"] = trackParams.tpID
        map["tp_name"] = trackParams.tpName
        map["btn_name"] = "energy_btn"
        map["btn_event"] = if (isAvaliable) "8" else "9"

        TrackManagerImpl.instance.trackEvent(0, "880601118", map)
    }

    /**
     * The code is passed straight through: onClick sends "8" and reportLazyLoadEvent sends "9".
     */
    fun trackSettingClick(isAvaliable: String) {
        val map = LinkedHashMap<String, String>()
        map["tp_id"] = trackParams.tpID
        map["tp_name"] = trackParams.tpName
        map["btn_name"] = "mine_setting_btn"
        map["btn_event"] = isAvaliable
        TrackManagerImpl.instance
            .trackEvent(
                0,
                "880601118",
                map
            )
    }

    /**
     * Edits the header constraint inside the motion layout state given by the transition id, so
     * the margin holds in that state.
     */
    fun setMotionHeaderMargin(transition: Int, allExtra: Int) {
        (binding as? FragmentMineBinding)?.run {
            motion.getConstraintSet(transition).getConstraint(R.id.view_header).layout.also {
                it.startMargin = allExtra
                it.endMargin = allExtra
            }
        }
    }

    fun setLoginButtonIcon(resId: Int) {
        val drawable = ContextCompat.getDrawable(globalContext, resId)
        // setCompoundDrawablesRelative needs explicit bounds; without them the icon would not be
        // drawn.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        mineBinding?.btnLogin?.compoundDrawablePadding =
            resources.getDimensionPixelOffset(AppR.dimen.ui_4_dip)
        mineBinding?.btnLogin?.setCompoundDrawablesRelative(drawable, null, null, null)
        val padding = resources.getDimensionPixelOffset(AppR.dimen.ui_12_dip)
        mineBinding?.btnLogin?.setPaddingRelative(padding, 0, padding, 0)
        mineBinding?.btnLogin?.visibility = View.VISIBLE
    }

    /**
     * Every read of this property resets both states before returning false.
     */
    override val isPreloadEnabled: Boolean get() {
        viewModel.stateManager().resetServiceCenterState(false)
        viewModel.stateManager().resetAccountState(false)
        return false
    }

    /**
     * Replacing the subtitle text removes the energy label. After that, trackFastEnergyClick
     * stops, and a tap on the subtitle starts login.
     */
    private fun setStartNewJourneyState(isSupport: Boolean) {
        Logger.d("MineFragment->", "setStartNewJourney")
        mineBinding?.tvSubTitle?.text =
            globalContext.getString(R.string.personal_open_honor_new_journey)
        mineBinding?.tvSubTitle?.compoundDrawablePadding =
            resources.getDimensionPixelOffset(AppR.dimen.ui_0_dip)
        mineBinding?.tvSubTitle?.setCompoundDrawables(null, null, null, null)
        mineBinding?.tvSubTitle?.visibility = if (isSupport) View.VISIBLE else View.GONE
    }

    /**
     * The text is reset even when the button is hidden. The sign texts are cleared, so onClick
     * treats the button as login.
     */
    private fun setLoginState(isLogin: Boolean) {
        mineBinding?.btnLogin?.text =
            globalContext.getString(R.string.personal_login)
        mineBinding?.btnLogin?.setCompoundDrawables(null, null, null, null)
        mineBinding?.btnLogin?.visibility = if (isLogin) View.VISIBLE else View.GONE
    }
}
