/*
 * Contract for a presenter that matches intents, dispatches them, reports whether to show progress
 * or UI, and resets.
 */
package com.hihonor.express.presentation.dispatch.api

import android.app.Activity
import android.content.Intent

interface IDispatchPresenter {
    fun dispatch(activity: Activity?, intent: Intent?):Boolean
    fun match(intent: Intent): Boolean
    fun shouldShowProgress(intent: Intent): Boolean
    fun shouldShowUI(intent: Intent): Boolean
    fun reset(activity: Activity?)
}
