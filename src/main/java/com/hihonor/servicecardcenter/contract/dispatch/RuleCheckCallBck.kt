/*
 * Single callback a rule uses to report its check result.
 */
package com.hihonor.servicecardcenter.contract.dispatch

interface RuleCheckCallBck {

    /**
     * 匹配校验业务规则条件完成
     */
    fun onCheckRuleFinished(result: Boolean)

}
