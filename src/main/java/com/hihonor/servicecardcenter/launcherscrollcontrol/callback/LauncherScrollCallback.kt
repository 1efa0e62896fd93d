/*
 * Passes launcher touch positions on to whichever Handler is currently registered, and tracks
 * whether the main activity counts as started. setPositionHandler and resetPositionHandler swap
 * that handler in and out. sendPosition marks the activity as started on UP or CANCEL while no
 * handler is set, clears that mark on MOVE, and forwards each event as a Message. checkRule keeps
 * the activity weakly, starts observing agreement events and opens the agreement screen.
 */
package com.hihonor.servicecardcenter.launcherscrollcontrol.callback

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.ParcelFormatException
import android.view.MotionEvent
import androidx.lifecycle.Observer
import com.hihonor.servicecardcenter.contract.mainpage.ILauncherScrollListener
import com.hihonor.servicecardcenter.contract.protocol.IPrivacyJump
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import java.lang.ref.WeakReference
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import unnamed.AppContext as ContextHolder
import com.hihonor.servicecore.utils.LogUtils as Logger

internal class LauncherScrollCallback : ILauncherScrollListener, DIAware {

    /**
     * The application context is expected to implement DIAware; the cast fails otherwise.
     */
    override val di: DI by lazy { (ContextHolder.getContext() as DIAware).di }

    private val privacyJump: IPrivacyJump by instance()

    private var positionHandler: Handler? = null

    @JvmField
    var activity: WeakReference<Activity>? = null

    private var mainActivityStarted: Boolean = false

    override fun isMainActivityStarted(): Boolean = mainActivityStarted

    /**
     * If the given handler is the current one, the current handler is cleared; otherwise the given
     * handler replaces it. Nothing happens while no handler is set.
     */
    fun resetPositionHandler(handler: Handler?) {
        if (positionHandler != null) {
            positionHandler = if (positionHandler == handler) null else handler
        }
    }

    override fun checkRule(activity: Activity, intent: Intent) {
        this.activity = WeakReference(activity)
        // The observer is a single lazy instance, so every call registers the same object.
        LiveEventBus.get("AGREEMENT_ACTIVITY_EVENT", String::class.java).observeForever(protocolObserver)
        privacyJump.privacyJumpByName("AgreementActivity", ContextHolder.getContext(), intent)
    }

    override fun sendPosition(action: Int, currentTouch: Float) {
        Logger.d("LauncherScrollCallback,action=" + action + ",currentTouch=" + currentTouch)
        try {
            if (positionHandler == null
                && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
                mainActivityStarted = true
                Logger.d("LauncherScrollCallback, positionHandler == null && eventCode == MotionEvent.ACTION_UP " +
                    "or eventCode == MotionEvent.ACTION_CANCEL")
            }
            if (action == MotionEvent.ACTION_MOVE) {
                mainActivityStarted = false
            }
            // Without a handler the event is only logged and dropped, after the started flag has
            // been updated.
            val handler = positionHandler?:run {
                Logger.e("LauncherScrollCallback, position handler is null")
                return
            }
            val msg = handler.obtainMessage()
            msg.what = action
            // The position is truncated toward zero, so 123.7 is sent as 123.
            msg.arg1 = currentTouch.toInt()
            handler.sendMessage(msg)
        } catch (e: ParcelFormatException) {
            Logger.e("LauncherScrollCallback, parse position error!")
        } catch (e: ArrayIndexOutOfBoundsException) {
            Logger.e("LauncherScrollCallback, index out of bounds error!")
        }
    }

    override fun setPositionHandler(handler: Handler?, sendTag: String) {
        // The tag finish releases the handler through resetPositionHandler; any other tag sets the
        // given handler, including null.
        if (sendTag == "finish") {
            resetPositionHandler(handler)
        } else {
            positionHandler = handler
        }
        Logger.d("LauncherScrollCallback, setPositionHandler")
    }

    val protocolObserver: Observer<String> by lazy { Observer<String> { Logger.d("LauncherScrollCallback, agreement event=$it") } }
}
