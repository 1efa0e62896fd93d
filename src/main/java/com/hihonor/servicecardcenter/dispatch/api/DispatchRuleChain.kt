/*
 * Runs a list of dispatch rules one after another, each of which may answer asynchronously, and
 * reports true to the caller only after every rule passes, or false at the first rule that fails.
 * checkRule calls itself again from each rule's callback after advancing index, so index is the
 * cursor shared by all of those calls. A generation counter lets abort discard callbacks from
 * rules that were still running when it was called. abort also rewinds the cursor so the chain can
 * run again, and finishes the activity remembered at the start when a different activity asks to
 * abort.
 */
package com.hihonor.servicecardcenter.dispatch.api

import android.app.Activity
import android.content.Intent
import com.hihonor.servicecardcenter.base.dispatch.IDispatchRule
import com.hihonor.servicecardcenter.base.dispatch.RuleCheckCallBck
import com.hihonor.servicecore.utils.Logger
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

data class DispatchRuleChain(val ruleChainI: List<IDispatchRule>) : IDispatchRule {
    var index = 0
    /**
     * Increased by every abort. Each pending callback compares it with the value captured when its
     * rule started and is ignored if the two differ.
     */
    private var generation = 0
    private var chainStartTime: Long = 0
    /**
     * Held weakly so the chain does not keep the starting activity alive. It is set only when a
     * run starts at index 0.
     */
    private var mActivity: WeakReference<Activity>? = null

    init {
        // Logs the rules as a numbered list. For example, two rules give the lines "1. alias" and
        // "2. alias" between the banner lines.
        val builder = StringBuilder()
        builder.append("\n-------------------------------DispatchRuleChain-------------------------------")
        var i = 0
        for (rule in ruleChainI) {
            i++
            builder.append("\n")
            builder.append("\t$i. ")
            builder.append(rule.ruleAlias())
        }
        builder.append("\n")
        builder.append("-------------------------------end-------------------------------")
        Logger.d(TAG, builder.toString())
    }

    override fun checkRule(activity: Activity?, intent: Intent?, ruleCallBack: RuleCheckCallBck) {
        Logger.d(TAG, "checkRule ruleChain size is ${ruleChainI.size}")
        // 防止abort后checkRule导致数据错乱
        if (index < 0) {
            return
        }
        // 仅DispatchRuleChain运行时会运行首次规则检查，因此DispatchRuleChain自身统计规则链执行耗时
        if (index == 0) {
            chainStartTime = System.nanoTime()
            mActivity = WeakReference(activity)
        }
        // Reached once every rule has passed. With three rules, the third callback raises index to
        // 3 and the recursive call lands here. An empty list reports true at once.
        if (index >= ruleChainI.size) {
            ruleCallBack.onCheckRuleFinished(true)
        } else {
            val currentRule: IDispatchRule = ruleChainI[index]

            Logger.d(TAG, "current dispatch rule:" + currentRule.ruleAlias())
            val startTime = System.nanoTime()
            // Captured per rule so that a result arriving after an abort can be recognised as
            // stale.
            val startGeneration = generation
            currentRule.checkRule(activity, intent, object : RuleCheckCallBck {
                override fun onCheckRuleFinished(result: Boolean) {
                    if (startGeneration != generation) {
                        return
                    }
                    Logger.d(
                        TAG, "${currentRule.ruleAlias()} cost " +
                        "${TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime)}ms"
                    )
                    if (result) {
                        // The cursor must advance before the recursive call, or the same rule
                        // would be checked again. Rules that answer synchronously deepen the call
                        // stack by one level each.
                        index++
                        checkRule(activity, intent, ruleCallBack)
                    } else {
                        // The first false ends the run. Later rules are never checked, and index
                        // stays on the failing rule.
                        ruleCallBack.onCheckRuleFinished(false)
                    }
                }
            })
        }
    }

    override fun abort(activity: Activity?) {
        // index标记为负值，像checkRule中的index<0后返回，防止异步回调导致数据错乱
        index = Int.MIN_VALUE
        generation++
        for (rule in ruleChainI) {
            rule.abort()
        }
        // The cursor is rewound only after every rule has been aborted, so the next checkRule
        // starts a fresh run and restarts the timing.
        index = 0
        chainStartTime = 0

        val sourceActivity = activity?.localClassName
        val curActivity = mActivity?.get()?.localClassName
        // The remembered activity is finished only when both class names are known and differ. An
        // abort from the same activity leaves it open.
        if (sourceActivity != null && curActivity != null && sourceActivity != curActivity) {
            Logger.d(TAG, "abort finish = %s", mActivity?.get())
            mActivity?.get()?.finish()
        }
    }

    override fun dependencies(): List<String>? {
        return null
    }

    override fun ruleAlias(): String? {
        // via ruleChain,ruleAlias == current rule alias
        return ruleChainI[index].ruleAlias()
    }

    companion object {
        private const val TAG = "DispatchRuleChain"
    }
}
