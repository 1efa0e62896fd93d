/*
 * Contract for one asynchronous check: a rule reports its outcome through RuleCheckCallBck, can be
 * aborted, and names its dependencies by alias.
 */
package com.hihonor.express.presentation.dispatch.api

import android.app.Activity
import android.content.Intent

/**
 * 当前需要执行的策略ruleChain
 */
interface IDispatchRule {
    /**
     * 依赖的其他规则
     */
    fun dependencies(): List<String>?

    /**
     * 检查
     */
    fun checkRule(activity: Activity?, intent: Intent?, ruleCallBck: RuleCheckCallBck)
    fun abort(activity: Activity?)
    fun ruleAlias(): String
}
