/*
 * Hosts the launcher's five-tab pager and bottom bar, keeping the views, tab fragments and card
 * dialog state in the shared LauncherFragmentManager instance rather than in the activity.
 * parseIntentData stores launch data in fromTag, channel, jumpSource and jumpDestination. onCreate
 * and onNewIntent copy those values into the manager, then build or refresh the tabs. showMainPage
 * and quickOpenMainPage show or hide the root view with animations and may open the card bottom
 * sheet, while checkAmsAgreement picks an agreement flow once the network and account type allow
 * it. onCreate, onNewIntent and onResume stop early for a LauncherScroll launch whose protocol is
 * unsigned, and onDestroy tears down manager state only while the manager still points at this
 * activity.
 */
package com.hihonor.servicecardcenter.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.animation.AnimationUtils
import android.view.animation.PathInterpolator
import android.widget.FrameLayout

import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.hihonor.servicecardcenter.ServiceCenterApplication
import com.hihonor.servicecardcenter.cardfactory.PermanentFactory
import com.hihonor.servicecardcenter.weiget.EventBadgeBottomNavigationView
import com.hihonor.servicecardcenter.widget.NoScrollHwViewPager
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.ResourceUtils
import com.hihonor.servicecore.utils.SPUtils
import com.hihonor.servicecore.utils.extension.screenDirection
import com.hihonor.servicecore.utils.extension.screenWidth
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import com.tencent.mmkv.MMKV

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.kodein.di.instance
import org.kodein.di.instanceOrNull

import unnamed.AccountAgreementHelper
import unnamed.AccountTypeManager
import unnamed.AccountTypeObserver
import unnamed.ActivityHolder
import unnamed.AppContext
import unnamed.BaseDataBindingLazyLoadFragment
import unnamed.BaseTagHolder
import unnamed.BottomHeightListener
import unnamed.BottomTabCallback
import unnamed.ChannelHolder
import unnamed.ChildAccountState
import unnamed.ContextCallbackRunner
import com.hihonor.servicecore.utils.UiModeUtils
import unnamed.DeferredAction
import unnamed.LauncherBottomNavListener
import unnamed.LauncherCardDialogManager
import unnamed.LauncherFragmentManager
import com.hihonor.servicecardcenter.contract.mainpage.ILauncherScrollListener as LauncherScrollListener
import unnamed.loadSpaceInfoForRedDotAndFloating
import unnamed.MainPagerAdapter
import unnamed.NetworkMonitor
import unnamed.NetworkStateObserver
import unnamed.OrientationState
import unnamed.PagerPageChangeListener
import unnamed.PushDirectServiceJumpManager
import unnamed.quickOpenMainPageCoroutine
import unnamed.ReflectionBlurUtils
import unnamed.SearchSharedElementCallback
import unnamed.ShowMainPageCoroutine
import unnamed.StateFormatter
import com.hihonor.servicecardcenter.contract.protocol.IPrivacyWithoutLogin
import unnamed.MainPageOutAnimListener
import unnamed.ViewPagerDownEventListener
import unnamed.getQueryParam

open class BaseLauncherActivity : BaseBlurImmersionActivity() {
    /**
     * Launch tag taken from the "from_tag" extra by parseIntentData; the value "LauncherScroll"
     * makes onCreate, onNewIntent and onResume stop early while the protocol is unsigned.
     */
    var fromTag: String? = null
    var channel: String? = null
    /**
     * Value of the jump_destination query parameter, copied into the manager by onCreate and
     * onNewIntent.
     */
    var jumpDestination: String? = null
    var isPendingFinish = false
    // 记录页面是否处于paused状态
    var isPaused = false
    /**
     * Set when onCreate stops early for an unsigned LauncherScroll launch, meaning the tabs were
     * never built; cleared in onDestroy.
     */
    var needSignCheck = false
    /**
     * Every instance of this class gets the same manager, so onCreate reuses a rootView that is
     * still set and points the manager's activity at the newest instance.
     */
    protected val launcherFragmentManager = LauncherFragmentManager.instance

    /**
     * Optional injected holder; onCreate hands it this activity only when one is bound.
     */
    private val searchAnimaCallback: ActivityHolder? by instanceOrNull()

    /**
     * Used by checkAmsAgreement in place of protocol when the mapped agreement type string is
     * blank.
     */
    private val privacyNoUserProtocol: IPrivacyWithoutLogin by instance()

    // 外部调用时的来源
    var jumpSource: String? = ""

    /**
     * Lazy because application is only available once the activity is attached, which a plain
     * field initializer would run before; onCreate starts its 3000 ms timeout.
     */
    private val launchMonitor by lazy {
        (application as ServiceCenterApplication).launchMonitor
    }

    /**
     * Runs the delayed agreement check posted by quickOpenMainPage; onDestroy clears its queue so
     * no posted check runs after the activity is gone.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    internal val launcherScrollListener: LauncherScrollListener? by instanceOrNull()

    /**
     * Lazy so the sticky registration at the end of onCreate and the removal in onDestroy use one
     * and the same observer.
     */
    private val accountTypeObserver: Observer<String> by lazy {
        AccountTypeObserver(this, 0)
    }

    // 网络监听回调
    val networkObserver: Observer<Boolean?> by lazy {
        // Lazy so onCreate and onDestroy share one observer; it is only registered when the
        // network is down at creation, but onDestroy removes it either way.
        NetworkStateObserver(this)
    }

    companion object {
        private const val TAG = "BaseLauncherActivity"
        private const val FRAGMENT_MANAGER_TAG = "LauncherFragmentManager->"
    }

    /**
     * Transition features are requested before super.onCreate because requestFeature must run
     * before content is added. For an unsigned LauncherScroll launch, onCreate stops right after
     * super and leaves the manager untouched. Otherwise it copies the launch fields into the
     * manager and inflates the root layout only if the manager has none. It then rebuilds the tab
     * map from restored fragments plus new ones, wires the pager and bottom bar, and places the
     * root view in backgroundView.
     */
    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        isPaused = false
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        setExitSharedElementCallback(SearchSharedElementCallback())
        window.sharedElementsUseOverlay = false

        // Read before super.onCreate and used only in the log line below.
        val isDarkMode = UiModeUtils.isDarkMode(this)
        super.onCreate(savedInstanceState)
        // An unsigned LauncherScroll launch stops here, with needSignCheck recording that no tabs,
        // observers or network listener were set up.
        if (fromTag == "LauncherScroll" && !protocol.querySignStatus()) {
            needSignCheck = true
            Logger.i(TAG, "onCreate,protocol?.querySignStatus() == false")
            return
        }

        BarUtils.updateStatusBar(this, true)

        val screenDirection = screenDirection()
        Logger.d(
            TAG,
            "onCreate " + this + ", isDarkMode=" + isDarkMode + ", screenDirection=" + screenDirection
        )
        // Publishes the orientation for OrientationState observers; onConfigurationChanged keeps
        // it current afterwards.
        OrientationState.orientation.value = screenDirection
        searchAnimaCallback?.setActivity(this)

        // Copied before apply because inside it the manager is the nearest receiver, so names it
        // shares with the activity, such as jumpDestination, would resolve to the manager's
        // members.
        val openTag = fromTag
        val source = jumpSource
        val activityChannel = channel
        val destination = jumpDestination
        launcherFragmentManager.apply {
            openFromTag = openTag
            this.jumpDestination = destination
            activity = this@BaseLauncherActivity
            ChannelHolder.channel = activityChannel ?: ""
            // FastApp launches use the jump source as the originating tab, all other tags use the
            // tag itself; for example, tag "FastApp" with source "Widget" gives fromTab "Widget".
            fromTab = if (openTag == "FastApp") source else openTag
            Logger.d(FRAGMENT_MANAGER_TAG, "onCreate fromTag = " + openTag + ",jumpSource = " + fromTab)
            // A TaskRewardsH5 source wins over fromTab as launcher source whatever the tag was.
            if (source == "TaskRewardsH5") {
                setLauncherSource(source)
            } else {
                setLauncherSource(fromTab)
            }

            // The root view lives on the shared manager and is only nulled by the owning
            // activity's onDestroy, so a recreated activity usually finds it already built.
            if (rootView == null) {
                val view = LayoutInflater.from(activity).inflate(R.layout.activity_launcher, null)
                view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                viewPager = view.findViewById<NoScrollHwViewPager>(R.id.hwViewPager)
                val bottomNavigationView =
                    view.findViewById<EventBadgeBottomNavigationView>(R.id.bottomView)
                bottomView = bottomNavigationView
                // Logs an error when the layout has no bottom view.
                bottomNavigationView?.setHeightChangedListener(BottomHeightListener.INSTANCE)
                    ?: Logger.e(FRAGMENT_MANAGER_TAG, "bottomView is null")
                rootView = view as ViewGroup
                viewPager?.setDownEventListener(ViewPagerDownEventListener(this))
            }

            // 恢复重建时已存在的 tab fragment
            tabFragmentMap.clear()
            // After a recreate, the fragment manager already holds restored tab fragments; mapping
            // them back to fixed pager indices by tag lets addTab skip them instead of creating
            // duplicates. Home is index 0, card service 1, fast service 2, small game 3, mine 4.
            val fragments = (activity as FragmentActivity).supportFragmentManager.fragments
            for (fragment in fragments.filterIsInstance<BaseTagHolder>()) {
                when (fragment.getFragmentTag()) {
                    "FastServiceFragment" -> tabFragmentMap[2] = fragment
                    "SmallGameFragment" -> tabFragmentMap[3] = fragment
                    "CardServiceFragment" -> tabFragmentMap[1] = fragment
                    "MainPageFragment" -> tabFragmentMap[0] = fragment
                    "MineFragment" -> tabFragmentMap[4] = fragment
                    else -> Logger.d(
                        FRAGMENT_MANAGER_TAG,
                        "savedInstanceStateNoAddMainPage" + fragment.getFragmentTag()
                    )
                }
            }
            // Records whether any tab came from saved state, taken before addTab fills in the
            // missing indices.
            hasSavedFragments = tabFragmentMap.isNotEmpty()

            // 监听spaceInfo加载状态
            CoroutineScope(Dispatchers.IO).launch { loadSpaceInfoForRedDotAndFloating() }

            Logger.d(FRAGMENT_MANAGER_TAG, "showBottomNavigationView" + isBottomNavigationVisible)
            // Cleared because addTab adds one menu entry per tab, which would otherwise duplicate
            // entries when a reused bottom view already has them.
            bottomView?.removeMenuItems()

            // 创建缺失的 tab fragment 并添加底部菜单
            fun addTab(index: Int, tabTag: String, iconRes: Int) {
                // Restored fragments keep their slot but still get a menu entry, so menu order
                // always follows pager indices 0 to 4.
                if (tabFragmentMap[index] == null) {
                    // The pager needs a page at every index: a tab whose feature has no page yet
                    // shows an empty one.
                    tabFragmentMap[index] = createFragment(tabTag, fromTab) ?: Fragment()
                }
                bottomView?.addMenu(
                    getTabTitle(activity?.resources, index),
                    activity?.resources?.getDrawable(iconRes, activity?.theme)
                )
            }
            addTab(0, "MainPageFragment", R.drawable.selector_bottomtab_home)
            addTab(1, "CardServiceFragment", R.drawable.selector_bottomtab_card_service)
            addTab(2, "FastServiceFragment", R.drawable.selector_bottomtab_fast_service)
            addTab(3, "SmallGameFragment", R.drawable.selector_bottomtab_small_game)
            addTab(4, "MineFragment", R.drawable.selector_bottomtab_me)

            // After the five addTab calls indices 0 to 4 are all filled, so size is 5 and the
            // pager keeps every page alive offscreen.
            val size = tabFragmentMap.size
            viewPager?.setOffscreenPageLimit(size)
            Logger.d(
                FRAGMENT_MANAGER_TAG,
                "initBottomView childCount:" + bottomView?.children?.count()
            )
            bottomView?.let {
                ContextCallbackRunner.execute(it.context, BottomTabCallback(this, it, size))
            }
            bottomView?.setBottomNavListener(LauncherBottomNavListener(this))
            bottomView?.setColumnEnabled(true)
            bottomView?.setBlurEnable(false)
            // With real-time blur supported the bar gets a transparent color drawable; otherwise
            // its inflated background is set again unchanged.
            val background = bottomView?.background
            if (ReflectionBlurUtils.isRealTimeBlurSupported) {
                bottomView?.background = ColorDrawable(0)
            } else {
                bottomView?.background = background
            }
            viewPager?.addOnPageChangeListener(PagerPageChangeListener(this))
            // Both observers are registered forever rather than to a lifecycle, so onDestroy must
            // remove them while the manager still points at this activity.
            LiveEventBus.get("SPACE_LOAD_STATUS", String::class.java).observeForever(spaceLoadObserver)
            LiveEventBus.get("event_card_dialog", String::class.java).observeForever(cardDialogObserver)
            val adapter = MainPagerAdapter(supportFragmentManager, this)
            viewPager?.setAdapter(adapter)
            onCreateTab("onCreate")
            updateContainerVisibility(false)

            // The reused root may still sit in an earlier activity's backgroundView, and a view
            // can have only one parent, so whatever parent holds it is emptied first; the !!
            // relies on the inflation above.
            val root = rootView!!
            (root.parent as? ViewGroup)?.removeAllViews()
            val layout = root as FrameLayout
            backgroundView?.addView(layout)
        }

        launchMonitor.startTimeout(3000L)
        // The network observer is only attached when offline at creation, so it can react once
        // connectivity returns.
        if (!NetworkMonitor.isNetworkAvailable2()) {
            NetworkMonitor.observeNetworkChange(networkObserver, this)
        }
        // Sticky observation also delivers the last account_type_event posted before this activity
        // registered.
        LiveEventBus.get("account_type_event", String::class.java).observeStickyForever(
            accountTypeObserver
        )
    }

    /**
     * Global listeners are removed unconditionally, but manager state is torn down only for the
     * current owner. Push jump state is reset so a later activity does not reuse this one's push
     * parameters.
     */
    override fun onDestroy() {
        super.onDestroy()
        Logger.d(TAG, "onDestroy " + this)
        needSignCheck = false
        NetworkMonitor.removeAvailabilityObserver(networkObserver)
        // 移除帐号状态监听
        LiveEventBus.get("account_type_event", String::class.java).removeObserver(accountTypeObserver)
        launcherScrollListener?.destroy()
        launcherFragmentManager.apply {
            // The manager instance is shared, so its dialog, observers and view state are torn down
            // only when it still points at this activity. An older instance destroyed after a newer
            // one's onCreate then leaves the newer one's dialog, observers, views and tabs intact.
            if (this@BaseLauncherActivity == activity) {
                LauncherCardDialogManager.dismissBottomSheet(cardDialog, rootView)
                cardDialog = null
                LiveEventBus.get("event_card_dialog", String::class.java).removeObserver(cardDialogObserver)
                PermanentFactory.destroyView("page_id_card_dialog", -1)
                LiveEventBus.get("SPACE_LOAD_STATUS", String::class.java).removeObserver(spaceLoadObserver)
                Logger.d(FRAGMENT_MANAGER_TAG, "onDestroy " + this)
                rootView?.removeAllViews()
                rootView = null
                activity = null
                viewPager?.setAdapter(null)
                tabFragmentMap.clear()
            }
        }
        // Drops any agreement check that quickOpenMainPage posted but has not run yet.
        mainHandler.removeCallbacksAndMessages(null)
        Logger.i("PushDirectServiceJumpManager", "onDestroy")
        PushDirectServiceJumpManager.pushIntent?.removeExtra("push_direct_service_param")
        PushDirectServiceJumpManager.isReport.set(false)
        PushDirectServiceJumpManager.lastParam = null
    }

    /**
     * 根据参数处理启动逻辑
     */
    fun parseIntentData(intent: Intent?, isRecreate: Boolean) {
        // Any exception while reading the intent is logged and swallowed, leaving the fields set
        // so far in place. With isRecreate true the channel field keeps its current value.
        try {
            if (!isRecreate) {
                this.channel = intent?.getStringExtra("channel")
            }
            this.fromTag = intent?.getStringExtra("from_tag")
            jumpDestination = intent?.getQueryParam("jump_destination")
            // For example, from_tag "FastApp" with jump_source "Widget" gives "Widget", while
            // from_tag "Search" with no TaskRewardsH5 source gives "Search".
            this.jumpSource = if (fromTag == "FastApp" || intent?.getStringExtra("jump_source") == "TaskRewardsH5") {
                intent?.getStringExtra("jump_source")
            } else {
                fromTag
            }
            Logger.i(
                TAG,
                "refreshBackImg " + fromTag + ",jumpSource = " + jumpSource + ",destination = " + jumpDestination + ",channel:" + channel
            )
            // LauncherScroll opens without a window transition and runs the sign check; any other
            // tag only sets gesture mode, which is true just for LauncherScrollAgreement.
            if (fromTag == "LauncherScroll") {
                overridePendingTransition(0, 0)
                checkSignRule()
            } else {
                StateFormatter.isGesture = (fromTag == "LauncherScrollAgreement")
            }

            if (intent != null) {
                // pushIntent, isReport and lastParam on the push jump manager are later cleared or
                // reported in onStop and onDestroy.
                PushDirectServiceJumpManager.handleIntent(intent)
            }
        } catch (e: Exception) {
            Logger.e(TAG, "intent get data error")
        }
    }

    /**
     * 签名规则检查
     */
    fun checkSignRule() {
        // When signed, the sign requirement is cleared and gesture mode is turned on. When
        // unsigned, sign is marked as required and the optional scroll listener runs its rule
        // check with the current intent; if no listener is bound, nothing further happens here.
        if (protocol.querySignStatus()) {
            Logger.i(TAG, "checkRule,protocol?.querySignStatus()=true")
            StateFormatter.isSignRequired = false
            StateFormatter.isGesture = true
        } else {
            StateFormatter.isSignRequired = true
            launcherScrollListener?.checkRule(this, this.intent)
            Logger.i(TAG, "checkRule,protocol?.querySignStatus()=false")
        }
    }

    /**
     * @param isShow 是否展示
     */
    fun showMainPage(isShow: Boolean) {
        // The requested state is stored even when a pending child-account dialog turns the request
        // into the hide path below.
        StateFormatter.isShowMainPage = isShow
        launcherFragmentManager.apply {
            // A pending child-account dialog makes a show request behave like a hide request.
            val showState = isShow && !ChildAccountState.isNeedShowChildDialog
            Logger.i(
                FRAGMENT_MANAGER_TAG,
                "showMainPage," + ",,," + showState + "," + rootView?.visibility
            )
            if (showState) {
                StateFormatter.hasShownMainPage = true
                // An already visible root gets the show work as a main-thread coroutine; a hidden
                // one is made visible and the follow animation starts.
                if (rootView?.visibility == View.VISIBLE) {
                    GlobalScope.launch(Dispatchers.Main, block = ShowMainPageCoroutine(this))
                } else {
                    rootView?.visibility = View.VISIBLE
                    startFollowAnim()
                }

                // 判断是否需要弹窗
                if (isLocalDialogQueried && LauncherCardDialogManager.isNeedShowCardDialog(
                        dialogTabId, true, cardDialogConfig, cardDialogRecord
                    )
                ) {
                    // The sheet opens only after the local dialog config has been queried and the
                    // manager says the dialog applies to the current tab; onNewIntent resets that
                    // query flag.
                    Logger.d(FRAGMENT_MANAGER_TAG, "dialog_config-> isShowMainPage")
                    showBottomSheet(dialogTabId)
                }
            } else {
                // 收回动画
                if (activity == null) {
                    Logger.i(FRAGMENT_MANAGER_TAG, "finishAnim, activity is null return!")
                } else {
                    rootView?.let { root ->
                        if (root.visibility == View.VISIBLE) {
                            // The out animation only plays on a visible root; a hidden root just
                            // logs. The listener receives the animation's callbacks.
                            val mAnimation = AnimationUtils.loadAnimation(
                                activity,
                                R.anim.item_out_search
                            )
                            // Same PathInterpolator(0.2, 0, 0.2, 1) curve as the in animation in
                            // quickOpenMainPage.
                            mAnimation.interpolator = PathInterpolator(0.2f, 0.0f, 0.2f, 1.0f)
                            mAnimation.setAnimationListener(MainPageOutAnimListener(this))
                            root.startAnimation(mAnimation)
                        } else {
                            Logger.i(FRAGMENT_MANAGER_TAG, "finishAnim, error!")
                        }
                    }
                }
                Logger.i(FRAGMENT_MANAGER_TAG, "showMainPage,isShow=$showState")
            }
        }
    }

    /**
     * Re-lays out the manager's views and bottom sheet for the new configuration, republishes
     * orientation, and sets a fresh exit shared-element callback as onCreate did.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Logger.i(TAG, "onConfigurationChanged and newConfig is %s", newConfig)
        launcherFragmentManager.apply {
            Logger.d(FRAGMENT_MANAGER_TAG, "onConfigurationChanged " + newConfig.orientation)
            updateLayout()
            LauncherCardDialogManager.setBottomSheetParams(cardDialog, activity)
        }
        OrientationState.orientation.value = newConfig.orientation
        setExitSharedElementCallback(SearchSharedElementCallback())
    }

    /**
     * 联网且账号类型允许时，在登录状态回调中判断是否需要展示协议弹窗
     */
    fun checkAmsAgreement() {
        // Nothing happens when offline or when the resolved age group is 1 or 4; otherwise the
        // decision is made later, inside a login-state listener.
        Logger.i(TAG, "onActivityResume checkAMSCommonAgreement")
        if (!NetworkMonitor.isNetworkAvailable2()) {
            return
        }
        if (AccountTypeManager.resolveAgeGroup(false) == 1 || AccountTypeManager.resolveAgeGroup(false) == 4) {
            Logger.i(TAG, "checkPrivacy is false")
            return
        }
        // Inside the callback, a stored ams_agreement_confirm flag skips everything, and so does a
        // supported account agreement with a logged-in user. Otherwise the flow runs only if
        // protocol is null or still needs a check. refreshNeedCheck(false) is called first, so
        // repeated callbacks skip it until onPause sets it back to true.
        AccountTypeManager.addLoginStateListener { isLogin: Boolean ->
            if (MMKV.defaultMMKV().decodeBool("ams_agreement_confirm")) {
                Logger.i(TAG, "AgreementTag is true")
            } else if (!AccountAgreementHelper.isSupported() || !isLogin) {
                val currentProtocol = protocol
                if (currentProtocol == null || currentProtocol.needCheck()) {
                    protocol?.refreshNeedCheck(false)
                    val smsUserAgreement = AccountAgreementHelper.mapAgeGroupToType(1)
                    // canSign from the OobePrivacy preferences chooses signing over checking; a
                    // blank mapped type sends either action to privacyNoUserProtocol instead of
                    // protocol.
                    val canSign = SPUtils.getBoolean(AppContext.get(), "OobePrivacy", "canSign", false)
                    Logger.i(TAG, "checkPrivacy canSign : $canSign")
                    val isNotImpl = smsUserAgreement.isBlank()
                    when {
                        canSign -> {
                            if (isNotImpl) {
                                privacyNoUserProtocol.signAmsCommonAgreement(
                                    true,
                                    true
                                )
                            } else {
                                protocol?.signAmsCommonAgreement(
                                    true,
                                    true
                                )
                            }

                            // After signing, every agreement on privacyNoUserProtocol is deleted,
                            // whichever object did the signing.
                            privacyNoUserProtocol.deleteAllAgreement()
                        }

                        else -> {
                            if (isNotImpl) {
                                privacyNoUserProtocol.checkAMSCommonAgreement()
                            } else {
                                protocol?.checkAMSCommonAgreement()
                            }
                        }
                    }
                } else {
                    Logger.i(TAG, "checkPrivacy PrivacyControlManager is checking")
                }
            }
        }
    }

    /**
     * Stops early while a child-account dialog is pending, and then schedules nothing. Unlike
     * showMainPage, it reveals a hidden root with the plain in animation instead of
     * startFollowAnim. Otherwise it schedules checkAmsAgreement one second later, even when the
     * manager has no activity.
     */
    @SuppressLint("NewApi")
    fun quickOpenMainPage() {
        Logger.i(TAG, "quickOpen")
        if (ChildAccountState.isNeedShowChildDialog) {
            Logger.i(TAG, "quickOpenMainPage but current account should show dialog")
            return
        }
        launcherFragmentManager.apply {
            if (activity == null) {
                Logger.i(FRAGMENT_MANAGER_TAG, "quickOpenMainPage,activity is null return!")
            } else {
                StateFormatter.hasShownMainPage = true
                Logger.i(FRAGMENT_MANAGER_TAG, "quickOpenMainPage,rootView?.visibility==" + rootView?.visibility)
                if (rootView?.visibility == View.VISIBLE) {
                    // this@apply hands the manager, not the activity, to the coroutine.
                    GlobalScope.launch(Dispatchers.Main) { quickOpenMainPageCoroutine(this@apply) }
                } else {
                    rootView?.visibility = View.VISIBLE
                    val mAnimation = AnimationUtils.loadAnimation(activity, R.anim.item_in)
                    mAnimation.interpolator = PathInterpolator(0.2f, 0.0f, 0.2f, 1.0f)
                    rootView?.startAnimation(mAnimation)
                }
                StateFormatter.isShowMainPage = true
                Logger.i(FRAGMENT_MANAGER_TAG, "quickOpenMainPage")
                // 是否需要展示全局弹窗
                if (isLocalDialogQueried && LauncherCardDialogManager.isNeedShowCardDialog(
                        dialogTabId, true, cardDialogConfig, cardDialogRecord
                    )
                ) {
                    Logger.d(FRAGMENT_MANAGER_TAG, "dialog_config-> quickOpenMainPage")
                    showBottomSheet(dialogTabId)
                }
            }
        }
        // Removing earlier callbacks first keeps at most one pending agreement check when quick
        // open runs repeatedly.
        mainHandler.removeCallbacksAndMessages(null)
        mainHandler.postDelayed({
            checkAmsAgreement()
        }, 1000L)
    }

    /**
     * Uses the same unsigned LauncherScroll gate as onCreate and reads the fields parseIntentData
     * last stored. It resets ams_agreement_confirm so the next agreement check runs again, pushes
     * the launch fields into the manager, and forwards the intent to visible lazy tab fragments.
     */
    override fun onNewIntent(intent: Intent) {
        isPaused = false
        super.onNewIntent(intent)
        if (fromTag == "LauncherScroll" && !protocol.querySignStatus()) {
            Logger.d(TAG, "onNewIntent,protocol?.querySignStatus() == false")
            return
        }
        Logger.i(TAG, "onNewIntent, " + this + ",,fromTag=" + fromTag)

        MMKV.defaultMMKV().encode("ams_agreement_confirm", false)
        if (fromTag == "LauncherScroll") {
            // With alpha 0, a background tap in gesture mode moves the task back through
            // backgroundFinishCoroutine unless alpha is back to 1 after 500 ms.
            backgroundView?.alpha = 0.0f
            StateFormatter.isGesture = true
        }
        val openTag = fromTag
        val source = jumpSource
        val activityChannel = channel
        val destination = jumpDestination
        launcherFragmentManager.apply {
            openFromTag = openTag
            this.jumpDestination = destination
            ChannelHolder.channel = activityChannel ?: ""
            Logger.d(
                FRAGMENT_MANAGER_TAG,
                "LauncherFragmentManager onNewIntent  openFromTag = " + openTag + ",jumpSource = " + source
            )
            fromTab = if (openTag == "FastApp") source else openFromTag
            // Same rule as onCreate written inline: a TaskRewardsH5 source overrides fromTab.
            setLauncherSource(if (source != "TaskRewardsH5") fromTab else source)
            tabFragmentMap.forEach {
                if (it.value is BaseDataBindingLazyLoadFragment && it.value.isVisible) {
                    val lazy = it.value as BaseDataBindingLazyLoadFragment
                    lazy.onNewIntent(intent, openTag)
                }
            }
            // Marks the card dialog config as not yet queried for this launch, which blocks the
            // sheet in showMainPage and quickOpenMainPage until it is set again.
            isLocalDialogQueried = false

            onCreateTab("onNewIntent")
            updateContainerVisibility(true)
        }
    }

    /**
     * Only visible lazy tab fragments are told they are visible again once immersion is ready.
     */
    override fun onImmersionReady() {
        launcherFragmentManager.apply {
            tabFragmentMap.forEach {
                if (it.value is BaseDataBindingLazyLoadFragment && it.value.isVisible) {
                    val lazy = it.value as BaseDataBindingLazyLoadFragment
                    lazy.onVisibleAgain()
                }
            }
        }
    }

    /**
     * Marks the activity paused for onResume, resets the agreement confirm flag, sets the
     * protocol's need-check back to true so checkAmsAgreement can run again, and turns off
     * tracking in the manager.
     */
    override fun onPause() {
        isPaused = true
        super.onPause()
        Logger.d(TAG, "onPause " + this)
        MMKV.defaultMMKV().encode("ams_agreement_confirm", false)
        protocol?.refreshNeedCheck(true)
        launcherFragmentManager.isTrackingEnabled = false
        Logger.d(FRAGMENT_MANAGER_TAG, "onPause")
    }

    /**
     * Refreshes the layout and, when the home tab at index 0 is a visible lazy fragment, calls
     * onBackgroundChanged(true) on it.
     */
    override fun onRestart() {
        super.onRestart()
        launcherFragmentManager.updateLayout()
        val f = launcherFragmentManager.tabFragmentMap[0]
        when {
            f is BaseDataBindingLazyLoadFragment -> {
                if (f.isVisible) {
                    f.onBackgroundChanged(true)
                }
            }
        }
    }

    /**
     * Uses the same gate as onCreate. The agreement check runs for launches not in gesture mode,
     * and for gesture launches only when returning from a pause.
     */
    override fun onResume() {
        super.onResume()
        if (fromTag == "LauncherScroll" && !protocol.querySignStatus()) {
            Logger.e(TAG, "onResume, protocol?.querySignStatus() = false")
            return
        }

        if (!StateFormatter.isGesture || isPaused) {
            checkAmsAgreement()
        }

        // Launching in lifecycleScope ties the coroutine to the activity, so it is cancelled if
        // the activity is destroyed during the 500 ms wait.
        if (StateFormatter.isGesture) {
            backgroundView?.setOnClickListener(View.OnClickListener {
                lifecycleScope.launch {
                    backgroundFinishCoroutine()
                }
            })
        }

        // The density and column values below are only logged.
        val displayMetrics: DisplayMetrics =
            AppContext.get().resources.displayMetrics
        val sysDensity: Float = displayMetrics.density
        val sysDensityInt: Int = displayMetrics.densityDpi
        val hwColumnSystem = HwColumnSystem(AppContext.get())
        val columnWidth: Int = hwColumnSystem.getColumnWidth(1).toInt()
        val totalColumnCount: Int = hwColumnSystem.getTotalColumnCount()
        val totalCount = ResourceUtils.getIntegerSafely(
            AppContext.get(),
            R.integer.hwcolumnsystem_cs_total_count
        )
        val screenWidth = screenWidth
        Logger.i(
            TAG,
            "ColumnWidth=$columnWidth \uFF0CtotalColumnCount=$totalColumnCount\uFF0Cdensity=$sysDensity \uFF0Cdensity" +
                    "DPI=$sysDensityInt\uFF0CtotalColumnCount=$totalCount,width=$screenWidth"
        )

        launcherFragmentManager.onVisible()
        Logger.d(TAG, "onResume " + this)
    }

    override fun onStart() {
        super.onStart()
        Logger.d(FRAGMENT_MANAGER_TAG, "onStart")
        Logger.d(TAG, "onStart")
    }

    /**
     * When the root is hidden, the launch was by gesture and a child-account dialog is pending,
     * any running animation is cleared and DeferredAction(this, 2) is posted to the root view.
     */
    override fun onStop() {
        super.onStop()
        Logger.d(TAG, "onStop " + this)
        launcherFragmentManager.apply {
            val rootViewVisible = rootView?.visibility
            val isGesture = StateFormatter.isGesture
            val isNeedShowChildDialog = ChildAccountState.isNeedShowChildDialog
            Logger.d(
                FRAGMENT_MANAGER_TAG,
                "onStop, rootViewVisible: %s, isGesture: %s, isNeedShowChildDialog: %s",
                rootViewVisible, isGesture, isNeedShowChildDialog
            )
            val isVISIBLE = rootViewVisible == View.VISIBLE

            if (!isVISIBLE && isGesture && isNeedShowChildDialog) {
                rootView?.clearAnimation()
                rootView?.post(
                    DeferredAction(this, 2)
                )
            }
        }
        Logger.i(
            "PushDirectServiceJumpManager",
            "onStop,isReport: " + PushDirectServiceJumpManager.isReport.get() + ",lastParam:" + PushDirectServiceJumpManager.lastParam
        )
        // If the push jump has not reported yet but a parameter is held, the running job is
        // cancelled and the report is sent now; otherwise the reported flag is reset for the next
        // push.
        PushDirectServiceJumpManager.pushIntent?.removeExtra("push_direct_service_param")
        if (!PushDirectServiceJumpManager.isReport.get() && PushDirectServiceJumpManager.lastParam != null) {
            PushDirectServiceJumpManager.runningJob?.cancel(null)
            Logger.i("PushDirectServiceJumpManager", "stop running job")
            PushDirectServiceJumpManager.report(PushDirectServiceJumpManager.lastParam)
        } else {
            PushDirectServiceJumpManager.isReport.set(false)
        }
    }

    /**
     * Saves from_tag and channel under the same keys that parseIntentData reads from the intent.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("from_tag", fromTag)
        outState.putString("channel", channel)
    }

    /**
     * Every inset change reaches visible lazy tabs. The layout and bottom sheet are only redone
     * when the navigation bar height actually changes, for example from 0 to 48.
     */
    override fun onWindowInsetsApplied(height: Int, windowInsets: WindowInsets) {
        launcherFragmentManager.apply {
            Logger.d(FRAGMENT_MANAGER_TAG, "navigationBarPaddingButton " + navigationBarHeight + "," + height)
            tabFragmentMap.forEach {
                if (it.value is BaseDataBindingLazyLoadFragment && it.value.isVisible) {
                    val lazy = it.value as BaseDataBindingLazyLoadFragment
                    lazy.onApplyWindowInsets(windowInsets)
                }
            }
            if (navigationBarHeight != height) {
                navigationBarHeight = height
                updateLayout()
                LauncherCardDialogManager.setBottomSheetParams(cardDialog, activity)
            }
        }
    }
}
