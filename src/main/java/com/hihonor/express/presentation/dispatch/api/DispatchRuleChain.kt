/*
 * Runs a list of dispatch rules one after another, each asynchronously. checkRule starts the rule
 * at ruleIndex, and that rule's callback advances the index and calls checkRule again. This
 * repeats until every rule passes, which ends in a true callback, or one fails, which ends in a
 * false one. ruleIndex and generation are shared with abort, which cancels pending callbacks,
 * resets the chain and may finish the activity that started the run.
 */
package com.hihonor.express.presentation.dispatch.api

import android.app.Activity
import android.content.Intent
import com.hihonor.servicecore.utils.LogUtils
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class DispatchRuleChain(
    private val rules: List<IDispatchRule>
) : IDispatchRule {

    /**
     * Position of the next rule to run; it is Int.MIN_VALUE only while abort is in progress.
     */
    var ruleIndex = 0
    /**
     * Bumped by abort so that callbacks from an earlier run are ignored.
     */
    private var generation = 0

    init {
        val stringBuilder = java.lang.StringBuilder()
        stringBuilder.append("\n-------------------------------DispatchRuleChain-------------------------------")
        rules.forEachIndexed { index, rule ->
            stringBuilder.append("\n")
            stringBuilder.append("\t${index + 1}. ${rule.ruleAlias()}")
        }
        stringBuilder.append("\n").append("-------------------------------end-------------------------------")
        LogUtils.d("log_express->" + stringBuilder.toString())

    }

    /**
     * Activity seen when a run starts at index 0, held weakly; abort compares it with its own
     * argument.
     */
    private var activityRef: WeakReference<Activity?>? = null

    override fun dependencies(): List<String>? {
        return null
    }

    override fun checkRule(activity: Activity?, intent: Intent?, ruleCallBck: RuleCheckCallBck) {
        LogUtils.d("log_express->" + "checkRule ruleChain size is ${rules.size}")
        // Skips calls made while abort has set the index negative.
        if (ruleIndex < 0) return
        if (ruleIndex == 0) {
            val nanoTime = System.nanoTime()
            activityRef = WeakReference(activity)
        }
        // With three rules that all pass, the index goes 0, 1, 2, 3 and the call at 3 reports
        // true; an empty list reports true at once.
        if (ruleIndex >= rules.size) {
            ruleCallBck.onCheckRuleFinished(true)
        } else {
            val rule = rules[ruleIndex]
            LogUtils.d("log_express->" + "current dispatch rule:${rule.ruleAlias()}")
            val currentTimeMillis = System.nanoTime()
            val startGeneration = generation
            rule.checkRule(activity, intent, object : RuleCheckCallBck {
                override fun onCheckRuleFinished(success: Boolean) {
                    // Drops results that arrive after abort, because their generation no longer
                    // matches.
                    if (startGeneration != generation) return
                    val costTime = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - currentTimeMillis)
                    LogUtils.d("log_express->" + "${rule.ruleAlias()} cost ${costTime}ms")
                    if (success) {
                        ruleIndex++
                        checkRule(activity, intent, ruleCallBck)
                    } else {
                        ruleCallBck.onCheckRuleFinished(false)
                    }
                }

            })
        }
    }

    override fun ruleAlias(): String {
        return rules[ruleIndex].ruleAlias()
    }

    override fun abort(activity: Activity?) {
        try {
            // The index is set negative first so that any checkRule call triggered while the rules
            // abort returns at once; it is reset to 0 afterwards for the next run.
            ruleIndex = Int.MIN_VALUE
            generation++
            for (rule in rules) {
                rule.abort(null)
            }
            ruleIndex = 0
            val currentPackageName = activity?.localClassName
            val appClassName = activityRef?.get()?.localClassName

            // 当前Activity与链路起始Activity不同时，关闭起始Activity
            if (currentPackageName != null && appClassName != null && currentPackageName != appClassName) {
                LogUtils.d("log_express->abort finish = %s", activityRef?.get())
                activityRef?.get()?.finish()
            }
        } catch (throwable: Exception) {
            LogUtils.e(throwable)
        }

    }

    /**
     * Equality and hash depend only on the rules list, not on run state.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DispatchRuleChain) return false

        if (rules != other.rules) return false

        return true
    }

    override fun hashCode(): Int {
        return rules.hashCode()
    }

    override fun toString(): String {
        return "DispatchRuleChain(ruleChainI=$rules)"
    }

}
