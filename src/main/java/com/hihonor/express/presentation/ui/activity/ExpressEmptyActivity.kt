/*
 * A transparent dispatch activity. It asks DispatchManager for a presenter matching the intent,
 * may show a progress dialog, and finishes when no dispatch is allowed. Finishing can be deferred
 * through finishOrDefer until the activity is resumed, using pendingFinish and isResumed.
 */
package com.hihonor.express.presentation.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import com.hihonor.express.presentation.dispatch.presenter.DispatchManager
import com.hihonor.express.utils.AndroidUtil
import com.hihonor.servicecore.utils.LogUtils
import unnamed.ActivityStackManager
import unnamed.KeepAnnotation

@KeepAnnotation
class ExpressEmptyActivity : ProgressDialogActivity() {
    private var pendingFinish = false
    private var isResumed = false

    companion object {
        private const val defaultEmptyTag = 0
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // When the sign status check fails, every activity in the stack manager is finished and
        // its task removed before this one is created.
        if (!AndroidUtil.querySignStatus()) {
            val activities = ActivityStackManager.activities
            if (activities.isNotEmpty()) {
                for (item in activities) {
                    item.finishAndRemoveTask()
                }
            }
        }
        super.onCreate(savedInstanceState)
    }

    public override fun onNewIntent(intent: Intent?) {
        LogUtils.d("log_express->ExpressEmptyActivity onNewIntent")
        super.onNewIntent(intent)
        // A new intent resets the resume tracking and rechecks whether the dialog is allowed,
        // finishing if it is not.
        isResumed = false
        if (!isDialogAllowed()) {
            finish()
        }
    }

    fun finishOrDefer() {
        LogUtils.d("log_express->pendingFinish isResumeState:$isResumed")
        // Finishes now only while resumed; otherwise pendingFinish makes the next onResume finish.
        if (isResumed) {
            finish()
        } else {
            pendingFinish = true
        }
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        if (pendingFinish) {
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        isResumed = false
    }

    override fun onStop() {
        super.onStop()
        isResumed = false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Any touch that reaches the activity finishes it.
        finish()
        return super.onTouchEvent(event)
    }


    override fun isDialogAllowed(): Boolean {
        val intent = getIntent()
        val dialogPresenter = DispatchManager.findPresenter(intent)
        if (dialogPresenter != null) {
            // A progress dialog shows if either check is true, and cancelling it dispatches the
            // intent again.
            if (dialogPresenter.shouldShowProgress(getIntent()) || dialogPresenter.shouldShowUI(getIntent())) {
                showProgressDialog(DialogInterface.OnCancelListener {
                    dialogPresenter.dispatch(this@ExpressEmptyActivity, getIntent())
                })
            }
            // Returns the sign status only when dispatch succeeds; no presenter, or a failed
            // dispatch, gives false.
            if (dialogPresenter.dispatch(this, getIntent())) {
                return AndroidUtil.querySignStatus()
            }
        }
        return false
    }
}
