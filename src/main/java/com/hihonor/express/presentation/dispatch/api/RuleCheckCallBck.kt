/*
 * Receives a rule's outcome once its check finishes; true means passed.
 */
package com.hihonor.express.presentation.dispatch.api

public interface RuleCheckCallBck {
    fun onCheckRuleFinished(success: Boolean)
}
