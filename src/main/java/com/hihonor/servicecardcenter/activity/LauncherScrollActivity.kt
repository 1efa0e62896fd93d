/*
 * Full-screen page over a blurred screenshot, whose contentLayout fades in either by following
 * positions posted to positionHandler or through a fixed 200 ms animation. onCreate and
 * onNewIntent run the same chain: parseIntent, then, in launcher-screen mode,
 * scrollRefreshBackImg, which must come first because it sets startWithoutConnection, then
 * checkStartAnimation, which either hands positionHandler to the ILauncherScrollListener or runs
 * startCustomAnimation. The handler keeps direction and alpha state across the messages of one
 * gesture and, on release, finishes, animates back to opaque or fades out. Each started
 * ObjectAnimator is stored in currentAnimator so the lifecycle callbacks can pause, resume or
 * cancel it.
 */
package com.hihonor.servicecardcenter.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.view.MotionEvent
import android.view.animation.PathInterpolator
import com.hihonor.servicecardcenter.contract.mainpage.ILauncherScrollListener
import com.hihonor.servicecenter.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.BackPressFragment
import unnamed.BackPressGuard
import unnamed.BaseScrollActivity
import unnamed.DownAnimCancelListener
import unnamed.DownAnimEndListener
import unnamed.DownAnimRepeatListener
import unnamed.DownAnimStartListener
import unnamed.IServiceCenterGestureBt
import unnamed.ActivityStack
import unnamed.LogUtils4 as Logger
import unnamed.ScreenUtils
import com.hihonor.servicecore.utils.UiModeUtils
import unnamed.StateFormatter
import unnamed.UpAnimCancelListener
import unnamed.UpAnimEndListener
import unnamed.UpAnimRepeatListener
import unnamed.UpAnimStartListener
import unnamed.WallPaper
import kotlin.jvm.internal.Ref
import unnamed.prepareBitmapCache
import unnamed.saveBitmapCache

class LauncherScrollActivity : BaseScrollActivity() {

    companion object{
        const val defaultIndex = 0
    }

    /**
     * Read from the intent in scrollRefreshBackImg; when true, checkStartAnimation runs the fixed
     * animation instead of gesture following.
     */
    private var startWithoutConnection = false
    /* 闪屏页面按手指的位置 */
    private var startPosition: Float = 0.0f
    /**
     * Holds only the animator started last; once a newer one replaces it, the lifecycle methods no
     * longer pause, resume or cancel the earlier one.
     */
    private var currentAnimator: ObjectAnimator? = null

    /* 跟手移动时更新alpha的Handler，首次使用时初始化 */
    private val positionHandlerLazy = lazy { Logger.debug("positionHandler init");positionHandler }
    /**
     * Picks the release animation: true animates back to opaque, false fades to 0. It is
     * recomputed on each position change from the turning points kept in the handler.
     */
    private var isUpAnimation = true
    /**
     * Set true when the position value decreases and false when it increases; a repeated value
     * leaves it unchanged.
     */
    private var isMovingDown = true
    /**
     * True until the first message of a gesture is handled; ACTION_UP or ACTION_CANCEL sets it
     * back so the next gesture records its own start.
     */
    private var isFirstMessage = true
    private var shouldStartFollowAnim = true // 第一次执行动态跟手移动，变化alpha的动画
    private var hasFinishedFollow = true // 跟手动画是否执行结束
    /**
     * Runs on the main looper, so all of these fields are read and written on one thread. msg.what
     * carries a MotionEvent action and msg.arg1 a position.
     */
    private val positionHandler = object : Handler(Looper.getMainLooper()) {
        // Turning points: maxPosition takes the previous value each time the position decreases
        // and minPosition each time it increases; a minPosition of 0 means no increase has been
        // seen yet.
        private var lastPosition = 0f
        private var maxPosition = 0f
        private var minPosition = 0f

        override fun handleMessage(msg: Message) {
            val what = msg.what
            val position = msg.arg1

            // 初始位置只在第一条消息时记录
            val curPosition = position.toFloat()
            if (isFirstMessage) {
                startPosition = curPosition
                lastPosition = curPosition
            }
            isFirstMessage = false

            // A move of one tenth of the screen height reaches full alpha. Example: height 2000,
            // start 1800 and current 1700 give (100 / 2000) * 10 = 0.5; a current of 1600 or less
            // gives 1 or more, and a current above the start gives a negative value.
            val curAlp = ((startPosition - curPosition) / ScreenUtils.getScreenHeight(this@LauncherScrollActivity) * 10).toFloat()
            Logger.debug("positionHandler,alp=$curAlp")
            if (what != MotionEvent.ACTION_UP && what != MotionEvent.ACTION_CANCEL) {
                /* 根据位置变化判定当前方向 */
                if (lastPosition != curPosition) {
                    // Example: 600, 550, 500 keep isUpAnimation true because minPosition is 0.
                    // Rising through 520, 540 and 580 compares the previous value with maxPosition
                    // 550, giving -50, -30 and -10, so it stays true. At 600 the previous value
                    // 580 is 30 above 550, isUpAnimation turns false, and a release would now fade
                    // out.
                    if (lastPosition > curPosition) {
                        isMovingDown = true
                        maxPosition = lastPosition
                        isUpAnimation =
                            (minPosition == 0f || minPosition - maxPosition > 10)
                    } else {
                        isMovingDown = false
                        minPosition = lastPosition
                        isUpAnimation = (minPosition - maxPosition <= 10)
                    }
                }
                lastPosition = curPosition
                if (what == MotionEvent.ACTION_MOVE) {
                    // In fade-out mode, once alpha reaches 1, startPosition moves to the screen
                    // height minus 20 dp. Later messages measure alpha from that point, while this
                    // message keeps the value computed above.
                    if (!isUpAnimation) {
                        if (curAlp >= 1) {
                            // 重新测量起始位置
                            startPosition = (ScreenUtils.getScreenHeight(this@LauncherScrollActivity) - ScreenUtils.dpToPx(this@LauncherScrollActivity, 20f)).toFloat()
                        }
                    }
                    Logger.debug("startFollowAnim, alp=$curAlp")
                    // shouldStartFollowAnim limits showMainPage(true) to one call each time alpha
                    // enters the above-1 range.
                    if (curAlp > 1) {
                        //当alp>1时将alp设置为1
                        contentLayout?.alpha = 1.0f
                        if (shouldStartFollowAnim) {
                            showMainPage(true)
                        }
                        shouldStartFollowAnim = false
                        hasFinishedFollow = true
                    } else {
                        //在0-1区间更新contentLayout的alpha，当alp<0时将alp设置为0
                        if (curAlp < 0) {
                            contentLayout?.alpha = 0.0f
                        } else {
                            contentLayout?.alpha = curAlp
                        }
                        // showMainPage(false) runs only on the first message after leaving the
                        // above-1 range, and only while the position is rising.
                        if (!isMovingDown && hasFinishedFollow) {
                            showMainPage(false)
                        }
                        hasFinishedFollow = false
                        shouldStartFollowAnim = true
                    }
                    Logger.debug("positionHandler, actionMove")
                }
            } else {
                Logger.debug("positionHandler,actionUp")
                // Reset before any early return, so even a release that ends in finish() leaves
                // the next gesture starting fresh.
                isFirstMessage = true
                // When the main activity has already started, the page finishes at once without a
                // release animation.
                getLauncherScrollListener()?.also {
                    if (it.isMainActivityStarted()) {
                        Logger.info("positionHandler,isMainActivityStarted" + it.isMainActivityStarted())
                        lastPosition = curPosition
                        finish()
                        return
                    }
                }
                val currentAlp = contentLayout?.alpha
                Logger.info("startUpAnim, alp=$curAlp,currentAlp=$currentAlp")
                // At an alpha of 1 or more no release animation runs, and contentLayout keeps the
                // alpha the move messages gave it.
                if (curAlp < 1) {
                    if (isUpAnimation) {
                        // 还原为不透明
                        Logger.info("startUpAnim,up")
                        // currentAlp is null only when contentLayout is null, and then no animator
                        // is built; the fade-out branch below handles null the same way.
                        currentAlp?.let {
                            ObjectAnimator.ofFloat(contentLayout, "alpha", it, 1f).apply {
                                duration = 200
                                interpolator = PathInterpolator(
                                    0.2f, 0.0f, 0.2f, 1.0f
                                )
                                addListener(UpAnimStartListener())
                                addListener(UpAnimEndListener(this@LauncherScrollActivity))
                                addListener(UpAnimCancelListener())
                                addListener(UpAnimRepeatListener())
                                start()
                                currentAnimator = this
                            }
                        }
                    } else {
                        Logger.info("startUpAnim,down")
                        val time = 200L
                        val currentAlp1 = contentLayout?.alpha
                        Logger.info("finishUpAnim,positionHandler,0-0.5,currentAlp=$currentAlp1")
                        currentAlp1?.let {
                            ObjectAnimator.ofFloat(
                                contentLayout, "alpha", it, 0f
                            ).apply {
                                duration = time
                                interpolator = PathInterpolator(
                                    0.2f, 0.0f, 0.2f, 1.0f
                                )
                                addListener(DownAnimStartListener())
                                addListener(DownAnimEndListener(this@LauncherScrollActivity))
                                addListener(DownAnimCancelListener())
                                addListener(DownAnimRepeatListener())
                                start()
                                currentAnimator = this
                            }
                        }
                    }
                }
                Logger.info("positionHandler, actionUp,arg1=$curPosition,lastF=$lastPosition")
                // Assigned after the log line, so the log shows both the release position and the
                // previous one.
                lastPosition = curPosition
            }
        }
    }

    /**
     * All callers reach positionHandler through this lazy, so its log line appears once, on the
     * first read.
     */
    val handler: Handler
        get() = positionHandlerLazy.value

    override fun finish() {
        super.finish()
        // Runs after super.finish and drops every pending message and posted runnable, including a
        // CustomAnimDelayedRunnable still waiting. The listener then gets the same handler again
        // with the tag "finish".
        handler.removeCallbacksAndMessages(null)
        getLauncherScrollListener()?.also {
            it.setPositionHandler(handler, "finish")
        }
        overridePendingTransition(R.anim.slide_no, R.anim.slide_no)
        Logger.info("finish")
    }

    override fun onBackPressed() {
        // Order matters: the guard comes first, then the current tab's fragment may consume the
        // press. Only after that is the guard cleared, so a second press during the fade returns
        // here until something sets canGoBack back to true.
        if (!BackPressGuard.canGoBack) {
            return
        }
        val currentFragment = fragments[currentTab]
        if (currentFragment is BackPressFragment && currentFragment.isAdded
            && currentFragment.handleBackPressed()
        ) {
            return
        }
        BackPressGuard.canGoBack = false
        Logger.info("onBackPressed，StateFormatter.isLauncherScreen || fromTag == LAUNCHER_SCROLL_AGREEMENT")

        // Every added BackPressFragment runs its own back animation, not just the fragment of the
        // current tab.
        val fragmentEntries = fragments.entries
        for (kv in fragmentEntries) {
            if (kv.value is BackPressFragment && kv.value.isAdded) { (kv.value  as BackPressFragment).backPressedAnim() }
        }
        // 300 ms fade from 1 to 0; BackPressAnimEndListener calls
        // ActivityStack.finishAllActivities(false) when it ends.
        ObjectAnimator.ofFloat(contentLayout, "alpha", 1f, 0f).apply {
            duration = 300
            interpolator = PathInterpolator(0.2f, 0.0f, 0.2f, 1.0f)
            addListener(BackPressAnimStartListener())
            addListener(BackPressAnimEndListener())
            addListener(BackPressAnimCancelListener())
            addListener(BackPressAnimRepeatListener())
            start()
            currentAnimator = this
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before anything else; onDestroy calls onLauncherScrollDestroy only while this flag
        // is true.
        WallPaper.isLauncherScrollCreated = true
        Logger.debug("LocalActivityManager.getAllActivity()=${ActivityStack.activities}")
        // If the stack holds any activity, finishAllActivities(false) runs once, because the loop
        // breaks on its first pass.
        if (ActivityStack.activities.isNotEmpty()) {
            for (activity in ActivityStack.activities) {
                ActivityStack.finishAllActivities(false)
                break
            }
        }
        parseIntent(intent)
        Logger.debug("onCreate,,,from=$fromTag")
        super.onCreate(savedInstanceState)

        // In launcher-screen mode the content starts fully transparent and stays that way until
        // gesture messages or startCustomAnimation raise its alpha.
        if (StateFormatter.isLauncherScreen) {
            contentLayout?.alpha = 0.0f
            intent?.let {
                scrollRefreshBackImg(it)
            } ?: run {
                Logger.debug("intent is null!")
            }
            getLauncherScrollListener()?.let {
                checkStartAnimation(it)
            } ?: run {
                Logger.debug("launcherScrollListener is null!")
            }
        }
    }

    override fun onDestroy() {
        WallPaper.backgroundLiveData().removeObserver(backgroundObserver)
        if (WallPaper.isLauncherScrollCreated) {
            onLauncherScrollDestroy()
        }
        // Cancelling a running animator also delivers onAnimationEnd to its listeners, so the end
        // listener of whichever fade is stored here still runs during destruction.
        currentAnimator?.cancel()
        super.onDestroy()
        // Set after super.onDestroy, so the destroyed page leaves contentLayout opaque and
        // isLauncherScreen false.
        contentLayout?.alpha = 1f
        StateFormatter.isLauncherScreen = false
        Logger.debug("onDestroy $this")
    }

    override fun onNewIntent(intent: Intent) {
        // Repeats the launcher-screen branch of onCreate for a reused instance, but does not reset
        // the alpha to 0 first.
        parseIntent(intent)
        super.onNewIntent(intent)
        if (StateFormatter.isLauncherScreen) {
            intent?.let {
                scrollRefreshBackImg(it)
            } ?: run {
                Logger.debug("intent is null!")
            }
            getLauncherScrollListener()?.let {
                checkStartAnimation(it)
            } ?: run {
                Logger.debug("onNewIntent,launcherScrollListener is null!")
            }
        }
        Logger.debug("onNewIntent,StateFormatter.isLauncherScreen=${StateFormatter.isLauncherScreen} $this")
    }

    override fun onPause() {
        super.onPause()
        // Paired with resume in onResume, so the alpha animation does not advance while the page
        // is paused.
        currentAnimator?.pause()
        Logger.debug("onPause $this")
    }

    override fun onResume() {
        super.onResume()
        currentAnimator?.resume()
        Logger.debug("LocalActivityManager.getAllActivity()=${ActivityStack.activities}")
        Logger.debug("onResume $this")
    }

    override fun onStart() {
        super.onStart()
        Logger.debug("onStart")
    }

    override fun onStop() {
        super.onStop()
        Logger.debug("onStop $this")
    }

    fun checkStartAnimation(it: ILauncherScrollListener) {
        // The "onUnbind" state skips gesture following entirely, and setPositionHandler is not
        // called on that path.
        if (StateFormatter.serviceState == "onUnbind") {
            startCustomAnimation()
        } else {
            // 主页未启动且有连接时交由手势跟手，否则直接执行自定义动画
            if (!it.isMainActivityStarted() && !startWithoutConnection) {
                it.setPositionHandler(handler, "checkStartAnim")
                Logger.info("checkStartAnim,it.setPositionHandler(handler)")
            } else {
                startCustomAnimation()
                it.setPositionHandler(null, "checkStartAnim")
                Logger.info("checkStartAnim,it.setPositionHandler(null)")
            }
        }
    }

    fun scrollRefreshBackImg(intent: Intent) {
        try {
            // If reading the extra throws, startWithoutConnection keeps its previous value.
            startWithoutConnection = intent.getBooleanExtra("startWithoutConnection", false)
        } catch (e: Exception) {
            Logger.error("intent get data error")
        }
        Logger.info("scrollRefreshBackImg,witShow=$startWithoutConnection")

        val extras: Bundle? = intent.extras
        var jop: Job? = null
        try {
            extras?.let {
                // The binder is used only if the extra really is an IBinder; any other value
                // counts as absent.
                val keys: Any? = it.get("screenshotBinder")
                Logger.debug("scrollRefreshBackImg,keys=$keys")
                val b: IBinder? = if (keys is IBinder) {
                    keys
                } else {
                    null
                }
                val service = b?.let {
                    // Usual AIDL lookup: an in-process implementation is used directly, otherwise
                    // calls go through a Stub.Proxy over the binder.
                    val iin = b.queryLocalInterface("com.hihonor.servicecardcenter.IServiceCenterGestureBt")
                    if (iin != null && iin is IServiceCenterGestureBt) {
                        iin
                    } else {
                        IServiceCenterGestureBt.Stub.Proxy(b)
                    }
                }
                var bitMap: Bitmap? = service!!.getBitmap()
                // Falls back to the last screenshot held by WallPaper when the service returns no
                // bitmap; if that is null too, the background becomes null.
                if (bitMap == null) {
                    bitMap = WallPaper.screenshotLiveData().value
                }
                Logger.debug("scrollRefreshBackImg,bt=$bitMap")

                val isDark = UiModeUtils.isDarkMode(this)
                // Dark mode passes 105 instead of 100 to blurBitmap, and the cache name gets a
                // dark or light suffix, so the two modes are cached separately.
                val quality = if (isDark) 105 else 100
                val suffix: String = if (isDark) "dark" else "light"

                val scaleBitMap =
                        bitMap?.let { b1 -> WallPaper.scaleBitmap(WallPaper.blurBitmap(this, b1, b1, quality, 21)) }
                // The scaled bitmap is published and set as the background on the calling thread;
                // only the cache write moves to Dispatchers.IO.
                WallPaper.backgroundLiveData().value = scaleBitMap
                contentLayout?.background = BitmapDrawable(resources, scaleBitMap)
                // 在IO线程缓存背景图
                jop =
                    GlobalScope.launch(Dispatchers.IO) {
                        prepareBitmapCache("scroll_launcher")
                        scaleBitMap?.let { bitmap ->
                            saveBitmapCache(bitmap, "scroll_launcher_cache_$suffix")
                        }
                    }
            }
            // jop stays null when the intent has no extras. An exception thrown before the launch
            // skips this line, and the catch below logs it instead.
            if (jop == null) Logger.error("ScrollLauncherEmptyActivity,screenShot error!")
        } catch (e: Exception) {
            Logger.error("scrollRefreshBackImg error: $e")
        }
    }

    @SuppressLint("WrongConstant")
    fun startCustomAnimation() {
        Logger.info("startCustomAnimation")
        // Shared by CustomAnimEndListener and CustomAnimDelayedRunnable so that
        // onStartAnimationEnd runs once: whichever runs first either sets the flag or removes the
        // listeners the other one depends on.
        val b = Ref.BooleanRef()
        ObjectAnimator.ofFloat(contentLayout, "alpha", 0f, 1f).apply {
            duration = 200
            interpolator = PathInterpolator(0.2f, 0.0f, 0.2f, 1.0f)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    Logger.info("startCustomAnimation, onAnimationStart")
                    // Posted on positionHandler 250 ms after the start (200 ms duration plus 50),
                    // so the handler cleanup in finish() also cancels this fallback.
                    handler.postDelayed(
                        CustomAnimDelayedRunnable(b, this@LauncherScrollActivity, animation),
                        animation.duration + 50
                    )
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            addListener(CustomAnimEndListener(b, this@LauncherScrollActivity))
            addListener(CustomAnimCancelListener())
            addListener(CustomAnimRepeatListener())
            start()
            // Stored so onPause, onResume and onDestroy act on this fade-in; it replaces any
            // animator stored earlier.
            currentAnimator = this
        }
    }
}
