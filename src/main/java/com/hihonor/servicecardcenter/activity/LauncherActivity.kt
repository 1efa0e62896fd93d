/*
 * Runs the entry screen: on create or on a new intent it decides whether the screen is being
 * pulled up by a launcher scroll gesture or opened normally, and fades backgroundView in to match.
 * In the gesture case checkStartAnim either plays startCustomAnimation at once or gives
 * positionHandler to launcherScrollListener, which then posts finger positions. The distance of
 * each position from anchorY sets the background alpha, and on release settleAlpha completes the
 * page, animates it to opaque, or fades it out and removes the task. Once the page counts as
 * shown, checkStatus runs the account, agreement and sign checks. Fields here, StateFormatter
 * flags and an MMKV key carry state between lifecycle callbacks, handler messages and animator
 * listeners.
 */
package com.hihonor.servicecardcenter.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_USER
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.view.MotionEvent
import android.view.animation.PathInterpolator
import androidx.lifecycle.lifecycleScope
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.RomUtils
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.extension.getScreenHeight
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.kodein.di.instance
import unnamed.AccountInfoManager
import unnamed.ActivityStack
import unnamed.ApplicationScope
import unnamed.BackPressAwareFragment
import unnamed.BooleanHolder
import unnamed.DestroyTaskRunner
import unnamed.DialogShowState
import unnamed.EntranceConfigManager as EntranceManager
import kotlinx.coroutines.GlobalScope
import com.hihonor.servicecardcenter.contract.search.ISearchManager
import unnamed.IntentTracker
import unnamed.LauncherAnimatorListener
import unnamed.LauncherCardDialogManager
import unnamed.LauncherNetworkObserver
import com.hihonor.servicecardcenter.contract.mainpage.ILauncherScrollListener as LauncherScrollCallback
import unnamed.MainMenuManager
import unnamed.NetworkMonitor
import unnamed.HonorWidgetUtils as PrivacyAgreement
import unnamed.ShowPageChecker
import unnamed.StartUpAnimCancelListener
import unnamed.StartUpAnimRepeatListener
import unnamed.StartupAnimListener
import unnamed.StateFormatter
import unnamed.safeGetStringExtra

/**
 * 服务卡片中心的入口Activity，并且承载了不同的Tab的切换以及具体页面的逻辑处理等
 */
class LauncherActivity : BaseLauncherActivity(), ShowPageChecker {

    /**
     * 1 after onCreate or a refreshing onNewIntent, 2 after onResume, 0 after onPause; onResume
     * forces full alpha only when it finds 2.
     */
    private var resumeState: Int = 0
    private var isResumed: Boolean = false
    /**
     * Reference y for the drag: alpha grows by 10 per full screen height the finger moves above
     * it. It is taken from the first message of each gesture.
     */
    private var anchorY = 0f
    /**
     * Set by the direction test in positionHandler; on release, false sends startUpAnim straight
     * to the fade-out.
     */
    private var isMovingUp = true
    private var isMovingDown = true
    /**
     * True until the first position message of a gesture arrives, so that message sets anchorY;
     * release and a mid-drag onPause set it back to true.
     */
    private var isFirstMove = true
    /**
     * Together with needsShowMainPage, makes showMainPage(true) and showMainPage(false) fire once
     * per crossing of alpha 1 rather than on every move.
     */
    private var isFirstShowMainPage = true
    /**
     * Read from the intent by parseLifecycle; when true, checkStartAnim animates at once instead
     * of waiting for gesture messages.
     */
    private var startWithoutConnection = false
    /**
     * Latest alpha animator, kept so onPause and onDestroy can cancel it.
     */
    private var objectAnimator: ObjectAnimator? = null
    /**
     * Set before leaving the page; the next onPause consumes it by turning off the window
     * transition animation.
     */
    private var needsTransition = false
    private var needsShowMainPage = true
    /**
     * Cached ACCELEROMETER_ROTATION value, 1 meaning auto-rotate is on; 0 when the setting cannot
     * be read.
     */
    private var autoRotateSetting = 0
    @JvmField var hintEnabled: Boolean = true
    /**
     * True when the intent extras carry no screenshotBinder; checkStartAnim then animates at once
     * instead of following the gesture.
     */
    private var hasNoScreenshot: Boolean = false
    /**
     * True between a move message and the release message; if onPause arrives in between, the
     * alpha is settled there.
     */
    private var isMoving: Boolean = false

    private val agreementKey = "amsAgreementTag"

    /**
     * positionHandler is already built during construction, so this lazy wrapper only logs the
     * first getHandler call.
     */
    private val handlerLazy: kotlin.Lazy<Handler> = lazy {
        Logger.d(TAG, "positionHandler init")
        positionHandler
    }

    private val hintObserver: kotlin.Lazy<LauncherNetworkObserver> = lazy {
       LauncherNetworkObserver(this)
    }

    /**
     * Bound to the main looper, so messages from launcherScrollListener are handled on the UI
     * thread and may change views directly. msg.arg1 carries the finger y and msg.what the event
     * kind.
     */
    private val positionHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // maxY and minY keep the previous y at the last turn in each direction and feed the
        // isMovingUp test.
        private var maxY = 0f
        private var minY = 0f
        private var lastY = 0f

        override fun handleMessage(msg: Message) {
            val what = msg.what
            val arg1 = msg.arg1.toFloat()
            if (isFirstMove) {
                anchorY = arg1
                lastY = arg1
            }
            isFirstMove = false
            val height = this@LauncherActivity.getScreenHeight()
            // Example: screen height 2000, anchorY 1800, finger at 1600 gives (200 / 2000) * 10 =
            // 1.0, so a drag of a tenth of the screen reaches full alpha. Moving below the anchor
            // gives a negative value.
            val alp = ((anchorY - arg1) / height) * 10
            Logger.d(TAG, "positionHandler,alp=$alp")
            // what 100 skips gesture tracking and plays the enter animation from wherever it
            // stands.
            if (what == 100) {
                startCustomAnimation(null)
                Logger.d(TAG, "positionHandler, what=$what")
                return
            }
            when (what) {
                // 1 and 3 end the gesture: tracking is reset for the next one and the alpha is
                // settled.
                1, 3 -> {
                    isMoving = false
                    Logger.d(TAG, "positionHandler,actionUp")
                    isFirstMove = true
                    // If the main activity is already up, the task goes to the back and the settle
                    // step is skipped.
                    launcherScrollListener?.let {
                        if (it.isMainActivityStarted()) {
                            Logger.i(TAG, "positionHandler,isMainActivityStarted" + it.isMainActivityStarted())
                            lastY = arg1
                            moveTaskToBack(true)
                            return
                        }
                    }
                    settleAlpha(alp)
                    Logger.i(TAG, "positionHandler, actionUp,arg1=$arg1,lastF=$lastY")
                    lastY = arg1
                }
                else -> {
                    isMoving = true
                    // When y falls, isMovingDown turns true, maxY takes the previous y, and
                    // isMovingUp holds if minY is unset or lies more than 10 px below it. When y
                    // rises, isMovingDown turns false, minY takes the previous y, and isMovingUp
                    // holds if that y is at most 10 px above maxY.
                    if (lastY != arg1) {
                        if (lastY > arg1) {
                            isMovingDown = true
                            maxY = lastY
                            isMovingUp = (minY == 0f || minY - lastY > 10)
                        } else {
                            isMovingDown = false
                            minY = lastY
                            isMovingUp = lastY - maxY <= 10
                        }
                    }
                    lastY = arg1
                    if (what == 2) {
                        // alp was computed from the old anchor, so moving the anchor to 40 dp
                        // above the bottom edge only changes the alpha of later messages.
                        if (!isMovingUp && alp >= 1) {
                            anchorY = this@LauncherActivity.getScreenHeight().toFloat() - this@LauncherActivity.dp2px(40f)
                        }
                        Logger.d(TAG, "startFollowAnim, alp=$alp, isFirstShowMainPage=$isFirstShowMainPage")
                        if (alp >= 1) {
                            backgroundView?.alpha = 1f
                            if (isFirstShowMainPage) {
                                showMainPage(true)
                            }
                            isFirstShowMainPage = false
                            needsShowMainPage = true
                        } else {
                            // The alpha is clamped to 0 for drags below the anchor;
                            // showMainPage(false) runs once, only while the y is rising.
                            if (alp < 0) {
                                backgroundView?.alpha = 0f
                            } else {
                                backgroundView?.alpha = alp
                            }
                            if (!isMovingDown && needsShowMainPage) {
                                showMainPage(false)
                            }
                            needsShowMainPage = false
                            isFirstShowMainPage = true
                        }
                        Logger.d(TAG, "positionHandler, actionMove")
                    }
                }
            }
        }
    }

    private val searchManager: ISearchManager by instance()

    init {
        hintEnabled = NetworkMonitor.isNetworkAvailable2()
        NetworkMonitor.observeNetworkChange(hintObserver.value, null)
    }

    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Start time for the cold-start statistic written at the end; the early needSignCheck
        // return skips recording it.
        val startTimeStamp = System.currentTimeMillis()
        resumeState = 1
        StateFormatter.isLauncherScreenShowPage = false
        Logger.d(TAG, "LocalActivityManager.getAllActivity()=${ActivityStack.activities}")
        // Any activities already on the stack are finished before this one sets itself up.
        if (ActivityStack.activities.isNotEmpty()) {
            ActivityStack.finishAllActivities(false)
        }
        // True when a saved state bundle exists, i.e. the activity is being recreated.
        val savedInstanceStateIsNull = savedInstanceState != null
        // Both intent handlers run before super.onCreate.
        handleLauncherScrollIntent(intent)
        parseIntentData(intent, savedInstanceStateIsNull)
        super.onCreate(savedInstanceState)
        // Restores the agreement flag saved by onSaveInstanceState and writes it back to MMKV; a
        // fresh start without saved state writes false.
        isPendingFinish = savedInstanceState != null && savedInstanceState.getBoolean(agreementKey)
        MMKV.defaultMMKV().encode(AMS_AGREEMENT_CONFIRM, isPendingFinish)
        autoRotateSetting = try {
            Settings.System.getInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION)
        } catch (e: Exception) {
            0
        }
        setScreenOrientation()
        isResumed = true
        if (needSignCheck) {
            Logger.d(TAG, "skipInit$needSignCheck")
            return
        }
        if (StateFormatter.isLauncherScreen) {
            intent?.let {
                parseLifecycle(it)
            } ?: Logger.d(TAG, "intent is null!")
        }
        // true on a first launch and false on recreation; checkStartAnim passes it on, and false
        // makes startCustomAnimation start from full alpha.
        val isLauncherFirst = savedInstanceState == null
        if (StateFormatter.isLauncherScreen) {
            if (isLauncherFirst || isMoving) {
                setTranslucent(true)
            }
            Logger.d(TAG, "onCreate, setTranslucent = true")
            // The gesture path starts fully transparent, and the alpha is then raised by the enter
            // animation or by drag messages.
            backgroundView?.alpha = 0f
            StateFormatter.isMainPageShowing = false
            window.decorView.setBackgroundColor(Color.TRANSPARENT)
            launcherScrollListener?.let {
                checkStartAnim(it, isLauncherFirst)
            } ?: Logger.d(TAG, "launcherScrollListener is null!")
        } else {
            // Opening from the desktop on that ROM makes the window translucent only after a 500
            // ms delay; every other normal open is opaque at once.
            if ("desktop" == fromTag && RomUtils.isRom8()) {
                backgroundView?.postDelayed({
                    setTranslucent(true)
                }, 500)
            } else {
                setTranslucent(false)
            }
            Logger.d(TAG, "onCreate, setTranslucent = false")
            backgroundView?.alpha = 1f
            window.decorView.setBackgroundColor(getColor(com.hihonor.servicecenter.R.color.magic_color_bg))
        }

        getHintResults()

        Logger.i(TAG, "onCreate,,,from=${fromTag},launcherActivity = $this,,GestureControl.isLauncherScreen=${StateFormatter.isLauncherScreen},,backgroundView?.alpha=${backgroundView?.alpha},,,savedInstanceState=$savedInstanceState")
        val createLogTime = (System.currentTimeMillis() - startTimeStamp).toString()
        ApplicationScope.getStartUpStats().onCreateTime = createLogTime
        Logger.i("StatsOfColdStartUp", "onCreateTime:%s", createLogTime)
    }

    /**
     * Decides between animating in at once and following the finger. An unbound service, a started
     * main activity, a start without connection or a missing screenshot all animate at once; in
     * the last three cases the listener's position handler is cleared. Otherwise positionHandler
     * is handed over and drag messages drive the alpha. b is forwarded unchanged to
     * startCustomAnimation.
     */
    private fun checkStartAnim(n: LauncherScrollCallback, b: Boolean?) {
        if (StateFormatter.serviceState == "onUnbind") {
            startCustomAnimation(b)
        } else {
            if (n.isMainActivityStarted() || startWithoutConnection) {
                startCustomAnimation(b)
                n.setPositionHandler(null, "checkStartAnim")
                Logger.i(TAG, "checkStartAnim,it.setPositionHandler(null)")
            } else {
                if (hasNoScreenshot) {
                    startCustomAnimation(b)
                    n.setPositionHandler(null, "checkStartAnim")
                } else {
                    n.setPositionHandler(getHandler(), "checkStartAnim")
                }
                Logger.i(TAG, "checkStartAnim,it.setPositionHandler(handler)")
            }
        }
    }

    @SuppressLint("NewApi")
    private fun settleAlpha(alp : Float) {
        val currentAlp = backgroundView?.alpha
        Logger.i(TAG,"startUpAnim, alp=$alp,currentAlp=$currentAlp,${StateFormatter.isScrollEnd}")
        if (alp < 1) {
            startUpAnim(currentAlp)
        } else {
            if (currentAlp == null || (currentAlp >= 1f && StateFormatter.isScrollEnd)) {
                setTranslucent(false)
                StateFormatter.isLauncherScreenShowPage = true
                checkStatus()
                Logger.d(TAG, "startUpAnim end!")
            } else {
                startUpAnim(currentAlp)
            }
        }
    }


    /**
     * Works from the view's current alpha, not from the drag value. Moving up with alpha at least
     * 0.3 animates to 1 over 200 ms; for example 0.5 rises to 1. Below 0.3, or when not moving up,
     * the page fades out through finishUpAnim and the task is removed. A null alpha while moving
     * up does nothing.
     */
    private fun startUpAnim(currentAlp: Float?) {
        var alpha: Float
        var duration: Long
        if (isMovingUp) {
            Logger.i(TAG, "startUpAnim,up")
            if (currentAlp != null) {
                when {
                    currentAlp >= 0.3f -> {
                        alpha = 1f
                        duration = 200
                    }
                    else -> {
                        StateFormatter.isMainPageShowing = false
                        needsTransition = true
                        finishUpAnim()
                        return
                    }
                }
            } else {
                return
            }
        } else {
            Logger.i(TAG, "startUpAnim,down")
            StateFormatter.isMainPageShowing = false
            needsTransition = true
            finishUpAnim()
            return
        }
        val yObjectAnimator = ObjectAnimator.ofFloat(backgroundView, "alpha", currentAlp, alpha)
        // Local flag shared with StartupAnimListener; it is separate from the isFirstMove field.
        val isFirstMove = BooleanHolder()
        yObjectAnimator.duration = duration
        yObjectAnimator.interpolator = PathInterpolator(0.2f, 0.0f, 0.2f, 1.0f)
        yObjectAnimator.addListener(StartupAnimListener(this@LauncherActivity, isFirstMove))
        yObjectAnimator.addListener(LauncherAnimatorListener(this@LauncherActivity))
        yObjectAnimator.addListener(StartUpAnimCancelListener(this@LauncherActivity))
        yObjectAnimator.addListener(StartUpAnimRepeatListener())
        yObjectAnimator.start()
        objectAnimator = yObjectAnimator
    }

    /**
     * Loads account info only when none is cached, then runs the agreement check and the sign
     * check, in that order.
     */
    fun checkStatus() {
        Logger.d(TAG, "checkStatus")
        if (AccountInfoManager.getAccountInfo() == null) {
            AccountInfoManager.loadAccountInfo()
        }
        checkAmsAgreement()
        checkSignRule()
    }

    /**
     * Fades the background from its current alpha to 0 over 200 ms and calls finishAndRemoveTask
     * when the fade ends. Of the four listeners, only the second acts; the others only log. With
     * no background view, nothing animates and the task stays.
     */
    private fun finishUpAnim() {
        val currentAlp = backgroundView?.alpha
        Logger.i(TAG, "finishUpAnim,positionHandler,0-0.5,currentAlp=$currentAlp")
        currentAlp?.let {
            val yObjectAnimator = ObjectAnimator.ofFloat(backgroundView, "alpha", it, 0f)
            yObjectAnimator.duration = 200
            yObjectAnimator.interpolator = PathInterpolator(0.2f, 0.0f, 0.2f, 1.0f)
            yObjectAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(p0: Animator) {
                }

                override fun onAnimationEnd(p0: Animator) {
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationStart(p0: Animator) {
                    Logger.i(TAG, "finishUpAnim, onAnimationStart")
                }

            })

            yObjectAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(p0: Animator) {
                }

                override fun onAnimationEnd(p0: Animator) {
                    finishAndRemoveTask()
                    Logger.i(TAG, "finishUpAnim, onAnimationEnd")
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationStart(p0: Animator) {
                }

            })

            yObjectAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(p0: Animator) {
                }

                override fun onAnimationEnd(p0: Animator) {
                }

                override fun onAnimationCancel(p0: Animator) {
                 Logger.i(TAG, "finishUpAnim, onAnimationCancel")
                }

                override fun onAnimationStart(p0: Animator) {
                }

            })

            yObjectAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(p0: Animator) {
                    Logger.i(TAG, "finishUpAnim, onAnimationRepeat")
                }

                override fun onAnimationEnd(p0: Animator) {
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationStart(p0: Animator) {
                }

            })

            yObjectAnimator.start()
            objectAnimator = yObjectAnimator
        }
    }

    /**
     * Does nothing when hintEnabled is false. The fetch runs on the IO dispatcher within
     * lifecycleScope, so it stops when the activity is destroyed, and a successful hint list is
     * posted on the search_hint_result_event bus channel.
     */
    fun getHintResults() {
        if (!hintEnabled) {
            return
        }
        // 启动时获取搜索提示词
        lifecycleScope.launch(Dispatchers.IO) {
            searchManager.getHints().onSuccess {
                Logger.d(TAG, "getHitResults onResultSize:${it.size}")
                LiveEventBus.get("search_hint_result_event", List::class.java).post(it)
            }
                .onFailure {
                    Logger.d(TAG, "getHitResults failure:${it.message}")
                }
        }
    }

    /**
     * When the intent has no data URI, a default deep link is set before reporting. The report is
     * built and sent on an unscoped IO coroutine, and only when the agreement status check passes.
     */
    fun trackLauncherScroll(intent: Intent?) {
        val channel = intent?.safeGetStringExtra("channel")
        if (!channel.isNullOrEmpty()) {
            Logger.d(TAG, "gesture_slide_up_entrance launcherScroll channel = $channel")
            intent?.putExtra("channel", channel)
        }
        if (intent?.data == null && intent != null) {
            intent.data = Uri.parse("servicecardcenter://app.example/main?jump_source=50&jump_destination=4&channel=gesture_slide_up_default")
        }
        if (PrivacyAgreement.checkAgreementStatus()) {
            val params = IntentTracker.buildTrackParams(intent, "SE9")
            CoroutineScope(Dispatchers.IO).launch {
                IntentTracker.reportIntent(intent, params)
            }
        }
    }

    /**
     * Acts only when from_tag is exactly LauncherScroll. Any exception is logged and swallowed, so
     * onCreate and onNewIntent go on even if interception or tracking fails.
     */
    fun handleLauncherScrollIntent(intent: Intent?) {
        try {
            if (intent != null && intent.getStringExtra("from_tag") == "LauncherScroll") {
                EntranceManager.interceptIntent("gesture_slide_up_entrance", intent)
                trackLauncherScroll(intent)
            }
        } catch (e: Exception) {
            Logger.e(TAG, "Exception error:${e.message}")
        }
    }

    fun subTabSelect(suTabTpId: String) {
        Logger.d("BaseLauncherActivity", "subTabSelect $suTabTpId")
        val fragmentManager = launcherFragmentManager
        Logger.d("LauncherFragmentManager->", "dialog_config-> subTabSelect suTabTpId = $suTabTpId")
        val message: String
        // subTabTpId is stored before the dialog check, so selecting the same tab again only logs
        // and never reopens the dialog.
        if (fragmentManager.subTabTpId == suTabTpId) {
            message = "dialog_config-> subTabSelect same tab"
        } else {
            fragmentManager.subTabTpId = suTabTpId
            if (fragmentManager.isDialogConfigEnabled && LauncherCardDialogManager.isNeedShowCardDialog(
                    suTabTpId, true, fragmentManager.cardDialogConfig, fragmentManager.cardDialogRecord
                )
            ) {
                Logger.d("LauncherFragmentManager->", "dialog_config-> subTabSelect")
                fragmentManager.showConfigDialog(suTabTpId)
                return
            }
            message = "dialog_config-> subTabSelect not satisfy show dialog"
        }
        Logger.d("LauncherFragmentManager->", message)
    }

    override fun onResume() {
        val startTimeStamp = System.currentTimeMillis()
        super.onResume()
        Logger.d(
            TAG, "onResume,$resumeState" +
                    ",,from=${fromTag},launcherActivity = $this" +
                    ",LauncherScreen=${StateFormatter.isLauncherScreen}" + ",,alpha=${backgroundView?.alpha}"
        )
        if (resumeState == 2) {
            backgroundView?.alpha = 1f
        }
        resumeState = 2
        val resumeLogTime = (System.currentTimeMillis() - startTimeStamp).toString()
        ApplicationScope.getStartUpStats().onResumeTime = resumeLogTime
        Logger.i("StatsOfColdStartUp", "onResumeTime:%s", resumeLogTime)
    }

    /**
     * Cancels the running animator, drops all pending handler messages including the
     * enter-animation fallback, and hands the handler back to the listener with the finish tag.
     * Android's cancel still delivers onAnimationEnd, so a pending fade-out still removes the task
     * and the enter animation still completes.
     */
    override fun onPause() {
        super.onPause()
        Logger.d(TAG, "onPause, from=${fromTag}, launcherActivity = $this" +
                ", LauncherScreen=${StateFormatter.isLauncherScreen}" +
                ", alpha=${backgroundView?.alpha}, isMoving=$isMoving")
        isResumed = false
        resumeState = 0
        objectAnimator?.cancel()
        getHandler().removeCallbacksAndMessages(null)
        launcherScrollListener?.setPositionHandler(getHandler(), "finish")
        // If paused mid-drag, the alpha is settled from the view's current value, as a release
        // would.
        if (isMoving) {
            backgroundView?.alpha?.let {
                isFirstMove = true
                settleAlpha(it)
            }
        }
        if (needsTransition) {
            overridePendingTransition(0, 0)
        }
        needsTransition = false
        LogUtils.d("MainMenuManager hideMenu")
        // If the main menu is shown, it is forced through its completion step with dismissState 0.
        MainMenuManager.menuLayout?.let {
            it.dismissing = false
            LogUtils.d("hideMenu menuStatus: ${it.menuStatus}, isDismiss: ${it.dismissState}")
            if (it.menuStatus) {
                it.dismissState = 0
                it.onAnimComplete()
            }
        }
    }

    /**
     * Back is handled in order: dismiss a showing bottom-sheet dialog, show a configured card
     * dialog for the current sub tab, let the current tab fragment consume it, and otherwise move
     * the task to the back without finishing. needsTransition is set first so the following
     * onPause turns off the transition.
     */
    override fun onBackPressed() {
        needsTransition = true
        val fragmentManager = launcherFragmentManager
        val handled = if (DialogShowState.isShowing) {
            LauncherCardDialogManager.dismissBottomSheet(fragmentManager.cardDialog, fragmentManager.rootView)
            true
        } else if (LauncherCardDialogManager.isNeedShowCardDialog(
                fragmentManager.subTabTpId, false, fragmentManager.cardDialogConfig, fragmentManager.cardDialogRecord
            )
        ) {
            Logger.d("LauncherFragmentManager->", "dialog_config-> onBackPressed show dialog")
            fragmentManager.showConfigDialog(fragmentManager.subTabTpId)
            true
        } else {
            val fragment = fragmentManager.tabFragmentMap[fragmentManager.showBottomPosition]
            fragment is BackPressAwareFragment && fragment.canHandleBack() && fragment.onBackPressed()
        }
        if (handled) {
            return
        }
        Logger.i(TAG, "onBackPressed from=${fromTag},launcherActivity = $this, GestureControl.isLauncherScreen=${StateFormatter.isLauncherScreen}, backgroundView?.alpha=${backgroundView?.alpha}")
        moveTaskToBack(true)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Logger.i(TAG, "onConfigurationChanged, launcherActivity = $this")
        if (PrivacyAgreement.checkAgreementStatus() && StateFormatter.isLauncherScreen) {
            backgroundView?.let {
                // A fade left half done by the configuration change is snapped to full alpha and
                // the main page is shown.
                if (it.alpha > 0f && it.alpha < 1f) {
                    it.alpha = 1f
                    showMainPage(true)
                }
            }
        }
    }

    @SuppressLint("NewApi")
    override fun onNewIntent(newIntent: Intent) {
        Logger.i(TAG, "onNewIntent,,,launcherActivity = $this")
        val newFromTag = newIntent?.getStringExtra("from_tag")
        // false only when from_tag starts with LauncherScroll; a missing tag yields true.
        val isRefresh = newFromTag?.startsWith("LauncherScroll", false) != true && newFromTag?.startsWith("LauncherScrollAgreement", false) != true
        // A scroll intent that arrives while resumed on the launcher screen is only passed to
        // super; every other intent reruns the onCreate setup below.
        if (isResumed && StateFormatter.isLauncherScreen && !isRefresh) {
            super.onNewIntent(newIntent)
        } else {
            resumeState = 1
            StateFormatter.isLauncherScreenShowPage = false
            StateFormatter.isScrollStarted = false
            handleLauncherScrollIntent(newIntent)
            parseIntentData(newIntent, false)
            super.onNewIntent(newIntent)
            if (StateFormatter.isLauncherScreen) {
                if (needSignCheck) {
                    Logger.d(TAG, "skipInit$needSignCheck,return!")
                    return
                }
                setTranslucent(true)
                StateFormatter.isMainPageShowing = false
                Logger.d(TAG, "onNewIntent, setTranslucent = true")
                window.decorView.setBackgroundColor(Color.TRANSPARENT)
                newIntent?.let {
                    parseLifecycle(it)
                } ?: Logger.d(TAG, "intent is null!")
                launcherScrollListener?.let {
                    // null makes startCustomAnimation start from transparent unless fromTag is
                    // LauncherScrollAgreement.
                    checkStartAnim(it, null)
                } ?: Logger.d(TAG, "onNewIntent,launcherScrollListener is null!")
            } else {
                setTranslucent(false)
                Logger.d(TAG, "onNewIntent, setTranslucent = false")
                backgroundView?.alpha = 1f
            }
        }
        Logger.d(TAG, "onNewIntent,GestureControl.isLauncherScreen=${StateFormatter.isLauncherScreen} $this")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copies the MMKV agreement flag into the bundle so a recreated onCreate can restore
        // isPendingFinish.
        outState.putBoolean(agreementKey, MMKV.defaultMMKV().decodeBool(AMS_AGREEMENT_CONFIRM))
        outState.putString("channel", "")
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
        Logger.i(
            TAG, "finish,from=${fromTag},launcherActivity = $this" +
                    ",,LauncherScreen=${StateFormatter.isLauncherScreen}" + ",,alpha=${backgroundView?.alpha}"
        )
    }

    override fun onStart() {
        super.onStart()
        Logger.i(
            TAG, "onStart,,,from=${fromTag},launcherActivity = $this" +
                    ",,LauncherScreen=${StateFormatter.isLauncherScreen}" + ",,Alpha=${backgroundView?.alpha}"
        )
    }

    override fun onStop() {
        super.onStop()
        Logger.i(
            TAG, "onStop from=${fromTag},launcherActivity = $this," +
                    " GestureControl.isLauncherScreen=${StateFormatter.isLauncherScreen} alpha=${backgroundView?.alpha}"
        )
    }

    override fun onDestroy() {
        // The network observer registered in init is removed here.
        NetworkMonitor.removeAvailabilityObserver(hintObserver.value)
        objectAnimator?.cancel()
        super.onDestroy()
        // The MMKV agreement flag and the background alpha are reset after super.onDestroy.
        MMKV.defaultMMKV().encode(AMS_AGREEMENT_CONFIRM, false)
        backgroundView?.alpha = 1f
        isResumed = false
        // Destroy tasks run on GlobalScope, so they are not cancelled along with this activity's
        // lifecycle scope.
        GlobalScope.launch(Dispatchers.IO) {
            DestroyTaskRunner.runTasks()
        }
        Logger.i(
            TAG, "onDestroy from=${fromTag},launcherActivity = $this, GestureControl.isLauncherScreen=${StateFormatter.isLauncherScreen}" +
                    ", backgroundView?.alpha=${backgroundView?.alpha}"
        )
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // 自动旋转设置变化时重新设置屏幕方向
            val newAutoRotateSetting = try {
                Settings.System.getInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION)
            } catch (e: Exception) {
                0
            }
            // The orientation is reapplied only when the value differs from the cached one.
            if (autoRotateSetting != newAutoRotateSetting) {
                autoRotateSetting = newAutoRotateSetting
                setScreenOrientation()
            }
        }
    }

    /**
     * Outside the launcher-screen mode the page always counts as shown; inside it, only after an
     * enter animation or a release has set isLauncherScreenShowPage.
     */
    override fun isShowPage(): Boolean {
        Logger.d(TAG, "GestureControl.isLauncherScreenShowPage ${StateFormatter.isLauncherScreenShowPage}")
        return (!StateFormatter.isLauncherScreen || StateFormatter.isLauncherScreenShowPage)
    }

    @SuppressLint("WrongConstant", "NewApi")
    private fun startCustomAnimation(savedInstanceState: Boolean?) {
        Logger.i(TAG, "startCustomAnimation,fromTag==${fromTag},savedInstanceStateIsNull=$savedInstanceState")
        val isFirstMove = BooleanHolder()
        val fromAlp = if ("LauncherScrollAgreement" == fromTag || savedInstanceState == false) 1f else 0f
        val objectAnimator = ObjectAnimator.ofFloat(backgroundView, "alpha", fromAlp, 1f)
        objectAnimator.duration = 200
        objectAnimator.interpolator = PathInterpolator(0.2f, 0.0f, 0.2f, 1.0f)
        objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationStart(p0: Animator) {
                Logger.i(TAG, "startCustomAnimation, onAnimationStart")
                // Fallback fired at duration + 50 ms, 250 ms here, in case onAnimationEnd has not
                // run. The shared flag stops it if the end came first, and removing all listeners
                // stops the end listener from completing a second time.
                getHandler().postDelayed({
                    if (!isFirstMove.value) {
                        Logger.i(TAG, "startCustomAnimation, handler onAnimationEnd")
                        StateFormatter.isLauncherScreenShowPage = true
                        isFirstMove.value = true
                        checkStatus()
                        onEnterAnimationComplete()
                        p0.removeAllListeners()
                        backgroundView?.alpha = 1f
                    }
                }, p0.duration + 50)
            }
        })

        objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                StateFormatter.isLauncherScreenShowPage = true
                isFirstMove.value = true
                checkStatus()
                onEnterAnimationComplete()
                backgroundView?.alpha = 1f
                Logger.i(TAG, "startCustomAnimation, onAnimationEnd")
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationStart(p0: Animator) {
            }
        })

        objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
            }

            override fun onAnimationCancel(p0: Animator) {
                 Logger.i(TAG, "startCustomAnimation, onAnimationCancel")

            }

            override fun onAnimationStart(p0: Animator) {
            }

        })

        objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator) {
                Logger.i(TAG, "startCustomAnimation, onAnimationRepeat")
            }

            override fun onAnimationEnd(p0: Animator) {
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationStart(p0: Animator) {
            }

        })

        objectAnimator.start()
        this.objectAnimator = objectAnimator
    }

    fun getHandler(): Handler = handlerLazy.value

    /**
     * Must run before checkStartAnim, since it sets the two fields that decide whether to animate
     * at once. If reading the extras throws, hasNoScreenshot ends up true.
     */
    fun parseLifecycle(intent: Intent) {
        var extras : Bundle?= null
        try {
            startWithoutConnection = intent.getBooleanExtra("startWithoutConnection", false)
            extras = intent.extras
        } catch (e: Exception) {
            Logger.e(TAG, "intent get data error")
        }
        Logger.i(TAG, "scrollRefreshBackImg,witShow=$startWithoutConnection")
        val binder = extras?.get("screenshotBinder")
        if (binder != null) {
            hasNoScreenshot = false
        } else {
            hasNoScreenshot = true
        }
        Logger.i(TAG, "scrollRefreshBackImg,binder=$binder")
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.action
        return super.dispatchTouchEvent(ev)
    }

    override fun setScreenOrientation() {
        // Devices for which isOpenTahitiOrPad is true follow the sensor when auto-rotate is 1 and
        // the user setting otherwise; all other devices stay portrait.
        requestedOrientation = if (DeviceUtils.isOpenTahitiOrPad()) {
            if (autoRotateSetting == 1) {
                SCREEN_ORIENTATION_SENSOR
            } else {
                SCREEN_ORIENTATION_USER
            }
        } else {
            SCREEN_ORIENTATION_PORTRAIT
        }
        Logger.i(TAG, "setScreenOrientation, launcherActivity = $this")
    }

    companion object {
        private const val TAG = "LauncherActivity->"
        private const val AMS_AGREEMENT_CONFIRM = "ams_agreement_confirm"
    }

}
