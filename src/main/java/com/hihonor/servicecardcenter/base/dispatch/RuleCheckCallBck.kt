/*
 * Receives the boolean result when an asynchronous rule check finishes.
 */
package com.hihonor.servicecardcenter.base.dispatch

interface RuleCheckCallBck {
    fun onCheckRuleFinished(result: Boolean)
}
