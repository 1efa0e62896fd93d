/*
 * Contract for one named startup rule: it lists the aliases of the rules it depends on, reports
 * its check result through a callback, and can be aborted.
 */
package com.hihonor.servicecardcenter.contract.dispatch

import android.app.Activity
import android.content.Intent

/**
 * 启动相关的业务规则
 * 对外
 */
interface IDispatchRule {

    fun ruleAlias(): String

    /**
     * 返回该规则所依赖的其他前置规则
     * @return MutableList<String> 为前置依赖规则的ruleAlias
     */
    fun dependencies(): MutableList<String>

    /**
     * 匹配校验业务规则条件,依次调用匹配
     */
    fun checkRule(activity: Activity, intent: Intent,ruleCallBack: RuleCheckCallBck)

    /**
     * 中断流程，不在继续流程
     */
    fun abort()
}
