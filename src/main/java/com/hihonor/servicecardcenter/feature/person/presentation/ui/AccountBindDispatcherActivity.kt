/*
 * Hosts a progress dialog while handing the current intent to the presenter that DispatchManager
 * finds for it. isContentReady shows the dialog when the presenter wants progress or UI, and
 * returns true only if the presenter dispatched the intent. A new intent replaces the current one,
 * and the activity finishes if it cannot be dispatched. A touch, or a resume while isPendingFinish
 * is set, also finishes the activity.
 */
package com.hihonor.servicecardcenter.feature.person.presentation.ui

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent

import com.hihonor.servicecardcenter.activity.ProgressDialogActivity
import com.hihonor.servicecardcenter.dispatch.presentation.DispatchManager
import com.hihonor.servicecore.utils.LogUtils

import unnamed.AccountBindCancelListener

class AccountBindDispatcherActivity : ProgressDialogActivity() {

    companion object {
        const val dispatchCode = 0x0
    }

    /**
     * True only from onResume until the next onStart, onStop, onNewIntent or onDestroy.
     */
    var isResumeState = false

    var isPendingFinish = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isResumeState = false
        LogUtils.d("AccountBindDispatcherActivity onCreate")
    }

    override fun onDestroy() {
        super.onDestroy()
        isResumeState = false
        LogUtils.i("onDestroy")
    }

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        LogUtils.i("onNewIntent")

        isResumeState = false

        // The intent is replaced first, so isContentReady looks up the presenter for the new
        // intent.
        intent = newIntent
        if (!isContentReady()) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.i("onResume")

        isResumeState = true
        if (isPendingFinish) {
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        isResumeState = false
    }

    override fun onStop() {
        super.onStop()
        isResumeState = false
        LogUtils.i("onStop")
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Any touch reaching the activity closes it.
        finish()

        return super.onTouchEvent(event)
    }

    override fun isContentReady(): Boolean {
        val presenter = DispatchManager.findPresenter(intent)
        if (presenter != null) {
            if (presenter.shouldShowProgress(intent) || presenter.shouldShowUI(intent)) {
                // The cancel listener receives both the presenter and this activity.
                showProgressDialog(AccountBindCancelListener(presenter, this))
            }
            if (presenter.dispatch(this, intent)) {
                LogUtils.i("dispatchPresenter dispatch")
                return true
            }
        }

        return false
    }
}
