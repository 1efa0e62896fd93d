/*
 * Forwards launcher scroll callbacks as Messages to the Handler most recently stored by
 * setPositionHandler, and sends a further message when a scroll finishes. It also opens the
 * agreement screen through IPrivacyJump. The scroll methods share positionHandler, touchEnabled
 * and mainActivityStarted, and onScrollAction drops every event while no handler is stored.
 * startAgreementActivity registers forever-observers on two LiveEventBus channels: the tag
 * observer may remove itself, and destroy removes both.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.ParcelFormatException
import android.view.MotionEvent
import androidx.lifecycle.Observer
import com.hihonor.servicecardcenter.contract.mainpage.ILauncherScrollListener
import com.hihonor.servicecardcenter.contract.protocol.IPrivacyJump
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.Logger
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import java.lang.ref.WeakReference

private const val TAG = "LauncherScrollCallback"

internal class LauncherScrollHandler : ILauncherScrollListener, DIAware {
    /**
     * Resolved on first use from the application context, which must implement DIAware or the cast
     * throws.
     */
    override val di: DI by lazy { (AppContext.getContext() as DIAware).di }
    private val privacyJump by instance<IPrivacyJump>()
    /**
     * Kept behind lazy providers so that observeForever and removeObserver get the same Observer
     * instance; a fresh lambda would not match on removal.
     */
    private val agreementObserverProvider = lazy { Observer<String> { event -> handleAgreementEvent(event) } }
    private val tagObserverProvider = lazy { Observer<String> { tag -> tagEventBus(tag) } }
    private val agreementObserver by agreementObserverProvider
    private val tagObserver by tagObserverProvider

    private var positionHandler: Handler? = null
    private var mainActivityStarted: Boolean = false
    private var activityRef: WeakReference<Activity>? = null
    private var agreementTag = "LauncherScrollAgreement"
    private var touchEnabled = true


    /**
     * On "finish" the stored handler is cleared only if it is the one passed in, so finishing an
     * older handler leaves a newer one in place. Any other action stores the given handler, even
     * null.
     */
    override fun setPositionHandler(handler: Handler?, action: String) {
        if ("finish" == action) {
            positionHandler?.takeIf { it == handler }?.let {
                Logger.i(
                    TAG,
                    "LauncherScrollCallback, resetPositionHandler = $positionHandler, handler = $handler"
                )
                positionHandler = null
            }
        } else {
            this.positionHandler = handler
        }
        Logger.i(
            TAG,
            "LauncherScrollCallback, setPositionHandler$positionHandler"
        )
    }

    fun onScrollFinished() {
        // Message 100 is only sent when no scroll action came in since the last finish
        val handler = positionHandler?.takeIf { _ -> touchEnabled }
        handler?.run {
            obtainMessage().apply {
                what = 100
            }.let { msg ->
                sendMessage(msg)
            }
        }
        // Rearms sending. After sendPosition(MOVE), the next onScrollFinished sends nothing and
        // sets this to true, so a second finish with no action in between does send.
        touchEnabled = true
    }

    override fun checkRule(activity: Activity, intent: Intent) = startAgreementActivity(activity, intent)

    /**
     * Only a weak reference to the activity is kept; tagEventBus later checks whether it has been
     * collected.
     */
    fun startAgreementActivity(activity: Activity, intent: Intent?) = activity.let {
        activityRef = WeakReference(activity)
        LiveEventBus.get("AGREEMENT_ACTIVITY_EVENT", String::class.java).observeForever(agreementObserver)
        // With a null intent, neither the data nor the extra is set, and null is passed to
        // privacyJumpByName.
        intent?.data = Uri.parse("servicecardcenter://com.hihonor.servicecenter/main?jump_source=50&jump_destination=4&channel=gesture_slide_up_default")
        intent?.putExtra("is_from_external_jump", true)
        privacyJump.privacyJumpByName("AgreementActivity", AppContext.getContext(), intent)
        LiveEventBus.get("from_tag", String::class.java).observeForever(tagObserver)
    }

    override fun sendPosition(action: Int, currentTouch: Float) = onScrollAction(action, currentTouch)

    fun onScrollAction(eventCode: Int, currentTouch: Float) {
        touchEnabled = false
        Logger.i(TAG, "LauncherScrollCallback,action=$eventCode,currentTouch=$currentTouch,positionHandler=$positionHandler")
        try {
            // 发送之间要判断positionHandler是否为空，如果为空就不发了，或者即使发出去了，也没有handler接受
            if (positionHandler == null && (eventCode == MotionEvent.ACTION_UP || eventCode == MotionEvent.ACTION_CANCEL)) {
                mainActivityStarted = true
                Logger.i(TAG, "LauncherScrollCallback, positionHandler == null && eventCode == MotionEvent.ACTION_UP or eventCode == MotionEvent.ACTION_CANCEL")
            }

            // MOVE resets the flag whether or not a handler is stored, while UP or CANCEL set it
            // only when no handler is stored. So MOVE followed by UP with no handler leaves it
            // true, and other codes leave it unchanged.
            if (eventCode == MotionEvent.ACTION_MOVE) {
                mainActivityStarted = false
            }
            // The local copy lets the compiler smart-cast the mutable field after the null check.
            val positionHandler = this@LauncherScrollHandler.positionHandler
            if (positionHandler == null) {
                Logger.e(TAG, "LauncherScrollCallback, position handler is null")
                return
            }
            positionHandler.obtainMessage().let {
                it.what = eventCode
                // The touch coordinate is truncated toward zero, so 123.9f is sent as arg1 123.
                it.arg1 = currentTouch.toInt()
                positionHandler.sendMessage(it)
            }
        } catch (e: ParcelFormatException) {
            Logger.e(TAG, "LauncherScrollCallback, parse position error!")
        } catch (e: ArrayIndexOutOfBoundsException) {
            Logger.e(TAG, "LauncherScrollCallback, index out of bounds error!")
        }
    }

    override fun destroy() {
        LiveEventBus.get("AGREEMENT_ACTIVITY_EVENT", String::class.java).removeObserver(agreementObserver)
        LiveEventBus.get("from_tag", String::class.java).removeObserver(tagObserver)
    }

    override fun isMainActivityStarted(): Boolean = mainActivityStarted.also {
        Logger.i(TAG, "LauncherScrollCallback, isMainActivityStarted=$it")
    }

    private fun tagEventBus(tag: String) {
        Logger.i(
            TAG,
            "LauncherScrollCallback, live ebus accept tag=$tag, original tag=$agreementTag, activity=${activityRef?.get()}"
        )
        // Stops observing only when the tag equals the current agreementTag and the activity has
        // not been collected; otherwise the observer stays registered.
        if (tag == agreementTag && activityRef?.get() != null) {
            LiveEventBus.get("from_tag", String::class.java).removeObserver(tagObserver)
        }
    }

    private fun handleAgreementEvent(event: String?) {
        // Null or empty events keep the previous tag, which starts as "LauncherScrollAgreement".
        if (!event.isNullOrEmpty()) {
            agreementTag = event
        }
    }
}
