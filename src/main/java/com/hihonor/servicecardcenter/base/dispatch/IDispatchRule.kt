/*
 * Declares a rule that checks asynchronously through RuleCheckCallBck, and gives an alias, the
 * names of rules it depends on, and an abort step.
 */
package com.hihonor.servicecardcenter.base.dispatch

import android.app.Activity
import android.content.Intent

interface IDispatchRule {
    fun checkRule(activity: Activity?, intent: Intent?, callback: RuleCheckCallBck)
    fun ruleAlias(): String?
    fun dependencies(): List<String>?
    fun abort(activity: Activity? = null)
}
