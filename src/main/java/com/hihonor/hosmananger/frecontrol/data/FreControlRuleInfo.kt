/*
 * Wraps a nullable list of frequency-control rules, so the whole list may be absent.
 */
package com.hihonor.hosmananger.frecontrol.data

data class FreControlRuleInfo(
    val freControlRuleList: List<FreControlRuleItem>?,
)
