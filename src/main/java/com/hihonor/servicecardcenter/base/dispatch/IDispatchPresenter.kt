/*
 * Contract for a presenter that checks whether an Intent matches it, dispatches that Intent for an
 * Activity, and says whether progress or UI should show.
 */
package com.hihonor.servicecardcenter.base.dispatch

import android.app.Activity
import android.content.Intent

interface IDispatchPresenter {
    fun dispatch(activity: Activity?, param: Intent?): Boolean
    fun match(param: Intent?): Boolean
    fun reset(activity: Activity? = null)
    fun setDelayTime(delayTime: Long)
    fun shouldShowProgress(intent: Intent?): Boolean
    fun shouldShowUI(intent: Intent?): Boolean
}
