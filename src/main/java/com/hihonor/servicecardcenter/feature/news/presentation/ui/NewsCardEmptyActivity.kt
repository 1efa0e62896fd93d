/*
 * Shows a progress dialog while handing the launching intent to the dispatch presenter that
 * DispatchManager finds for it, and closes on any touch. onCreate may clear the activity stack
 * before the base class is created, and isContentReady then does the dispatch.
 */
package com.hihonor.servicecardcenter.feature.news.presentation.ui

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import com.hihonor.servicecardcenter.activity.ProgressDialogActivity
import com.hihonor.servicecardcenter.base.dispatch.IDispatchPresenter
import com.hihonor.servicecardcenter.dispatch.presentation.DispatchManager
import com.hihonor.servicecore.utils.LogUtils
import unnamed.ActivityStack
import unnamed.CancelListener
import unnamed.HonorWidgetUtils
import unnamed.StateFormatter

class NewsCardEmptyActivity : ProgressDialogActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate. When checkAgreementStatus() is false and ActivityStack
        // holds activities, finishAllAndRemoveTasks() is called first; an empty stack is left
        // alone.
        if (!HonorWidgetUtils.checkAgreementStatus()){
            if (ActivityStack.activityStack.isNotEmpty()) {
                ActivityStack.finishAllAndRemoveTasks()
            }
        }
        LogUtils.d("news_card ->NewsCardEmptyActivity create")
        super.onCreate(savedInstanceState)
        StateFormatter.isShown = false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Any touch that reaches this activity finishes it, and the event still goes on to the
        // base class.
        finish()
        return super.onTouchEvent(event)
    }

    /**
     * Always returns false. When no presenter matches the intent, nothing is dispatched. Otherwise
     * the dialog is shown first, with a CancelListener bound to the presenter and this activity,
     * if the presenter asks for progress or UI.
     */
    override fun isContentReady(): Boolean {
        val intent: Intent = getIntent()
        val presenter: IDispatchPresenter? = DispatchManager.findPresenter(intent)
        if (presenter != null) {
            if (presenter.shouldShowProgress(getIntent()) || presenter.shouldShowUI(getIntent())) {
                showProgressDialog(CancelListener(presenter, this))
            }
            presenter.dispatch(this, getIntent())
        }
        return false
    }
}
