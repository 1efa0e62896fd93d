/*
 * Hands the incoming intent to a presenter chosen by DispatchManager, both at creation and for
 * each new intent. The boolean from handleDispatch decides whether onNewIntent keeps the activity
 * open. isResumed follows the lifecycle callbacks, so finishPending can finish at once or defer
 * finishing to the next onResume through finishOnResume.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent

import com.hihonor.servicecardcenter.base.dispatch.IDispatchPresenter
import com.hihonor.servicecardcenter.dispatch.presentation.DispatchManager
import com.hihonor.servicecore.utils.LogUtils
import com.tencent.mmkv.MMKV

import unnamed.AppStateManager
import unnamed.BaseDispatchActivity
import unnamed.DispatchUiCallback
import unnamed.KeepAnnotation
import unnamed.ProtectManager

@KeepAnnotation
class ExpressEmptyActivity : BaseDispatchActivity() {
    @JvmField
    var finishOnResume = false

    /**
     * True only from onResume until the next onPause, onStop, onStart or onNewIntent.
     */
    @JvmField
    var isResumed = false

    override fun onCreate(bundle: Bundle?) {
        val u = MMKV.defaultMMKV()
        // The pending ProtectManager tasks are flushed before super.onCreate, only when neither
        // status key check passes and tasks are queued.
        if (!u.c("agree_status") && !u.c("tms_status")) {
            val manager = ProtectManager
            if (!ProtectManager.pendingTasks.isEmpty()) {
                manager.flush()
            }
        }
        super.onCreate(bundle)
    }

    /**
     * Returns false when no presenter matches; the UI callback is set before dispatch so it is in
     * place while dispatch runs.
     */
    override fun handleDispatch(): Boolean {
        val intent = getIntent()
        val retrieveApPresenter: IDispatchPresenter? = DispatchManager.retrievePresenter(intent)
        if (retrieveApPresenter != null) {
            if (retrieveApPresenter.shouldShowProgress(getIntent()) || retrieveApPresenter.shouldShowUI(getIntent())) {
                setDispatchCallback(DispatchUiCallback(retrieveApPresenter, this))
            }
            if (retrieveApPresenter.dispatch(this, getIntent())) {
                val u = MMKV.defaultMMKV()
                if (u.c("agree_status") || u.c("tms_status")) {
                    return true
                }
            }
        }
        return false
    }

    override fun onNewIntent(intent: Intent) {
        LogUtils.d("ExpressEmptyActivity onNewIntent")
        super.onNewIntent(intent)
        // onNewIntent runs before the following onResume, so isResumed is cleared and a
        // finishPending during this dispatch defers instead of finishing.
        this.isResumed = false
        if (!handleDispatch()) {
            finish()
        }
    }

    /**
     * Any touch that reaches the activity finishes it.
     */
    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        finish()
        return super.onTouchEvent(motionEvent)
    }

    // Finishes now when resumed, otherwise defers the finish to the next onResume
    fun finishPending() {
        val message = "pendingFinish isResumeState:" + this.isResumed
        LogUtils.d("log_express->" + message)
        if (this.isResumed) {
            finish()
        } else {
            this.finishOnResume = true
        }
    }

    override fun onStart() {
        super.onStart()
        AppStateManager.setShowing(false)
        this.isResumed = false
    }

    override fun onPause() {
        super.onPause()
        this.isResumed = false
    }

    override fun onResume() {
        super.onResume()
        this.isResumed = true
        if (this.finishOnResume) {
            finish()
        }
    }

    override fun onStop() {
        super.onStop()
        this.isResumed = false
    }
}
