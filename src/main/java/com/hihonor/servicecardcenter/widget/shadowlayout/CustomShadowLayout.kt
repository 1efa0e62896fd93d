/*
 * Turns a shadowed card container into a touch-aware card that decides how each tap, long press,
 * scroll or double tap is handled. On ACTION_DOWN, dispatchTouchEvent records the touch position,
 * schedules a 400 ms long-press runnable and decides whether the touch is over a list, so that
 * list scrolling stays with the child. On ACTION_UP, cancelActionUp chooses whether the card
 * opens, shows the recall dialog, opens a download page or only shows a hint toast. It then sets
 * interception flags that onInterceptTouchEvent reads for that same up event, and sends the
 * analytics reports. The card record, cardKey, tracking map and OperationResource come from
 * setPermanent or bindCard, setTrackEventInfo and setOperationResource, so they should be set
 * before touches arrive.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.widget.shadowlayout

import android.app.AlertDialog
import android.content.Context
import android.graphics.Point
import android.os.SystemClock
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewParent
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.hihonor.android.widget.HwTextView
import com.hihonor.hos.api.appdownload.callback.IDownOrRecallCallback
import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.servicecardcenter.utils.HosUtils
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.DialogUtils
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.ToastUtils
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.uikit.hweffect.engine.HnShadowLayout
import com.hihonor.uikit.hwimageview.widget.HwImageView
import com.hihonor.uikit.hwprogressbar.graphics.drawable.HwLoadingDrawableImpl
import com.hihonor.uikit.hwprogressbar.widget.HwProgressBar
import java.lang.ref.WeakReference
import kotlin.math.abs
import unnamed.TrackManagerImpl as AnalyticsReporter
import unnamed.ShadowLayoutHitHelper
import unnamed.AppContext
import unnamed.MainMenuManager
import unnamed.CloudAccountHelper
import org.kodein.di.AnyDIContext
import org.kodein.di.DIAware
import org.kodein.di.DI
import org.kodein.di.DIContext
import com.hihonor.servicecardcenter.contracts.person.IRecentServiceManager
import unnamed.ImageLoader
import org.kodein.type.TypeReference
import androidx.core.content.ContextCompat
import unnamed.CardFilterUtil
import unnamed.PressScaleAnimator
import unnamed.QuickEngineChecker
import unnamed.RecallAppDialogListener
import unnamed.RecentServiceRecord
import unnamed.Releasable
import unnamed.ShadowLayoutDismissListener
import unnamed.TaskH5ReportManager
import org.kodein.di.DITrigger
import org.kodein.di.instance
import org.kodein.type.typeToken

/**
 * Implements DIAware so that `serviceManager` can be injected with instance(). Its Releasable
 * release() sends the click report that the quick-engine path leaves pending.
 */
open class CustomShadowLayout : HnShadowLayout, DIAware, Releasable {
    /**
     * The application context must implement DIAware. It is resolved on first access.
     */
    override val di: DI by lazy { (AppContext.appContext() as DIAware).di }

    /**
     * Bindings are resolved without a scoped context.
     */
    override val diContext: DIContext<*>
        get() = AnyDIContext

    /**
     * With no trigger, injected properties are resolved on their first access, not at
     * construction.
     */
    override val diTrigger: DITrigger?
        get() = null
    /**
     * SystemClock.elapsedRealtime of the last ACTION_UP; event_duration is upTime minus downTime.
     */
    private var upTime: Long = 0
    /**
     * lateinit: only setActivityCallback assigns it, so calling showRecallAppDialog before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: WeakReference<Context>
    @JvmField
    var tagView: View? = null
    @JvmField
    var tagImage: HwImageView? = null
    /**
     * Round-cornered app icon inside tagView, loaded from cardKey used as a URL.
     */
    var iconImage: HwImageView? = null
    @JvmField
    var tagProgress: HwProgressBar? = null
    @JvmField
    internal var interceptDownloadCard = false

    /** Set to skip the recall dialog's dismiss callback once. */
    @JvmField
    var suppressDismissCallback = false
    var newView: View? = null
    /**
     * Label of the "new" badge, filled with trimmed text by bindCard.
     */
    var tvNew: HwTextView? = null
    /**
     * Last recall dialog shown. While it is showing, a reported tap gets event_type "5".
     */
    private var dialog: AlertDialog? = null
    /**
     * "event_type" from the tracking map. The value "4" enables the outside-card error report and
     * the quick-engine pre-report.
     */
    private var eventType: String? = null
    /**
     * "card_type" from the tracking map. The value "3" adds qe_ver to reports and selects the
     * quick-engine path.
     */
    private var cardType: String? = null
    /**
     * Cached from setOperationResource. When true, the up path checks installation and skips
     * saving the recent card.
     */
    private var isDownloadRecommend: Boolean = false
    /**
     * Wall-clock milliseconds stamped when the quick-engine pre-report is sent; release() adds the
     * same value, so both events share one correlation_id.
     */
    private var correlationTime: Long = 0
    /**
     * Private copy of the caller's map. Each tap writes event_type and gesture fields into it in
     * place.
     */
    private var eventMap: LinkedHashMap<String, String>? = null
    @JvmField
    internal var cardInfo: RecentServiceRecord? = null
    /**
     * Used as the recall icon URL; it must be non-empty for the recall overlay and for the recall
     * dialog on created cards.
     */
    private var cardKey: String? = null
    /**
     * Assigned only while null, so the first non-null callback passed to setPermanent is kept for
     * the layout's lifetime.
     */
    private var onEventReport: ((LinkedHashMap<String, String>) -> Unit)? = null
    /**
     * Whether the card content was created. Without it a tap never opens the card and is reported
     * as error code 1.
     */
    private var cardCreated = false
    /**
     * Scale handed to PressScaleAnimator on every dispatched event while needAnimator is true.
     */
    private var originalScale = 1F
    private var needAnimator = true
    /**
     * When false, no long-press runnable is posted on ACTION_DOWN.
     */
    private var longClickAble = true
    /**
     * Derived on bind as size "L", type 1 and nativeServiceType "1". Over a RecyclerView it keeps
     * the parent from intercepting while that list scrolls or the finger moves sideways.
     */
    private var batteryLCard = false
    /**
     * When true, every down counts as a list hit, skipping the hit test.
     */
    private var scrollHagCard = false
    /**
     * Recomputed on every ACTION_DOWN. A true value disables ancestor interception and makes
     * vertical moves invalidate the tap.
     */
    private var hitListView = false
    /**
     * True when the first child has any touchable views; ACTION_UP and ACTION_CANCEL then
     * re-enable parent interception.
     */
    private var hasTouchables = false
    private var touchedRecyclerView: RecyclerView? = null
    /**
     * Reset to true on each down and cleared by vertical slop over a list. A false value skips all
     * click handling on up.
     */
    private var longPressValid = true
    /**
     * True unless the card is type 2, a battery L card or a scroll card. When true, hitListView is
     * forced false without a hit test.
     */
    private var hitTestDisabled = false
    private var downTime: Long = 0
    /**
     * Float copies kept by setPadding so ACTION_DOWN can test whether the touch lies inside the
     * padded area.
     */
    private var paddingLeft = 0F
    private var paddingTop = 0F
    private var paddingRight = 0F
    private var paddingBottom = 0F
    /**
     * Whether the last down fell inside the padding; the next down overwrites any value set
     * through setValidClick.
     */
    private var validClick = true
    /**
     * Raw action values that match none of the handled cases, such as pointer actions carrying a
     * pointer index. They are gathered since the last down and reported as other_actions.
     */
    private val otherEventTypes = ArrayList<Int>()
    /**
     * Platform touch slop in pixels, read once from the application context.
     */
    private val touchSlop: Int by lazy {
        ViewConfiguration.get(AppContext.appContext()).scaledTouchSlop
    }

    private class ServiceManagerToken : TypeReference<IRecentServiceManager>()

    /**
     * Resolved from di on first use; a created, non-intercepted tap saves cardInfo through it.
     */
    private val serviceManager: IRecentServiceManager by instance()

    /**
     * Host callbacks. Here onJsCardViewClick runs on long press, onCardTouchUp on an opening tap,
     * and onRecallRequested and onDialogShown around the recall dialog.
     */
    interface TouchCallback {
        @Throws(SecurityException::class)
        fun onJsCardViewClick()

        fun onCardTouchUp()

        fun onRecallRequested()

        fun onDownloadRequested()

        fun onRecallDismissed()

        fun onDialogShown()
        fun onCardError(code: Int)
    }

    @JvmField
    var callback: TouchCallback? = null

    /**
     * The context is held weakly so this layout does not keep it alive. The call also initializes
     * the lateinit activity used by showRecallAppDialog.
     */
    fun setActivityCallback(activity: Context, callBackA: TouchCallback?) {
        callback = callBackA
        this.activity = WeakReference(activity)
    }

    /**
     * Invoked at the end of each up that is neither a double click, a performed long press nor
     * invalidated by a vertical list drag.
     */
    interface UpCallback {
        fun onTouchUp()
    }

    var upCallBack: UpCallback? = null

    /**
     * Invoked at the end of every reportEvent call, even when the map passed in is null.
     */
    interface ValidClickCallback {
        fun onClick()
    }

    var validClickCallback: ValidClickCallback? = null

    /**
     * Set when the download page is opened on up. onInterceptTouchEvent then takes the event, and
     * the tap is reported with event_type "6". It is reset on down and cancel.
     */
    private var interceptEventForDownloadCard = false

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, i: Int) : super(
        context,
        attributeSet,
        i
    )

    /**
     * Posted 400 ms after down and removed by slop moves, up and cancel. It acts only while
     * attached, focused and not yet long-pressed. A successful onJsCardViewClick sets
     * hasPerformedLongPress, so later events are intercepted and the up skips click handling. A
     * SecurityException leaves the flag false and the pressed state unchanged.
     */
    private inner class LongPressRunnable : Runnable {
        override fun run() {
            val viewParent = parent
            if (viewParent != null && hasWindowFocus() && !hasPerformedLongPress) {
                // Disallowing interception here propagates up the parent chain, so no ancestor
                // steals the gesture once the long press fires.
                requestDisallowInterceptTouchEvent(true)
                var need = true
                try {
                    callback?.onJsCardViewClick()
                    hasPerformedLongPress = true
                    try {
                        LogUtils.d("hasPerformedLongPress = true")
                    } catch (e: SecurityException) {
                        LogUtils.e(e)
                    }
                } catch (e: SecurityException) {
                    LogUtils.e(e)
                    need = false
                }
                if (need) {
                    isPressed = false
                }
            }
        }
    }

    /**
     * Cleared on each down and after a cancel that follows a long press; an up does not clear it.
     */
    var hasPerformedLongPress: Boolean = false
    private var longPressRunnable: LongPressRunnable? = null
    private var downX = 0f
    private var downY = 0f
    private var upX = 0f
    private var upY = 0f
    /**
     * Set by a double-tapped up and cleared by the next single up. While true,
     * onInterceptTouchEvent claims ACTION_UP, so children receive a cancel instead of a click.
     */
    private var doubleClicked: Boolean = false
    /**
     * Binds a card record and rebuilds the overlays. It derives batteryLCard, scrollHagCard and
     * hitTestDisabled, which the next down uses. For example, a type 2 record gives
     * hitTestDisabled false, so the list hit test runs; a plain type 1 record gives true.
     */
    fun setPermanent(
        permanent: RecentServiceRecord?,
        cardKey: String? = null,
        isCreateCardSuccess: Boolean,
        jsIconView: View? = null,
        onEventReport: ((eventMap: LinkedHashMap<String, String>) -> Unit)? = null,
    ) {
        LogUtils.d("permanent = $permanent")
        cardInfo = permanent
        this.cardKey = cardKey
        cardCreated = isCreateCardSuccess
        if (this.onEventReport == null) {
            this.onEventReport = onEventReport
        }
        LogUtils.i("isCreateCardSuccess = $isCreateCardSuccess && cardName is ${permanent?.serviceName()}")
        // Must run before hitTestDisabled is computed, because that expression reads
        // scrollHagCard.
        permanent?.let { setHagCardScrollStatus(permanent) }
        batteryLCard = permanent != null
                && permanent.size() == "L"
                && permanent.type() == 1
                && permanent.nativeServiceType() == "1"
        hitTestDisabled =
            !(permanent?.type() == 2 || batteryLCard || scrollHagCard)

        if (isRecallAppInMap() && !cardKey.isNullOrEmpty()) {
            LogUtils.d("setPermanent appIconUrl = View.VISIBLE")
            // Removes any earlier overlay so repeated binds do not stack loading views.
            tagView?.let {
                removeView(it)
                tagView = null
            }
            // Inflated without a root and attached last, so it draws above the card content.
            tagView = LayoutInflater.from(context)
                .inflate(R.layout.custom_shadow_loading_layout, null)
            tagImage = tagView?.findViewById(R.id.custom_shadow_loading_tag)
            iconImage = tagView?.findViewById(R.id.custom_shadow_loading_app_icon)
            iconImage?.let {
                val radius = context.dp2px(6F)
                ImageLoader.loadImage(
                    imageView = it,
                    url = cardKey,
                    centerCrop = true,
                    roundCorner = true,
                    customRadius = radius
                )
            }
            tagProgress = tagView?.findViewById(R.id.custom_shadow_proressbar)
            // The unchecked cast requires the progress bar to exist and use HwLoadingDrawableImpl;
            // otherwise it throws.
            val hwLoadingDrawable: HwLoadingDrawableImpl =
                tagProgress?.indeterminateDrawable as HwLoadingDrawableImpl
            hwLoadingDrawable.setColor(resources.getColor(R.color.magic_color_tertiary_translucent))
            tagView?.visibility = VISIBLE
            tagView?.let { super.addView(it) }
        } else {
            LogUtils.d("setPermanent appIconUrl = View.GONE")
            // Only hides an existing overlay; it stays attached and is removed on the next
            // qualifying bind.
            tagView?.visibility = GONE
        }
        if (null != jsIconView) {
            // A view with the same id is removed first so rebinding does not add a second icon.
            val view = findViewById<View>(jsIconView.id)
            if (null != view) {
                LogUtils.i("the iconView is already exists,now need remove it first")
                removeView(view)
            }
            // The icon is 24 dp square at the top-right corner, inset 8 dp from the top and right
            // edges.
            val layoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
                AppContext.appContext().dp2px(24f), AppContext.appContext()
                    .dp2px(24f)
            )
            layoutParams.gravity = Gravity.RIGHT
            layoutParams.topMargin = AppContext.appContext().dp2px(8f)
            layoutParams.rightMargin = AppContext.appContext().dp2px(8f)
            jsIconView.layoutParams = layoutParams
            addView(jsIconView)
        } else {
            // Without an icon view, any view with download_icon_view_id is removed.
            val view = findViewById<View>(R.id.download_icon_view_id)
            if (null != view) {
                LogUtils.i("need remove iconView")
                removeView(view)
            }
        }
    }
    /**
     * Completes the quick-engine path. It stamps the stored correlation_id and qe_click "1" onto
     * the tracking map and sends the full click report through reportEvent.
     */
    override fun release() {
        LogUtils.d("onJsCardViewClickCallBack")
        eventMap?.put(
            "correlation_id",
            correlationTime.toString()
        )
        eventMap?.put("qe_click", "1")
        reportEvent(eventMap)
    }

    /**
     * Drops the instance as well, so the next down creates a fresh runnable.
     */
    fun cancelPendingLongPress() {
        longPressRunnable?.let {
            removeCallbacks(it)
            longPressRunnable = null
        }
    }

    /**
     * Null ids and names become empty strings, while tpId and cardType are passed through as
     * given. An empty or null fromView selects code "880601125"; any other value is added as
     * button_id with code "880601126".
     */
    fun reportCardClick(
        tpId: String?,
        tpName: String?,
        floor: String,
        cardId: String?,
        cardName: String?,
        cardType: String?,
        cardSize: String?,
        serviceId: String?,
        serviceName: String?,
        fromView: String?,
    ) {
        val eventParams = linkedMapOf(
            "tp_id" to tpId,
            "tp_name" to tpName,
            "floor" to floor,
            "card_id" to (cardId ?: ""),
            "card_name" to (cardName ?: ""),
            "card_type" to cardType,
            "card_size" to (cardSize ?: ""),
            "service_id" to (serviceId ?: ""),
            "service_name" to (serviceName ?: ""),
        )
        val eventCode: String = if (fromView.isNullOrEmpty()) {
            "880601125"
        } else {
            eventParams["button_id"] = fromView
            "880601126"
        }
        AnalyticsReporter.instance.trackEvent(
            0,
            eventCode,
            eventParams
        )
    }

    /**
     * Adds gesture fields to the map first so every consumer sees them. It hands the same mutable
     * map to onEventReport, then tracks the full map and a reduced map sent with trackEventNow.
     * Optional keys such as floor and algo_id are copied only when present.
     */
    fun reportEvent(event: LinkedHashMap<String, String>?) {
        event?.let {
            setFieldForClick(it)
            onEventReport?.invoke(it)
            AnalyticsReporter.instance.trackEvent(
                0,
                "880601102",
                event
            )

            // Missing required keys become "", except app_scan_install, which defaults to "0".
            val mPreferMap = linkedMapOf(
                "tp_id" to (event["tp_id"] ?: ""),
                "event_type" to (event["event_type"] ?: ""),
                "card_id" to (event["card_id"] ?: ""),
                "card_type" to (event["card_type"] ?: ""),
                "card_size" to (event["card_size"] ?: ""),
                "service_id" to (event["service_id"] ?: ""),
                "app_scan_install" to (event["app_scan_install"] ?: "0"),
            )

            event["floor"]?.let { mPreferMap["floor"] = it }
            event["card_name"]?.let { mPreferMap["card_name"] = it }
            event["algo_trace_id"]?.let { mPreferMap["algo_trace_id"] = it }
            event["algo_id"]?.let { mPreferMap["algo_id"] = it }
            event["channel_id"]?.let { mPreferMap["channel_id"] = it }
            event["subject_channel"]?.let { mPreferMap["subject_channel"] = it }

            AnalyticsReporter.instance.trackEventNow(
                0,
                "880601150",
                mPreferMap
            )
        }
        LogUtils.d("eventMap = $event")
        // Runs even when the map is null, so the operation click and validClickCallback fire on
        // every call.
        operationResource?.let {
            HosUtils.reportClickEvent(it, 0)
        }
        validClickCallback?.onClick()
    }

    /**
     * Error code 0 is sent for an event type "4" tap outside the padded area, and code 1 when a
     * tap is not reported. Missing fields become "", and the touch coordinates come from the last
     * down and up.
     */
    fun reportErrorEvent(errorCode: Int, eventMap: LinkedHashMap<String, String>) {
        val errorMap = linkedMapOf(
            "tp_id" to (eventMap["tp_id"] ?: ""),
            "tp_name" to (eventMap["tp_name"] ?: ""),
            "floor" to (eventMap["floor"] ?: ""),
            "card_id" to (eventMap["card_id"] ?: ""),
            "card_name" to (eventMap["card_name"] ?: ""),
            "card_type" to (eventMap["card_type"] ?: ""),
            "service_id" to (eventMap["service_id"] ?: ""),
            "app_name" to (eventMap["app_name"] ?: ""),
            "package_name" to (eventMap["package_name"] ?: ""),
            "channel_id" to (eventMap["channel_id"] ?: ""),
            "source_type" to (eventMap["source_type"] ?: ""),
            "sdk_source_type" to (eventMap["sdk_source_type"] ?: ""),
            "error_code" to errorCode.toString(),
            "down_x" to downX.toString(),
            "down_y" to downY.toString(),
            "up_x" to upX.toString(),
            "up_y" to upY.toString(),
        )
        if (otherEventTypes.isNotEmpty()) {
            errorMap["other_actions"] = otherEventTypes.toString()
        } else {
            errorMap.remove("other_actions")
        }
        AnalyticsReporter.instance.trackEvent(
            0,
            "880601156",
            errorMap
        )
    }

    /**
     * Keeps float copies because ACTION_DOWN compares raw event coordinates against them.
     */
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(left, top, right, bottom)
        paddingLeft = left.toFloat()
        paddingTop = top.toFloat()
        paddingRight = right.toFloat()
        paddingBottom = bottom.toFloat()
    }

    override fun dispatchHoverEvent(event: MotionEvent?): Boolean {
        return super.dispatchHoverEvent(event)
    }

    /**
     * Intercepts an up that follows a double click, and any event after a long press, an
     * intercepted tap or an opened download page. dispatchTouchEvent sets these flags before
     * calling super, so the same up is taken from the children, which then receive ACTION_CANCEL.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        LogUtils.d("onInterceptTouchEvent and the event is: ${event?.action}")
        var isIntercept = false
        isIntercept = if (doubleClicked && event?.action == MotionEvent.ACTION_UP) {
            true
        } else {
            if (hasPerformedLongPress || interceptUpEvent || interceptEventForDownloadCard) {
                LogUtils.d(
                    "onInterceptTouchEvent true and the hasPerformedLongPress is $hasPerformedLongPress && " +
                            "the interceptUpEvent is $interceptUpEvent" +
                            " && the interceptEventForDownloadCard is $interceptEventForDownloadCard"
                )
                true
            } else {
                false
            }
        }
        LogUtils.i("isIntercept = $isIntercept")
        return if (!isIntercept) {
            super.onInterceptTouchEvent(event)
        } else true
    }

    /**
     * Set during up handling for cards that must not open on tap, such as type 1 cards; cleared on
     * down and cancel.
     */
    private var interceptUpEvent = false

    /**
     * ev.action is compared without masking, so pointer actions carrying an index fall into the
     * else branch. Returning true for every ACTION_DOWN keeps the rest of the gesture coming here,
     * even when no child consumes the down.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        LogUtils.d("dispatchTouchEvent runs && ev.type = ${ev.action}")
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Whether the touch falls inside the card area, excluding the padding
                validClick = ev.y in paddingTop..height - paddingBottom &&
                        ev.x in paddingLeft..width - paddingRight
                // For example, with height 200 and top and bottom padding of 10, only y values
                // from 10 to 190 give a valid click.
                downX = ev.x
                downY = ev.y
                // cancelLongPress clears the framework's own pending long press;
                // cancelPendingLongPress removes this layout's runnable.
                cancelLongPress()
                cancelPendingLongPress()
                hasPerformedLongPress = false
                //事件产生默认有效
                longPressValid = true
                interceptUpEvent = false
                interceptEventForDownloadCard = false
                if (longClickAble) {
                    if (null == longPressRunnable) {
                        longPressRunnable = LongPressRunnable()
                    }
                    longPressRunnable?.let { postDelayed(it, 400) }
                }
                LogUtils.d("childCount = $childCount")
                var childViewGroup: ViewGroup? = null
                // Only the first child is examined, and only if it is a ViewGroup.
                if (childCount > 0) {
                    childViewGroup = getChildAt(0) as? ViewGroup
                }
                if (childViewGroup != null) {
                    hasTouchables = childViewGroup.touchables.size > 0
                    hitListView = if (hitTestDisabled) {
                        false
                    } else if (scrollHagCard) {
                        true
                    } else {
                        ShadowLayoutHitHelper.isHitOnListView(
                            childViewGroup,
                            Point(ev.rawX.toInt(), ev.rawY.toInt())
                        )
                    }
                    // The RecyclerView under the finger is looked up even when hit testing is
                    // disabled, because the battery L card check in ACTION_MOVE uses it.
                    touchedRecyclerView = ShadowLayoutHitHelper.findRecyclerViewAt(
                        childViewGroup,
                        Point(ev.rawX.toInt(), ev.rawY.toInt())
                    )
                } else {
                    hasTouchables = false
                    hitListView = false
                    LogUtils.e("childViewGroup is null,please check!")
                }
                LogUtils.d("isHitOnListViewOrRecyclerView = $hitListView && service.name = ${cardInfo?.serviceName()}")
                // On a list hit, interception is first disabled up the whole chain. The walk then
                // stops at the first ancestor tagged "true" for lateral swipe and re-enables
                // interception there, so that ancestor can still take horizontal swipes. With no
                // tagged ancestor, the walk ends at the first parent that is not a ViewGroup.
                if (hitListView) {
                    requestDisallowInterceptTouchEvent(true)
                    var viewParent: ViewParent = parent
                    while (viewParent is ViewGroup) {
                        LogUtils.d("viewParent = $viewParent")
                        if (viewParent.getTag(R.id.tag_viewPager_allow_lateral_swipe) == "true") {
                            break
                        }
                        viewParent = viewParent.parent
                    }
                    when (viewParent) {
                        is ViewPager2 -> {
                            for (i in 0 until viewParent.childCount) {
                                val childAt = viewParent.getChildAt(i)
                                if (childAt is RecyclerView) {
                                    childAt.requestDisallowInterceptTouchEvent(false)
                                }
                            }
                        }

                        else -> {
                            viewParent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
                downTime = SystemClock.elapsedRealtime()
                // other_actions covers only the actions seen since this down.
                otherEventTypes.clear()
            }

            MotionEvent.ACTION_UP -> {
                upX = ev.x
                upY = ev.y
                // The up coordinates and time are stored before cancelActionUp so that its reports
                // use this gesture.
                upTime = SystemClock.elapsedRealtime()
                val packageName = cardInfo?.packageName()
                val currentTimeMillis = System.currentTimeMillis()
                LogUtils.d("ACTION_UP hasPerformedLongPress:$hasPerformedLongPress")
                // Gives scrolling back to the ancestors that a list hit or touchable content had
                // blocked.
                if (hitListView || hasTouchables) {
                    parent?.requestDisallowInterceptTouchEvent(false)
                }
                touchedRecyclerView = null
                requestDisallowInterceptTouchEvent(false)
                MainMenuManager.instance.onPressLeave()
                // Runs before super.dispatchTouchEvent, so the interception flags it sets apply to
                // this same up.
                cancelActionUp();
            }
            MotionEvent.ACTION_MOVE -> {
                var isSloping = false

                // For example, with a touch slop of 24 px, a move of 30 px sideways counts as
                // sloping and cancels the long press.
                val isSlopingX: Boolean = abs(ev.x - downX) > touchSlop
                val isSlopingY: Boolean = abs(ev.y - downY) > touchSlop
                if (isSlopingX || isSlopingY) {
                    isSloping = true
                    LogUtils.d("is sloping,and cancelLongPressOrPending")
                    cancelPendingLongPress()
                }
                // A vertical drag over a list is a scroll, so the up that ends it is not treated
                // as a tap.
                if(hitListView && isSlopingY){
                    longPressValid = false
                }

                // More than 200 ms since the gesture's down.
                val isElapsedTimeSufficient = (ev.eventTime - ev.downTime).toFloat()>200
                if (hitListView) {
                    // A battery L card keeps its ancestors out while the touched RecyclerView is
                    // not idle or the finger moves sideways. Any other list hit keeps them out
                    // only on vertical slop.
                    val needDisallowIntercept =
                        (touchedRecyclerView?.scrollState != RecyclerView.SCROLL_STATE_IDLE) || isSlopingX
                    if (touchedRecyclerView != null && batteryLCard && needDisallowIntercept) {
                        parent?.requestDisallowInterceptTouchEvent(true)
                    } else if (isSlopingY) {
                        parent?.requestDisallowInterceptTouchEvent(true)
                    }
                } else if (hasTouchables) {
                    if (isSloping || isElapsedTimeSufficient) {
                        parent?.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                cancelActionCancel()
            }
            else -> {
                LogUtils.i("otherEventTypeList.add and action is ${ev.action}")
                otherEventTypes.add(ev.action)
            }
        }
        val result = super.dispatchTouchEvent(ev)

        // The scale animation follows every event, including the down, up and cancel, after the
        // children have handled it.
        if (needAnimator) {
            PressScaleAnimator.INSTANCE.onTouchScale(this, originalScale, ev)
        }
        return ev.actionMasked == MotionEvent.ACTION_DOWN || result
    }

    /**
     * Undoes the down-time interception changes without any click handling. onPressLeave is called
     * only when a long press had fired, and that flag is then cleared.
     */
    private fun cancelActionCancel() {
        if (hitListView || hasTouchables) {
            parent?.requestDisallowInterceptTouchEvent(false)
        }
        LogUtils.d("eventCancelHandle ACTION_CANCEL onLongPressed:$hasPerformedLongPress")
        touchedRecyclerView = null
        cancelPendingLongPress()
        if (hasPerformedLongPress) {
            MainMenuManager.instance.onPressLeave()
            hasPerformedLongPress = false
        }
        interceptUpEvent = false
        interceptEventForDownloadCard = false
    }

    /**
     * Single taps that were not long-pressed or invalidated go through the open, intercept and
     * toast decisions, then reporting, the H5 task report, upCallBack and an accessibility click.
     * A double tap only cancels long presses and sets doubleClicked.
     */
    private fun cancelActionUp() {
        if (!DoubleClickUtils.isDoubleClick(500)) {
            doubleClicked = false
            if (!hasPerformedLongPress && longPressValid) {
                cancelLongPress()
                cancelPendingLongPress()

                // May open the download page and set interceptEventForDownloadCard, which skips
                // the card-type decisions below.
                operationResource?.let { setInterceptStatusAndDownload(it) }

                if (!interceptEventForDownloadCard) {
                    LogUtils.i(
                        "handleSpecialCard runs" +
                                ",isCreateCardSuccess = $cardCreated," +
                                "and permanent = $cardInfo "
                    )
                    // Cards that are not opened directly show the "only supports adding" hint
                    var needToast = true
                    if (cardInfo?.type() == 1) {
                        interceptUpEvent = true
                    } else if (!cardCreated) {
                        if (isRecallAppInMap()) {
                            callback?.onRecallRequested()
                            showRecallAppDialog()
                            needToast = false
                        }
                    } else {
                        val packageName = cardInfo?.packageName()
                        if (packageName == "com.hihonor.calendar") {
                            // A result of 0 is PackageManager.PERMISSION_GRANTED; any exception
                            // counts as not granted.
                            val hasPermission = try {
                                ContextCompat.checkSelfPermission(
                                    context,
                                    "com.hihonor.calendar.permission.WIDGET_CARD_BROADCAST"
                                ) == 0
                            } catch (e: Exception) {
                                LogUtils.e(
                                    "checkSelfPermission has happened error! The reason is: %s",
                                    e.toString()
                                )
                                false
                            }
                            // With the permission, every calendar card except the named provider
                            // class opens without a hint; otherwise the tap is intercepted and the
                            // hint shown.
                            if (hasPermission && cardInfo?.className() !=
                                "com.hihonor.calendar.widget.event.important.ImportantEventWidgetProvider"
                            ) {
                                needToast = false
                            } else {
                                interceptUpEvent = true
                            }
                        } else if (packageName == "com.hihonor.contacts") {
                            interceptUpEvent = true
                        } else {
                            if (isRecallAppInMap() && !cardKey.isNullOrEmpty()) {
                                showRecallAppDialog()
                                interceptUpEvent = true
                            }
                            needToast = false
                        }
                    }
                    if (needToast) {
                        val appContext = AppContext.appContext()
                        ToastUtils.showMessage(
                            appContext,
                            appContext.getString(R.string.only_supports_adding),
                            Toast.LENGTH_SHORT
                        )
                    }
                }

                // Only a created, non-intercepted, non-download card is saved as recent and
                // reported to the host. The host callback also requires the layout to be attached
                // and focused.
                if (cardCreated && !(interceptUpEvent) && !isDownloadRecommend) {
                    cardInfo?.let { serviceManager.saveRecentCardService(it) }
                    if (parent != null && hasWindowFocus()) {
                        try {
                            callback?.onCardTouchUp()
                        } catch (e: SecurityException) {
                            LogUtils.e(e)
                        }
                    }
                }

                if (!interceptEventForDownloadCard) {
                    // A tap is reported when the card was created and either opened or left the
                    // recall dialog showing. A showing dialog sets event_type to "5", otherwise
                    // the stored eventType is used.
                    if (cardCreated && (!interceptUpEvent || dialog?.isShowing == true)) {
                        var clickOutOfCard = false
                        eventMap?.let {
                            val formatEventType =
                                if (dialog != null && dialog?.isShowing == true) {
                                    "5"
                                } else {
                                    eventType ?: ""
                                }
                            it["event_type"] = formatEventType
                            // With event type "4", a down outside the padded area is sent only as
                            // error code 0 and skips the click report.
                            if (!validClick && eventType == "4") {
                                LogUtils.i(
                                    "click not card region,not need report the eventMap," +
                                            "and the serviceName is ${cardInfo?.serviceName()}"
                                )
                                reportErrorEvent(0, it)
                                clickOutOfCard = true
                            }
                        }
                        if (clickOutOfCard) {
                            // The click was reported as an error event only
                        } else if (getCardTypeValue() == "3"
                            && eventType == "4"
                            && QuickEngineChecker.INSTANCE.isClickEventSupported()
                        ) {
                            eventMap?.let {
                                correlationTime = System.currentTimeMillis()
                                val mPreMap = linkedMapOf(
                                    "tp_id" to (it["tp_id"] ?: ""),
                                    "tp_name" to (it["tp_name"] ?: ""),
                                    "card_id" to (it["card_id"] ?: ""),
                                    "card_name" to (it["card_name"] ?: ""),
                                    "card_size" to (it["card_size"] ?: ""),
                                    "event_duration" to (upTime - downTime).toString(),
                                    "down_x" to downX.toString(),
                                    "down_y" to downY.toString(),
                                    "up_x" to upX.toString(),
                                    "up_y" to upY.toString(),
                                )
                                if (otherEventTypes.isNotEmpty()) {
                                    mPreMap["other_actions"] = otherEventTypes.toString()
                                }
                                (QuickEngineChecker.versionCode.value as? String)?.let { version ->
                                    mPreMap["qe_ver"] = version
                                }
                                mPreMap["correlation_id"] = correlationTime.toString()
                                AnalyticsReporter.instance.trackEvent(
                                    0,
                                    "880601161",
                                    mPreMap
                                )
                            }
                            LogUtils.d("jsView SupportOnClickCallBack")
                        } else {
                            reportEvent(eventMap)
                        }
                    } else {
                        // Taps that were neither opened nor left with a dialog showing are sent as
                        // error code 1.
                        eventMap?.let {
                            reportErrorEvent(1, it)
                        }
                        LogUtils.d("not need report the eventMap,and the serviceName is ${cardInfo?.serviceName()}")
                    }
                } else {
                    // A tap that opened the download page is always reported, with event_type "6".
                    eventMap?.put(
                        "event_type",
                        "6"
                    )
                    reportEvent(eventMap)
                }
                // Sent for every single tap that reaches this point. mediaLocation is "2" when the
                // tracking map has a subject_id and "" otherwise; missing ids become "".
                val reportMap = linkedMapOf<String, String?>()
                reportMap["belongingMedia"] = "com.hihonor.servicecenter"
                val subjectId = eventMap?.get("subject_id")
                LogUtils.d("reportTaskToH5SDK subjectId = $subjectId")
                if (!subjectId.isNullOrEmpty()) {
                    reportMap["mediaLocation"] = "2"
                } else {
                    reportMap["mediaLocation"] = ""
                }
                reportMap["triggerEvent"] = "click"
                reportMap["addLocation"] = ""
                reportMap["pageId"] = eventMap?.get("tp_id") ?: ""
                reportMap["classify"] = cardInfo?.classifyInfo() ?: ""
                reportMap["cardId"] = cardInfo?.cardId() ?: ""
                reportMap["serviceId"] = cardInfo?.serviceId() ?: ""
                LogUtils.d("reportTaskToH5SDK all card click reportMap = $reportMap")
                TaskH5ReportManager.reportTaskToH5SDK("1", reportMap)
                upCallBack?.onTouchUp()
                sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED)
            }
        } else {
            // The up is left to onInterceptTouchEvent, which sees doubleClicked and withholds it
            // from the children.
            doubleClicked = true
            cancelLongPress()
            cancelPendingLongPress()
            LogUtils.i("now is double click,please wait")
        }
    }

    /** The live card this layout shows on the card list, created on first use. */
    val webViewManager by lazy { unnamed.CardWebViewManager(this) }

    /**
     * Passed to the download page and to the download result report.
     */
    var extraJsonString: String? = null
        get() {
            return field
        }
        set(value) {
            if (field == value) return
            field = value
        }

    /**
     * Checks installation only when the resource is a download recommendation. For a missing app
     * it reports the ability check code. Only code 200 opens the download or recall page and sets
     * interceptEventForDownloadCard; other codes leave the tap to the normal flow.
     */
    private fun setInterceptStatusAndDownload(it: OperationResource) {
        val isInstalled = if (isDownloadRecommend) it.isDownloadAppInstalled() else null
        LogUtils.i("isInstalled is $isInstalled")
        if (isInstalled != null) {
            if (!isInstalled) {
                val code = it.checkAppDownOrRecallAbility()
                LogUtils.i("checkCode = $code")
                val eventParams = linkedMapOf(
                    "space_code" to it.baseInfo.boothId,
                    "code" to code.toString(),
                    "card_id" to it.cardInfo?.cardId,
                    "card_name" to it.cardInfo?.cardName,
                    "service_id" to it.cardInfo?.serviceId,
                    "service_name" to it.cardInfo?.serviceName
                )
                AnalyticsReporter.instance.trackEvent(
                    0,
                    "880601141",
                    eventParams
                )
                if (code == 200) {
                    it.openAppDownOrRecallPage(object : IDownOrRecallCallback {
                        override fun onResult(p0: Int?, p1: String?, p2: String?) {
                            LogUtils.i("onResult: code = $p0, msg = $p1, and data = $p2")
                            // Forwards the page result with the fixed labels "SA5" and "5" and the
                            // current extraJsonString.
                            ShadowLayoutHitHelper.reportDownloadResult(
                                p0,
                                p2,
                                it,
                                "SA5",
                                "5",
                                extraJsonString
                            )
                        }
                    }, extraJsonString)
                    interceptEventForDownloadCard = true
                }
            }
        }
        LogUtils.i("app not installed and start triggerDownload")
    }

    /**
     * Writes into the caller's map in place. For example, a down at 5000 ms and an up at 5180 ms
     * give event_duration "180". qe_ver is added only for card type "3" when the version value is
     * a String.
     */
    private fun setFieldForClick(eventMap: LinkedHashMap<String, String>) {
        val cardType = getCardTypeValue()
        if (cardType == "3") {
            (QuickEngineChecker.versionCode.value as? String)?.let { eventMap["qe_ver"] = it }
        }
        eventMap["event_duration"] = (upTime - downTime).toString()
        eventMap["down_x"] = downX.toString()
        eventMap["down_y"] = downY.toString()
        eventMap["up_x"] = upX.toString()
        eventMap["up_y"] = upY.toString()
        if (otherEventTypes.isNotEmpty()) {
            eventMap["other_actions"] = otherEventTypes.toString()
        } else {
            eventMap.remove("other_actions")
        }
    }

    /**
     * Needs recall type 1 and the card's package as a key in the scan-install path map, which is
     * read again on each call.
     */
    private fun isRecallAppInMap() = cardInfo?.recallType() == 1
            && CardFilterUtil.getScanInstallPathMap(context).containsKey(cardInfo?.packageName())

    /**
     * Keeps the dialog so that the up path can read isShowing. The listeners receive this layout.
     * onDialogShown runs after the dialog is requested.
     */
    fun showRecallAppDialog() {
        dialog = DialogUtils.showEmphasizeButtonDialog(
            activity.get(),
            context.resources.getString(R.string.dialog_recall_app_title, cardInfo?.appName() ?: ""),
            context.resources.getString(R.string.dialog_recall_app_content),
            context.resources.getString(R.string.dialog_recall_app_button_recover),
            RecallAppDialogListener(this),
            ShadowLayoutDismissListener(this)
        )
        callback?.onDialogShown()
    }

    /**
     * Derives the same hit-test state as setPermanent, but builds no recall overlay or icon and
     * leaves onEventReport unchanged. The "new" badge is rebuilt only when isNew is true and
     * newText is non-empty.
     */
    fun bindCard(
        permanent: RecentServiceRecord?,
        cardKey: String?,
        isCreateCardSuccess: Boolean,
        isNew: Boolean,
        newText: String?
    ) {
        LogUtils.d("permanent = $permanent")
        cardInfo = permanent
        this.cardKey = cardKey
        cardCreated = isCreateCardSuccess
        permanent?.let { setHagCardScrollStatus(permanent) }
        batteryLCard = permanent != null
                && permanent.size() == "L"
                && permanent.type() == 1
                && permanent.nativeServiceType() == "1"
        hitTestDisabled =
            !(permanent?.type() == 2 || batteryLCard || scrollHagCard)

        if (isNew && !newText.isNullOrEmpty()) {
            newView?.let {
                removeView(it)
                newView = null
            }
            LogUtils.d("setPermanent appIconUrl = View.VISIBLE")
            newView = LayoutInflater.from(context).inflate(R.layout.custom_shadow_newset_layout, null)
            tvNew = newView?.findViewById(R.id.tv_new_text)
            tvNew?.text = newText.trim()
            newView?.let { super.addView(it) }
        }
    }
    /**
     * True only for type 3 records whose package matches any entry returned by
     * CloudAccountHelper.listOfNullable.
     */
    private fun setHagCardScrollStatus(permanent: RecentServiceRecord) {
        scrollHagCard = permanent.type() == 3
                && CloudAccountHelper.listOfNullable("com.huawei.smarthome_little")
            .any { permanent.packageName() == it }
    }


    /**
     * Overrides the derived value until the next bind; hitTestDisabled is not recomputed here.
     */
    fun setBatteryLCard(batteryLCard: Boolean) {
        this.batteryLCard = batteryLCard
    }

    /**
     * Overrides the derived value until the next bind; hitTestDisabled keeps its last bound value.
     */
    fun setScrollHagCard(scrollHagCard: Boolean) {
        this.scrollHagCard = scrollHagCard
    }

    fun setLongClickAble(longClickAble: Boolean) {
        this.longClickAble = longClickAble
    }

    fun setNeedAnimator(needAnimator: Boolean) {
        this.needAnimator = needAnimator
    }

    fun setOriginalScale(originalScale: Float) {
        this.originalScale = originalScale
    }

    fun setValidClick(validClick: Boolean) {
        this.validClick = validClick
    }

    /**
     * Copies the map so that in-place edits during taps never reach the caller's map. A null map
     * clears eventMap and eventType, and cardType becomes the map's "card_type" or null.
     */
    fun setTrackEventInfo(eventMap: LinkedHashMap<String, String>?) {
        var typeValue: String? = null
        eventMap?.let {
            this.eventMap = LinkedHashMap(it)
            eventType = eventMap["event_type"]
            typeValue = it["card_type"]
        } ?: run {
            this.eventMap = null
            eventType = null
        }
        cardType = typeValue
    }

    private fun getCardTypeValue(): String? {
        return cardType
    }

    private var operationResource: OperationResource? = null

    /**
     * isDownloadRecommend is read once here, so later changes inside the resource are not seen.
     */
    fun setOperationResource(operationResource: OperationResource) {
        this.operationResource = operationResource
        isDownloadRecommend = operationResource.isDownloadRecommend()
    }
}
